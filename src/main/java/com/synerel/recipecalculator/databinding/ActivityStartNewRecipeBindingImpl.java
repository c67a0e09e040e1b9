/*
 * Binds the new-recipe screen's views to a presenter. The presenter's recipe supplies the name and
 * description texts and is handed to three included row bindings, and a toolbar binding is
 * included as well. One long of dirty bits, guarded by synchronizing on this, records what has
 * changed. setPresenter, invalidateAll and change callbacks from the observed recipe or the
 * included bindings set bits and ask for a rebind. executeBindings later copies and clears those
 * bits, rereads what they cover, and then runs all four included bindings.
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

public class ActivityStartNewRecipeBindingImpl extends ActivityStartNewRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 10 slots. The four layouts included inside the view at slot 1 get
        // slots 4 to 7, each with its tag name and layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar", "row_select_size_single_side", "row_select_size_two_sides", "row_cupcakes_number"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.app_tool_bar, R.layout.row_select_size_single_side, R.layout.row_select_size_two_sides, R.layout.row_cupcakes_number});
        // These views are found by resource id: the spinner lands in slot 8 and the banner ad in
        // slot 9. Slots 2 and 3, the two text fields, are found through tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shape_spinner, 8);
        sViewsWithIds.put(R.id.banner_view, 9);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityStartNewRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated hierarchy once to fill the slot array. Its size, 10, must cover every
        // slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStartNewRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed objects, matching ids 0 to 4 in onFieldChange. Each cast
        // relies on the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (com.synerel.recipecalculator.databinding.RowCupcakesNumberBinding) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.AppCompatSpinner) bindings[8]
            , (com.synerel.recipecalculator.databinding.RowSelectSizeSingleSideBinding) bindings[5]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[4]
            , (com.synerel.recipecalculator.databinding.RowSelectSizeTwoSidesBinding) bindings[6]
            );
        // The tags were needed only to locate these views, so they are cleared once mapping is
        // done.
        this.activityStartNewRecipe.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recipeDescription.setTag(null);
        this.recipeNameView.setTag(null);
        // Marks the root view with this binding so a lookup from the view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 4: presenter variable id
            if (BR.presenter == variableId) {
                setPresenter((com.synerel.recipecalculator.contracts.StartNewRecipeContract.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synerel.recipecalculator.contracts.StartNewRecipeContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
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
                return onChangePresenterRecipe((com.synerel.recipecalculator.model.Recipe) object, fieldId);
            case 1 :
                return onChangeTwoSidesContainer((com.synerel.recipecalculator.databinding.RowSelectSizeTwoSidesBinding) object, fieldId);
            case 2 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
            case 3 :
                return onChangeSingleSideContainer((com.synerel.recipecalculator.databinding.RowSelectSizeSingleSideBinding) object, fieldId);
            case 4 :
                return onChangeCupcakesContainer((com.synerel.recipecalculator.databinding.RowCupcakesNumberBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a whole-object change. A notification for one named property returns
     * false and sets no bit, so the texts are not reread for it.
     */
    private boolean onChangePresenterRecipe(com.synerel.recipecalculator.model.Recipe PresenterRecipe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Container bits 0x2 to 0x10 never match the 0x61 test, so they only keep hasPendingBindings
     * true. The rows' own views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeTwoSidesContainer(com.synerel.recipecalculator.databinding.RowSelectSizeTwoSidesBinding TwoSidesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleSideContainer(com.synerel.recipecalculator.databinding.RowSelectSizeSingleSideBinding SingleSideContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCupcakesContainer(com.synerel.recipecalculator.databinding.RowCupcakesNumberBinding CupcakesContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        java.lang.String presenterRecipeName = null;
        com.synerel.recipecalculator.contracts.StartNewRecipeContract.Presenter presenter = mPresenter;
        com.synerel.recipecalculator.model.Recipe presenterRecipe = null;
        java.lang.String presenterRecipeDescription = null;

        // 0x61 covers the recipe (0x1), the presenter (0x20) and the full-rebind bit (0x40). For
        // example, setPresenter leaves 0x20, and 0x20 & 0x61 is nonzero, so the recipe is read
        // again.
        if ((dirtyFlags & 0x61L) != 0) {



                if (presenter != null) {
                    // read presenter.recipe
                    presenterRecipe = presenter.getRecipe();
                }
                // Moves observation of slot 0 to the recipe just read, or drops it when the
                // presenter or its recipe is null. Later whole-recipe changes then arrive as case
                // 0.
                updateRegistration(0, presenterRecipe);


                if (presenterRecipe != null) {
                    // read presenter.recipe.name
                    presenterRecipeName = presenterRecipe.getName();
                    // read presenter.recipe.description
                    presenterRecipeDescription = presenterRecipe.getDescription();
                }
        }
        // The writes use the same mask as the reads above. With a null presenter or recipe, null
        // texts and a null recipe are passed to the views and rows.
        if ((dirtyFlags & 0x61L) != 0) {

            this.cupcakesContainer.setRecipe(presenterRecipe);
            TextViewBindingAdapter.setText(this.recipeDescription, presenterRecipeDescription);
            TextViewBindingAdapter.setText(this.recipeNameView, presenterRecipeName);
            this.singleSideContainer.setRecipe(presenterRecipe);
            this.twoSidesContainer.setRecipe(presenterRecipe);
        }
        // The included bindings run their own pending work on every pass, whichever bits were set
        // here.
        executeBindingsOn(toolBarContainer);
        executeBindingsOn(singleSideContainer);
        executeBindingsOn(twoSidesContainer);
        executeBindingsOn(cupcakesContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.recipe
        flag 1 (0x2L): twoSidesContainer
        flag 2 (0x4L): toolBarContainer
        flag 3 (0x8L): singleSideContainer
        flag 4 (0x10L): cupcakesContainer
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
