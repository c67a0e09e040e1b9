package com.synerel.recipecalculator.view.dialogs.message_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.synerel.recipecalculator.R;

/**
 * Shows a message with an OK button. A host that implements MessageDialogListener is told when the
 * user closes it, by OK or by back; other hosts need not implement anything.
 */
public class MessageDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String MESSAGE_EXTRA = "message";

    public static MessageDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_EXTRA, message);
        MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getArguments().getString(MESSAGE_EXTRA));
        builder.setPositiveButton(R.string.ok, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        notifyDismissed();
    }

    /**
     * Back or a touch outside. The dismissal that hides the dialog while the activity is recreated
     * comes through neither this nor onClick, so the host is not told then.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        notifyDismissed();
    }

    private void notifyDismissed() {
        if (getActivity() instanceof MessageDialogListener) {
            ((MessageDialogListener) getActivity()).onMessageDialogDismissed();
        }
    }
}
