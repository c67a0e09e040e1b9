/*
 * Backs up the app's database file to a folder on external storage and reports the result to an
 * SdCardBackupListener. saveDatabaseToSdCard checks that storage is mounted, makes sure the folder
 * exists and creates a time-stamped file in it. DataWriter then copies the database into that
 * file. Every path ends in exactly one listener call, made on the caller's thread.
 */
package com.synerel.recipecalculator.backup.sdCard;

import android.content.Context;
import android.os.Environment;

import com.synerel.recipecalculator.backup.DataWriter;
import com.synerel.recipecalculator.contracts.SdCardBackupListener;
import com.synerel.recipecalculator.data.database_helpers.DatabaseOpenHelper;
import com.synerel.recipecalculator.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SdCardHelper {

    private static final String FOLDER_NAME = "PriceMyCakeData";

    private Context mContext;
    private String mFileName;

    private SdCardBackupListener mListener;

    public SdCardHelper(Context context, String fileName, SdCardBackupListener listener) {
        mContext = context;
        mFileName = fileName;
        mListener = listener;
    }

    public void saveDatabaseToSdCard() {
        if (!sdCardIsAvailable()) {
            mListener.onSdCardBackupFinished(false);
            return;
        }
        File root = Environment.getExternalStorageDirectory();
        File dir = new File(root, FOLDER_NAME);
        // mkdir creates only the last folder level under the external storage root, and if that
        // fails the backup reports false.
        if (dir.exists() || dir.mkdir()) {
            try {
                // A file name of backup becomes backup, an underscore, then the current time
                // stamp.
                String fileName = mFileName + "_" + StringUtils.getCurrentTimeStamp();
                File file = new File(dir, fileName);
                FileOutputStream outputStream = new FileOutputStream(file);

                DataWriter dataWriter = new DataWriter(DatabaseOpenHelper.getDatabasePath(mContext), outputStream);
                mListener.onSdCardBackupFinished(dataWriter.write());
            } catch (FileNotFoundException e) {
                mListener.onSdCardBackupFinished(false);
            }
        } else {
            mListener.onSdCardBackupFinished(false);
        }
    }

    private boolean sdCardIsAvailable() {
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }
}
