/*
 * Uploads a local file to the root folder of Google Drive off the main thread and reports the
 * outcome to a GoogleDriveBackupListener. doInBackground takes its arguments by position and
 * copies the file into the given DriveContents with DataWriter. It then asks the Drive API to
 * create a file from those contents, and the result callback passes success or failure on to the
 * listener.
 */
package com.synerel.recipecalculator.backup.drive;

import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFolder;
import com.google.android.gms.drive.MetadataChangeSet;
import com.synerel.recipecalculator.backup.DataWriter;
import com.synerel.recipecalculator.contracts.GoogleDriveBackupListener;

public class UploadFileToDriveTask extends AsyncTask<Object, Void, Void> {

    private GoogleApiClient mGoogleApiClient;
    private GoogleDriveBackupListener mListener;

    private DriveContents mDriveContents;
    private String mPath;
    private String mTitle;

    public UploadFileToDriveTask(GoogleDriveBackupListener listener) {
        mListener = listener;
    }

    @Override
    protected Void doInBackground(Object... objects) {
        // Arguments must be passed to execute in this order: DriveContents, GoogleApiClient,
        // source path, then Drive file title. Any other order or count fails on the casts or the
        // array index.
        initFields(objects);

        DataWriter dataWriter = new DataWriter(mPath, mDriveContents.getOutputStream());
        // Cancellation is checked only after the copy finishes, and a failed copy or a cancel
        // reports false directly from the background thread.
        if (!dataWriter.write() || isCancelled()) {
            mListener.onGoogleDriveBackupFinished(false);
        } else {
            createFileOnDrive();
        }
        return null;
    }

    private void initFields(Object[] objects) {
        mDriveContents = (DriveContents) objects[0];
        mGoogleApiClient = (GoogleApiClient) objects[1];
        mPath = (String) objects[2];
        mTitle = (String) objects[3];
    }

    private void createFileOnDrive() {
        // create the metadata for the file
        MetadataChangeSet metadataChangeSet = new MetadataChangeSet.Builder()
                .setTitle(mTitle)
                .setMimeType("text/plane")
                .build();

        Drive.DriveApi.getRootFolder(mGoogleApiClient)
                .createFile(mGoogleApiClient, metadataChangeSet, mDriveContents)
                .setResultCallback(new ResultCallback<DriveFolder.DriveFileResult>() {
                    @Override
                    public void onResult(DriveFolder.DriveFileResult driveFileResult) {
                        notifyListener(driveFileResult.getStatus().isSuccess());
                    }
                });
    }

    private void notifyListener(boolean success) {
        // The Drive callback reports nothing if no listener was given or the task was cancelled in
        // the meantime.
        if (mListener != null && !isCancelled()) {
            mListener.onGoogleDriveBackupFinished(success);
        }
    }
}
