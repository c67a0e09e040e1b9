/*
 * Fills the portions screen from a presenter: four strings from it, the default currency code from
 * preferences into two more views, and the included toolbar through its own binding. setPresenter
 * and invalidateAll only raise dirty bits and call requestRebind. The views change later, in
 * executeBindings, which takes the bits, writes the views those bits cover and then binds the
 * toolbar. The toolbar reports its changes through onFieldChange, which raises a bit of its own.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculatePortionsContract;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;

/**
 * Flag bits: 0x1 toolbar, 0x2 presenter, 0x4 full rebind. The presenter is not observable, so its
 * values are read again only when it is set or everything is invalidated.
 */
public class ActivityCalculatePortionsBindingImpl extends ActivityCalculatePortionsBinding  {

    /**
     * Slot 1 holds the app_tool_bar include, whose binding mapBindings places in slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the include holder, 2 to 7 the bound text views and 8 the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {8},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slots 4 and 7 hold the two currency code views, which get no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityCalculatePortionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 2, 3, 5 and 6 become the party portions, party price, wedding portions and wedding
     * price fields.
     */
    private ActivityCalculatePortionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tags mapBindings used to find each view are cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.partyPortionsView.setTag(null);
        this.partyPriceView.setTag(null);
        this.weddingPortionsView.setTag(null);
        this.weddingPriceView.setTag(null);
        setRootTag(root);
        // Leaves 0x4 pending and requests a rebind, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already covers the presenter values and the
                // currency codes, so no other pending bit is needed.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own pass rebinds all of its views.
        toolBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or the toolbar still has bits left to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.synerel.recipecalculator.contracts.CalculatePortionsContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synerel.recipecalculator.contracts.CalculatePortionsContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs in 0x2, so a full rebind that is already pending stays pending.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to property listeners on this binding before the rebind is requested.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        // Only an all-properties change raises 0x1. That bit alone rewrites none of this layout's
        // views, because the toolbar is bound on every pass anyway.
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
        // Bits are taken and cleared under the lock, so a setPresenter call during the pass raises
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so all four values come from the same object even if
        // setPresenter runs meanwhile.
        CalculatePortionsContract.Presenter presenter = mPresenter;
        java.lang.String presenterNumberOfPartyPortions = null;
        java.lang.String presenterPartyPortionPrice = null;
        java.lang.String presenterNumberOfWeddingPortions = null;
        java.lang.String presenterWeddingPortionPrice = null;

        // 0x6 is the presenter bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null presenter leaves all four values with null text.
                if (presenter != null) {
                    // read presenter.getNumberOfPartyPortions()
                    presenterNumberOfPartyPortions = presenter.getNumberOfPartyPortions();
                    // read presenter.getPartyPortionPrice()
                    presenterPartyPortionPrice = presenter.getPartyPortionPrice();
                    // read presenter.getNumberOfWeddingPortions()
                    presenterNumberOfWeddingPortions = presenter.getNumberOfWeddingPortions();
                    // read presenter.getWeddingPortionPrice()
                    presenterWeddingPortionPrice = presenter.getWeddingPortionPrice();
                }
        }
        // Both currency codes refresh only on a full rebind, so setPresenter leaves them as they
        // were.
        if ((dirtyFlags & 0x4L) != 0) {

            // The code is read from preferences twice, once for each view.
            TextViewBindingAdapter.setText(this.mboundView4, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
            TextViewBindingAdapter.setText(this.mboundView7, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
        // This check repeats the one above, so the values read there are written after the
        // currency codes.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.partyPortionsView, presenterNumberOfPartyPortions);
            TextViewBindingAdapter.setText(this.partyPriceView, presenterPartyPortionPrice);
            TextViewBindingAdapter.setText(this.weddingPortionsView, presenterNumberOfWeddingPortions);
            TextViewBindingAdapter.setText(this.weddingPriceView, presenterWeddingPortionPrice);
        }
        // The toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
