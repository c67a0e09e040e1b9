/*
 * Declares the typed view holder for the recipe list screen. It exposes the RecyclerView, floating
 * action button, ad banner, container and CoordinatorLayout root as fields, and the toolbar as a
 * nested binding. Each factory overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that inflates or binds
 * activity_recipe_list through ViewDataBinding. No variables are declared, so the fields are the
 * whole interface.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.R;

public abstract class ActivityRecipeListBinding extends ViewDataBinding {
  public final FloatingActionButton actionButton;

  public final LinearLayout activityRecipeList;

  public final AdView bannerView;

  public final RecyclerView recipeListView;

  /**
   * The CoordinatorLayout root, exposed as a public field.
   */
  public final CoordinatorLayout rootLayout;

  public final AppToolBarBinding toolBarContainer;

  protected ActivityRecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, LinearLayout activityRecipeList, AdView bannerView,
      RecyclerView recipeListView, CoordinatorLayout rootLayout,
      AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.activityRecipeList = activityRecipeList;
    this.bannerView = bannerView;
    this.recipeListView = recipeListView;
    // Callers get the root already typed as CoordinatorLayout, rather than the plain View that
    // getRoot() returns.
    this.rootLayout = rootLayout;
    this.toolBarContainer = toolBarContainer;
    // Attaches the toolbar binding as a child so that rebinds and the lifecycle owner reach it.
    setContainedBinding(this.toolBarContainer);
  }

  public static ActivityRecipeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, the root is not added to parent, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRecipeListBinding>inflateInternal(inflater, R.layout.activity_recipe_list, parent, attachToParent, component);
  }

  public static ActivityRecipeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityRecipeListBinding>inflateInternal(inflater, R.layout.activity_recipe_list, null, false, component);
  }

  public static ActivityRecipeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeListBinding bind(View view, Object component) {
    // The view must be the root of an activity_recipe_list tree; the cast relies on the library
    // returning the binding class registered for that layout id.
    return (ActivityRecipeListBinding)bind(component, view, R.layout.activity_recipe_list);
  }
}
