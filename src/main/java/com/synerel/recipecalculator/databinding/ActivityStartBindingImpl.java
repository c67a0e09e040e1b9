/*
 * Implements the start screen binding, which binds no data of its own and only drives the included
 * toolbar and dashboard bindings. The constructors map the hierarchy into a five-slot array, pass
 * the parts to the base class, clear the tags and call invalidateAll. That call sets the
 * full-rebind bit, invalidates both children and schedules a pass. mDirtyFlags is guarded by this
 * object's lock. invalidateAll and onFieldChange write it, hasPendingBindings reads it, and
 * executeBindings clears it before binding the toolbar and then the dashboard.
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
 * Flag bits: 0x1 dashboard, 0x2 toolbar, 0x4 full rebind. No views are bound from data; each pass
 * forwards to the two included bindings.
 */
public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the drawer layout (root), 1 the main content holder, 2 and 3 the included
        // toolbar and dashboard, and 4 the navigation view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit in the main content holder at slot 1; the arrays are matched by
        // position, so app_tool_bar goes to slot 2 and content_start to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar", "content_start"},
            new int[] {2, 3},
            new int[] {R.layout.app_tool_bar, R.layout.content_start});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipes_navigation_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityStartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-element array by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Observed field ids are not slot numbers: field 0 is the dashboard and field 1 the toolbar,
     * as onFieldChange expects.
     */
    private ActivityStartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one for each included binding.
        super(bindingComponent, root, 2
            , (com.synerel.recipecalculator.databinding.ContentStartBinding) bindings[3]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.support.design.widget.NavigationView) bindings[4]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The drawer is the root in slot 0 and the base class has already stored it, so its tag is
        // cleared through that field.
        this.recipeListDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending child bits; both children are still bound on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        toolBarContainer.invalidateAll();
        contentStartContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here; the order of the two checks does
        // not change the answer.
        if (toolBarContainer.hasPendingBindings()) {
            return true;
        }
        if (contentStartContainer.hasPendingBindings()) {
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
        contentStartContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a BR._all change from the dashboard arrives as field 0 and sets 0x1, and one
        // from the toolbar arrives as field 1 and sets 0x2; any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentStartContainer((com.synerel.recipecalculator.databinding.ContentStartBinding) object, fieldId);
            case 1 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentStartContainer(com.synerel.recipecalculator.databinding.ContentStartBinding ContentStartContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because every pass binds both children
        // whatever bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(contentStartContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentStartContainer
        flag 1 (0x2L): toolBarContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
