/*
 * Displays a dialog with cancel and connect buttons, inflated in onCreateView rather than built as
 * an AlertDialog. The host activity is cast to CakePlaceDialogListener on attach. Connect notifies
 * it through onConnectToCakePlace and then dismisses, while cancel only dismisses.
 */
package com.synerel.recipecalculator.view.dialogs.cakeplace_dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.synerel.recipecalculator.R;

public class CakePlaceDialog extends DialogFragment{

    public static final String TAG = "CakePlaceDialog";
    private CakePlaceDialogListener listener;

    public static CakePlaceDialog newInstance(){
        return new CakePlaceDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails with ClassCastException if the host does not implement CakePlaceDialogListener.
        listener = (CakePlaceDialogListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_cake_place, container, false);

        Button cancelButton = v.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button connectButton = v.findViewById(R.id.connectButton);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the host reacts while the dialog is still
                // attached.
                listener.onConnectToCakePlace();
                dismiss();
            }
        });

        return v;
    }
}
