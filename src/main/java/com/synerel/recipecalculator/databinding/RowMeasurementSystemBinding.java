/*
 * Declares the binding for the row_measurement_system layout, which exposes its
 * measurementSystemView text view and has no bindable variables. The static inflate and bind
 * overloads fill in the default component from DataBindingUtil and hand off to the deprecated
 * versions. Those versions call the library's inflation or lookup with this layout's resource id.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

public abstract class RowMeasurementSystemBinding extends ViewDataBinding {
  public final TextView measurementSystemView;

  /**
   * Called by the concrete subclass with the view it took from the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  protected RowMeasurementSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView measurementSystemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measurementSystemView = measurementSystemView;
  }

  public static RowMeasurementSystemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMeasurementSystemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowMeasurementSystemBinding>inflateInternal(inflater, R.layout.row_measurement_system, root, attachToRoot, component);
  }

  public static RowMeasurementSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMeasurementSystemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent, so the returned root is not attached to any container.
    return ViewDataBinding.<RowMeasurementSystemBinding>inflateInternal(inflater, R.layout.row_measurement_system, null, false, component);
  }

  public static RowMeasurementSystemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMeasurementSystemBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from row_measurement_system.
    return (RowMeasurementSystemBinding)bind(component, view, R.layout.row_measurement_system);
  }
}
