// Stand-in for Google Play services' Drive folder: the local Drive folder, where a new file is
// stored under its title.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DriveFolder {
    private final File mFolder;

    DriveFolder(File folder) {
        mFolder = folder;
    }

    /**
     * Writes the bytes written to the contents into a file named by the title; a file with the
     * same title is replaced. The status fails if the file cannot be written.
     */
    public PendingResult<DriveFileResult> createFile(GoogleApiClient client, MetadataChangeSet changeSet,
                                                     DriveContents contents) {
        Status status;
        mFolder.mkdirs();
        try (FileOutputStream outputStream = new FileOutputStream(new File(mFolder, changeSet.getTitle()))) {
            outputStream.write(contents.getWrittenBytes());
            status = Status.RESULT_SUCCESS;
        } catch (IOException e) {
            status = Status.RESULT_INTERNAL_ERROR;
        }
        return new PendingResult<>(new DriveFileResult(status));
    }

    public static class DriveFileResult implements Result {
        private final Status mStatus;

        DriveFileResult(Status status) {
            mStatus = status;
        }

        @Override
        public Status getStatus() {
            return mStatus;
        }
    }
}
