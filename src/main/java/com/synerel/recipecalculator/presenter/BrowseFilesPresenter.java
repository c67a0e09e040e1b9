/*
 * Lets the user walk the external storage folder tree and import a recipe from a chosen file.
 * Entering a folder through setCurrentFile, or leaving one through navigateUp, pushes the current
 * folder and its name-sorted contents to the view taken from the attached Context. Navigation
 * never rises above the external storage root. Picking a file whose name contains the recipe
 * extension runs a RecipeImporter on the calling thread, between a waiting dialog and a result
 * message, and marks a file as selected. Any other file only produces an error message.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.os.Environment;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.backup.drive.RecipeImporter;
import com.synerel.recipecalculator.contracts.BrowseFilesContract;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BrowseFilesPresenter extends PresenterFragment implements BrowseFilesContract.Presenter {

    private BrowseFilesContract.View mView;

    private File mCurrentFile;
    /**
     * Set once a recipe file has been picked, whether the import succeeded or not; nothing in this
     * class resets it.
     */
    private boolean mFileSelected;

    public static BrowseFilesContract.Presenter newInstance() {
        return new BrowseFilesPresenter();

    }

    public BrowseFilesPresenter() {
        // Browsing starts at the external storage root, which is also the folder where navigateUp
        // stops.
        mCurrentFile = Environment.getExternalStorageDirectory();
    }

    @Override
    public void setCurrentFile(File file) {
        if (file.isDirectory()) {
            mCurrentFile = file;
            updateView();
        } else if (isProprietaryFile(file)) {
            mFileSelected = true;
            // mView is only assigned in onAttach, so the fragment must be attached before a file
            // can be picked.
            mView.onShowWaitingDialog();
            RecipeImporter importer = new RecipeImporter(getContext());
            // The import runs synchronously here. A true result shows the success message and
            // false shows the SD card read error.
            if (importer.importRecipeFromFile(file))
                mView.onShowMessageDialog(getString(R.string.recipe_imported));
            else
                mView.onShowMessageDialog(getString(R.string.cannot_read_from_sd_card));
        } else {
            mView.onShowMessageDialog(getString(R.string.cannot_read_file));
        }
    }

    @Override
    public boolean isFileSelected() {
        return mFileSelected;
    }

    @Override
    public File getCurrentFile() {
        return mCurrentFile;
    }

    @Override
    public List<File> getFiles() {
        return getSortedFileList();
    }

    @Override
    public void navigateUp() {
        // At the root this does nothing, so going up can never leave external storage.
        if (!mCurrentFile.equals(Environment.getExternalStorageDirectory())) {
            mCurrentFile = mCurrentFile.getParentFile();
            updateView();
        }
    }

    @Override
    public boolean isRootFolder() {
        return mCurrentFile.equals(Environment.getExternalStorageDirectory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mView = (BrowseFilesContract.View) context;
    }

    public boolean isProprietaryFile(File file) {
        // Matches the extension anywhere in the name, so both "cake.mycake" and "cake.mycake.old"
        // count as recipe files.
        return file.getName().contains(".mycake");
    }

    private void updateView() {
        mView.setCurrentRootFile(mCurrentFile);
        mView.setFilesList(getSortedFileList());
    }

    private List<File> getSortedFileList() {
        // Folders and files are listed together and sorted as one list.
        File[] files = mCurrentFile.listFiles();
        // listFiles() returns null when the directory cannot be read
        if (files == null)
            files = new File[0];
        // Arrays.asList is backed by the fresh array from listFiles, so sorting the list sorts
        // that array in place.
        List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                String name1 = o1.getName();
                String name2 = o2.getName();

                // Case-sensitive comparison: "Zeta" sorts before "alpha" because uppercase letters
                // come first.
                return name1.compareTo(name2);
            }
        });
        return fileList;
    }
}
