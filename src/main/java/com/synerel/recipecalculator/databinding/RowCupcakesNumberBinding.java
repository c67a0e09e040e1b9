/*
 * Describes the row_cupcakes_number layout as a binding. It exposes the number spinner, a
 * LinearLayout field named root and the shape name text, and holds the Recipe the row reflects.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which inflate or bind with R.layout.row_cupcakes_number.
 * The subclass implements setRecipe and updates the views.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class RowCupcakesNumberBinding extends ViewDataBinding {
  @NonNull
  public final Spinner cupcakesNumberSpinner;

  /**
   * A layout view held as a field, separate from the _root View the constructor hands to
   * ViewDataBinding. The subclass sets its visibility from the recipe's shape.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView shapeNameView;

  /**
   * Bindable property returned by getRecipe. It stays null until the subclass setter assigns a
   * recipe.
   */
  @Bindable
  protected Recipe mRecipe;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed variables. The three views come
   * from the subclass's mapped bindings array.
   */
  protected RowCupcakesNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner cupcakesNumberSpinner, LinearLayout root, TextView shapeNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cupcakesNumberSpinner = cupcakesNumberSpinner;
    this.root = root;
    this.shapeNameView = shapeNameView;
  }

  public abstract void setRecipe(@Nullable Recipe recipe);

  @Nullable
  public Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RowCupcakesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component for callers that have no
    // DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_cupcakes_number, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowCupcakesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_cupcakes_number, attaches the result to root only when attachToRoot is
    // true, and casts the returned binding to this type.
    return ViewDataBinding.<RowCupcakesNumberBinding>inflateInternal(inflater, R.layout.row_cupcakes_number, root, attachToRoot, component);
  }

  @NonNull
  public static RowCupcakesNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_cupcakes_number, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowCupcakesNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCupcakesNumberBinding>inflateInternal(inflater, R.layout.row_cupcakes_number, null, false, component);
  }

  public static RowCupcakesNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.<RowCupcakesNumberBinding>bind(view, component)
   */
  @Deprecated
  public static RowCupcakesNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from R.layout.row_cupcakes_number, because the binding class
    // is chosen by that layout id before the cast.
    return (RowCupcakesNumberBinding)bind(component, view, R.layout.row_cupcakes_number);
  }
}
