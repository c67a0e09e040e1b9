/*
 * Runs the start screen's backup, restore and sharing actions. Google Drive work goes through one
 * GoogleApiClient built on attach: a save or load request records its purpose in mDriveReason,
 * checks the network, and either proceeds at once or connects, in which case onConnected resumes
 * the recorded purpose. A failed connection may launch a resolution screen, guarded by mResolving,
 * and onContinueGoogleDriveOperation connects again afterwards. SD card backup, database import
 * and Drive upload run through helper objects given this presenter, whose listener callbacks turn
 * each outcome into a message dialog.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveContents;
import com.google.android.gms.drive.DriveFile;
import com.google.android.gms.drive.DriveId;
import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.backup.drive.ConnectToDriveReason;
import com.synerel.recipecalculator.backup.drive.RecipeImporter;
import com.synerel.recipecalculator.backup.drive.UploadFileToDriveTask;
import com.synerel.recipecalculator.backup.sdCard.SdCardHelper;
import com.synerel.recipecalculator.contracts.GoogleDriveBackupListener;
import com.synerel.recipecalculator.contracts.SdCardBackupListener;
import com.synerel.recipecalculator.contracts.StartAppContract;
import com.synerel.recipecalculator.data.ImportDatabaseTask;
import com.synerel.recipecalculator.data.database_helpers.DatabaseOpenHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.browse_files.BrowsFilesActivity;

public class StartAppPresenter extends PresenterFragment implements StartAppContract.Presenter,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        GoogleDriveBackupListener, SdCardBackupListener {
    private static final int SELECT_FILE_REQUEST = 201;
    /**
     * The same name is used for the SD card copy and the Drive upload.
     */
    private static final String BACKUP_FILE_NAME = "PriceMyCakeData.mycake";
    private static final String PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private RecipeDataHelper mRecipeDataHelper;
    private StartAppContract.View mView;
    private GoogleApiClient mGoogleApiClient;
    /**
     * Remembers which Drive operation asked for the connection, so onConnected can carry it out
     * once connecting finishes; it stays set after the operation.
     */
    private ConnectToDriveReason mDriveReason;
    private UploadFileToDriveTask mUploadFileToDriveTask;
    /**
     * True while a resolution screen is running, so further connection failures do not launch a
     * second one.
     */
    private boolean mResolving;

    public static StartAppPresenter newInstance() {
        return new StartAppPresenter();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // With no recorded reason, a completed connection leads to no further action.
        if (mDriveReason == ConnectToDriveReason.UPLOAD_RECIPES) {
            writeDataToDrive();
        } else if (mDriveReason == ConnectToDriveReason.DOWNLOAD_RECIPES) {
            openListOfDriveFolders();
        }
    }

    @Override
    public void onContinueGoogleDriveOperation() {
        // Clears the guard and connects again, so that onConnected resumes the recorded Drive
        // operation.
        mResolving = false;
        mGoogleApiClient.connect();
    }


    @Override
    public void onConnectionSuspended(int cause) {
        mResolving = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (!mResolving) {
            // Without a resolution, an error dialog from GoogleApiAvailability is shown and no
            // retry is attempted.
            if (!connectionResult.hasResolution()) {
                GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), connectionResult.getErrorCode(), 0).show();
                return;
            }
            // Set before launching so that failures reported while the resolution screen is up are
            // ignored; the result goes to the activity under REQUEST_RESOLVE_ERROR.
            mResolving = true;
            try {
                //start activity to resolve google play service connection
                connectionResult.startResolutionForResult(getActivity(), AppConstants.REQUEST_RESOLVE_ERROR);
            } catch (IntentSender.SendIntentException e) {
                // The resolution could not be launched, so the next failure may try again.
                mResolving = false;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRecipeDataHelper = new RecipeDataHelper(context);
        mView = (StartAppContract.View) context;
        // The client is only built here and connects when a Drive operation needs it; the file
        // scope limits access to files this app creates or opens.
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addApi(Drive.API)
                .addScope(Drive.SCOPE_FILE)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the client and cancels the upload started by writeDataToDrive, if there is
        // one.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (mUploadFileToDriveTask != null) {
            mUploadFileToDriveTask.cancel(false);
        }
    }


    @Override
    public boolean canCreateNewRecipe() {
        return mRecipeDataHelper.getCount() < Integer.MAX_VALUE;
    }

    @Override
    public void onImportDatabase() {
        mView.onShowWaitingDialog();
        ImportDatabaseTask importDatabaseTask = new ImportDatabaseTask();
        // The task receives the activity and this presenter, which defines
        // onDatabaseImportFinished.
        importDatabaseTask.execute(getActivity(),this);
    }


    @Override
    public void onDatabaseImportFinished(boolean result) {
        // The outcome, success or failure, is stored in preferences before the message is shown.
        PreferencesHelper.setIsDatabaseImported(getContext(), result);
        String resultString = result ? getString(R.string.recipes_imported) : getString(R.string.problem_importing);
        mView.onShowMessageDialog(resultString);
    }


    /*GOOGLE DRIVE Integrations*/

    @Override
    public void onSaveDataToGoogleDrive() {
        mDriveReason = ConnectToDriveReason.UPLOAD_RECIPES;
        // The network check comes first; with no active or connecting network nothing on the
        // client is called.
        if (isConnected(getActivity())) {
            if (mGoogleApiClient.isConnected()) {
                writeDataToDrive();
            } else {
                // Connecting is asynchronous; the upload then starts from onConnected because
                // mDriveReason is UPLOAD_RECIPES.
                mGoogleApiClient.connect();
            }
        } else {
            mView.onShowMessageDialog(getString(R.string.no_network_connection));
        }
    }


    @Override
    public void onGetDataFromGoogleDrive() {
        mDriveReason = ConnectToDriveReason.DOWNLOAD_RECIPES;
        if (isConnected(getActivity())) {
            if (mGoogleApiClient.isConnected()) {
                openListOfDriveFolders();
            } else {
                // As with uploads, onConnected opens the picker because mDriveReason is
                // DOWNLOAD_RECIPES.
                mGoogleApiClient.connect();
            }
        } else {
            mView.onShowMessageDialog(getString(R.string.no_network_connection));
        }
    }

    @Override
    public void onGoogleDriveBackupFinished(boolean result) {
        String text;
        // Receives the upload outcome; only the message text differs between success and failure.
        if (result) {
            text = getString(R.string.recipe_uploaded);
        } else {
            text = getString(R.string.error_while_uploading);
        }
        mView.onShowMessageDialog(text);
    }

    @Override
    public void onSdCardBackupFinished(boolean result) {
        String text;
        if (result) {
            text = getString(R.string.saved_to_sd);
        } else {
            text = getString(R.string.error_saving_to_sd);
        }
        mView.onShowMessageDialog(text);
    }

    @Override
    public void onImportRecipesFromDrive(DriveId driveId) {
        mView.onShowWaitingDialog();
        try {
            DriveFile file = driveId.asDriveFile();
            // The file is opened read-only and read in the callback; a failed status and a false
            // result from RecipeImporter both show the cannot-read message.
            file.open(mGoogleApiClient, DriveFile.MODE_READ_ONLY, null)
                    .setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>() {
                        @Override
                        public void onResult(DriveApi.DriveContentsResult driveContentsResult) {
                            if (driveContentsResult.getStatus().isSuccess()) {
                                RecipeImporter recipeImporter = new RecipeImporter(getActivity());
                                if (recipeImporter.importRecipeFromDriveContents(driveContentsResult.getDriveContents())) {
                                    mView.onShowMessageDialog(getString(R.string.recipe_imported));
                                } else {
                                    mView.onShowMessageDialog(getString(R.string.cannot_read_file));
                                }
                            } else {
                                mView.onShowMessageDialog(getString(R.string.cannot_read_file));
                            }

                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while starting the open show the same message; the callback's own
            // work runs outside this try.
            mView.onShowMessageDialog(getString(R.string.cannot_read_file));
        }

    }


    /**
     * Share island
     */

    @Override
    public void onShareApp() {
        // The app package is appended to the store link, giving
        // "...details?id=com.synerel.recipecalculator".
        String shareBody = getString(R.string.hi_message) + "\n\n" + PLAY_STORE_LINK + "com.synerel.recipecalculator";
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");
        // The chooser lets the user pick which app sends the text.
        startActivity(Intent.createChooser(sharingIntent, getResources().getText(R.string.share_app)));
    }


    /**
     * Backup and restore from SD card island
     */

    @Override
    public void onSaveDataToSDCard() {
        mView.onShowWaitingDialog();
        // The helper receives this presenter as its SdCardBackupListener, whose
        // onSdCardBackupFinished shows the outcome.
        new SdCardHelper(getActivity(), BACKUP_FILE_NAME, this).saveDatabaseToSdCard();
    }

    @Override
    public void onGetDataFromSDCard() {
        Intent browseFiles = new Intent(getContext(), BrowsFilesActivity.class);
        // The browser restores the chosen file itself and shows the outcome; no result comes back.
        startActivityForResult(browseFiles, SELECT_FILE_REQUEST);
    }

    @Override
    public void onConnectToCakePlace() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synerel.development.cakeplace"));
        // Restricting the intent to the Play Store package opens the listing in that app rather
        // than in a browser.
        intent.setPackage("com.android.vending");
        startActivity(intent);

    }

    private void writeDataToDrive() {
        mView.onShowWaitingDialog();
        // Fresh, empty Drive contents are requested first; the upload task then gets them together
        // with the client, the local database file path and the backup name.
        Drive.DriveApi.newDriveContents(mGoogleApiClient)
                .setResultCallback(new ResultCallback<DriveApi.DriveContentsResult>() {
                    @Override
                    public void onResult(DriveApi.DriveContentsResult driveContentsResult) {
                        if (driveContentsResult.getStatus().isSuccess()) {
                            DriveContents driveContents = driveContentsResult.getDriveContents();
                            // Kept in a field so onDestroy can cancel it.
                            mUploadFileToDriveTask = new UploadFileToDriveTask(StartAppPresenter.this);
                            mUploadFileToDriveTask.execute(driveContents, mGoogleApiClient,
                                    DatabaseOpenHelper.getDatabasePath(getActivity()), BACKUP_FILE_NAME);
                        } else {
                            mView.onShowMessageDialog(getString(R.string.cannot_connect_to_drive));
                        }

                    }
                });
    }

    private void openListOfDriveFolders() {
        // The new contents are never written to; a successful request only confirms the client
        // works before the Drive file picker is launched.
        ResultCallback<DriveApi.DriveContentsResult> contentsOpenedCallback = new ResultCallback<DriveApi.DriveContentsResult>() {
            @Override
            public void onResult(DriveApi.DriveContentsResult driveContentsResult) {
                if (driveContentsResult.getStatus().isSuccess()) {
                    IntentSender intentSender = Drive.DriveApi
                            .newOpenFileActivityBuilder()
                            .setMimeType(new String[]{"text/plane"})
                            .build(mGoogleApiClient);
                    try {
                        // Launched from the activity, so the picked file arrives in the activity's
                        // result handler under REQUEST_OPEN_FOLDER_LIST.
                        getActivity().startIntentSenderForResult(intentSender, AppConstants.REQUEST_OPEN_FOLDER_LIST, null, 0, 0, 0);
                    } catch (IntentSender.SendIntentException e) {
                        mView.onShowMessageDialog(getString(R.string.cannot_connect_to_drive));
                    }
                } else {
                    mView.onShowMessageDialog(getString(R.string.cannot_connect_to_drive));
                }
            }
        };

        Drive.DriveApi.newDriveContents(mGoogleApiClient)
                .setResultCallback(contentsOpenedCallback);
    }

    /**
     * Counts a network that is connected or still connecting as online; a missing service or no
     * active network gives false.
     */
    private static boolean isConnected(Context context) {
        ConnectivityManager service = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (service != null) {
            activeNetwork = service.getActiveNetworkInfo();
        }
        return activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();
    }
}
