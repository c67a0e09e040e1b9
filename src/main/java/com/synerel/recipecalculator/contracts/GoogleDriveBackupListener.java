/*
 * Single callback that receives whether a Google Drive backup succeeded.
 */
package com.synerel.recipecalculator.contracts;

public interface GoogleDriveBackupListener {

    void onGoogleDriveBackupFinished(boolean success);
}
