/*
 * Callback receiving a selected recipe, which two view contracts extend.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Recipe;

public interface SelectRecipeContract {

    void onRecipeSelected(Recipe recipe);
}
