/*
 * Abstract binding for the ingredient-properties edit dialog. It exposes the quantity edit field
 * and the measurement spinner as final fields and holds a bindable Component whose setter
 * subclasses implement. Static factories inflate or bind the dialog_edit_ingredient_properties
 * layout. The short overloads add the default binding component and call the deprecated ones,
 * which delegate to ViewDataBinding.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

public abstract class DialogEditIngredientPropertiesBinding extends ViewDataBinding {
  public final EditText ingredientQuantityView;

  public final Spinner measurementSpinner;

  /**
   * Component shown by the dialog; the subclass setter writes it so it can register for the
   * component's changes and mark the binding dirty.
   */
  @Bindable
  protected Component mComponent;

  /**
   * Both views are resolved by the subclass before this constructor stores them.
   */
  protected DialogEditIngredientPropertiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ingredientQuantityView, Spinner measurementSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientQuantityView = ingredientQuantityView;
    this.measurementSpinner = measurementSpinner;
  }

  /**
   * Implementations must record the component and request a rebind so the quantity field and name
   * label update.
   */
  public abstract void setComponent(Component component);

  public Component getComponent() {
    return mComponent;
  }

  public static DialogEditIngredientPropertiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditIngredientPropertiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogEditIngredientPropertiesBinding>inflateInternal(inflater, R.layout.dialog_edit_ingredient_properties, root, attachToRoot, component);
  }

  public static DialogEditIngredientPropertiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditIngredientPropertiesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parentless inflation with attachToRoot false; the caller adds the root view.
    return ViewDataBinding.<DialogEditIngredientPropertiesBinding>inflateInternal(inflater, R.layout.dialog_edit_ingredient_properties, null, false, component);
  }

  public static DialogEditIngredientPropertiesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditIngredientPropertiesBinding bind(View view,
      Object component) {
    return (DialogEditIngredientPropertiesBinding)bind(component, view, R.layout.dialog_edit_ingredient_properties);
  }
}
