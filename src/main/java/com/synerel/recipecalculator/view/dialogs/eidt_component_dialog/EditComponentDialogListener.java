package com.synerel.recipecalculator.view.dialogs.eidt_component_dialog;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;

/**
 * Used to listen for click events to facilitate communication between the {@link EditComponentDialog}
 * dialog and the host activity
 */
public interface EditComponentDialogListener {

    /**
     * Notifies the host activity that the recipe component has changed
     *
     * @param component     The changed component
     * @param componentType The component's type
     */
    void onComponentPropertiesChanged(Component component, ComponentType componentType);
}
