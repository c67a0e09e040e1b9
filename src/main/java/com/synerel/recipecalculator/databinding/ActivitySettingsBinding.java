/*
 * Exposes the settings layout's two rows, the two text views inside them and the included toolbar
 * as typed fields. Static factories inflate the layout or attach to an existing root. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which give the layout id to inflateInternal or bind. The concrete subclass
 * fills the two text views from stored preferences on a full rebind. The rows carry no bound data
 * and are held only as references.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

/**
 * Holds the views of activity_settings. The two rows open the currency and measurement system
 * dialogs, and their text views show the stored defaults.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * The subclass fills this view from PreferencesHelper.getDefaultCurrencyName, so it shows a
   * currency name even though the field says code.
   */
  @NonNull
  public final TextView currencyCodeView;

  /**
   * Found by id only; no expression binds to this row.
   */
  @NonNull
  public final LinearLayout currencyContainer;

  @NonNull
  public final LinearLayout measurementSystemContainer;

  @NonNull
  public final TextView measurementSystemView;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass views
   * in exactly these positions.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currencyCodeView, LinearLayout currencyContainer,
      LinearLayout measurementSystemContainer, TextView measurementSystemView,
      AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyCodeView = currencyCodeView;
    this.currencyContainer = currencyContainer;
    this.measurementSystemContainer = measurementSystemContainer;
    this.measurementSystemView = measurementSystemView;
    this.toolBarContainer = toolBarContainer;
    // Registers the toolbar binding as a child so it follows this binding's rebinds and lifecycle.
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * With attachToRoot true the new root is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps an already inflated hierarchy instead of inflating one.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
