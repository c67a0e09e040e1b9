/*
 * Implements the confirmation screen binding: it maps a ten-slot view array, keeps the unnamed
 * text views and layouts that show the recipe, and fills them from a Recipe when bindings run.
 * Changes arrive through setRecipe, a whole-object change notice from the registered recipe or
 * toolbar, or invalidateAll, and each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It reads name, total price and
 * cake size only when the recipe or everything changed, and refreshes the currency text only on a
 * full invalidation. The included toolbar is rebound on every pass.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;

public class ActivityConfirmConversionBindingImpl extends ActivityConfirmConversionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the coordinator root, 1 the outer linear layout that includes app_tool_bar
    // into slot 7, 2 to 6 the bound texts and the cake size row, and 8 and 9 the list and action
    // button.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {7},
            new int[] {R.layout.app_tool_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ingredient_list_view, 8);
    sViewsWithIds.put(R.id.action_button, 9);
  }
  @NonNull
  private final android.support.design.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ActivityConfirmConversionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityConfirmConversionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are watched, id 0 for the toolbar binding and id 1 for the recipe, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.support.design.widget.FloatingActionButton) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[8]
        , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[7]
        );
    this.activityEditRecipe.setTag(null);
    this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Called once every view field is set, because it reaches the toolbar and the bind pass
    // touches the bound views; it narrows the all-ones initial flags to 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag bits: 0x1 means the toolbar changed, 0x2 the recipe changed, and 0x4 a full
        // invalidation, which is the only bit that refreshes the currency text.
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
    // Returns false for any variable id other than recipe, so callers can tell the layout does not
    // declare it.
    boolean variableSet = true;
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
    // Moves the change observer from the previous recipe to this one as local field 1, so its
    // whole-object notices reach onFieldChange.
    updateRegistration(1, Recipe);
    this.mRecipe = Recipe;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.recipe);
    // The flag is set before the rebind is requested, so the scheduled pass sees 0x2 and re-reads
    // the recipe.
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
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
    // Only a whole-object change marks the recipe dirty; notices for single properties return
    // false and leave the screen as it is.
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
      // Flags are copied and cleared together under the lock, so a change arriving during the pass
      // sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String totalPrice = null;
    com.synerel.recipecalculator.model.Recipe recipe = mRecipe;
    java.lang.String recipeName = null;
    java.lang.String recipeCakeSizeString = null;
    boolean cakeSizeStringIsEmpty = false;
    int cakeSizeVisibility = 0;

    // 0x6 covers a recipe change (0x2) or a full invalidation (0x4); for a toolbar-only change
    // (0x1) these reads are skipped.
    if ((dirtyFlags & 0x6L) != 0) {

            if (recipe != null) {
                // read recipe.name
                recipeName = recipe.getName();
                // read recipe.getCakeSizeString(getRoot().getContext())
                recipeCakeSizeString = recipe.getCakeSizeString(getRoot().getContext());
                // read recipe.getTotalPriceString()
                totalPrice = recipe.getTotalPriceString();
            }

            // With a null recipe the string stays null, cakeSizeStringIsEmpty stays false, and the
            // row is left visible with no text.
            if (recipeCakeSizeString != null) {
                // read recipe.getCakeSizeString(getRoot().getContext()).isEmpty()
                cakeSizeStringIsEmpty = recipeCakeSizeString.isEmpty();
            }
        if((dirtyFlags & 0x6L) != 0) {
            if(cakeSizeStringIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // the cake size row is hidden when there is no cake size
        cakeSizeVisibility = ((cakeSizeStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    // Example: after setRecipe alone the flags are 0x2, so 0x2 & 0x6 is nonzero and these four
    // views update, while 0x2 & 0x4 is zero and the currency text below keeps its old value.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, recipeName);
        TextViewBindingAdapter.setText(this.mboundView3, totalPrice);
        this.mboundView5.setVisibility(cakeSizeVisibility);
        TextViewBindingAdapter.setText(this.mboundView6, recipeCakeSizeString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The currency code comes from preferences rather than the recipe, so it changes on screen
        // only after invalidateAll.
        TextViewBindingAdapter.setText(this.mboundView4, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
    }
    // The toolbar binding is executed on every pass, whatever flags were set here.
    executeBindingsOn(toolBarContainer);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
