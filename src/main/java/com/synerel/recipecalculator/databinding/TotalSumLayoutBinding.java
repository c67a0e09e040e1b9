/*
 * Declares the binding for a layout that shows a total sum next to a currency code. It exposes the
 * two TextViews as public fields and holds the CalculateCostContract.Presenter that supplies the
 * sum. The static factories inflate or bind total_sum_layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding. The subclass implements setPresenter, which stores what getPresenter returns.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculateCostContract;

public abstract class TotalSumLayoutBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected CalculateCostContract.Presenter mPresenter;
    public final TextView currencyCodeView;
    public final TextView sumView;

    /**
     * root_ becomes the binding's root view; the currency and sum TextViews are kept as public
     * final fields.
     */
    protected TotalSumLayoutBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView currencyCodeView
        , TextView sumView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.currencyCodeView = currencyCodeView;
        this.sumView = sumView;
    }
    public abstract void setPresenter(CalculateCostContract.Presenter presenter);

    public CalculateCostContract.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates into the given parent and attaches when attachToRoot is true.
     */
    public static TotalSumLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TotalSumLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<TotalSumLayoutBinding>inflateInternal(inflater, R.layout.total_sum_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching.
     */
    public static TotalSumLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TotalSumLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<TotalSumLayoutBinding>inflateInternal(inflater, R.layout.total_sum_layout,
                    null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from total_sum_layout.
     */
    public static TotalSumLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TotalSumLayoutBinding bind(View view, Object bindingComponent) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (TotalSumLayoutBinding)bind(bindingComponent, view, com.synerel.recipecalculator.R.layout.total_sum_layout);
    }
}
