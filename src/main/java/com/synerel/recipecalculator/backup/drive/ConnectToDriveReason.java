package com.synerel.recipecalculator.backup.drive;

/**
 * Enum containing the reason for connecting to google drive
 */
public enum ConnectToDriveReason {
    /**
     * Tells which operation to run once the Drive connection is made.
     */
    UPLOAD_RECIPES,
    DOWNLOAD_RECIPES,
}
