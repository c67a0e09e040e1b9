/*
 * Abstract binding for the download-options dialog layout, holding a bindable
 * DownloadOptionsDialog handler whose setter subclasses implement. Static factories inflate the
 * dialog_download_options layout or attach to an existing view. The short overloads supply the
 * default binding component and defer to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.view.dialogs.download_recipes_options_dialog.DownloadOptionsDialog;

public abstract class DialogDownloadOptionsBinding extends ViewDataBinding {
  /**
   * Handler that receives the button clicks; the subclass setter writes it and marks the binding
   * dirty.
   */
  @Bindable
  protected DownloadOptionsDialog mHandler;

  protected DialogDownloadOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the handler and request a rebind so the three buttons' listeners
   * follow it.
   */
  public abstract void setHandler(DownloadOptionsDialog handler);

  public DownloadOptionsDialog getHandler() {
    return mHandler;
  }

  public static DialogDownloadOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogDownloadOptionsBinding>inflateInternal(inflater, R.layout.dialog_download_options, root, attachToRoot, component);
  }

  public static DialogDownloadOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadOptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and attachToRoot false: the caller places the returned root view.
    return ViewDataBinding.<DialogDownloadOptionsBinding>inflateInternal(inflater, R.layout.dialog_download_options, null, false, component);
  }

  public static DialogDownloadOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadOptionsBinding bind(View view, Object component) {
    return (DialogDownloadOptionsBinding)bind(component, view, R.layout.dialog_download_options);
  }
}
