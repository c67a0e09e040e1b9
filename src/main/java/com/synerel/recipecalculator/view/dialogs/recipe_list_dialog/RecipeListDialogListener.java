package com.synerel.recipecalculator.view.dialogs.recipe_list_dialog;

import com.synerel.recipecalculator.model.Recipe;

/**
 * Receives the recipe the user taps in RecipeListDialog.
 */
public interface RecipeListDialogListener {

    void onRecipeSelected(Recipe recipe);
}
