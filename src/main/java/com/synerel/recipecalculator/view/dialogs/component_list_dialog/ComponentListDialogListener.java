package com.synerel.recipecalculator.view.dialogs.component_list_dialog;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;

/**
 * Implemented by the host of the component list dialog; each callback carries the component type
 * the dialog was opened with.
 */
public interface ComponentListDialogListener {

    void onComponentSelected(Component component, ComponentType componentType);

    void onCreateNewComponent(ComponentType componentType);
}
