/*
 * Callback to start editing a component, which two view contracts extend.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;

public interface IngredientHelperContract {

    void onStartEditComponent(Component component);
}
