/*
 * Fills in the ingredients conversion binding from an existing view tree. The public constructor
 * walks the root once with mapBindings, using sIncludes and sViewsWithIds to place each view or
 * included binding at a fixed slot of a nine-slot array. The private constructor then hands those
 * slots to the parent fields. The layout binds no variables of its own, so a rebind only clears
 * the dirty bits and runs the toolbar child. The methods read and write mDirtyFlags inside
 * synchronized(this), since change callbacks and rebind passes both touch it.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class ActivityIngredientsConversionBindingImpl extends ActivityIngredientsConversionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the CoordinatorLayout root, 1 the LinearLayout holding the include, 2
        // the toolbar binding, and 3 to 8 the views found by id, so the count must stay 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.measurement_type_spinner, 3);
        sViewsWithIds.put(R.id.left_input_view, 4);
        sViewsWithIds.put(R.id.right_input_view, 5);
        sViewsWithIds.put(R.id.left_spinner, 6);
        sViewsWithIds.put(R.id.right_spinner, 7);
        sViewsWithIds.put(R.id.banner_view, 8);
    }
    // views
    private final CoordinatorLayout rootLayout;

    public ActivityIngredientsConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIngredientsConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 stands for the toolbar, as
        // the single case in onFieldChange shows.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (AdView) bindings[8]
            , (EditText) bindings[4]
            , (Spinner) bindings[6]
            , (Spinner) bindings[3]
            , (EditText) bindings[5]
            , (Spinner) bindings[7]
            , (AppToolBarBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.activityIngredientsConversion.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks everything stale so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the full-refresh bit, and a full pass covers any
                // partial bits it replaces.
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
            // Clears every bit, including 0x1, because this binding itself has nothing to write to
            // views.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this pass.
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
