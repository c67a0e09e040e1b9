/*
 * Implements the component list binding. At construction it maps the inflated view tree into a
 * five-slot array and hands the views to the parent: slot 0 is the root coordinator layout, 1 the
 * linear layout, 2 the included toolbar binding, 3 the list and 4 the banner. The layout has no
 * variables of its own, so its dirty flags only track the toolbar and a full invalidation. Every
 * rebind just clears the flags and rebinds the toolbar.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;

public class ActivityComponentListBindingImpl extends ActivityComponentListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots match the count passed to mapBindings; slot 1, the linear layout, includes
    // app_tool_bar, whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {2},
            new int[] {R.layout.app_tool_bar});
    // Views with ids but no bound expressions; the values 3 and 4 are the slots where mapBindings
    // places the list and the banner.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ingredient_list_view, 3);
    sViewsWithIds.put(R.id.banner_view, 4);
  }

  public ActivityComponentListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityComponentListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, id 0, which onFieldChange maps to the toolbar binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[1]
        , (com.google.android.gms.ads.AdView) bindings[4]
        , (android.support.v7.widget.RecyclerView) bindings[3]
        , (android.support.design.widget.CoordinatorLayout) bindings[0]
        , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[2]
        );
    this.activityIngredientList.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, since invalidateAll reaches into toolBarContainer; it
    // replaces the all-ones initial flags with 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind; bit 0x1 is set only when the toolbar reports a change.
        mDirtyFlags = 0x2L;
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
    // Pending work in the included toolbar counts as pending here, so the screen reports dirty
    // until both bindings are bound.
    if (toolBarContainer.hasPendingBindings()) {
        return true;
    }
    return false;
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
    }
    return false;
  }
  private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
    // Only a whole-object change of the toolbar marks this binding dirty; any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are dropped unread because nothing in this layout depends on them; the toolbar
      // binding decides on its own what to redraw.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolBarContainer);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
