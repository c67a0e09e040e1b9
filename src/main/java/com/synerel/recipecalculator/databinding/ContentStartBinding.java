package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

/**
 * Holds the dashboard tiles of content_start. The layout has four variants (default, land,
 * sw480dp and sw480dp-land), each with its own Impl; all of them carry every tile.
 */
public abstract class ContentStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView cakePlaceView;

  @NonNull
  public final TextView calculateCostView;

  @NonNull
  public final TextView ingredientListView;

  @NonNull
  public final TextView ingredientsConversionView;

  @NonNull
  public final TextView myRecipesView;

  protected ContentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cakePlaceView, TextView calculateCostView, TextView ingredientListView,
      TextView ingredientsConversionView, TextView myRecipesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cakePlaceView = cakePlaceView;
    this.calculateCostView = calculateCostView;
    this.ingredientListView = ingredientListView;
    this.ingredientsConversionView = ingredientsConversionView;
    this.myRecipesView = myRecipesView;
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource system picks the variant; its root tag then picks the matching Impl.
    return ViewDataBinding.<ContentStartBinding>inflateInternal(inflater, R.layout.content_start, root, attachToRoot, component);
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentStartBinding>inflateInternal(inflater, R.layout.content_start, null, false, component);
  }

  public static ContentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated content_start, in any of its variants.
    return (ContentStartBinding)bind(component, view, R.layout.content_start);
  }
}
