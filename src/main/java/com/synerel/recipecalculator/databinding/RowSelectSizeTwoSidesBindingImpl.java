/*
 * Keeps a two-side size row in step with a Recipe. The row is visible only for rectangular shapes,
 * shows both sides' sizes (or a hint for an empty side), and labels each side with a unit read
 * from the stored measurement preference. setRecipe, onChangeRecipe and invalidateAll mark bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings consumes those bits and writes
 * only the views whose masks match. shapeNameView is mapped but receives no bound value.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class RowSelectSizeTwoSidesBindingImpl extends RowSelectSizeTwoSidesBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 is filled by looking up R.id.shape_name_view, not by a binding tag. That view
        // becomes shapeNameView, and executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shape_name_view, 5);
    }
    /**
     * The two unit labels have no public field, and only executeBindings writes to them.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;

    /**
     * Six slots: 0 is the root LinearLayout, 1 is firtsSideSize, 2 and 4 are the unit labels, 3 is
     * secondSideSize and 5 is shapeNameView.
     */
    public RowSelectSizeTwoSidesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowSelectSizeTwoSidesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the recipe at local id 0, matches the updateRegistration call in
        // setRecipe.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared for the five tagged views. shapeNameView, found by its id, is left as
        // it is.
        this.firtsSideSize.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.root.setTag(null);
        this.secondSideSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only bit 2 is enough for a full refresh, since each mask below contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, including the all-ones initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.recipe. A value of the wrong type for recipe throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.recipe == variableId) {
            setRecipe((com.synerel.recipecalculator.model.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers the property listener on the new recipe at local id 0, sets bit 0, and requests
     * a pass that refreshes both sides and visibility but not the unit labels.
     */
    @Override
    public void setRecipe(com.synerel.recipecalculator.model.Recipe Recipe) {
        updateRegistration(0, Recipe);
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipe);
        super.requestRebind();
    }

    /**
     * Only local id 0 is observed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecipe((com.synerel.recipecalculator.model.Recipe) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecipe(com.synerel.recipecalculator.model.Recipe Recipe, int fieldId) {
        // An all-properties change counts like a new recipe (bit 0). A shape-property change sets
        // only bit 1, so it refreshes visibility but neither side input. Any other id returns
        // false.
        if (fieldId == com.synerel.recipecalculator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 6 is the id of the recipe's shape property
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
        // The copy and reset happen together under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synerel.recipecalculator.model.Recipe recipe = mRecipe;
        java.lang.String recipeFirstSideText = null;
        boolean defaultMeasurementSystemIsMetric = false;
        java.lang.String recipeSecondSideText = null;
        com.synerel.recipecalculator.model.CakeShape recipeShape = null;
        boolean recipeShapeRectangular = false;
        int recipeShapeRectangularVisibility = 0;
        java.lang.String recipeGetFirstSideAsString = null;
        java.lang.String recipeGetSecondSideAsString = null;
        boolean recipeSecondSideIsEmpty = false;
        boolean recipeFirstSideIsEmpty = false;



        // Both side strings are read only for bit 0 or 2. For a shape-only change, 0x2 & 0x5 is 0,
        // so both inputs keep their current text.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null recipe leaves both strings null and both empty flags false, so both
                // inputs receive null, not the hint.
                if (recipe != null) {
                    // read recipe.firstSideAsString
                    recipeGetFirstSideAsString = recipe.getFirstSideAsString();
                    // read recipe.secondSideAsString
                    recipeGetSecondSideAsString = recipe.getSecondSideAsString();
                }
                // read recipe.firstSideAsString.isEmpty()
                if (recipeGetFirstSideAsString != null) {
                    recipeFirstSideIsEmpty = recipeGetFirstSideAsString.isEmpty();
                }
                // The bits 0x8 or 0x10 and 0x800 or 0x1000 record each empty test only in the
                // local copy and are not read again.
                if((dirtyFlags & 0x5L) != 0) {
                    if(recipeFirstSideIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read recipe.secondSideAsString.isEmpty()
                if (recipeGetSecondSideAsString != null) {
                    recipeSecondSideIsEmpty = recipeGetSecondSideAsString.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recipeSecondSideIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                // The shape is read again on any bit in 0x7, including a shape-property change.
                if (recipe != null) {
                    // read recipe.shape
                    recipeShape = recipe.getShape();
                }
                // read recipe.shape == CakeShape.RECTANGULAR
                recipeShapeRectangular = (recipeShape) == (com.synerel.recipecalculator.model.CakeShape.RECTANGULAR);
            // 0x40 or 0x20 marks the rectangular test in the local copy only.
            if((dirtyFlags & 0x7L) != 0) {
                if(recipeShapeRectangular) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the row is shown only for rectangular shapes
                recipeShapeRectangularVisibility = recipeShapeRectangular ? View.VISIBLE : View.GONE;
        }

        // The unit depends only on preferences, so it is refreshed on bit 2 alone. A recipe change
        // leaves both labels as they were.
        if ((dirtyFlags & 0x4L) != 0) {

                // read PreferencesHelper.getDefaultMeasurementSystem(root.context) == MeasurementSystem.METRIC
                defaultMeasurementSystemIsMetric = com.synerel.recipecalculator.model.MeasurementSystem.METRIC == com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext());
            if((dirtyFlags & 0x4L) != 0) {
                if(defaultMeasurementSystemIsMetric) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Example: a first side of "30" and a second side of "" produce "30" and the size_hint
        // string.
        if ((dirtyFlags & 0x5L) != 0) {

                // empty sides show the size hint text instead
                recipeFirstSideText = recipeFirstSideIsEmpty ? firtsSideSize.getResources().getString(R.string.size_hint) : recipeGetFirstSideAsString;
                recipeSecondSideText = recipeSecondSideIsEmpty ? secondSideSize.getResources().getString(R.string.size_hint) : recipeGetSecondSideAsString;
        }
        // Inputs are written for bits 0 or 2, never for a shape-only change.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.firtsSideSize, recipeFirstSideText);
            TextViewBindingAdapter.setText(this.secondSideSize, recipeSecondSideText);
        }
        // Both labels use the same preference test: METRIC gives the cm_code string, and any other
        // system gives the inch_code string.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, (com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext()) == com.synerel.recipecalculator.model.MeasurementSystem.METRIC) ? mboundView2.getResources().getString(R.string.cm_code) : mboundView2.getResources().getString(R.string.inch_code));
            TextViewBindingAdapter.setText(this.mboundView4, (com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext()) == com.synerel.recipecalculator.model.MeasurementSystem.METRIC) ? mboundView4.getResources().getString(R.string.cm_code) : mboundView4.getResources().getString(R.string.inch_code));
        }
        // RECTANGULAR makes the row VISIBLE; any other shape, including null, sets it GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.root.setVisibility(recipeShapeRectangularVisibility);
        }
    }
    // dirty flag: bit 0 recipe, bit 1 recipe shape, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
