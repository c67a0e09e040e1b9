/*
 * Holds typed references to the views of activity_calculate_cost, including three included
 * bindings for the FAB submenu, the toolbar and the total-sum area, plus a bindable presenter
 * field. The constructor registers each included binding as contained, so it follows this
 * binding's lifecycle owner and rebinds. setPresenter is left to a subclass; getPresenter returns
 * whatever is in mPresenter, which may be null. Static inflate and bind methods create or attach
 * the binding, and the plain overloads pass DataBindingUtil's default component.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculateCostContract;

public abstract class ActivityCalculateCostBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton actionButton;
  @NonNull
  public final LinearLayout activityNewRecipe;
  @NonNull
  public final TextView emptyListMessageView;
  @NonNull
  public final RecyclerView ingredientListView;
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final FabSubmenuBinding submenuContainer;
  @NonNull
  public final AppToolBarBinding toolBarContainer;
  @NonNull
  public final TotalSumLayoutBinding totalSumContainer;
  @Bindable
  protected CalculateCostContract.Presenter mPresenter;

  protected ActivityCalculateCostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, LinearLayout activityNewRecipe,
      TextView emptyListMessageView, RecyclerView ingredientListView, CoordinatorLayout rootLayout,
      FabSubmenuBinding submenuContainer, AppToolBarBinding toolBarContainer,
      TotalSumLayoutBinding totalSumContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.activityNewRecipe = activityNewRecipe;
    this.emptyListMessageView = emptyListMessageView;
    this.ingredientListView = ingredientListView;
    this.rootLayout = rootLayout;
    this.submenuContainer = submenuContainer;
    // Registering each include straight after its field is set lets it receive this binding's
    // lifecycle owner and pending rebinds.
    setContainedBinding(this.submenuContainer);
    this.toolBarContainer = toolBarContainer;
    setContainedBinding(this.toolBarContainer);
    this.totalSumContainer = totalSumContainer;
    setContainedBinding(this.totalSumContainer);
  }

  /**
   * Abstract here; a subclass decides how the value is stored and applied.
   */
  public abstract void setPresenter(@Nullable CalculateCostContract.Presenter presenter);

  @Nullable
  public CalculateCostContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCalculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityCalculateCostBinding>inflateInternal(inflater, R.layout.activity_calculate_cost, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalculateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<ActivityCalculateCostBinding>inflateInternal(inflater, R.layout.activity_calculate_cost, null, false, component);
  }

  public static ActivityCalculateCostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculateCostBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view or created for it, so the view must come from
    // activity_calculate_cost.
    return (ActivityCalculateCostBinding)bind(component, view, R.layout.activity_calculate_cost);
  }
}
