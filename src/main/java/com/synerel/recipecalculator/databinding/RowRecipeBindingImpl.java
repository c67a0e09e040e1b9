/*
 * Shows a Recipe in a row with a selection checkbox: the name, total price, cake size and default
 * currency code, whether the shape image is shown, and the checkbox's checked state from the
 * recipe and its visibility from showSelection. setRecipe, setShowSelection and the Recipe's
 * change notifications each OR a bit into mDirtyFlags under the lock and request a rebind.
 * executeBindings then copies and clears the bits and updates only the views tied to them through
 * the masks 0xa, 0xd, 0x9 and 0x8. showSelection is stored but not observed, so it takes effect
 * only through its setter.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;

/**
 * Recipe row with an optional selection checkbox. Dirty bits: 0x1 recipe replaced or all fields
 * changed, 0x2 showSelection set, 0x4 recipe shape changed, 0x8 full rebind.
 */
public class RowRecipeBindingImpl extends RowRecipeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The info container has an id but no binding, so it takes slot 8 after bound slots 0 to
        // 7, giving the 9 slots mapBindings is asked for.
        sViewsWithIds.put(R.id.recipe_info_container, 8);
    }
    // views
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;

    public RowRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field (id 0) for the recipe; the slots are 2 for the shape image, 8
        // for the info container, 0 for the root and 1 for the checkbox.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (CheckBox) bindings[1]
            );
        this.cakeShapeImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rootView.setTag(null);
        this.selectedView.setTag(null);
        setRootTag(root);
        // Starts with a full pass so every view, the currency code included, gets its first value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes each mask tested in executeBindings (0xa, 0xd, 0x9, 0x8), so
                // assigning it replaces the pending bits rather than adding to them.
                mDirtyFlags = 0x8L;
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
        // Two variables are accepted; any other id returns false.
        if (BR.showSelection == variableId) {
            setShowSelection((Boolean) variable);
        }
        else if (BR.recipe == variableId) {
            setRecipe((Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSelection(Boolean ShowSelection) {
        // There is no updateRegistration call here, so only this setter triggers an update of the
        // checkbox visibility.
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0xa mask, so setting it alone changes just the
            // checkbox visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showSelection);
        super.requestRebind();
    }
    @Override
    public void setRecipe(Recipe recipe) {
        // Moves the listener to the new recipe so that its notifications arrive in onFieldChange
        // as local field 0.
        updateRegistration(0, recipe);
        this.mRecipe = recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipe(Recipe recipe, int fieldId) {
        // A whole-object change counts as a recipe replacement (0x1), and a shape change sets 0x4,
        // which refreshes only the shape image. Returning true asks the base class to rebind; any
        // other property id returns false and the views stay as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shape) {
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
            // Copying and clearing happen in one locked step, so a change made during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        Boolean showSelection = mShowSelection;
        Recipe recipe = mRecipe;

        // These defaults are never written when their branch is skipped, because each write below
        // checks the same mask as the branch that computes its value.
        boolean showSelectionSafeUnbox = false;
        int cakeShapeImageVisibility = 0;
        int recipeCakeSizeVisibilityMboundView6 = 0;
        int showSelectionVisibility = 0;
        boolean recipeSelected = false;
        String recipeCakeSizeString = null;
        String recipeName = null;
        String recipeTotalPriceString = null;

        // Runs when showSelection was set (0x2) or on a full rebind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(showSelection)
                showSelectionSafeUnbox = ViewDataBinding.safeUnbox(showSelection);
            if ((dirtyFlags & 0xaL) != 0) {
                if(showSelectionSafeUnbox) {
                        // These bits mark the branch taken on the local copy and are not read
                        // again.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(showSelection) ? View.VISIBLE : View.GONE
                showSelectionVisibility = ((showSelectionSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xd covers recipe replaced, shape changed, or a full rebind, but not showSelection
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 leaves out the shape, so texts and the checked state refresh only on replacement,
            // an all-fields change, or a full rebind.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean recipeCakeSizeIsEmptyMboundView6 = false;

                // With a null recipe the strings stay null and recipeSelected stays false, so the
                // texts clear, the box is unchecked and the size container stays visible.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                    // read recipe.selected
                    recipeSelected = recipe.isSelected();
                    // read recipe.totalPriceString
                    recipeTotalPriceString = recipe.getTotalPriceString();
                    // read recipe.cakeSize
                    recipeCakeSizeString = recipe.getCakeSizeString(getRoot().getContext());
                }
                // Example: an empty size string makes the container GONE, while a null one leaves
                // the empty check false and the container visible.
                if(recipeCakeSizeString != null) {

                    // read recipe.cakeSize.isEmpty()
                    recipeCakeSizeIsEmptyMboundView6 = recipeCakeSizeString.isEmpty();
                }
                if(recipeCakeSizeIsEmptyMboundView6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(recipeCakeSizeIsEmptyMboundView6) {
                    // An empty size string hides the size container.
                    recipeCakeSizeVisibilityMboundView6 = View.GONE;
                }
            }

            // the shape image is hidden for recipes without a cake shape
            CakeShape recipeShape = recipe != null ? recipe.getShape() : null;
            // A null recipe gives a null shape, which is not NONE, so the image stays visible;
            // only NONE hides it.
            boolean recipeShapeNone = recipeShape == CakeShape.NONE;
            if(recipeShapeNone) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if(recipeShapeNone) {
                cakeShapeImageVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a shape-only change (0x4) reaches here but not the 0x9 writes, so the texts
            // and the checked state keep their old values.
            this.cakeShapeImage.setVisibility(cakeShapeImageVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, recipeName);
            TextViewBindingAdapter.setText(this.mboundView4, recipeTotalPriceString);
            this.mboundView6.setVisibility(recipeCakeSizeVisibilityMboundView6);
            TextViewBindingAdapter.setText(this.mboundView7, recipeCakeSizeString);
            // The checkbox only mirrors recipe.selected; nothing in this class writes taps on it
            // back to the recipe.
            CompoundButtonBindingAdapter.setChecked(this.selectedView, recipeSelected);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The currency code is read from preferences only on a full rebind.
            TextViewBindingAdapter.setText(this.mboundView5, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a null or false showSelection gives GONE, and true gives VISIBLE.
            this.selectedView.setVisibility(showSelectionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
