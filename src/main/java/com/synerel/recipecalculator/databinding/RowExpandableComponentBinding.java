/*
 * Describes the row_expandable_component layout as a binding with the same shape as the plain
 * component row. It exposes currency code text, ingredient name text and the container layout, and
 * holds the Component for the row. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate or
 * bind with R.layout.row_expandable_component. A subclass implements setComponent and performs the
 * view updates.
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

public abstract class RowExpandableComponentBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyCodeView;

  @NonNull
  public final TextView ingredientName;

  @NonNull
  public final RelativeLayout rowContainer;

  /**
   * Bindable property returned by getComponent. It is null until the subclass setter stores a
   * component.
   */
  @Bindable
  protected Component mComponent;

  /**
   * The three views are handed in by the subclass after it maps the layout. _localFieldCount tells
   * ViewDataBinding how many variables it observes.
   */
  protected RowExpandableComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currencyCodeView, TextView ingredientName,
      RelativeLayout rowContainer) {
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
  public static RowExpandableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_expandable_component, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowExpandableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_expandable_component, attaches the view to root only when attachToRoot
    // is true, and returns the matching binding cast to this type.
    return ViewDataBinding.<RowExpandableComponentBinding>inflateInternal(inflater, R.layout.row_expandable_component, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpandableComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the returned root must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_expandable_component, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowExpandableComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowExpandableComponentBinding>inflateInternal(inflater, R.layout.row_expandable_component, null, false, component);
  }

  public static RowExpandableComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<RowExpandableComponentBinding>bind(view, component)
   */
  @Deprecated
  public static RowExpandableComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from R.layout.row_expandable_component, since the
    // binding class is looked up by that layout id.
    return (RowExpandableComponentBinding)bind(component, view, R.layout.row_expandable_component);
  }
}
