package com.synerel.recipecalculator.view.dialogs.eidt_component_dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.AdapterView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.databinding.DialogEditIngredientPropertiesBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.ingredients_conversion.MeasurementSpinnerAdapter;

/**
 * Dialog for editing the properties of a recipe component (ingredient or sub-recipe)
 */
public class EditComponentDialog extends DialogFragment
        implements DialogInterface.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private static final String ARG_COMPONENT = "component_extra";
    private static final String QUANTITY_EXTRA = "quantity_extra";
    private static final String COMPONENT_TYPE_EXTRA = "component_type_extra";
    private MeasurementSpinnerAdapter mAdapter;
    private DialogEditIngredientPropertiesBinding mBinding;
    private Component mComponent;
    private ComponentType mComponentType;
    private EditComponentDialogListener mListener;

    /**
     * Returns a new instance of this class
     *
     * @param component     The component being edited
     * @param componentType The component's type
     *
     * @return A new instance of this class
     */
    public static EditComponentDialog newInstance(Component component,
                                                  ComponentType componentType) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_COMPONENT, component);
        // The type is stored by enum name and read back with ComponentType.valueOf, so renaming a
        // constant breaks recreating a saved dialog.
        args.putString(COMPONENT_TYPE_EXTRA, componentType.name());
        EditComponentDialog dialog = new EditComponentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement EditComponentDialogListener.
        mListener = (EditComponentDialogListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach does not reach the old host. onClick
        // checks for null.
        mListener = null;
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The component is read from the arguments each time the dialog is built. Only the
        // quantity is restored from saved state.
        mComponent = getArguments().getParcelable(ARG_COMPONENT);
        mComponentType =
                ComponentType.valueOf(getArguments().getString(COMPONENT_TYPE_EXTRA));

        // If we have a saved instance state, it takes precedence over the ingredient quantity sent
        // in to instantiate the view
        setQuantity(savedInstanceState);

        // Build the layout
        View view = View.inflate(getActivity(), R.layout.dialog_edit_ingredient_properties, null);

        // Data bind the view to the ingredient
        mBinding = DataBindingUtil.bind(view);
        // Bound after setQuantity so the view shows the restored quantity rather than the one in
        // the arguments.
        mBinding.setComponent(mComponent);

        // Build the dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);

        // Setup the spinner control for the user to choose the ingredient's measurement unit
        setupMeasurementsSpinner();

        return builder.create();
    }

    // Save the ingredient quantity on configuration changes and if the user navigates away from
    // the app (i.e. presses the home button etc).
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved as raw text, so an empty field survives rotation and is turned into 0 by
        // setQuantity.
        outState.putString(QUANTITY_EXTRA, mBinding.ingredientQuantityView.getText().toString());
    }

    @SuppressWarnings("WrongConstant")
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // If the user pressed the OK button, update the component's fields with user's changes
        // and inform the listener
        if (which == DialogInterface.BUTTON_POSITIVE && mListener != null) {
            // The component is updated before the listener is told, so the listener receives the
            // edited quantity.
            updateComponentProperties();
            mListener.onComponentPropertiesChanged(mComponent, mComponentType);
        }
        // Regardless of which button was pressed, dismiss the dialog
        dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The unit is written to mComponent as soon as it is selected, not on OK. Cancelling does
        // not undo it, but the listener is only notified on OK.
        mComponent.setMeasurement(mAdapter.getItem(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Sets up the measurements selection spinner control
     */
    private void setupMeasurementsSpinner() {
        // Only units of the component's current measurement type are offered, so editing cannot
        // switch, for example, from mass to volume.
        Measurement[] measurements =
                Measurement.getMeasurementsByType(mComponent.getMeasurement().getType());
        mAdapter = new MeasurementSpinnerAdapter(getActivity(), measurements);
        mAdapter.setDropDownViewResource(R.layout.row_spinner_centred);
        mBinding.measurementSpinner.setAdapter(mAdapter);
        // Preselects the component's current unit before the listener is attached.
        mBinding.measurementSpinner.setSelection(
                mAdapter.getPosition(mComponent.getMeasurement()));
        mBinding.measurementSpinner.setOnItemSelectedListener(this);
    }

    private void updateComponentProperties() {
        String quantity = mBinding.ingredientQuantityView.getText().toString();
        quantity = StringUtils.convertToFloatFormat(quantity);
        // Empty text, or only a point, is converted to "0". The field takes only digits and one
        // point, so Float.valueOf gets a number.
        mComponent.setQuantity(Float.valueOf(quantity));
    }

    private void setQuantity(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Empty saved text sets the quantity to 0 rather than keeping the quantity from the
            // arguments.
            String quantity = savedInstanceState.getString(QUANTITY_EXTRA, "");
            if (!quantity.isEmpty()) {
                quantity = StringUtils.convertToFloatFormat(quantity);
                mComponent.setQuantity(Float.valueOf(quantity));
            } else {
                mComponent.setQuantity(0f);
            }
        }
    }

}
