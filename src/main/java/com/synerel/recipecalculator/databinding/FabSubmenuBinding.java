/*
 * Abstract binding for the floating-action-button submenu layout, exposing as final fields its
 * container and three button-and-label pairs for adding an ingredient, a recipe and an extra. It
 * binds no variables. Static factories inflate or bind the fab_submenu layout: the short overloads
 * supply the default binding component to the deprecated ones, which delegate to ViewDataBinding.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

public abstract class FabSubmenuBinding extends ViewDataBinding {
  public final FloatingActionButton addExtraFab;

  public final TextView addExtraView;

  public final FloatingActionButton addIngredientFab;

  public final TextView addIngredientView;

  public final FloatingActionButton addRecipeFab;

  public final TextView addRecipeView;

  /**
   * Root container of the submenu; the subclass takes it from slot 0 of the mapped views.
   */
  public final LinearLayout fabSubmenu;

  /**
   * The subclass passes every view it has already found, with arguments in alphabetical field
   * order rather than layout order.
   */
  protected FabSubmenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addExtraFab, TextView addExtraView,
      FloatingActionButton addIngredientFab, TextView addIngredientView,
      FloatingActionButton addRecipeFab, TextView addRecipeView, LinearLayout fabSubmenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addExtraFab = addExtraFab;
    this.addExtraView = addExtraView;
    this.addIngredientFab = addIngredientFab;
    this.addIngredientView = addIngredientView;
    this.addRecipeFab = addRecipeFab;
    this.addRecipeView = addRecipeView;
    this.fabSubmenu = fabSubmenu;
  }

  public static FabSubmenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabSubmenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FabSubmenuBinding>inflateInternal(inflater, R.layout.fab_submenu, root, attachToRoot, component);
  }

  public static FabSubmenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabSubmenuBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach the root view.
    return ViewDataBinding.<FabSubmenuBinding>inflateInternal(inflater, R.layout.fab_submenu, null, false, component);
  }

  public static FabSubmenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabSubmenuBinding bind(View view, Object component) {
    // Binds a fab_submenu view that is already inflated instead of inflating a new one.
    return (FabSubmenuBinding)bind(component, view, R.layout.fab_submenu);
  }
}
