/*
 * Exposes the two views of the recipe-list conversion layout as typed fields and offers static
 * factories that either inflate that layout or attach to an already inflated root. Each inflate
 * and bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart hands the layout id to the library's inflateInternal or
 * bind, which returns the concrete subclass for that layout. The toolbar field is itself a
 * binding, so callers reach its views through it.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;

/**
 * Holds the views of activity_recipe_list_conversion, the recipe list that the portion and
 * conversion screens pick a recipe from. It has no variables.
 */
public abstract class ActivityRecipeListConversionBinding extends ViewDataBinding {
  /**
   * Nothing in this binding sets the list's adapter or data; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView recipeListView;

  /**
   * This is the binding of the included app_tool_bar layout, not a plain view, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final AppToolBarBinding toolBarContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 1, for the toolbar binding.
   */
  protected ActivityRecipeListConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recipeListView, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recipeListView = recipeListView;
    this.toolBarContainer = toolBarContainer;
    // Registers the toolbar binding as a child so it follows this binding's rebinds and lifecycle.
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityRecipeListConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeListConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeListConversionBinding>inflateInternal(inflater, R.layout.activity_recipe_list_conversion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityRecipeListConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecipeListConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeListConversionBinding>inflateInternal(inflater, R.layout.activity_recipe_list_conversion, null, false, component);
  }

  /**
   * Does not inflate; it wraps an existing view hierarchy.
   */
  public static ActivityRecipeListConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeListConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_recipe_list_conversion.
    return (ActivityRecipeListConversionBinding)bind(component, view, R.layout.activity_recipe_list_conversion);
  }
}
