/*
 * Declares the public views and the bindable File variable for the row_file layout, and offers
 * inflate and bind entry points that obtain the concrete binding through the data binding library.
 * The overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones, which do the actual inflation or lookup.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

import java.io.File;

public abstract class RowFileBinding extends ViewDataBinding {
  public final TextView fileName;

  public final LinearLayout rootView;

  /**
   * Set only through setFile in the concrete subclass, which also schedules the view update;
   * getFile just returns it.
   */
  @Bindable
  protected File mFile;

  protected RowFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fileName, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileName = fileName;
    this.rootView = rootView;
  }

  public abstract void setFile(File file);

  public File getFile() {
    return mFile;
  }

  public static RowFileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFileBinding>inflateInternal(inflater, R.layout.row_file, root, attachToRoot, component);
  }

  public static RowFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<RowFileBinding>inflateInternal(inflater, R.layout.row_file, null, false, component);
  }

  public static RowFileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFileBinding bind(View view, Object component) {
    // Looks up or creates the binding for an already inflated view; the cast assumes the view came
    // from row_file.
    return (RowFileBinding)bind(component, view, R.layout.row_file);
  }
}
