/*
 * Fills an expandable component row from its Component: name, quantity, measurement short name and
 * price, plus the default currency code from PreferencesHelper. Work is tracked in mDirtyFlags:
 * 0x1 marks a changed component and 0x2 a full refresh that also reloads the currency.
 * setComponent and the component's change listener set bits under a lock and request a rebind.
 * executeBindings later takes and clears the mask, then writes only the views those bits cover.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.Component;

public class RowExpandableComponentBindingImpl extends RowExpandableComponentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    /**
     * Every bit starts set, but the constructor's invalidateAll overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RowExpandableComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 6 views of the row into an array. Both static tables are null
        // since the layout needs no includes and no id-only lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowExpandableComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.currencyCodeView.setTag(null);
        this.ingredientName.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowContainer.setTag(null);
        // Registers this binding on the root view so that later bind or getBinding calls on it
        // return this instance.
        setRootTag(root);
        // Schedules the first pass, which sets the currency code and clears the component views
        // before any component is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both checks in executeBindings, because 0x2 & 0x2 and 0x2 & 0x3
                // are non-zero, so a plain assignment suffices.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.component returns false to signal that the variable was not
        // applied.
        if (BR.component == variableId) {
            setComponent((com.synerel.recipecalculator.model.Component) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable Component Component) {
        // Shifts the field-0 listener from the previous component to this one so that its
        // notifications reach onFieldChange.
        updateRegistration(0, Component);
        this.mComponent = Component;
        synchronized(this) {
            // Setting only 0x1 refreshes the component views without reading the default currency
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponent((com.synerel.recipecalculator.model.Component) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponent(Component component, int fieldId) {
        // Only a notification for all properties triggers a rebind. A single-property change
        // returns false and leaves the row as is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so bits raised during this pass lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String componentGetQuantityAsString = null;
        java.lang.String componentGetMeasurementGetShortNameRootGetContext = null;
        com.synerel.recipecalculator.model.Measurement componentGetMeasurement = null;
        java.lang.String componentGetName = null;
        com.synerel.recipecalculator.model.Component component = mComponent;
        java.lang.String componentGetPriceAsString = null;
        java.lang.String preferencesHelperGetDefaultCurrencyCodeRootGetContext = null;

        // Example: a mask of 0x1 passes this test (0x1 & 0x3 is non-zero) but fails the currency
        // test (0x1 & 0x2 is zero), so only the component getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null component leaves every value null, so the text views get null text rather
                // than keeping stale content.
                if (component != null) {
                    // read component.getQuantityAsString()
                    componentGetQuantityAsString = component.getQuantityAsString();
                    // read component.getMeasurement()
                    componentGetMeasurement = component.getMeasurement();
                    // read component.getPriceAsString()
                    componentGetPriceAsString = component.getPriceAsString();
                    // read component.getName()
                    componentGetName = component.getName();
                }

                // The unit name needs a Context, which comes from the root view. Without a
                // measurement the unit view gets null text.
                if (componentGetMeasurement != null) {
                    // read component.getMeasurement().getShortName(root.getContext())
                    componentGetMeasurementGetShortNameRootGetContext = componentGetMeasurement.getShortName(getRoot().getContext());
                }
        }

        // The default currency is fetched only on a full refresh, so a changed preference shows
        // after invalidateAll and not after setComponent.
        if ((dirtyFlags & 0x2L) != 0) {
                // read PreferencesHelper.getDefaultCurrencyCode(root.getContext())
                preferencesHelperGetDefaultCurrencyCodeRootGetContext = PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext());

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currencyCodeView, preferencesHelperGetDefaultCurrencyCodeRootGetContext);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ingredientName, componentGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, componentGetQuantityAsString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, componentGetMeasurementGetShortNameRootGetContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, componentGetPriceAsString);
        }
    }

}
