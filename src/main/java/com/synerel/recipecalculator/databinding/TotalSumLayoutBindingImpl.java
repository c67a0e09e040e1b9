/*
 * Fills the total-sum layout from a presenter and from preferences. sumView shows the presenter's
 * getTotalSumString, and currencyCodeView shows the stored default currency code. setPresenter
 * sets bit 0 and invalidateAll sets bit 1, each under the lock before requesting a rebind.
 * executeBindings then consumes those bits. The presenter is not observed, so the sum is re-read
 * only when one of those two calls sets a bit again.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.synerel.recipecalculator.BR;

public class TotalSumLayoutBindingImpl extends TotalSumLayoutBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout at slot 0; the binding only clears its tag.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Three slots: 0 is the root LinearLayout, 1 is sumView and 2 is currencyCodeView.
     */
    public TotalSumLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TotalSumLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no object is observed for property changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.currencyCodeView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 triggers both the sum and the currency code, since the sum's mask 0x3
                // contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synerel.recipecalculator.contracts.CalculateCostContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered on the presenter, so a later change in its total shows up only
     * after another setPresenter or invalidateAll.
     */
    @Override
    public void setPresenter(com.synerel.recipecalculator.contracts.CalculateCostContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * With no observed objects this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synerel.recipecalculator.contracts.CalculateCostContract.Presenter presenter = mPresenter;
        java.lang.String presenterGetTotalSumString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves the string null, so sumView receives null.
                if (presenter != null) {
                    // read presenter.getTotalSumString()
                    presenterGetTotalSumString = presenter.getTotalSumString();
                }
        }
        // The currency code comes from preferences, so it is written only on bit 1; setPresenter
        // alone leaves it unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.currencyCodeView, com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.sumView, presenterGetTotalSumString);
        }
    }
    // dirty flag: bit 0 presenter, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
