/*
 * Binds a Recipe to the recipe conversion screen. The cake size text view is filled from the
 * recipe, and the same recipe is handed down to the single side, two sides and cupcakes row
 * bindings. setRecipe starts observing the recipe, sets bit 0x8 and schedules a pass.
 * executeBindings then snapshots and clears the dirty bits, and refreshes the text and rows only
 * when the recipe bit or the full-refresh bit 0x20 is set. The four included bindings keep their
 * own flags, so invalidateAll, hasPendingBindings and setLifecycleOwner visit each of them, and
 * every pass ends by running their pending bindings.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Recipe;

public class ActivityRecipeConversionBindingImpl extends ActivityRecipeConversionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the LinearLayout holding the includes, 2 the cake size text
        // view, 3 to 6 the toolbar, single side, two sides and cupcakes bindings, 7 the shape
        // spinner and 8 the action button.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All four includes sit inside the view at slot 1, and their bindings are stored at slots
        // 3 to 6 in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar", "row_select_size_single_side", "row_select_size_two_sides", "row_cupcakes_number"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.app_tool_bar, R.layout.row_select_size_single_side, R.layout.row_select_size_two_sides, R.layout.row_cupcakes_number});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_spinner, 7);
        sViewsWithIds.put(R.id.action_button, 8);
    }
    // views
    private final CoordinatorLayout rootLayout;
    /**
     * Kept private because only executeBindings writes to it.
     */
    private final TextView cakeSizeTextView;

    public ActivityRecipeConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 is the toolbar, 1 single side, 2 cupcakes, 3 recipe and 4 two
        // sides, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (FloatingActionButton) bindings[8]
            , (LinearLayout) bindings[1]
            , (RowCupcakesNumberBinding) bindings[6]
            , (Spinner) bindings[7]
            , (RowSelectSizeSingleSideBinding) bindings[4]
            , (AppToolBarBinding) bindings[3]
            , (RowSelectSizeTwoSidesBinding) bindings[5]
            );
        this.activityRecipeConversion.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Taken from slot 2 of the tree walk, since the text view has no entry in sViewsWithIds.
        this.cakeSizeTextView = (TextView) bindings[2];
        this.cakeSizeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is one of the two bits in the 0x28 mask, so the next pass rewrites the text
                // and rows even if no recipe was ever set.
                mDirtyFlags = 0x20l;
        }
        // Each child keeps its own flags, so each one is invalidated separately.
        toolBarContainer.invalidateAll();
        singleSideContainer.invalidateAll();
        twoSidesContainer.invalidateAll();
        cupcakesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, even when this binding's own bits are
        // clear.
        if (toolBarContainer.hasPendingBindings()) {
            return true;
        }
        if (singleSideContainer.hasPendingBindings()) {
            return true;
        }
        if (twoSidesContainer.hasPendingBindings()) {
            return true;
        }
        if (cupcakesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.recipe is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.recipe == variableId) {
            setRecipe((Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(Recipe Recipe) {
        // Moves the observer to the new recipe under local field 3, so its whole-object change
        // notifications reach onChangeRecipe; a null recipe only drops the old registration.
        updateRegistration(3, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x28 mask, so the next pass pushes the recipe to the rows
            // and rebuilds the text.
            mDirtyFlags |= 0x8l;
        }
        // Tells listeners on this binding that the recipe property changed; this is separate from
        // the view refresh requested next.
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
        singleSideContainer.setLifecycleOwner(lifecycleOwner);
        twoSidesContainer.setLifecycleOwner(lifecycleOwner);
        cupcakesContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((AppToolBarBinding) object, fieldId);
            case 1 :
                return onChangeSingleSideContainer((RowSelectSizeSingleSideBinding) object, fieldId);
            case 2 :
                return onChangeCupcakesContainer((RowCupcakesNumberBinding) object, fieldId);
            case 3 :
                return onChangeRecipe((Recipe) object, fieldId);
            case 4 :
                return onChangeTwoSidesContainer((RowSelectSizeTwoSidesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(AppToolBarBinding ToolBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleSideContainer(RowSelectSizeSingleSideBinding SingleSideContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCupcakesContainer(RowCupcakesNumberBinding CupcakesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecipe(Recipe Recipe, int fieldId) {
        // Only BR._all sets bit 0x8; a notification naming one property returns false and leaves
        // the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoSidesContainer(RowSelectSizeTwoSidesBinding TwoSidesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recipeCakeSizeString = null;
        Recipe recipe = mRecipe;

        // Mask 0x28 is the recipe bit 0x8 plus the full-refresh bit 0x20. After setRecipe alone,
        // 0x8 & 0x28 = 0x8, so the text is rebuilt. After a toolbar-only change, 0x1 & 0x28 = 0,
        // so only the child passes below run.
        if ((dirtyFlags & 0x28l) != 0) {



                // With a null recipe the string stays null, so the text view is cleared and each
                // row receives null.
                if (recipe != null) {
                    // read recipe.getCakeSizeString(getRoot().getContext())
                    recipeCakeSizeString = recipe.getCakeSizeString(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x28l) != 0) {

            // Rows get the recipe before their own passes run below, so those passes already see
            // it.
            this.singleSideContainer.setRecipe(recipe);
            this.twoSidesContainer.setRecipe(recipe);
            this.cupcakesContainer.setRecipe(recipe);
            TextViewBindingAdapter.setText(this.cakeSizeTextView, recipeCakeSizeString);
        }
        // Children run after this binding's own work, so a recipe handed down above is bound in
        // the same pass.
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(singleSideContainer);
        executeBindingsOn(twoSidesContainer);
        executeBindingsOn(cupcakesContainer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): singleSideContainer
        flag 2 (0x4L): cupcakesContainer
        flag 3 (0x8L): recipe
        flag 4 (0x10L): twoSidesContainer
        flag 5 (0x20L): null
    flag mapping end*/
}
