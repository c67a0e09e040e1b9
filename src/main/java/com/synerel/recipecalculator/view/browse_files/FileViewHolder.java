/*
 * Binds one file to a row layout through data binding. When the row is tapped, the last bound file
 * is passed to the presenter as the new current file.
 */
package com.synerel.recipecalculator.view.browse_files;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synerel.recipecalculator.contracts.BrowseFilesContract;
import com.synerel.recipecalculator.databinding.RowFileBinding;

import java.io.File;

public class FileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private RowFileBinding mBinding;
    private BrowseFilesContract.Presenter mPresenter;

    /**
     * Holders are recycled across positions, so this is overwritten on every bind, and onClick
     * always reports the file currently shown.
     */
    private File mFile;


    FileViewHolder(View itemView, BrowseFilesContract.Presenter presenter) {
        super(itemView);
        mPresenter = presenter;
        mBinding = DataBindingUtil.bind(itemView);
        // One listener per holder, set once, serves every file the holder is later bound to.
        itemView.setOnClickListener(this);
    }

    public  void bind(File file){
        mFile = file;
        mBinding.setFile(file);

    }

    @Override
    public void onClick(View v) {
        mPresenter.setCurrentFile(mFile);
    }
}
