/*
 * newInstance stores the message and both option labels in the fragment's arguments.
 * onCreateDialog reads them back to build an AlertDialog, so a recreated dialog shows the same
 * text. Both buttons report to onClick, which calls the host listener; the listener is set in
 * onAttach and cleared in onDetach.
 */
package com.synerel.recipecalculator.view.dialogs.options_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Shows a message with two labelled options; the host activity must implement
 * OptionsDialogListener. Option one is the positive button, option two the negative one, and back
 * only closes the dialog.
 */
public class OptionsDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Bundle keys shared by newInstance and onCreateDialog; a mismatch would make getString return
     * null.
     */
    private static final String MESSAGE_EXTRA = "message";
    private static final String OPTION_ONE_EXTRA = "option_one";
    private static final String OPTION_TWO_EXTRA = "option_two";

    private OptionsDialogListener mListener;

    /**
     * Labels are plain strings rather than resource ids, so callers can pass text built at run
     * time.
     */
    public static OptionsDialog newInstance(String message, String optionOne, String optionTwo) {
        Bundle args = new Bundle();
        args.putString(MESSAGE_EXTRA, message);
        args.putString(OPTION_ONE_EXTRA, optionOne);
        args.putString(OPTION_TWO_EXTRA, optionTwo);
        OptionsDialog dialog = new OptionsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement OptionsDialogListener.
        mListener = (OptionsDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(args.getString(MESSAGE_EXTRA));
        // The first option becomes the positive button and the second the negative button,
        // matching the branches in onClick.
        builder.setPositiveButton(args.getString(OPTION_ONE_EXTRA), this);
        builder.setNegativeButton(args.getString(OPTION_TWO_EXTRA), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Null after onDetach; a click arriving then selects nothing.
        if (mListener != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mListener.onOptionOneSelected();
            } else {
                mListener.onOptionTwoSelected();
            }
        }
    }
}
