/*
 * Declares the typed view holder for the recipe conversion screen. It exposes the shape spinner,
 * floating button and container as fields, and the toolbar and three row layouts as nested
 * bindings. A Recipe is the one bindable variable: setRecipe is left to the subclass, which pushes
 * the recipe into the views, while getRecipe only returns what mRecipe holds. Each factory
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * overload that inflates or binds activity_recipe_conversion.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class ActivityRecipeConversionBinding extends ViewDataBinding {
  public final FloatingActionButton actionButton;

  public final LinearLayout activityRecipeConversion;

  public final RowCupcakesNumberBinding cupcakesContainer;

  public final Spinner shapeSpinner;

  public final RowSelectSizeSingleSideBinding singleSideContainer;

  public final AppToolBarBinding toolBarContainer;

  public final RowSelectSizeTwoSidesBinding twoSidesContainer;

  @Bindable
  protected Recipe mRecipe;

  protected ActivityRecipeConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton actionButton, LinearLayout activityRecipeConversion,
      RowCupcakesNumberBinding cupcakesContainer, Spinner shapeSpinner,
      RowSelectSizeSingleSideBinding singleSideContainer, AppToolBarBinding toolBarContainer,
      RowSelectSizeTwoSidesBinding twoSidesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.activityRecipeConversion = activityRecipeConversion;
    this.cupcakesContainer = cupcakesContainer;
    // Each included binding is attached as a child right after its field is set, so its lifecycle
    // owner and rebinds follow this binding.
    setContainedBinding(this.cupcakesContainer);
    this.shapeSpinner = shapeSpinner;
    this.singleSideContainer = singleSideContainer;
    setContainedBinding(this.singleSideContainer);
    this.toolBarContainer = toolBarContainer;
    setContainedBinding(this.toolBarContainer);
    this.twoSidesContainer = twoSidesContainer;
    setContainedBinding(this.twoSidesContainer);
  }

  /**
   * Implementations must store the value in mRecipe, since getRecipe reads only that field.
   */
  public abstract void setRecipe(Recipe recipe);

  public Recipe getRecipe() {
    // Returns null until setRecipe has stored a recipe.
    return mRecipe;
  }

  public static ActivityRecipeConversionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeConversionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, the root is not added to parent, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRecipeConversionBinding>inflateInternal(inflater, R.layout.activity_recipe_conversion, parent, attachToParent, component);
  }

  public static ActivityRecipeConversionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeConversionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityRecipeConversionBinding>inflateInternal(inflater, R.layout.activity_recipe_conversion, null, false, component);
  }

  public static ActivityRecipeConversionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeConversionBinding bind(View view,
      Object component) {
    // The view must be the root of an activity_recipe_conversion tree; the cast relies on the
    // library returning the binding class registered for that layout id.
    return (ActivityRecipeConversionBinding)bind(component, view, R.layout.activity_recipe_conversion);
  }
}
