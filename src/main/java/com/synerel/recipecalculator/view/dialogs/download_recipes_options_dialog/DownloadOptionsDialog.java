/*
 * Shows a dialog whose layout is inflated with data binding and given this fragment as its
 * handler, so the layout's click bindings call the three public methods that take a View. Both
 * download methods forward the choice to the host's listener and then dismiss, while cancel only
 * dismisses. The listener comes from onAttach, so the host must implement
 * DownloadOptionsDialogListener.
 */
package com.synerel.recipecalculator.view.dialogs.download_recipes_options_dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.databinding.DialogDownloadOptionsBinding;

public class DownloadOptionsDialog extends DialogFragment {

    private DownloadOptionsDialogListener mListener;

    public static DownloadOptionsDialog newInstance() {
        return new DownloadOptionsDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host context does not implement
        // DownloadOptionsDialogListener.
        mListener = (DownloadOptionsDialogListener) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflate the layout using Data Binding
        DialogDownloadOptionsBinding binding =
            DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_download_options, null, false);
        // Give access to the handler methods
        binding.setHandler(this);
        // Create the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * Called by the binding with the clicked view, which goes unused. The listener is told before
     * the dialog is dismissed.
     */
    public void downloadFromGoogleDrive(View v) {
        mListener.downloadFromGoogleDrive();
        dismiss();
    }

    public void downloadFromSDCard(View v) {
        mListener.downloadFromSDCard();
        dismiss();
    }

    public void onCancel(View v) {
        dismiss();
    }
}
