/*
 * Fills the cupcake portions views from the presenter and keeps the included toolbar in step.
 * Setters and change callbacks only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and writes only the views
 * whose bits are set, then runs the toolbar's own pass. The shape name and price come from the
 * presenter, while the currency code is read from the app's preferences. invalidateAll also
 * invalidates the toolbar, so a full rebind reaches both bindings.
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
import com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.CakeShape;

/**
 * Flag bits: 0x1 toolbar, 0x2 presenter, 0x4 full rebind. Bits 0x8 and 0x10 live only in the local
 * copy during one pass and record which shape name was chosen.
 */
public class ActivityCalculateCupcakePortionsBindingImpl extends ActivityCalculateCupcakePortionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the include holder, 2 the shape name, 3 the price, 4 the
        // currency code and 5 the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar is included inside the LinearLayout at slot 1 and its binding lands in slot
        // 5 of the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"app_tool_bar"},
            new int[] {5},
            new int[] {R.layout.app_tool_bar});
        // Null: no further views are mapped by id, only the tagged views and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Written only when the full-rebind bit 0x4 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityCalculateCupcakePortionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns six slots, indexed as the static block
        // lays out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCalculateCupcakePortionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the toolbar binding, local field id 0, which reaches onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.synerel.recipecalculator.databinding.AppToolBarBinding) bindings[5]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pricePerUnitView.setTag(null);
        // The rebind requested next fills every view, since invalidateAll sets the full-rebind
        // bit.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops pending bits, which is harmless because 0x4
                // already selects every write that 0x2 does.
                mDirtyFlags = 0x4L;
        }
        toolBarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the toolbar has work of its own.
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
        // Only BR.presenter is accepted; any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract.Presenter Presenter) {
        // The presenter is stored before its bit is set, and executeBindings reads mPresenter only
        // after taking the bits.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarContainer((com.synerel.recipecalculator.databinding.AppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarContainer(com.synerel.recipecalculator.databinding.AppToolBarBinding ToolBarContainer, int fieldId) {
        // Only a whole-object change of the toolbar sets 0x1; no view write here depends on that
        // bit, and the toolbar rebinds through executeBindingsOn.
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
        long dirtyFlags = 0;
        // Bits set while a pass runs stay in mDirtyFlags and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalculateCupcakePortionContract.Presenter presenter = mPresenter;
        java.lang.String presenterPricePerUnit = null;
        CakeShape presenterShape = null;
        boolean presenterShapeCupcake = false;
        java.lang.String mboundView2Text = null;

        // 0x6 is the presenter bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null presenter both price and shape stay null, and null == CUPCAKE is
                // false, so the cookie string is chosen.
                if (presenter != null) {
                    // read presenter.getPricePerUnit()
                    presenterPricePerUnit = presenter.getPricePerUnit();
                    // read presenter.getShape()
                    presenterShape = presenter.getShape();
                }

                // read presenter.getShape() == CakeShape.CUPCAKE
                presenterShapeCupcake = (presenterShape) == (CakeShape.CUPCAKE);
            // Example: shape CUPCAKE sets 0x10; any other shape or null sets 0x8. Neither bit
            // changes which views are written below.
            if((dirtyFlags & 0x6L) != 0) {
                if(presenterShapeCupcake) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Only cupcake and cookie recipes reach this screen, so anything but a cupcake is
                // named as cookies.
                mboundView2Text = this.mboundView2.getResources().getString((presenterShapeCupcake) ? (R.string.shape_cupcake_low) : (R.string.shape_cookie_low));
        }
        // The currency code refreshes only on a full rebind, so setPresenter leaves it as it was.
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: a pass with flags 0x2 skips this, while a pass with 0x4 reads the current
            // default code through the root view's context.
            TextViewBindingAdapter.setText(this.mboundView4, PreferencesHelper.getDefaultCurrencyCode(getRoot().getContext()));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Name and price are written together, so one presenter change updates both in the
            // same pass.
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.pricePerUnitView, presenterPricePerUnit);
        }
        // The toolbar's pending bindings run last, after this layout's own views.
        executeBindingsOn(toolBarContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarContainer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): presenter.getShape() == CakeShape.CUPCAKE ? R.string.shape_cupcake_low : R.string.shape_cookie_low
        flag 4 (0x10L): presenter.getShape() == CakeShape.CUPCAKE ? R.string.shape_cupcake_low : R.string.shape_cookie_low
    flag mapping end*/
}
