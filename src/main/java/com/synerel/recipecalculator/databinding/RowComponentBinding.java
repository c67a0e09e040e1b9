/*
 * Describes the row_component layout as a binding. It exposes the row's currency code text,
 * ingredient name text and container layout, and holds the Component shown in the row. The inflate
 * and bind overloads that take no component argument pass in DataBindingUtil's default component
 * and forward to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.row_component. A concrete subclass supplies setComponent and does the actual view
 * updates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

public abstract class RowComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCodeView;

  @NonNull
  public final TextView ingredientName;

  @NonNull
  public final RelativeLayout rowContainer;

  /**
   * Bindable property returned by getComponent. It stays null until the subclass setter assigns a
   * component.
   */
  @Bindable
  protected Component mComponent;

  /**
   * The view references are the ones the subclass picked out of the inflated layout.
   * _localFieldCount sizes ViewDataBinding's table of observed variables.
   */
  protected RowComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCodeView, TextView ingredientName, RelativeLayout rowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCodeView = currencyCodeView;
    this.ingredientName = ingredientName;
    this.rowContainer = rowContainer;
  }

  public abstract void setComponent(@Nullable Component component);

  @Nullable
  public Component getComponent() {
    return mComponent;
  }

  @NonNull
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without their own DataBindingComponent end up here, and it forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_component, attaches it to root only when attachToRoot
    // is true, and returns the binding for that layout cast to this type.
    return ViewDataBinding.<RowComponentBinding>inflateInternal(inflater, R.layout.row_component, root, attachToRoot, component);
  }

  @NonNull
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and the caller must add the returned
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_component, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowComponentBinding>inflateInternal(inflater, R.layout.row_component, null, false, component);
  }

  public static RowComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<RowComponentBinding>bind(view, component)
   */
  @Deprecated
  public static RowComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.row_component, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (RowComponentBinding)bind(component, view, R.layout.row_component);
  }
}
