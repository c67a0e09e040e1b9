/*
 * Declares the typed binding for the activity_calculate_portions layout: public view fields set
 * once by the constructor, the included toolbar binding and the presenter variable, with the
 * binding logic left to a subclass. The static inflate and bind methods create or attach that
 * binding. The short forms only supply DataBindingUtil's default component and forward to the
 * longer ones.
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
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculatePortionsContract;

/**
 * Binding for the portions screen. The four text views show the presenter's party and wedding
 * portion counts and prices.
 */
public abstract class ActivityCalculatePortionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView partyPortionsView;

  @NonNull
  public final TextView partyPriceView;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  @NonNull
  public final TextView weddingPortionsView;

  @NonNull
  public final TextView weddingPriceView;

  /**
   * Written by the subclass's setPresenter, which also marks it dirty; assigning the field
   * directly schedules no rebind.
   */
  @Bindable
  protected CalculatePortionsContract.Presenter mPresenter;

  /**
   * Receives the views already found by the subclass from the inflated layout; the fields are
   * final, so they point at the same views for the binding's whole life.
   */
  protected ActivityCalculatePortionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView partyPortionsView, TextView partyPriceView,
      AppToolBarBinding toolBarContainer, TextView weddingPortionsView,
      TextView weddingPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partyPortionsView = partyPortionsView;
    this.partyPriceView = partyPriceView;
    this.toolBarContainer = toolBarContainer;
    // Registers the toolbar binding as a child so it follows this binding's rebinds and lifecycle.
    setContainedBinding(this.toolBarContainer);
    this.weddingPortionsView = weddingPortionsView;
    this.weddingPriceView = weddingPriceView;
  }

  /**
   * Null is allowed; the four values then get null text.
   */
  public abstract void setPresenter(@Nullable CalculatePortionsContract.Presenter presenter);

  @Nullable
  public CalculatePortionsContract.Presenter getPresenter() {
    // Returns whatever was last set, and null before the first setPresenter call.
    return mPresenter;
  }

  @NonNull
  public static ActivityCalculatePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the caller must
    // add the view itself.
    return ViewDataBinding.<ActivityCalculatePortionsBinding>inflateInternal(inflater, R.layout.activity_calculate_portions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculatePortionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCalculatePortionsBinding>inflateInternal(inflater, R.layout.activity_calculate_portions, null, false, component);
  }

  public static ActivityCalculatePortionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatePortionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_calculate_portions.
    return (ActivityCalculatePortionsBinding)bind(component, view, R.layout.activity_calculate_portions);
  }
}
