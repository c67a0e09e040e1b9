/*
 * Declares the typed view holder for the ingredients conversion screen. It exposes each id-bearing
 * view of activity_ingredients_conversion as a final field, and the included toolbar as a nested
 * AppToolBarBinding. Each factory overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * inflates or binds the layout through ViewDataBinding and returns the subclass the data binding
 * library registers for it. Fields are set only by the constructor, so a subclass must hand over
 * views it has already located.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.R;

public abstract class ActivityIngredientsConversionBinding extends ViewDataBinding {
  public final LinearLayout activityIngredientsConversion;

  public final AdView bannerView;

  public final EditText leftInputView;

  public final Spinner leftSpinner;

  public final Spinner measurementTypeSpinner;

  public final EditText rightInputView;

  public final Spinner rightSpinner;

  public final AppToolBarBinding toolBarContainer;

  protected ActivityIngredientsConversionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activityIngredientsConversion, AdView bannerView,
      EditText leftInputView, Spinner leftSpinner, Spinner measurementTypeSpinner,
      EditText rightInputView, Spinner rightSpinner, AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIngredientsConversion = activityIngredientsConversion;
    this.bannerView = bannerView;
    this.leftInputView = leftInputView;
    this.leftSpinner = leftSpinner;
    this.measurementTypeSpinner = measurementTypeSpinner;
    this.rightInputView = rightInputView;
    this.rightSpinner = rightSpinner;
    this.toolBarContainer = toolBarContainer;
    // Attaches the toolbar binding as a child so that rebinds and the lifecycle owner reach it;
    // the field is assigned first because the field is what gets passed.
    setContainedBinding(this.toolBarContainer);
  }

  public static ActivityIngredientsConversionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIngredientsConversionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, the root is not added to parent, which then only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityIngredientsConversionBinding>inflateInternal(inflater, R.layout.activity_ingredients_conversion, parent, attachToParent, component);
  }

  public static ActivityIngredientsConversionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIngredientsConversionBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityIngredientsConversionBinding>inflateInternal(inflater, R.layout.activity_ingredients_conversion, null, false, component);
  }

  public static ActivityIngredientsConversionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIngredientsConversionBinding bind(View view,
      Object component) {
    // The view must be the root of an activity_ingredients_conversion tree; the cast relies on the
    // library returning the binding class registered for that layout id.
    return (ActivityIngredientsConversionBinding)bind(component, view, R.layout.activity_ingredients_conversion);
  }
}
