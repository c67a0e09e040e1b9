package com.synerel.recipecalculator.view.dialogs.download_recipes_options_dialog;

/**
 * An interface to receive events from this dialog on whether he chose to download recips from the
 * SD card or from Google Drive
 */
public interface DownloadOptionsDialogListener {

    /**
     * Notifies listeners of a download request from the SD card
     */
    void downloadFromSDCard();

    /**
     * Notifies listeners of a download request from Google Drive
     */
    void downloadFromGoogleDrive();
}
