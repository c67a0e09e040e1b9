/*
 * Shows a two-choice backup dialog built from a data-binding layout and passes the user's pick to
 * the host activity. onAttach casts the context to BackupOptionsDialogListener, so the host must
 * implement it. The layout gets this fragment as its handler. Each destination handler calls the
 * listener and then closes the dialog, while cancel only closes it.
 */
package com.synerel.recipecalculator.view.dialogs.backup_options_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.databinding.DialogBackupOptionsBinding;

public class BackupOptionsDialog extends DialogFragment{

    private BackupOptionsDialogListener mListener;

    public static BackupOptionsDialog newInstance() {
        return new BackupOptionsDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // BackupOptionsDialogListener.
        mListener = (BackupOptionsDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBackupOptionsBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_backup_options, null, false);
        // Gives the layout this fragment as handler so it can call the public click methods below;
        // their View argument is unused.
        binding.setHandler(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    public void onSaveToGoogleDrive(View view){
        mListener.onSaveToGoogleDrive();
        dismiss();
    }

    public void onSaveToSDCard(View view){
        mListener.onSaveToSDCard();
        dismiss();
    }

    public void onCancel(View view){
        dismiss();
    }
}
