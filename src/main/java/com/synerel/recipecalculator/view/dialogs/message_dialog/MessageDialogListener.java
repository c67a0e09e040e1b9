package com.synerel.recipecalculator.view.dialogs.message_dialog;

/**
 * Optional host callback: told when the user has closed a MessageDialog.
 */
public interface MessageDialogListener {

    void onMessageDialogDismissed();
}
