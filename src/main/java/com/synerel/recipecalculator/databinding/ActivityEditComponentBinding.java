/*
 * Declares the binding for the component editing screen. It holds the name, price and quantity
 * edit fields, the measurement and currency labels, the quantity row, the outer layout, the banner
 * ad and the included toolbar binding, plus a bindable Component. The subclass implements
 * setComponent and copies the component's name, price, quantity and measurement short name into
 * the fields when bindings run, while getComponent returns the stored value. Static inflate and
 * bind overloads create or attach the binding for R.layout.activity_edit_component, with the short
 * forms using DataBindingUtil's default component.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

public abstract class ActivityEditComponentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityEditIngredient;

  @NonNull
  public final AdView bannerView;

  @NonNull
  public final TextView currencyView;

  @NonNull
  public final EditText ingredientName;

  @NonNull
  public final EditText ingredientPrice;

  @NonNull
  public final EditText ingredientQuantity;

  @NonNull
  public final TextView measurementView;

  @NonNull
  public final LinearLayout quantityContainer;

  @NonNull
  public final AppToolBarBinding toolBarContainer;

  /**
   * Held by reference and may be null; a null component makes the bind pass set every bound text
   * to null.
   */
  @Bindable
  protected Component mComponent;

  protected ActivityEditComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityEditIngredient, AdView bannerView,
      TextView currencyView, EditText ingredientName, EditText ingredientPrice,
      EditText ingredientQuantity, TextView measurementView, LinearLayout quantityContainer,
      AppToolBarBinding toolBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditIngredient = activityEditIngredient;
    this.bannerView = bannerView;
    this.currencyView = currencyView;
    this.ingredientName = ingredientName;
    this.ingredientPrice = ingredientPrice;
    this.ingredientQuantity = ingredientQuantity;
    this.measurementView = measurementView;
    this.quantityContainer = quantityContainer;
    this.toolBarContainer = toolBarContainer;
    // Links the toolbar binding as a child of this one, so the subclass can pass invalidation and
    // the lifecycle owner on to it.
    setContainedBinding(this.toolBarContainer);
  }

  /**
   * Implementations record the component, mark it dirty and request a rebind; the shown bindings
   * only write from the component into the fields, never back.
   */
  public abstract void setComponent(@Nullable Component component);

  @Nullable
  public Component getComponent() {
    return mComponent;
  }

  @NonNull
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditComponentBinding>inflateInternal(inflater, R.layout.activity_edit_component, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<ActivityEditComponentBinding>inflateInternal(inflater, R.layout.activity_edit_component, null, false, component);
  }

  public static ActivityEditComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view from activity_edit_component, because the cast relies on the base
    // lookup by that layout id.
    return (ActivityEditComponentBinding)bind(component, view, R.layout.activity_edit_component);
  }
}
