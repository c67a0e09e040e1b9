/*
 * Declares the binding for the conversion confirmation screen, holding the action button, the
 * outer linear layout, the ingredient list and the included toolbar binding. It also holds a
 * bindable Recipe that feeds the screen's texts. setRecipe is left to the implementing subclass,
 * which stores the value in mRecipe and triggers a rebind, while getRecipe reads that field.
 * Static inflate and bind overloads create or attach the binding for
 * R.layout.activity_confirm_conversion, with the short forms using DataBindingUtil's default
 * component.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class ActivityConfirmConversionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButton;

  @NonNull
  public final LinearLayout activityEditRecipe;

  @NonNull
  public final RecyclerView ingredientListView;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  /**
   * Written only through the subclass's setRecipe and may be null, in which case the bound texts
   * are set to null on the next bind.
   */
  @Bindable
  protected Recipe mRecipe;

  protected ActivityConfirmConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton actionButton, LinearLayout activityEditRecipe,
      RecyclerView ingredientListView, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.activityEditRecipe = activityEditRecipe;
    this.ingredientListView = ingredientListView;
    this.toolBarContainer = toolBarContainer;
    // Marks the toolbar binding as contained in this one, so the subclass can forward invalidation
    // and the lifecycle owner to it.
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * The views read mRecipe only when bindings execute, so an implementation has to mark the recipe
   * dirty and request a rebind as well as store it.
   */
  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmConversionBinding>inflateInternal(inflater, R.layout.activity_confirm_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root view.
    return ViewDataBinding.<ActivityConfirmConversionBinding>inflateInternal(inflater, R.layout.activity_confirm_conversion, null, false, component);
  }

  public static ActivityConfirmConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmConversionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for views inflated from activity_confirm_conversion; the cast follows the base
    // lookup by that layout id.
    return (ActivityConfirmConversionBinding)bind(component, view, R.layout.activity_confirm_conversion);
  }
}
