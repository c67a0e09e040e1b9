/*
 * Callbacks for a confirm-or-cancel choice, with a Bundle passed on confirm.
 */
package com.synerel.recipecalculator.view.dialogs.confirmation_dialog;

import android.os.Bundle;

public interface ConfirmationDialogListener {

    void onConfirmed(Bundle bundle);

    void onCanceled();
}
