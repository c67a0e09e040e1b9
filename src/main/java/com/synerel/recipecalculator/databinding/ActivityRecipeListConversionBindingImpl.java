/*
 * Implements the recipe-list conversion binding for a layout whose only bound content is the
 * included toolbar. The constructors map the inflated hierarchy into an array of views by slot and
 * hand the list and toolbar to the base class. They then clear the view tags and call
 * invalidateAll, which sets the full-rebind bit, invalidates the toolbar and schedules a pass.
 * mDirtyFlags is guarded by this object's lock and shared by invalidateAll, onFieldChange,
 * hasPendingBindings and executeBindings. Writers set bits, and executeBindings clears them and
 * passes the work to the toolbar binding.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

/**
 * Flag bits: 0x1 toolbar, 0x2 full rebind. No views are bound from data; the pass only forwards
 * to the toolbar.
 */
public class ActivityRecipeListConversionBindingImpl extends ActivityRecipeListConversionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the include holder, 2 the toolbar and 3 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1 holds one include, the app_tool_bar layout, whose binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no binding expression, so it is found by id and put in slot 3.
        sViewsWithIds.put(R.id.recipe_list_view, 3);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRecipeListConversionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 4-element array by the slot numbers above; the
        // private constructor then reads slots 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeListConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The tags used to locate bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag marks root, so a later bind() on the same view returns this binding instead
        // of mapping the views again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending toolbar bit; the full-rebind bit
                // alone still makes executeBindings forward to the toolbar.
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
        // The toolbar's own pending state counts as pending here, so work waiting in either
        // binding is reported.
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
    /**
     * Only a BR._all notification, meaning the whole toolbar binding changed, sets bit 0x1; any
     * other field id returns false.
     */
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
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
        synchronized(this) {
            // Bits are cleared before forwarding, so a change raised while the toolbar binds sets
            // fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
