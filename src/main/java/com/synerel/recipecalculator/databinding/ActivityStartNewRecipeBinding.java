/*
 * Exposes the new-recipe layout's form views, banner ad view and four included bindings as typed
 * fields, holds the bindable presenter, and offers static factories to inflate
 * activity_start_new_recipe or wrap an existing root. The constructor stores each view and
 * registers each included binding as a child as soon as it is stored. setPresenter is left to the
 * concrete subclass; getPresenter only returns the value held in mPresenter. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, which give the
 * layout id to inflateInternal or bind.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.StartNewRecipeContract;

/**
 * Binding for the new-recipe form: name, description and shape, plus the included size rows and
 * cupcake row, which all show the presenter's recipe.
 */
public abstract class ActivityStartNewRecipeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityStartNewRecipe;

  /**
   * This binding holds the Google Mobile Ads view but does not load ads into it.
   */
  @NonNull
  public final AdView bannerView;

  /**
   * Included cupcake-count row; its own binding holds its views and data.
   */
  @NonNull
  public final RowCupcakesNumberBinding cupcakesContainer;

  @NonNull
  public final EditText recipeDescription;

  @NonNull
  public final EditText recipeNameView;

  /**
   * Nothing in this binding sets the spinner's adapter or selection.
   */
  @NonNull
  public final AppCompatSpinner shapeSpinner;

  /**
   * The single-side and two-sides size rows are separate included bindings, and nothing in this
   * class chooses which of them is shown.
   */
  @NonNull
  public final RowSelectSizeSingleSideBinding singleSideContainer;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  @NonNull
  public final RowSelectSizeTwoSidesBinding twoSidesContainer;

  @Bindable
  protected StartNewRecipeContract.Presenter mPresenter;

  /**
   * Parameters follow alphabetical field order, so the subclass must pass views and included
   * bindings in exactly these positions.
   */
  protected ActivityStartNewRecipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityStartNewRecipe, AdView bannerView,
      RowCupcakesNumberBinding cupcakesContainer, EditText recipeDescription,
      EditText recipeNameView, AppCompatSpinner shapeSpinner,
      RowSelectSizeSingleSideBinding singleSideContainer, AppToolBarBinding toolBarContainer,
      RowSelectSizeTwoSidesBinding twoSidesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStartNewRecipe = activityStartNewRecipe;
    this.bannerView = bannerView;
    this.cupcakesContainer = cupcakesContainer;
    // Each included binding is registered as a child, so it follows this binding's rebinds and
    // lifecycle.
    setContainedBinding(this.cupcakesContainer);
    this.recipeDescription = recipeDescription;
    this.recipeNameView = recipeNameView;
    this.shapeSpinner = shapeSpinner;
    this.singleSideContainer = singleSideContainer;
    setContainedBinding(this.singleSideContainer);
    this.toolBarContainer = toolBarContainer;
    setContainedBinding(this.toolBarContainer);
    this.twoSidesContainer = twoSidesContainer;
    setContainedBinding(this.twoSidesContainer);
  }

  /**
   * The presenter's recipe fills the form and the included rows on the next pass.
   */
  public abstract void setPresenter(@Nullable StartNewRecipeContract.Presenter presenter);

  /**
   * Returns the stored presenter with no side effects, or null if none has been stored.
   */
  @Nullable
  public StartNewRecipeContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the new root is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStartNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartNewRecipeBinding>inflateInternal(inflater, R.layout.activity_start_new_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartNewRecipeBinding>inflateInternal(inflater, R.layout.activity_start_new_recipe, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy instead of inflating one.
   */
  public static ActivityStartNewRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartNewRecipeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_start_new_recipe.
    return (ActivityStartNewRecipeBinding)bind(component, view, R.layout.activity_start_new_recipe);
  }
}
