/*
 * Wires the three buttons of the backup options dialog to the handler dialog. setHandler stores
 * the handler, sets bit 0x1 and requests a rebind. executeBindings then builds or reuses one
 * listener object per button, points each at the current handler and installs them. Bit 0x2 is the
 * full-rebind bit set by invalidateAll, so the first pass installs listeners even before any
 * handler is set.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.synerel.recipecalculator.BR;
import com.synerel.recipecalculator.view.dialogs.backup_options_dialog.BackupOptionsDialog;

/**
 * There are no observed fields, so only setHandler and invalidateAll start a pass.
 */
public class DialogBackupOptionsBindingImpl extends DialogBackupOptionsBinding {

    /**
     * Both null: the four bound views come from their tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnSaveToGoogleDriveAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnSaveToSDCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnCancelAndroidViewViewOnClickListener;

    public DialogBackupOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBackupOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1, which is harmless because executeBindings
                // tests both bits through 0x3.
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
        // Only BR.handler is accepted; any other id returns false and changes nothing.
        if (BR.handler == variableId) {
            setHandler((BackupOptionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(BackupOptionsDialog Handler) {
        // The handler is stored before its bit is set, and executeBindings reads mHandler only
        // after taking the bits.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackupOptionsDialog handler = mHandler;
        android.view.View.OnClickListener handlerOnSaveToGoogleDriveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnSaveToSDCardAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnCancelAndroidViewViewOnClickListener = null;

        // 0x3 is the handler bit or the full-rebind bit. Example: on the first pass with no
        // handler, all three listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                // The ternaries create each listener once and reuse it afterwards.
                if (handler != null) {
                    // read handler::onSaveToGoogleDrive
                    handlerOnSaveToGoogleDriveAndroidViewViewOnClickListener = (((mHandlerOnSaveToGoogleDriveAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveToGoogleDriveAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnSaveToGoogleDriveAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onSaveToSDCard
                    handlerOnSaveToSDCardAndroidViewViewOnClickListener = (((mHandlerOnSaveToSDCardAndroidViewViewOnClickListener == null) ? (mHandlerOnSaveToSDCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnSaveToSDCardAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::onCancel
                    handlerOnCancelAndroidViewViewOnClickListener = (((mHandlerOnCancelAndroidViewViewOnClickListener == null) ? (mHandlerOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnCancelAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Installing null removes any listener set by an earlier pass, so clearing the handler
        // leaves the buttons with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {

            // Button 1 saves to Google Drive, button 2 to the SD card and button 3 cancels. The
            // order follows the buttons' layout positions.
            this.mboundView1.setOnClickListener(handlerOnSaveToGoogleDriveAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerOnSaveToSDCardAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlerOnCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue overwrites this, so a reused listener always calls the latest handler it was
         * given.
         */
        private BackupOptionsDialog value;
        public OnClickListenerImpl setValue(BackupOptionsDialog value) {
            this.value = value;
            // Returns null for a null handler, so a caller installs no listener rather than one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null handler.
            this.value.onSaveToGoogleDrive(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BackupOptionsDialog value;
        public OnClickListenerImpl1 setValue(BackupOptionsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's SD card save.
            this.value.onSaveToSDCard(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BackupOptionsDialog value;
        public OnClickListenerImpl2 setValue(BackupOptionsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's cancel method.
            this.value.onCancel(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
    flag mapping end*/
}
