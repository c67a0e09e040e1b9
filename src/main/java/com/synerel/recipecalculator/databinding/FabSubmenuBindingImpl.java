/*
 * Concrete binding for the FAB submenu. On construction it maps the root container and six
 * id-mapped views into a seven-slot array, passes them to the base fields, tags the root and
 * requests one bind pass. No variables are bound, so invalidation sets a single dirty bit and
 * executeBindings only clears it.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.R;

public class FabSubmenuBindingImpl extends FabSubmenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map: labels take odd slots and buttons even ones, with ingredient at 1 and 2,
        // recipe at 3 and 4, and extra at 5 and 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_ingredient_view, 1);
        sViewsWithIds.put(R.id.add_ingredient_fab, 2);
        sViewsWithIds.put(R.id.add_recipe_view, 3);
        sViewsWithIds.put(R.id.add_recipe_fab, 4);
        sViewsWithIds.put(R.id.add_extra_view, 5);
        sViewsWithIds.put(R.id.add_extra_fab, 6);
    }

    public FabSubmenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FabSubmenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's field order, so slot 6 (the extra button)
        // comes first and the root at slot 0 comes last.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[6]
            , (TextView) bindings[5]
            , (FloatingActionButton) bindings[2]
            , (TextView) bindings[1]
            , (FloatingActionButton) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        this.fabSubmenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored, and every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
