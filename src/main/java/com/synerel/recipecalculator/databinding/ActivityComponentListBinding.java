/*
 * Declares the binding for the component list screen layout, exposing its root coordinator layout,
 * the inner linear layout, the list view, the banner ad view and the included toolbar binding as
 * final fields. Static inflate and bind methods either inflate R.layout.activity_component_list or
 * attach to an existing view. The shorter overloads pass DataBindingUtil's default component to
 * the longer ones, which do the work through ViewDataBinding.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.R;

public abstract class ActivityComponentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityIngredientList;

  @NonNull
  public final AdView bannerView;

  @NonNull
  public final RecyclerView ingredientListView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  protected ActivityComponentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityIngredientList, AdView bannerView, RecyclerView ingredientListView,
      CoordinatorLayout rootLayout, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIngredientList = activityIngredientList;
    this.bannerView = bannerView;
    this.ingredientListView = ingredientListView;
    this.rootLayout = rootLayout;
    this.toolBarContainer = toolBarContainer;
    // Marks the included toolbar binding as contained in this one; the implementing subclass then
    // forwards invalidation, pending checks, rebinding and the lifecycle owner to it.
    setContainedBinding(this.toolBarContainer);
  }

  @NonNull
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComponentListBinding>inflateInternal(inflater, R.layout.activity_component_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComponentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view stays detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityComponentListBinding>inflateInternal(inflater, R.layout.activity_component_list, null, false, component);
  }

  public static ActivityComponentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComponentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_component_list, since the base bind
    // call looks up the binding by that layout id.
    return (ActivityComponentListBinding)bind(component, view, R.layout.activity_component_list);
  }
}
