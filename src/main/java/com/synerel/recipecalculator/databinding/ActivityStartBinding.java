/*
 * Exposes the start screen's drawer layout, its navigation view and two included bindings, the
 * toolbar and the content_start dashboard, as typed fields. Static factories inflate
 * activity_start or wrap an existing root. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms, which give the layout id to inflateInternal or bind.
 * The implementation maps the drawer layout from the root slot, so getRoot() and
 * recipeListDrawerLayout name the same view.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;

/**
 * Holds the views of activity_start: the drawer layout with its navigation view, the included
 * toolbar and the included dashboard (content_start).
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  /**
   * Binding of the included dashboard layout; its own views and whatever it binds live in
   * ContentStartBinding.
   */
  @NonNull
  public final ContentStartBinding contentStartContainer;

  @NonNull
  public final DrawerLayout recipeListDrawerLayout;

  /**
   * Found by id; nothing in this binding sets its menu or its listener.
   */
  @NonNull
  public final NavigationView recipesNavigationView;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  /**
   * Parameters follow alphabetical field order; the implementation passes 2 observed fields, one
   * for each included binding.
   */
  protected ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentStartBinding contentStartContainer, DrawerLayout recipeListDrawerLayout,
      NavigationView recipesNavigationView, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentStartContainer = contentStartContainer;
    // Both included bindings are registered as children, so they follow this binding's rebinds
    // and lifecycle.
    setContainedBinding(this.contentStartContainer);
    this.recipeListDrawerLayout = recipeListDrawerLayout;
    this.recipesNavigationView = recipesNavigationView;
    this.toolBarContainer = toolBarContainer;
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * With attachToRoot true the new root is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, R.layout.activity_start, null, false, component);
  }

  /**
   * Wraps an already inflated activity_start hierarchy instead of inflating one.
   */
  public static ActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_start.
    return (ActivityStartBinding)bind(component, view, R.layout.activity_start);
  }
}
