/*
 * Fills in the recipe list binding from an existing view tree. mapBindings walks the root once and
 * places each view at a fixed slot of a six-slot array. The private constructor then passes those
 * slots, root included, to the parent fields. The layout binds no variables, so every rebind only
 * clears the dirty bits and runs the toolbar child's pending bindings. The methods read and write
 * the dirty bits inside synchronized(this), since change callbacks and rebind passes both touch
 * them.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class ActivityRecipeListBindingImpl extends ActivityRecipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the LinearLayout holding the include, 2 the toolbar binding, 3
        // the recycler view, 4 the action button and 5 the banner, so the count must stay 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recipe_list_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
    }

    public ActivityRecipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the toolbar, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[4]
            , (LinearLayout) bindings[1]
            , (AdView) bindings[5]
            , (RecyclerView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (AppToolBarBinding) bindings[2]
            );
        this.activityRecipeList.setTag(null);
        // Clears the tag that mapBindings used on the root before setRootTag stores this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning it drops any partial bits, since a full
                // pass covers them.
                mDirtyFlags = 0x2l;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored; the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar's bindings follow the same lifecycle.
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(AppToolBarBinding ToolBarContainer, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1; a single-property id returns false,
        // and no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, because only the toolbar child has work to do in this pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
