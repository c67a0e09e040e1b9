/*
 * Implements the settings binding: it fills the currency and measurement system text views from
 * stored preferences and forwards every pass to the included toolbar. The constructors map the
 * inflated hierarchy into a seven-slot array, pass the typed views to the base class, clear tags
 * and call invalidateAll. That call sets the full-rebind bit and schedules a pass. mDirtyFlags is
 * guarded by this object's lock and shared by invalidateAll, onFieldChange, hasPendingBindings and
 * executeBindings. executeBindings takes a snapshot of the flags and reads preferences only when
 * it holds the full-rebind bit, so toolbar-only changes leave the two texts as they are.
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
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;

/**
 * Flag bits: 0x1 toolbar, 0x2 full rebind. The stored currency name and measurement system name
 * are written only on a full rebind, so a choice the screen writes later is not overwritten.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the include holder, 2 and 3 the bound text views, 4 the
        // toolbar, and 5 and 6 the two rows found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include holder in slot 1 gets the app_tool_bar binding in slot 4; slots 2 and 3 are
        // the text views that carry binding expressions.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {4},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currency_container, 5);
        // The two rows have no expressions, so they are found by id and put in slots 5 and 6.
        sViewsWithIds.put(R.id.measurement_system_container, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's parameter order: 2 currency text, 5 and 6 the rows,
     * 3 measurement text, 4 toolbar; a wrong index would throw ClassCastException or hand over the
     * wrong view.
     */
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[4]
            );
        // The base constructor has already stored the text views, so their mapping tags are
        // cleared through the inherited fields.
        this.currencyCodeView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.measurementSystemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending toolbar bit, but executeBindings forwards to the
                // toolbar on every pass, so that work still happens.
                mDirtyFlags = 0x2L;
        }
        toolBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        // Only BR._all counts; it sets 0x1, which marks work pending but does not by itself cause
        // the preference texts to be read again.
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
        // The flags are copied and cleared under the lock, then tested outside it, so a bit set
        // during this pass leads to another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String preferencesHelperGetDefaultCurrencyNameRootGetContext = null;
        java.lang.String preferencesHelperGetDefaultMeasurementSystemNameRootGetContext = null;

        // Example: after construction the snapshot is 0x2, so both texts are read; after a toolbar
        // change alone it is 0x1, 0x1 & 0x2 is 0, and both texts keep their current values.
        if ((dirtyFlags & 0x2L) != 0) {

                // read PreferencesHelper.getDefaultCurrencyName(root.getContext())
                preferencesHelperGetDefaultCurrencyNameRootGetContext = PreferencesHelper.getDefaultCurrencyName(getRoot().getContext());
                // read PreferencesHelper.getDefaultMeasurementSystem(root.getContext()).getName(root.getContext())
                preferencesHelperGetDefaultMeasurementSystemNameRootGetContext = PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext()).getName(getRoot().getContext());

            // TextViewBindingAdapter.setText compares against the current text and skips an
            // unchanged write, so a rebind with the same preferences leaves the views untouched.
            TextViewBindingAdapter.setText(this.currencyCodeView, preferencesHelperGetDefaultCurrencyNameRootGetContext);
            TextViewBindingAdapter.setText(this.measurementSystemView, preferencesHelperGetDefaultMeasurementSystemNameRootGetContext);
        }
        // The toolbar is bound on every pass, whatever bits were set.
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
