// Stand-in for Google Play services' Drive API entry points: new contents, the root folder (the
// local Drive folder) and the file picker.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.ByteArrayOutputStream;

public class DriveApi {

    DriveApi() {
    }

    /**
     * Empty contents to write into; DriveFolder.createFile stores what was written.
     */
    public PendingResult<DriveContentsResult> newDriveContents(GoogleApiClient client) {
        DriveContents contents = new DriveContents(null, new ByteArrayOutputStream());
        return new PendingResult<>(new DriveContentsResult(Status.RESULT_SUCCESS, contents));
    }

    public OpenFileActivityBuilder newOpenFileActivityBuilder() {
        return new OpenFileActivityBuilder();
    }

    public DriveFolder getRootFolder(GoogleApiClient client) {
        return new DriveFolder(Drive.getFolder(client.getContext()));
    }

    public static class DriveContentsResult implements Result {
        private final Status mStatus;
        private final DriveContents mDriveContents;

        DriveContentsResult(Status status, DriveContents driveContents) {
            mStatus = status;
            mDriveContents = driveContents;
        }

        @Override
        public Status getStatus() {
            return mStatus;
        }

        /**
         * Null when the status is a failure.
         */
        public DriveContents getDriveContents() {
            return mDriveContents;
        }
    }
}
