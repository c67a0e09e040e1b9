/*
 * Abstract binding for the currency list dialog layout. It exposes the layout's list view and
 * search view as final fields and offers static factories that inflate a new layout or bind an
 * existing view. The overloads without a component argument pass the default binding component to
 * the deprecated overloads. Those hand the dialog_currency_list layout id to ViewDataBinding,
 * while a subclass supplies the views it has already found.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.synerel.recipecalculator.R;

public abstract class DialogCurrencyListBinding extends ViewDataBinding {
  public final ListView currencyListView;

  public final SearchView searchView;

  /**
   * Subclasses pass in views they have already resolved; the base class only stores them, so both
   * must be found before this constructor runs.
   */
  protected DialogCurrencyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView currencyListView, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyListView = currencyListView;
    this.searchView = searchView;
  }

  public static DialogCurrencyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrencyListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the dialog_currency_list layout under root, attaching it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<DialogCurrencyListBinding>inflateInternal(inflater, R.layout.dialog_currency_list, root, attachToRoot, component);
  }

  public static DialogCurrencyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrencyListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<DialogCurrencyListBinding>inflateInternal(inflater, R.layout.dialog_currency_list, null, false, component);
  }

  public static DialogCurrencyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrencyListBinding bind(View view, Object component) {
    return (DialogCurrencyListBinding)bind(component, view, R.layout.dialog_currency_list);
  }
}
