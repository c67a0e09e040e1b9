/*
 * Feeds a list of files to a RecyclerView, with one row_file row per file. Every holder it creates
 * gets the presenter so row taps reach it. The list is held by reference and replaced whole
 * through setFileList.
 */
package com.synerel.recipecalculator.view.browse_files;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.BrowseFilesContract;

import java.io.File;
import java.util.List;

public class BrowseFilesAdapter extends RecyclerView.Adapter<FileViewHolder> {


    private List<File> mFileList;
    private BrowseFilesContract.Presenter mPresenter;

    BrowseFilesAdapter(List<File> list , BrowseFilesContract.Presenter presenter){
        mFileList =list;
        mPresenter = presenter;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_file , parent , false);
        return new FileViewHolder(itemView, mPresenter);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        holder.bind(mFileList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any files are known.
        return mFileList == null ? 0 : mFileList.size();
    }

    void setFileList(List<File> fileList){
        mFileList = fileList;
        // A swap refreshes every row, because no item-level changes are computed.
        notifyDataSetChanged();
    }
}
