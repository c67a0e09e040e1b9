/*
 * Callback the host implements to react when the user chooses connect in the dialog.
 */
package com.synerel.recipecalculator.view.dialogs.cakeplace_dialog;

public interface CakePlaceDialogListener {

    void onConnectToCakePlace();
}
