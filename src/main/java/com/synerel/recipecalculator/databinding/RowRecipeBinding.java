/*
 * Declares the binding for the row_recipe layout: public fields for the cake-shape image, recipe
 * info container, root layout and selection checkbox, plus the bindable Recipe and showSelection
 * values. The setters are left to the concrete subclass, which stores the value and schedules the
 * view update, while the getters here just return the stored field. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated
 * versions, which inflate or look up row_recipe.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class RowRecipeBinding extends ViewDataBinding {
  public final ImageView cakeShapeImage;

  public final LinearLayout recipeInfoContainer;

  public final RelativeLayout rootView;

  public final CheckBox selectedView;

  @Bindable
  protected Recipe mRecipe;

  /**
   * A boxed Boolean, so it may be null; the subclass unboxes null as false, which hides the
   * checkbox.
   */
  @Bindable
  protected Boolean mShowSelection;

  protected RowRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cakeShapeImage, LinearLayout recipeInfoContainer, RelativeLayout rootView,
      CheckBox selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeShapeImage = cakeShapeImage;
    this.recipeInfoContainer = recipeInfoContainer;
    this.rootView = rootView;
    this.selectedView = selectedView;
  }

  public abstract void setRecipe(Recipe recipe);

  public Recipe getRecipe() {
    return mRecipe;
  }

  public abstract void setShowSelection(Boolean showSelection);

  public Boolean getShowSelection() {
    return mShowSelection;
  }

  public static RowRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowRecipeBinding>inflateInternal(inflater, R.layout.row_recipe, root, attachToRoot, component);
  }

  public static RowRecipeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecipeBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment: the caller adds the returned root to its container.
    return ViewDataBinding.<RowRecipeBinding>inflateInternal(inflater, R.layout.row_recipe, null, false, component);
  }

  public static RowRecipeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecipeBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from row_recipe.
    return (RowRecipeBinding)bind(component, view, R.layout.row_recipe);
  }
}
