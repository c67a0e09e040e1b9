package com.synerel.recipecalculator.view.dialogs.measurement_system_list_dialog;

import com.synerel.recipecalculator.model.MeasurementSystem;

/**
 * Used to pass callback events between the meausrement system chooser dialog
 * and the host activity
 */
public interface MeasurementSystemListDialogListener {

  /**
   * Notifies the listener if the user selected a new measurement system
   *
   * @param system The newly selected measurement system
   */
  void onMeasurementSystemSelected(MeasurementSystem system);
}
