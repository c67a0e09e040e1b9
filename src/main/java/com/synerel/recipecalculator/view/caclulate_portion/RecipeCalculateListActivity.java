/*
 * Reuses the recipe selection list and uses the chosen recipe's shape to decide what comes next: a
 * message, or one of two calculator screens.
 */
package com.synerel.recipecalculator.view.caclulate_portion;

import android.content.Intent;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;
import com.synerel.recipecalculator.view.recipe_list.SelectRecipeListActivity;

public class RecipeCalculateListActivity extends SelectRecipeListActivity {

    private static final String MESSAGE_DIALOG_TAG = "message_dialog";

    @Override
    public void onRecipeSelected(Recipe recipe) {

        // Unshaped and cream recipes get an explanatory message instead of a calculator. Cookies
        // and cupcakes share the per-piece calculator, and every other shape opens the general
        // one.
        CakeShape shape = recipe.getShape();
        if(shape == CakeShape.NONE){
            MessageDialog.newInstance(getString(R.string.cannot_calculate))
                    .show(getSupportFragmentManager() , MESSAGE_DIALOG_TAG );
        }else if(shape == CakeShape.CREAM){
            MessageDialog.newInstance(getString(R.string.cannot_calculate_cream))
                    .show(getSupportFragmentManager() , MESSAGE_DIALOG_TAG );
        }else if(shape == CakeShape.COOKIE || shape == CakeShape.CUPCAKE){
            Intent toCalculateCupcake = new Intent(this , CalculateCupcakePortionsActivity.class);
            // The recipe travels as a parcelable under the key both calculator screens read in
            // setupPresenter.
            toCalculateCupcake.putExtra("recipe_extra" , recipe);
            startActivity(toCalculateCupcake);
        }else{
            Intent toCalculate = new Intent(this , CalculatePortionsActivity.class);
            toCalculate.putExtra("recipe_extra" , recipe);
            startActivity(toCalculate);
        }
    }
}
