/*
 * Lets the user walk a folder tree and pick a file, acting as the view for a presenter that is
 * kept as a headless fragment. The presenter holds the current folder, its file list and the
 * selection, and list rows hand taps straight to it. The View callbacks implemented here refresh
 * the path header, the list and the dialogs. The presenter is added on first launch and looked up
 * from saved state after recreation, and it must exist before onCreate fills the header and list.
 * Closing the message dialog ends the screen once a file has been selected.
 */
package com.synerel.recipecalculator.view.browse_files;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.BrowseFilesContract;
import com.synerel.recipecalculator.databinding.ActivityBrowsFilesBinding;
import com.synerel.recipecalculator.presenter.BrowseFilesPresenter;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialogListener;
import com.synerel.recipecalculator.view.dialogs.waiting_dialog.WaitingDialog;
import com.synerel.recipecalculator.view.general_ui.Divider;

import java.io.File;
import java.util.List;

public class BrowsFilesActivity extends AppCompatActivity implements BrowseFilesContract.View ,  MessageDialogListener {


    /**
     * Generated binding for activity_brows_files; it gives typed access to the toolbar, path text,
     * Up button and list.
     */
    private ActivityBrowsFilesBinding mBinding;
    private BrowseFilesAdapter mFilesAdapter;
    private BrowseFilesContract.Presenter mPresenter;

    private WaitingDialog mWaitingDialog;
    private static final String MESSAGE_DIALOG_TAG = "message_dialog";
    private static final String WAITING_DIALOG_TAG = "waiting_dialog";
    /**
     * The same tag is used to store the presenter in the bundle and to look it up again.
     */
    private static final String PRESENTER_TAG = "presenter_tag";


    /**
     * Closes the screen on the toolbar Up arrow; every item is reported as consumed because true
     * is returned whether or not it was handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    public void setCurrentRootFile(File currentFile) {
        mBinding.currentFile.setText(currentFile.getAbsolutePath());
        if(mPresenter.isRootFolder()){
            mBinding.navigateUpButton.setVisibility(View.INVISIBLE);
        }else{
            mBinding.navigateUpButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFilesList(List<File> fileList) {
        mFilesAdapter.setFileList(fileList);
    }

    /**
     * Going up is decided by the presenter; the view only passes the press on.
     */
    public void onNavigateUpButtonPressed(View v){
        mPresenter.navigateUp();
    }

    @Override
    public void onShowWaitingDialog() {
        // Any waiting dialog already shown is dismissed first, so repeated calls leave only one on
        // screen.
        hideWaitingDialog();
        mWaitingDialog = WaitingDialog.newInstance("" , getString(R.string.please_wait));
        mWaitingDialog.show(getSupportFragmentManager() ,  WAITING_DIALOG_TAG);
    }

    @Override
    public void onShowMessageDialog(String message) {
        // A message replaces the waiting dialog, so the end of a long task can be reported with
        // this single call.
        hideWaitingDialog();
        MessageDialog.newInstance(message).show(getSupportFragmentManager() , MESSAGE_DIALOG_TAG);
    }

    @Override
    public void onMessageDialogDismissed() {
        // With no selection the user keeps browsing. Only a selected file makes dismissing the
        // message close the screen.
        if(mPresenter.isFileSelected()){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_brows_files);
        setupToolbar();
        // The presenter has to exist before the next two steps read the current folder and the
        // file list from it.
        setupPresenter(savedInstanceState);
        setCurrentRootFile(mPresenter.getCurrentFile());
        setupListView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Storing the fragment reference only works because setupPresenter added the presenter to
        // the fragment manager; setupPresenter reads it back under PRESENTER_TAG.
        super.onSaveInstanceState(outState);
        //persist presenter
        getSupportFragmentManager().putFragment(outState , PRESENTER_TAG , (Fragment)mPresenter);
    }


    private void setupToolbar(){
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState){
        // A null bundle means a first launch. A new presenter is added without a container. commit
        // runs asynchronously, but the reference can be used at once.
        if(savedInstanceState == null){
            mPresenter = BrowseFilesPresenter.newInstance();
            getSupportFragmentManager().beginTransaction().add((Fragment)mPresenter,
                    PRESENTER_TAG).commit();
        }else{
            // After recreation the fragment restored by the fragment manager is used instead of a
            // new one.
            mPresenter = (BrowseFilesContract.Presenter)getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
            // A waiting dialog restored with the screen is kept, so hideWaitingDialog reaches it.
            mWaitingDialog = (WaitingDialog) getSupportFragmentManager().findFragmentByTag(WAITING_DIALOG_TAG);
        }
    }



    private void setupListView(){
        // The adapter receives the presenter so that every row it creates can report taps to it.
        mFilesAdapter = new BrowseFilesAdapter(mPresenter.getFiles() , mPresenter);
        mBinding.filesListView.setLayoutManager(new LinearLayoutManager(this));
        // The list content changes with each folder, so the RecyclerView's size is not treated as
        // fixed.
        mBinding.filesListView.setHasFixedSize(false);
        mBinding.filesListView.setAdapter(mFilesAdapter);
        mBinding.filesListView.addItemDecoration(new Divider(this));
    }

    /**
     * Does nothing when no waiting dialog was created or restored.
     */
    private void hideWaitingDialog(){
        if(mWaitingDialog != null){
            mWaitingDialog.dismiss();
        }
    }
}
