/*
 * Reuses the recipe picker from SelectRecipeListActivity for conversion. Picking a recipe with no
 * shape or a cream recipe shows a message dialog. Any other shape opens RecipeConversionActivity
 * with the recipe under "recipe_extra".
 */
package com.synerel.recipecalculator.view.recipe_conversion;

import android.content.Intent;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;
import com.synerel.recipecalculator.view.recipe_list.SelectRecipeListActivity;

public class RecipeConversionListActivity extends SelectRecipeListActivity {

    private static final String MESSAGE_DIALOG_TAG = "message_dialog";

    @Override
    public void onRecipeSelected(Recipe recipe) {
        // NONE and CREAM each get their own message string. Every other shape goes on to
        // conversion.
        if (recipe.getShape() == CakeShape.NONE) {
            MessageDialog.newInstance(getString(R.string.cannot_convert))
                    .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        } else if (recipe.getShape() == CakeShape.CREAM) {
            MessageDialog.newInstance(getString(R.string.cannot_convert_cream))
                    .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        } else {
            Intent convertRecipeIntent = new Intent(this, RecipeConversionActivity.class);
            convertRecipeIntent.putExtra("recipe_extra", recipe);
            startActivity(convertRecipeIntent);
            // Finishing the picker removes it from the back stack, so leaving the conversion
            // screen does not return here.
            finish();
        }
    }
}
