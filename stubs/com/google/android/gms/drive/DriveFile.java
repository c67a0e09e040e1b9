// Stand-in for Google Play services' Drive file: a file in the local Drive folder, opened for
// reading.
package com.google.android.gms.drive;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class DriveFile {
    /**
     * The only mode the stand-in has: open(...) always opens for reading.
     */
    public static final int MODE_READ_ONLY = 1;

    private final String mName;

    DriveFile(String name) {
        mName = name;
    }

    /**
     * The status fails if the file is no longer in the folder. The file is local, so a listener
     * hears of the whole download at once.
     */
    public PendingResult<DriveApi.DriveContentsResult> open(GoogleApiClient client, int mode,
                                                            DownloadProgressListener listener) {
        File file = new File(Drive.getFolder(client.getContext()), mName);
        DriveApi.DriveContentsResult result;
        try {
            DriveContents contents = new DriveContents(new FileInputStream(file), null);
            result = new DriveApi.DriveContentsResult(Status.RESULT_SUCCESS, contents);
            if (listener != null) {
                listener.onProgress(file.length(), file.length());
            }
        } catch (FileNotFoundException e) {
            result = new DriveApi.DriveContentsResult(Status.RESULT_INTERNAL_ERROR, null);
        }
        return new PendingResult<>(result);
    }

    public interface DownloadProgressListener {
        void onProgress(long bytesDownloaded, long bytesExpected);
    }
}
