package com.synerel.recipecalculator.view.dialogs.measurement_list_dialog;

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
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays a list of measurement units for the user to choose from
 */
public class MeasurementListDialog extends DialogFragment
    implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {

  private static final String MEASUREMENT_TYPE = "measurement_type";
  private MeasurementDialogListener mListener;
  private Measurement[] mMeasurements;

  /**
   * Returns an instance of this class
   *
   * @param type A measurement type (mass, volume etc.)
   * @return An instance of this class
   */
  public static MeasurementListDialog newInstance(MeasurementType type) {
    Bundle args = new Bundle();
    args.putString(MEASUREMENT_TYPE, type.name());
    MeasurementListDialog dialog = new MeasurementListDialog();
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the host does not implement MeasurementDialogListener.
    mListener = (MeasurementDialogListener) context;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so that a click after detach does not reach the old host. onItemClick checks for
    // null.
    mListener = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Built in onCreate, before onCreateDialog, so the adapter and onItemClick share the same
    // array.
    buildMeasurements();
  }

  @SuppressLint("InflateParams")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Set up the view
    View view = View.inflate(getActivity(), R.layout.dialog_measurement_list, null);
    ListView list = view.findViewById(R.id.measurement_list_view);
    list.setAdapter(new MeasurementListAdapter(getActivity(), mMeasurements));
    list.setOnItemClickListener(this);

    // Set up the dialog
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(R.string.select_measurement_unit);
    builder.setView(view);
    // Cancel only dismisses the dialog. The listener is not called.
    builder.setNegativeButton(R.string.cancel, this);

    return builder.create();
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    if (mListener != null) {
      // The position indexes mMeasurements directly. This holds because the adapter was built from
      // this same array.
      mListener.onMeasurementSelected(mMeasurements[position]);
    }
    dismiss();
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    // Simply dismiss when we're cancelling
    dismiss();
  }

  private void buildMeasurements() {
    // A missing argument defaults to NONE. An unknown name makes valueOf throw
    // IllegalArgumentException.
    MeasurementType measurementType =
        MeasurementType.valueOf(getArguments().getString(MEASUREMENT_TYPE, MeasurementType.NONE.name()));
    // If we have a MeasurementType defined to get the measurements only of a certain type,
    // we get them only. If not, we return all measurements but temperature
    if (measurementType != MeasurementType.NONE) {
      mMeasurements = Measurement.getMeasurementsByType(measurementType);
    } else {
      List<Measurement> measurementList = new ArrayList<>();
      for (Measurement m : Measurement.values()) {
        if (m.getType() != MeasurementType.TEMPERATURE) {
          measurementList.add(m);
        }
      }
      // The list keeps the declaration order of Measurement.values(). The array is presized so
      // toArray fills it in place.
      mMeasurements = new Measurement[measurementList.size()];
      mMeasurements = measurementList.toArray(mMeasurements);
    }
  }

}
