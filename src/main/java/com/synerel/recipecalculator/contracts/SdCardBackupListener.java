/*
 * Single callback that receives whether an SD card backup succeeded.
 */
package com.synerel.recipecalculator.contracts;

public interface SdCardBackupListener {

    void onSdCardBackupFinished(boolean success);
}
