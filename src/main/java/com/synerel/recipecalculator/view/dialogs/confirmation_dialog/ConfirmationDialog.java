/*
 * newInstance stores the message in the fragment's arguments. onCreateDialog reads it back and
 * builds an AlertDialog whose two buttons both report to onClick. The listener is the host
 * activity, taken in onAttach and dropped in onDetach, so clicks made while detached reach nobody.
 */
package com.synerel.recipecalculator.view.dialogs.confirmation_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.synerel.recipecalculator.R;

/**
 * Asks a yes/no question; the host activity must implement ConfirmationDialogListener. Yes passes
 * the dialog's arguments to onConfirmed, no calls onCanceled, and back only closes the dialog.
 */
public class ConfirmationDialog extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String MESSAGE_EXTRA = "message";

    private ConfirmationDialogListener mListener;

    public static ConfirmationDialog newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_EXTRA, message);
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException right away if the host activity does not implement
        // ConfirmationDialogListener.
        mListener = (ConfirmationDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Arguments survive recreation, so a rebuilt dialog shows the same message.
        builder.setMessage(getArguments().getString(MESSAGE_EXTRA));
        builder.setPositiveButton(R.string.yes, this);
        builder.setNegativeButton(R.string.no, this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Null after onDetach, so a click arriving then is ignored.
        if (mListener != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // The callback gets the same arguments bundle that holds the message.
                mListener.onConfirmed(getArguments());
            } else {
                mListener.onCanceled();
            }
        }
    }
}
