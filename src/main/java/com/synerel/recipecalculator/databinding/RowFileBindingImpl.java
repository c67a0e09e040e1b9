/*
 * Writes a File's name into the fileName view and shows the mboundView1 container only when the
 * File is a directory. setFile stores the File, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2 for a full pass. No observable fields are registered, so later
 * changes to the File or on disk show only after setFile or invalidateAll runs again.
 */
package com.synerel.recipecalculator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import com.synerel.recipecalculator.BR;

public class RowFileBindingImpl extends RowFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all 3 slots passed to mapBindings are bound views: 0 the
     * root, 1 the container, 2 the name text.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mboundView1;

    public RowFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.fileName.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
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
        if (BR.file == variableId) {
            setFile((File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(File File) {
        // Stored as given, with no listener registration; a null File clears the name and hides
        // the container on the next pass.
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits raised during this pass wait
            // for the next one.
            mDirtyFlags = 0;
        }
        File file = mFile;
        boolean fileIsDirectoryMboundView1 = false;
        String fileName = null;
        int fileIsDirectoryMboundView1VISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // isDirectory asks the file system at bind time, so the visibility reflects the
                // disk state when this pass runs.
                if (file != null) {
                    // read file.name
                    fileName = file.getName();
                    // read file.isDirectory()
                    fileIsDirectoryMboundView1 = file.isDirectory();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(fileIsDirectoryMboundView1) {
                        // The 0x8 and 0x4 bits mark the branch taken, on the local copy only, and
                        // are not read afterwards.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a directory gives VISIBLE; a regular file, a missing path or a null
                // File gives GONE.
                if(fileIsDirectoryMboundView1) {
                    fileIsDirectoryMboundView1VISIBLEViewGONE = View.VISIBLE;
                }
                else {
                    fileIsDirectoryMboundView1VISIBLEViewGONE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.fileName, fileName);
            this.mboundView1.setVisibility(fileIsDirectoryMboundView1VISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
