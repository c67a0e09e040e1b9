/*
 * Creates or attaches a binding for the app_tool_bar layout and exposes its Toolbar as a final
 * field. Overloads without a component pass DataBindingUtil's default component to the ones with
 * one. Those hand the app_tool_bar layout id to ViewDataBinding's inflateInternal or bind, which
 * builds the concrete subclass, and that subclass gives the toolbar to the protected constructor.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;

/**
 * Holds the toolbar of app_tool_bar, the layout every screen includes as its tool_bar_container.
 * The toolbar is the layout's root view.
 */
public abstract class AppToolBarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so every binding refers to the same toolbar view for its
   * whole life.
   */
  @NonNull
  public final Toolbar toolBar;

  protected AppToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolBar) {
    // Java requires the super call first, so the toolbar field is assigned only after the base
    // binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the toolbar is added to root; if false, root only supplies layout
    // params.
    return ViewDataBinding.<AppToolBarBinding>inflateInternal(inflater, R.layout.app_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the toolbar is not attached anywhere.
    return ViewDataBinding.<AppToolBarBinding>inflateInternal(inflater, R.layout.app_tool_bar, null, false, component);
  }

  /**
   * Uses the default component, so callers pass only the view.
   */
  public static AppToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated app_tool_bar.
    return (AppToolBarBinding)bind(component, view, R.layout.app_tool_bar);
  }
}
