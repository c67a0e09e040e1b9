package com.synerel.recipecalculator.view.dialogs.options_dialog;

/**
 * Receives the option the user picks in OptionsDialog, in the order the options were given.
 */
public interface OptionsDialogListener {

    void onOptionOneSelected();

    void onOptionTwoSelected();
}
