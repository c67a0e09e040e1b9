/*
 * Declares the binding for a row that edits one side of a recipe's size. It exposes the row's four
 * views as public fields, holds the bound Recipe, and offers static factories that inflate or bind
 * the row_select_size_single_side layout. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work through
 * ViewDataBinding. A subclass must implement setRecipe, which stores the recipe that getRecipe
 * returns.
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

public abstract class RowSelectSizeSingleSideBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected Recipe mRecipe;
    public final TextView measurementNameView;
    public final LinearLayout root;
    public final TextView shapeNameView;
    public final EditText sideSize;

    /**
     * root_ goes to ViewDataBinding as the binding's root view and is separate from the
     * LinearLayout field named root. localFieldCount is how many observed objects the binding
     * tracks.
     */
    protected RowSelectSizeSingleSideBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView measurementNameView
        , LinearLayout root
        , TextView shapeNameView
        , EditText sideSize
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.measurementNameView = measurementNameView;
        this.root = root;
        this.shapeNameView = shapeNameView;
        this.sideSize = sideSize;
    }
    public abstract void setRecipe(Recipe recipe);

    public Recipe getRecipe() {
        return mRecipe;
    }

    /**
     * Inflates into the given parent and attaches to it only when attachToRoot is true.
     */
    public static RowSelectSizeSingleSideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeSingleSideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<RowSelectSizeSingleSideBinding>inflateInternal(inflater, R.layout.row_select_size_single_side, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned row is not attached and gets no layout params from
     * a parent.
     */
    public static RowSelectSizeSingleSideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeSingleSideBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<RowSelectSizeSingleSideBinding>inflateInternal(inflater, R.layout.row_select_size_single_side,
                    null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static RowSelectSizeSingleSideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowSelectSizeSingleSideBinding bind(View view, Object bindingComponent) {
        // The base bind returns a plain ViewDataBinding, hence the cast to this type.
        return (RowSelectSizeSingleSideBinding)bind(bindingComponent, view, com.synerel.recipecalculator.R.layout.row_select_size_single_side);
    }
}
