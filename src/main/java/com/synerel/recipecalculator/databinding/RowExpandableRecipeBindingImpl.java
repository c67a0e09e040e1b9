/*
 * Shows one Recipe in an expandable row: the name, total price and cake-size texts, the default
 * currency code, and whether the size container and cake-shape image are visible. setRecipe, and
 * the Recipe's own change notifications (routed through onFieldChange to onChangeRecipe), only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. All three paths share
 * mDirtyFlags, so each read-modify-write of it happens inside synchronized(this).
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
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
 * Binds a Recipe to an expandable row: name, total price, currency code, cake size and the shape
 * image. Dirty bits: 0x1 recipe replaced or all its fields changed, 0x2 recipe shape changed,
 * 0x4 full rebind.
 */
public class RowExpandableRecipeBindingImpl extends RowExpandableRecipeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two views that have an id but no bound expression fixed slots 7 and 8, after slots
     * 0 to 6 for the bound views; that is why mapBindings below is asked for 9 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recipe_info_container, 7);
        sViewsWithIds.put(R.id.indicator_view, 8);
    }
    // views
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView5;
    private final TextView mboundView6;

    public RowExpandableRecipeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 9 views indexed by slot; the private
        // constructor then reads them by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowExpandableRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local field id 0, which setRecipe fills
        // through updateRegistration and which onFieldChange matches in its case 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.cakeShapeImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Queues a full first pass: bit 0x4 passes every mask tested in executeBindings, so all
        // views, the currency code included, get their first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone already satisfies the 0x7, 0x5 and 0x4
                // checks, so any other pending bits would add nothing.
                mDirtyFlags = 0x4L;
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
        if (BR.recipe == variableId) {
            setRecipe((Recipe) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(Recipe recipe) {
        // Moves the change listener from the previous recipe to this one, so the new Recipe's
        // notifications reach onFieldChange as local field 0.
        updateRegistration(0, recipe);
        this.mRecipe = recipe;
        synchronized(this) {
            // Bit 0x1 refreshes name, price, size and the shape image, but not the currency code,
            // which waits for a full rebind.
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
        // A whole-object change is treated like replacing the recipe (bit 0x1), while a shape
        // change sets only bit 0x2, which later refreshes just the image visibility. Returning
        // true tells the base class to schedule a rebind; any other property id returns false and
        // leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.shape) {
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // the views are being set raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Recipe recipe = mRecipe;
        int recipeCakeSizeVisibilityMboundView5 = 0;
        int cakeShapeImageVisibility = 0;
        String recipeCakeSizeString = null;
        String recipeName = null;
        String recipeTotalPriceString = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Texts are read only for bits 0x1 or 0x4. On a shape-only change (0x2) the strings
            // stay null, which does no harm because the matching 0x5 check below also skips
            // writing them.
            if ((dirtyFlags & 0x5L) != 0) {
                boolean recipeCakeSizeIsEmptyMboundView5 = false;

                // With a null recipe every string stays null, so the texts are cleared and the
                // size container keeps visibility 0, which is View.VISIBLE.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                    // read recipe.cakeSize
                    recipeCakeSizeString = recipe.getCakeSizeString(getRoot().getContext());
                    // read recipe.totalPriceString
                    recipeTotalPriceString = recipe.getTotalPriceString();
                }
                if(recipeCakeSizeString != null) {

                    // read recipe.cakeSize.isEmpty()
                    recipeCakeSizeIsEmptyMboundView5 = recipeCakeSizeString.isEmpty();
                }
                if(recipeCakeSizeIsEmptyMboundView5) {
                        // These extra bits go into the local copy only and are not tested again in
                        // this method.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // Example: an empty size string makes the whole size container GONE, while a null
                // string leaves the empty check false, so the container stays visible with no
                // text.
                if(recipeCakeSizeIsEmptyMboundView5) {
                    // An empty size string hides the whole size container.
                    recipeCakeSizeVisibilityMboundView5 = View.GONE;
                }
            }

            // the shape image is hidden for recipes without a cake shape
            CakeShape recipeShape = recipe != null ? recipe.getShape() : null;
            // A null recipe gives a null shape, which is not NONE, so the image stays visible.
            boolean recipeShapeNone = recipeShape == CakeShape.NONE;
            if(recipeShapeNone) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if(recipeShapeNone) {
                cakeShapeImageVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Applied for any pending bit, so a shape-only change (0x2) updates this view and
            // nothing else.
            this.cakeShapeImage.setVisibility(cakeShapeImageVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, recipeName);
            TextViewBindingAdapter.setText(this.mboundView3, recipeTotalPriceString);
            this.mboundView5.setVisibility(recipeCakeSizeVisibilityMboundView5);
            TextViewBindingAdapter.setText(this.mboundView6, recipeCakeSizeString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The currency code is read from preferences only on a full rebind (0x4), so a changed
            // preference appears here only after invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView4, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
