/*
 * Concrete binding that shows a Component's name and quantity in the ingredient dialog.
 * setComponent registers the component as observed field 0, sets bit 0x1 and requests a rebind. A
 * later whole-object change notification from that component sets the same bit through
 * onFieldChange. executeBindings takes and clears the bits, and when the component bit or the
 * full-invalidation bit 0x2 is set it writes getQuantityAsString into the quantity field and
 * getName into the label, passing null text when no component is set.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

public class DialogEditIngredientPropertiesBindingImpl extends DialogEditIngredientPropertiesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the spinner needs an id lookup, at slot 3; the root, the label and the quantity
        // field fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.measurement_spinner, 3);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    public DialogEditIngredientPropertiesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogEditIngredientPropertiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed Component, registered at index 0 in setComponent.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (Spinner) bindings[3]
            );
        this.ingredientQuantityView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.component == variableId) {
            setComponent((Component) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(Component Component) {
        // Registering at index 0 replaces any earlier component's registration, so change events
        // reach onFieldChange only from the current one.
        updateRegistration(0, Component);
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only registered local field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeComponent((Component) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponent(Component Component, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the binding dirty; a change to a single named
            // property returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String componentName = null;
        java.lang.String componentQuantityAsString = null;
        Component component = mComponent;

        // Example: after construction the flags are 0x2, and setComponent adds 0x1 to give 0x3;
        // either bit passes this mask.
        if ((dirtyFlags & 0x3L) != 0) {

                if (component != null) {
                    // read Component.name
                    componentName = component.getName();
                    // read Component.quantityAsString
                    componentQuantityAsString = component.getQuantityAsString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ingredientQuantityView, componentQuantityAsString);
            TextViewBindingAdapter.setText(this.mboundView1, componentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Component
        flag 1 (0x2L): null
    flag mapping end*/
}
