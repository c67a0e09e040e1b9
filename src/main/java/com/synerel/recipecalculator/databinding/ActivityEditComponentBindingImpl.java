/*
 * Implements the component editing binding: it maps a ten-slot view array, passes the named views
 * to the parent, and fills the name, price, quantity and measurement fields from the current
 * Component when bindings run. setComponent, a whole-object change notice from the component or
 * toolbar, and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and copies the component's values only when the
 * component or everything changed. The included toolbar is rebound on every pass.
 */
package com.synerel.recipecalculator.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Measurement;

public class ActivityEditComponentBindingImpl extends ActivityEditComponentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: 0 is the coordinator root, 1 the outer layout including app_tool_bar into slot 6,
    // 2 to 5 the name, quantity, measurement and price views, and 7 to 9 the quantity row,
    // currency label and banner.
    sIncludes = new IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {6},
            new int[] {R.layout.app_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.quantity_container, 7);
    sViewsWithIds.put(R.id.currency_view, 8);
    sViewsWithIds.put(R.id.banner_view, 9);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityEditComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityEditComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, in the reverse order from the confirmation screen: id 0 is the component
    // and id 1 the toolbar, matching onFieldChange.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[1]
        , (AdView) bindings[9]
        , (TextView) bindings[8]
        , (EditText) bindings[2]
        , (EditText) bindings[5]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[7]
        , (AppToolBarBinding) bindings[6]
        );
    this.activityEditIngredient.setTag(null);
    this.ingredientName.setTag(null);
    this.ingredientPrice.setTag(null);
    this.ingredientQuantity.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.measurementView.setTag(null);
    setRootTag(root);
    // Runs after all view fields are assigned, since it touches the toolbar; it narrows the
    // all-ones initial flags to 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag bits: 0x1 means the component changed, 0x2 the toolbar changed, and 0x4 a full
        // invalidation.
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
    if (BR.component == variableId) {
      setComponent((com.synerel.recipecalculator.model.Component) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComponent(@Nullable com.synerel.recipecalculator.model.Component Component) {
    // Moves the change observer from the previous component to this one as local field 0.
    updateRegistration(0, Component);
    this.mComponent = Component;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.component);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolBarContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeComponent((Component) object, fieldId);
      case 1 :
        return onChangeToolBarContainer((AppToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeComponent(Component Component, int fieldId) {
    // Only a whole-object change marks the component dirty; single-property notices return false
    // and trigger no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolBarContainer(AppToolBarBinding ToolBarContainer, int fieldId) {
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
      // Copy and clear happen together under the lock, so a change during this pass sets new bits
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String componentQuantityAsString = null;
    java.lang.String componentPriceAsString = null;
    java.lang.String componentName = null;
    Component component = mComponent;
    Measurement measurement = null;
    java.lang.String measurementShortName = null;

    // 0x5 is a component change (0x1) or a full invalidation (0x4); a toolbar-only change (0x2)
    // skips these reads.
    if ((dirtyFlags & 0x5L) != 0) {

                if (component != null) {
                    // read component.measurement
                    measurement = component.getMeasurement();
                    // read component.getQuantityAsString()
                    componentQuantityAsString = component.getQuantityAsString();
                    // read component.getPriceAsString()
                    componentPriceAsString = component.getPriceAsString();
                    // read component.name
                    componentName = component.getName();
                }

        // The short name needs a Context, taken from the root view; with a null component or
        // measurement it stays null.
        if (measurement != null) {
            measurementShortName = measurement.getShortName(getRoot().getContext());
        }
    }
    // Example: setComponent sets 0x1, and 0x1 & 0x5 is nonzero, so all four fields are
    // overwritten, replacing any differing text already in them.
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.ingredientName, componentName);
        TextViewBindingAdapter.setText(this.ingredientPrice, componentPriceAsString);
        TextViewBindingAdapter.setText(this.ingredientQuantity, componentQuantityAsString);
        TextViewBindingAdapter.setText(this.measurementView, measurementShortName);
    }
    // The toolbar is executed on every pass, regardless of these flags.
    executeBindingsOn(toolBarContainer);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
