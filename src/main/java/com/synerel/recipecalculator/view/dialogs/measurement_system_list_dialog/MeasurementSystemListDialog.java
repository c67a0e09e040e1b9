/*
 * Shows a list of measurement systems in an AlertDialog and reports the tapped one to the host
 * activity, which is cast to the listener in onAttach. onCreateDialog fills mMeasurementSystems
 * and hands the same array to both the adapter and onItemClick. A tap therefore maps straight from
 * list position to system. Both a selection and the Cancel button dismiss the dialog.
 */
package com.synerel.recipecalculator.view.dialogs.measurement_system_list_dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.MeasurementSystem;

/**
 * Lets the user choose one of the selectable measurement systems. The host activity must implement
 * MeasurementSystemListDialogListener.
 */
public class MeasurementSystemListDialog extends DialogFragment
        implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {

    private MeasurementSystemListDialogListener mListener;
    private MeasurementSystem[] mMeasurementSystems;

    public static MeasurementSystemListDialog newInstance() {
        return new MeasurementSystemListDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails at once with ClassCastException if the host does not implement
        // MeasurementSystemListDialogListener.
        mListener = (MeasurementSystemListDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The adapter and onItemClick share this array, so a position indexes it directly.
        mMeasurementSystems = MeasurementSystem.getSelectableSystems();

        // Same list layout as the measurement unit dialog.
        View view = View.inflate(getActivity(), R.layout.dialog_measurement_list, null);
        // findViewById's generic return type lets the result be assigned as a ListView without a
        // cast.
        ListView list = view.findViewById(R.id.measurement_list_view);
        list.setAdapter(new MeasurementSystemAdapter(mMeasurementSystems, getActivity()));
        // Item taps go to onItemClick below, not to the dialog's buttons.
        list.setOnItemClickListener(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_measurement_system);
        builder.setView(view);
        // Cancel reports no choice; onClick below just dismisses.
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (mListener != null) {
            // Indexes the array set in onCreateDialog, which is filled again every time the dialog
            // is rebuilt, so positions match the adapter's rows.
            mListener.onMeasurementSystemSelected(mMeasurementSystems[position]);
        }
        // Dismisses even when no listener is attached, so a tap always closes the list.
        dismiss();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Only the Cancel button uses this listener, so which is not checked.
        dismiss();
    }
}
