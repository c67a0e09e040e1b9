/*
 * Declares starting or editing a recipe. The presenter holds the recipe, takes a cake shape, says
 * whether it already exists and saves or updates it. The view exposes its binding.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.databinding.ActivityStartNewRecipeBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;

public interface StartNewRecipeContract {

    interface View {
        ActivityStartNewRecipeBinding getBinding();
    }

    interface Presenter {

        Recipe getRecipe();

        void setRecipe(Recipe recipe);

        void onShapeSelected(CakeShape cakeShape);

        boolean isExistingRecipe();

        void onSaveRecipe();

        void onUpdateRecipeData();
    }
}
