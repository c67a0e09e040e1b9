/*
 * Fills the recipe-detail screen from a recipe. Its name, total price string and context-dependent
 * cake-size text go into text views, and an image and a row are shown or hidden depending on
 * whether the description and cake-size text are empty. A currency code is read from preferences.
 * setRecipe, whole-recipe change events and invalidateAll set bits in a flag word guarded by this.
 * executeBindings copies and clears them, recomputes the recipe values on the recipe or
 * full-rebind bit, fills the currency only on a full rebind, and then runs the toolbar binding.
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

public class ActivityViewRecipeBindingImpl extends ActivityViewRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the content layout at 1, tagged views 2 to 7, the toolbar
        // included inside slot 1 at 8, and the list, button and banner found by id at 9, 10 and
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {8},
            new int[] {R.layout.app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ingredient_list_view, 9);
        sViewsWithIds.put(R.id.action_button, 10);
        sViewsWithIds.put(R.id.banner_view, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityViewRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityViewRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the toolbar binding and 1 for the recipe.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.ExpandableListView) bindings[9]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[8]
            );
        // The tags were needed only to locate these views during mapping, so they are cleared
        // afterwards.
        this.activityEditRecipe.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // 5: recipe variable id
            if (BR.recipe == variableId) {
                setRecipe((com.synerel.recipecalculator.model.Recipe) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRecipe(@Nullable com.synerel.recipecalculator.model.Recipe Recipe) {
        updateRegistration(1, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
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
            case 1 :
                return onChangeRecipe((com.synerel.recipecalculator.model.Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecipe(com.synerel.recipecalculator.model.Recipe Recipe, int fieldId) {
        // Single-property notifications are ignored and return false; only BR._all leads to a
        // reread.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeName = null;
        java.lang.String recipeCakeSizeString = null;
        com.synerel.recipecalculator.model.Recipe recipe = mRecipe;
        java.lang.String recipeTotalPriceString = null;
        int recipeDescriptionVisibility = 0;
        int recipeCakeSizeVisibility = 0;
        boolean recipeDescriptionIsEmpty = false;
        java.lang.String recipeDescription = null;
        boolean recipeCakeSizeIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null recipe, all four strings stay null.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                    // read recipe.getCakeSizeString(context)
                    recipeCakeSizeString = recipe.getCakeSizeString(getRoot().getContext());
                    // read recipe.description
                    recipeDescription = recipe.getDescription();
                    // read recipe.getTotalPriceString()
                    recipeTotalPriceString = recipe.getTotalPriceString();
                }


                // read recipe.getCakeSizeString(context).isEmpty()
                recipeCakeSizeIsEmpty = (recipeCakeSizeString) != null ? recipeCakeSizeString.isEmpty() : false;
            // Bits 0x20 and 0x40 record the chosen cake-size branch in the local copy only.
            // mDirtyFlags was already cleared, so they do not outlast this call.
            if((dirtyFlags & 0x6L) != 0) {
                if(recipeCakeSizeIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read recipe.description.isEmpty()
                recipeDescriptionIsEmpty = (recipeDescription) != null ? recipeDescription.isEmpty() : false;
            // Example: a description of "" makes isEmpty true, so the image in slot 3 is GONE. A
            // null description, as with no recipe, makes it false, so the image stays VISIBLE; row
            // 6 follows the cake-size text the same way.
            if((dirtyFlags & 0x6L) != 0) {
                if(recipeDescriptionIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read recipe.description.isEmpty() ? View.GONE : View.VISIBLE
                recipeDescriptionVisibility = ((recipeDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read recipe.getCakeSizeString(context).isEmpty() ? View.GONE : View.VISIBLE
                recipeCakeSizeVisibility = ((recipeCakeSizeIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The writes share the 0x6 mask with the reads above, so a toolbar-only change (0x1)
        // leaves these views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, recipeName);
            this.mboundView3.setVisibility(recipeDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, recipeTotalPriceString);
            this.mboundView6.setVisibility(recipeCakeSizeVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, recipeCakeSizeString);
        }
        // The currency code is read only on a full rebind (0x4, set by invalidateAll). A recipe
        // change alone does not refresh it, so a changed preference appears only after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
        // The toolbar binding runs its own pending work on every pass.
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): recipe
        flag 2 (0x4L): null
        flag 3 (0x8L): recipe.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): recipe.description.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): recipe.getCakeSizeString(context).isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): recipe.getCakeSizeString(context).isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
