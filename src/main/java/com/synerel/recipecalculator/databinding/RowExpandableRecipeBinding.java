/*
 * Describes the row_expandable_recipe layout as a binding. It exposes the cake shape image, the
 * indicator image, the recipe info container and the row's RelativeLayout, and holds the Recipe
 * the row shows. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate or bind with
 * R.layout.row_expandable_recipe. A subclass implements setRecipe and updates the views from the
 * recipe.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class RowExpandableRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cakeShapeImage;

  @NonNull
  public final ImageView indicatorView;

  @NonNull
  public final LinearLayout recipeInfoContainer;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bindable property returned by getRecipe. It stays null until the subclass setter assigns a
   * recipe.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * The four views are picked out of the inflated layout by the subclass. _localFieldCount sizes
   * ViewDataBinding's set of observed variables.
   */
  protected RowExpandableRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cakeShapeImage, ImageView indicatorView, LinearLayout recipeInfoContainer,
      RelativeLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakeShapeImage = cakeShapeImage;
    this.indicatorView = indicatorView;
    this.recipeInfoContainer = recipeInfoContainer;
    this.rootView = rootView;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RowExpandableRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that do not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_expandable_recipe, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowExpandableRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_expandable_recipe, attaches it to root only when attachToRoot is true,
    // and returns the binding for that layout cast to this type.
    return ViewDataBinding.<RowExpandableRecipeBinding>inflateInternal(inflater, R.layout.row_expandable_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpandableRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied and the
    // caller must attach the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_expandable_recipe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowExpandableRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExpandableRecipeBinding>inflateInternal(inflater, R.layout.row_expandable_recipe, null, false, component);
  }

  public static RowExpandableRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<RowExpandableRecipeBinding>bind(view, component)
   */
  @Deprecated
  public static RowExpandableRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from R.layout.row_expandable_recipe, because the binding
    // class is chosen by that layout id before the cast.
    return (RowExpandableRecipeBinding)bind(component, view, R.layout.row_expandable_recipe);
  }
}
