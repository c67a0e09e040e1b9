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
import com.synerel.recipecalculator.contracts.CalculateCostContract;

/**
 * Binds the cost screen. The presenter is handed on to the included total sum layout, which shows
 * its total; the toolbar and the FAB submenu carry no data.
 */
public class ActivityCalculateCostBindingImpl extends ActivityCalculateCostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the list container, 2 to 4 the included layouts and 5 to 7
        // the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The FAB submenu sits in the root CoordinatorLayout itself.
        sIncludes.setIncludes(0, 
            new String[] {"fab_submenu"},
            new int[] {4},
            new int[] {R.layout.fab_submenu});
        // The toolbar comes before the list and the total sum after it, in this order.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar", "total_sum_layout"},
            new int[] {2, 3},
            new int[] {R.layout.app_tool_bar, R.layout.total_sum_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_list_message_view, 5);
        sViewsWithIds.put(R.id.ingredient_list_view, 6);
        sViewsWithIds.put(R.id.action_button, 7);
    }

    public ActivityCalculateCostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCalculateCostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each included binding.
        super(bindingComponent, root, 3
            , (android.support.design.widget.FloatingActionButton) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (com.synerel.recipecalculator.databinding.FabSubmenuBinding) bindings[4]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[2]
            , (com.synerel.recipecalculator.databinding.TotalSumLayoutBinding) bindings[3]
            );
        this.activityNewRecipe.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolBarContainer.invalidateAll();
        totalSumContainer.invalidateAll();
        submenuContainer.invalidateAll();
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
        if (totalSumContainer.hasPendingBindings()) {
            return true;
        }
        if (submenuContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * The presenter is not observed. Setting it raises 0x8, so the next pass hands it to the total
     * sum layout.
     */
    @Override
    public void setPresenter(@Nullable com.synerel.recipecalculator.contracts.CalculateCostContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
        totalSumContainer.setLifecycleOwner(lifecycleOwner);
        submenuContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmenuContainer((com.synerel.recipecalculator.databinding.FabSubmenuBinding) object, fieldId);
            case 1 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
            case 2 :
                return onChangeTotalSumContainer((com.synerel.recipecalculator.databinding.TotalSumLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmenuContainer(com.synerel.recipecalculator.databinding.FabSubmenuBinding SubmenuContainer, int fieldId) {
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
    private boolean onChangeTotalSumContainer(com.synerel.recipecalculator.databinding.TotalSumLayoutBinding TotalSumContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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

        // 0x18 is the presenter bit or the full-rebind bit. Changes reported by the included
        // bindings alone (0x1 to 0x4) do not hand the presenter on again.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null presenter is passed on as well, and the sum view then gets null text.
            this.totalSumContainer.setPresenter(presenter);
        }
        // The included bindings run after the presenter has been set, so the total shows in this
        // same pass.
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(totalSumContainer);
        executeBindingsOn(submenuContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submenuContainer
        flag 1 (0x2L): toolBarContainer
        flag 2 (0x4L): totalSumContainer
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
