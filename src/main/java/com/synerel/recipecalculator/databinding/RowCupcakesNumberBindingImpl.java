/*
 * Shows or hides the number row and sets its texts from the bound Recipe's shape. The row is
 * visible only when the shape is COOKIE or CUPCAKE, and both texts use cupcake strings for CUPCAKE
 * and cookie strings otherwise. mDirtyFlags uses 0x1 for a new or fully changed recipe, 0x2 for a
 * shape change and 0x4 for a full refresh. setRecipe and the recipe's listener set bits under a
 * lock and request a rebind. executeBindings takes and clears the mask and recomputes every view
 * when any of the three bits is set.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;

public class RowCupcakesNumberBindingImpl extends RowCupcakesNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has an id but no bound expression, so this table tells mapBindings to place
        // it in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cupcakes_number_spinner, 3);
    }
    // views
    @NonNull
    private final TextView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowCupcakesNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the prompt text, the shape name and the spinner found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCupcakesNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The prompt text view has no public field. This binding only ever sets its text.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.root.setTag(null);
        this.shapeNameView.setTag(null);
        // Ties this binding to the root view so that bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since every section of executeBindings tests the mask
                // against 0x7.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.recipe is accepted. Any other id returns false so the caller knows nothing was
        // set.
        if (BR.recipe == variableId) {
            setRecipe((com.synerel.recipecalculator.model.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecipe(@Nullable Recipe Recipe) {
        // Moves the field-0 listener to the new recipe so that its notifications reach
        // onFieldChange.
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            // A new recipe can change the shape, so 0x1 leads to a full recompute of visibility
            // and both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((com.synerel.recipecalculator.model.Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipe(Recipe recipe, int fieldId) {
        // An all-properties notification sets 0x1 and a shape notification sets 0x2. Both mark the
        // row dirty, and changes to any other recipe property return false and are ignored.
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shapeCupcake = false;
        boolean shapeCookie = false;
        boolean shapeCookieOrCupcake = false;
        int rootVISIBLERootGONE = 0;
        java.lang.String shapeNameViewText = null;
        java.lang.String mboundView1Text = null;
        com.synerel.recipecalculator.model.Recipe recipe = mRecipe;
        com.synerel.recipecalculator.model.CakeShape shape = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Without a recipe the shape stays null, so neither comparison matches and the row
                // ends up GONE.
                if (recipe != null) {
                    // read recipe.getShape()
                    shape = recipe.getShape();
                }

                // read recipe.getShape() == CakeShape.COOKIE
                shapeCookie = (shape) == (CakeShape.COOKIE);
            if((dirtyFlags & 0x7L) != 0) {
                if(shapeCookie) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read recipe.getShape() == CakeShape.CUPCAKE
                shapeCupcake = (shape) == (CakeShape.CUPCAKE);
            if((dirtyFlags & 0x7L) != 0) {
                if(shapeCupcake) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: a CUPCAKE recipe selects shape_cupcake_low and enter_cupcakes_number. A
                // COOKIE recipe, any other shape or no recipe selects the cookie strings.
                shapeNameViewText = this.shapeNameView.getResources().getString((shapeCupcake) ? (R.string.shape_cupcake_low) : (R.string.shape_cookie_low));
                mboundView1Text = this.mboundView1.getResources().getString((shapeCupcake) ? (R.string.enter_cupcakes_number) : (R.string.enter_cookies_number));
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // the row is shown only for cookies and cupcakes
                shapeCookieOrCupcake = ((shapeCookie) ? (true) : (shapeCupcake));
            if((dirtyFlags & 0x7L) != 0) {
                if(shapeCookieOrCupcake) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: COOKIE makes shapeCookie true and gives VISIBLE. A shape that is
                // neither COOKIE nor CUPCAKE gives GONE, hiding the root layout.
                rootVISIBLERootGONE = ((shapeCookieOrCupcake) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            this.root.setVisibility(rootVISIBLERootGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shapeNameView, shapeNameViewText);
        }
    }

}
