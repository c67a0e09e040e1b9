package com.synerel.recipecalculator.view.dialogs.waiting_dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * An indeterminate progress dialog shown while work runs. The user cannot cancel it; the host
 * dismisses it when the work reports back. An empty title shows no title bar.
 */
public class WaitingDialog extends DialogFragment {

    private static final String TITLE_EXTRA = "title";
    private static final String MESSAGE_EXTRA = "message";

    public static WaitingDialog newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(TITLE_EXTRA, title);
        args.putString(MESSAGE_EXTRA, message);
        WaitingDialog dialog = new WaitingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(getArguments().getString(TITLE_EXTRA));
        dialog.setMessage(getArguments().getString(MESSAGE_EXTRA));
        dialog.setIndeterminate(true);
        return dialog;
    }
}
