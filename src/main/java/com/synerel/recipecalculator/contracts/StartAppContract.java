/*
 * Declares the start screen's view and presenter. The presenter handles sharing, importing a
 * database, and saving or loading data on the SD card and Google Drive, including import by Drive
 * id. The view shows waiting and message dialogs.
 */
package com.synerel.recipecalculator.contracts;

import com.google.android.gms.drive.DriveId;

public interface StartAppContract {

    interface View {
        void onShowWaitingDialog();

        void onShowMessageDialog(String text);
    }

    interface Presenter extends ConfigurableContract {
        void onShareApp();

        void onConnectToCakePlace();

        void onImportDatabase();

        void onDatabaseImportFinished(boolean success);

        void onContinueGoogleDriveOperation();

        void onGetDataFromSDCard();

        void onSaveDataToSDCard();

        void onGetDataFromGoogleDrive();

        void onSaveDataToGoogleDrive();

        void onImportRecipesFromDrive(DriveId driveId);
    }
}
