/*
 * Declares the handler slot for the backup options dialog layout and the static factories that
 * inflate or attach that layout. The Impl stores the handler in setHandler and turns it into click
 * listeners, while getHandler returns whatever was stored last. Every factory passes
 * R.layout.dialog_backup_options to ViewDataBinding, and the forms without a component use
 * DataBindingUtil's default one.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.view.dialogs.backup_options_dialog.BackupOptionsDialog;

/**
 * Binding for the dialog_backup_options layout. Its only variable is the handler dialog, whose
 * methods the three buttons call.
 */
public abstract class DialogBackupOptionsBinding extends ViewDataBinding {
  @Bindable
  protected BackupOptionsDialog mHandler;

  /**
   * Takes no views; the Impl passes 0 observed fields.
   */
  protected DialogBackupOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed; the Impl then sets null click listeners on all three buttons.
   */
  public abstract void setHandler(BackupOptionsDialog handler);

  /**
   * Null until setHandler is first called.
   */
  public BackupOptionsDialog getHandler() {
    return mHandler;
  }

  public static DialogBackupOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogBackupOptionsBinding>inflateInternal(inflater, R.layout.dialog_backup_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  public static DialogBackupOptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupOptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogBackupOptionsBinding>inflateInternal(inflater, R.layout.dialog_backup_options, null, false, component);
  }

  /**
   * For a view inflated from dialog_backup_options. The result is cast to this type.
   */
  public static DialogBackupOptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackupOptionsBinding bind(View view, Object component) {
    return (DialogBackupOptionsBinding)bind(component, view, R.layout.dialog_backup_options);
  }
}
