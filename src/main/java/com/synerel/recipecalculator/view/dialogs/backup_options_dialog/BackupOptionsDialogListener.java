/*
 * Callbacks the host receives when a backup destination is picked in the backup dialog.
 */
package com.synerel.recipecalculator.view.dialogs.backup_options_dialog;

public interface BackupOptionsDialogListener {
    public void onSaveToSDCard();
    public void onSaveToGoogleDrive();
}
