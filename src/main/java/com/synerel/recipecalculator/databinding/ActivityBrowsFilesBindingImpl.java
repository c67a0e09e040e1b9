/*
 * Concrete binding for activity_brows_files. The static tables tell mapBindings where each view
 * goes in a six-slot array: slot 0 is the root, slot 1 the LinearLayout holding the include, slot
 * 2 the toolbar binding, and slots 3 to 5 the views with ids. The constructor hands these to the
 * parent class. The layout has no variables, so all binding work is passing invalidation and
 * execution on to the toolbar, and the dirty flags record whether that is still pending.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class ActivityBrowsFilesBindingImpl extends ActivityBrowsFilesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The view at index 1 contains one include, app_tool_bar, whose binding is stored at index
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigate_up_button, 3);
        sViewsWithIds.put(R.id.current_file, 4);
        sViewsWithIds.put(R.id.files_list_view, 5);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityBrowsFilesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a six-entry array at the indexes set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBrowsFilesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means the toolbar binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[2]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on these views so they are not later read as binding tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that bind() on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which the flag mapping ties to no field. It only makes
                // hasPendingBindings return true until executeBindings runs.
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
        // Pending work in the included toolbar counts as pending for this binding too.
        if (toolBarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        // Sets flag 0 only when the toolbar binding reports that all of its fields changed.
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
            // The flags are cleared under the lock before the toolbar runs, so a change that
            // arrives during execution sets a new flag.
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
