/*
 * Declares the binding for a row that edits two sides of a recipe's size. It exposes both side
 * inputs, the root LinearLayout and the shape label as public fields, and keeps the bound Recipe
 * that getRecipe returns. The static factories inflate or bind the row_select_size_two_sides
 * layout. The overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call ViewDataBinding. The subclass's setRecipe must
 * both store the recipe and trigger a rebind.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public abstract class RowSelectSizeTwoSidesBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected Recipe mRecipe;
    public final EditText firtsSideSize;
    public final LinearLayout root;
    public final EditText secondSideSize;
    public final TextView shapeNameView;

    /**
     * root_ is the binding's root view for ViewDataBinding and is kept apart from the LinearLayout
     * field root. The side inputs arrive as firtsSideSize and secondSideSize.
     */
    protected RowSelectSizeTwoSidesBinding(Object bindingComponent, View root_, int localFieldCount
        , EditText firtsSideSize
        , LinearLayout root
        , EditText secondSideSize
        , TextView shapeNameView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.firtsSideSize = firtsSideSize;
        this.root = root;
        this.secondSideSize = secondSideSize;
        this.shapeNameView = shapeNameView;
    }
    public abstract void setRecipe(Recipe recipe);

    public Recipe getRecipe() {
        return mRecipe;
    }

    /**
     * Inflates into the given parent; attachToRoot decides whether the row is added to it.
     */
    public static RowSelectSizeTwoSidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeTwoSidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<RowSelectSizeTwoSidesBinding>inflateInternal(inflater, R.layout.row_select_size_two_sides, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, leaving the row unattached and without parent layout params.
     */
    public static RowSelectSizeTwoSidesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeTwoSidesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RowSelectSizeTwoSidesBinding>inflateInternal(inflater, R.layout.row_select_size_two_sides,
                    null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from row_select_size_two_sides.
     */
    public static RowSelectSizeTwoSidesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeTwoSidesBinding bind(View view, Object bindingComponent) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (RowSelectSizeTwoSidesBinding)bind(bindingComponent, view, com.synerel.recipecalculator.R.layout.row_select_size_two_sides);
    }
}
