/*
 * Declares the typed view handles and the presenter slot for the cupcake portions layout, plus the
 * static factories that inflate or attach it. A subclass hands the views to the constructor and
 * implements setPresenter, while getPresenter reads back whatever was last stored in mPresenter.
 * Every inflate and bind path goes through ViewDataBinding with
 * R.layout.activity_calculate_cupcake_portions. The forms without a component argument pass
 * DataBindingUtil's default component.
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
import com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract;

/**
 * Binding for the cupcake and cookie portions screen. It shows the presenter's price for one piece
 * under the name of the recipe's shape.
 */
public abstract class ActivityCalculateCupcakePortionsBinding extends ViewDataBinding {
  /**
   * Receives the presenter's price text in the Impl whenever the presenter bit or the full-rebind
   * bit is set.
   */
  @NonNull
  public final TextView pricePerUnitView;

  /**
   * The included toolbar's binding; the constructor registers it with setContainedBinding.
   */
  @NonNull
  public final AppToolBarBinding toolBarContainer;

  @Bindable
  protected CalculateCupcakePortionContract.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1, for
   * the toolbar.
   */
  protected ActivityCalculateCupcakePortionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pricePerUnitView, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricePerUnitView = pricePerUnitView;
    this.toolBarContainer = toolBarContainer;
    // Runs after the assignment above because it reads the field, not the parameter.
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * Null is allowed; the price then gets null text and the shape name falls back to cookies.
   */
  public abstract void setPresenter(@Nullable CalculateCupcakePortionContract.Presenter presenter);

  /**
   * Null until setPresenter is first called.
   */
  @Nullable
  public CalculateCupcakePortionContract.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot is passed straight through, so with true the inflated layout is added to root.
   */
  @NonNull
  public static ActivityCalculateCupcakePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculateCupcakePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculateCupcakePortionsBinding>inflateInternal(inflater, R.layout.activity_calculate_cupcake_portions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculateCupcakePortionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculateCupcakePortionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculateCupcakePortionsBinding>inflateInternal(inflater, R.layout.activity_calculate_cupcake_portions, null, false, component);
  }

  /**
   * Uses the default component; the deprecated overload does the cast.
   */
  public static ActivityCalculateCupcakePortionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculateCupcakePortionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_calculate_cupcake_portions.
    return (ActivityCalculateCupcakePortionsBinding)bind(component, view, R.layout.activity_calculate_cupcake_portions);
  }
}
