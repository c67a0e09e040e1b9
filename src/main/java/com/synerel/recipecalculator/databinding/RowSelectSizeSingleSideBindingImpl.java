/*
 * Keeps a single side-size row in step with a Recipe. The row is visible only for round or square
 * shapes and shows the shape name, a unit label taken from the stored measurement preference, and
 * the first side's size, or a hint when that size is empty. setRecipe, onChangeRecipe and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask they
 * meet. The constructor maps the four views before invalidateAll schedules the first full pass.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class RowSelectSizeSingleSideBindingImpl extends RowSelectSizeSingleSideBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills four slots: 0 is the root LinearLayout, 1 is sideSize, 2 is
     * measurementNameView and 3 is shapeNameView. Because sViewsWithIds is null, no view is looked
     * up by its id.
     */
    public RowSelectSizeSingleSideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSelectSizeSingleSideBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the recipe is the only observed object. setRecipe registers
        // it at local id 0, and onFieldChange reads it back at that id.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags the views were found by. setRootTag then ties this binding to the root
        // view.
        this.measurementNameView.setTag(null);
        this.root.setTag(null);
        this.shapeNameView.setTag(null);
        this.sideSize.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 2 and schedules the first executeBindings,
        // which fills every view.
        invalidateAll();
    }

    /**
     * Assigns bit 2 instead of ORing it in, so other pending bits are dropped. Nothing is lost,
     * because every mask tested in executeBindings includes bit 2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones value held before the constructor
     * calls invalidateAll.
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
     * Returns false for any id other than BR.recipe, which tells the caller this layout has no
     * such variable. A value of another type fails the cast with a ClassCastException.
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
     * updateRegistration(0, ...) moves the property listener from the previous recipe to this one,
     * so later property changes on it reach onFieldChange at local id 0. Bit 0 refreshes the side
     * text, the shape name and the visibility, but not the unit label.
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
     * The recipe at local id 0 is the only observed object; any other id returns false.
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
        // only bit 1, which meets mask 0x7 but not 0x5. So it refreshes the shape name and
        // visibility, but not sideSize. Any other id returns false and causes no rebind.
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
        // Flags are copied and cleared under the lock. A change made while this pass runs
        // therefore sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synerel.recipecalculator.model.Recipe recipe = mRecipe;
        java.lang.String recipeSizeString = null;
        java.lang.String shapeNameViewText = null;
        boolean defaultMeasurementSystemIsMetric = false;
        boolean recipeShapeSquare = false;
        boolean recipeShapeRoundOrSquare = false;
        int recipeShapeRoundOrSquareVisibility = 0;
        boolean recipeShapeRound = false;
        com.synerel.recipecalculator.model.CakeShape recipeShape = null;
        java.lang.String recipeGetFirstSideAsString = null;
        boolean recipeFirstSideIsEmpty = false;

        // Bits above 2 are added only to this local copy, to record which branch each test took.
        // Of those, only 0x20 (shape not round) is read again below.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // With a null recipe the string stays null and the empty flag stays false, so
                // sideSize receives null, not the hint.
                if (recipe != null) {
                    // read recipe.firstSideAsString
                    recipeGetFirstSideAsString = recipe.getFirstSideAsString();
                }
                // read recipe.firstSideAsString.isEmpty()
                if (recipeGetFirstSideAsString != null) {
                    recipeFirstSideIsEmpty = recipeGetFirstSideAsString.isEmpty();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recipeFirstSideIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                // Unlike the side text, the shape is read for any of bits 0 to 2. A shape-only
                // change therefore still updates the name and the visibility. A null recipe gives
                // a null shape.
                if (recipe != null) {
                    // read recipe.shape
                    recipeShape = recipe.getShape();
                }


                // read recipe.shape == CakeShape.ROUND
                recipeShapeRound = (recipeShape) == (com.synerel.recipecalculator.model.CakeShape.ROUND);
            if((dirtyFlags & 0x7L) != 0) {
                if(recipeShapeRound) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }
                // read recipe.shape == CakeShape.ROUND ? @string/shape_round_low : @string/shape_square_low
                shapeNameViewText = recipeShapeRound ? shapeNameView.getResources().getString(R.string.shape_round_low) : shapeNameView.getResources().getString(R.string.shape_square_low);
        }

        // The unit depends only on stored preferences, not on the recipe, so it is recomputed on
        // bit 2 alone. After the preference changes, a call to invalidateAll refreshes it.
        if ((dirtyFlags & 0x4L) != 0) {

                // read PreferencesHelper.getDefaultMeasurementSystem(root.context) == MeasurementSystem.METRIC
                defaultMeasurementSystemIsMetric = com.synerel.recipecalculator.model.MeasurementSystem.METRIC == com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext());
            if((dirtyFlags & 0x4L) != 0) {
                if(defaultMeasurementSystemIsMetric) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // The SQUARE comparison runs only when 0x20 marks the shape as not round. For a round
        // shape, recipeShapeSquare stays false, but the round test already decides visibility.
        if ((dirtyFlags & 0x20L) != 0) {

                // read recipe.shape == CakeShape.SQUARE
                recipeShapeSquare = (recipeShape) == (com.synerel.recipecalculator.model.CakeShape.SQUARE);
        }

        // Example: a firstSideAsString of "" yields the size_hint string, while "24" is shown as
        // "24".
        if ((dirtyFlags & 0x5L) != 0) {

                // an empty first side shows the size hint text instead
                recipeSizeString = recipeFirstSideIsEmpty ? sideSize.getResources().getString(R.string.size_hint) : recipeGetFirstSideAsString;
        }

        // Example: ROUND gives VISIBLE. SQUARE takes the 0x20 path, so the square test is true and
        // the row is VISIBLE. Any other shape, including null, gives GONE.
        if((dirtyFlags & 0x7L) != 0) {

                // read recipe.shape == CakeShape.ROUND ? true : recipe.shape == CakeShape.SQUARE
                recipeShapeRoundOrSquare = recipeShapeRound ? true : recipeShapeSquare;
            if((dirtyFlags & 0x7L) != 0) {
                if(recipeShapeRoundOrSquare) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // the row is shown only for round and square shapes
                recipeShapeRoundOrSquareVisibility = recipeShapeRoundOrSquare ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // METRIC shows the cm_code string; any other measurement system shows the inch_code
            // string.
            TextViewBindingAdapter.setText(this.measurementNameView, (com.synerel.recipecalculator.data.preferences.PreferencesHelper.getDefaultMeasurementSystem(getRoot().getContext()) == com.synerel.recipecalculator.model.MeasurementSystem.METRIC) ? measurementNameView.getResources().getString(R.string.cm_code) : measurementNameView.getResources().getString(R.string.inch_code));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Setting visibility on the root LinearLayout collapses the whole row. Any non-round
            // shape, including one that is hidden, gets the square label.
            this.root.setVisibility(recipeShapeRoundOrSquareVisibility);
            TextViewBindingAdapter.setText(this.shapeNameView, shapeNameViewText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new recipe, an all-properties change or a full rebind, but never for a
            // shape-only change.
            TextViewBindingAdapter.setText(this.sideSize, recipeSizeString);
        }
    }
    // dirty flag: bit 0 recipe, bit 1 recipe shape, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
