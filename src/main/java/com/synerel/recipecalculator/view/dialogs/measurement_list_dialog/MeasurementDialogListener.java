package com.synerel.recipecalculator.view.dialogs.measurement_list_dialog;

import com.synerel.recipecalculator.model.Measurement;

/**
 * Used to listen for click events to facilitate communication between the
 * {@link MeasurementListDialog} and the host activity
 */
public interface MeasurementDialogListener {

    /**
     * Notifies the host activity that a measurement was selected
     *
     * @param measurement The measurement selected
     */
    void onMeasurementSelected(Measurement measurement);
}
