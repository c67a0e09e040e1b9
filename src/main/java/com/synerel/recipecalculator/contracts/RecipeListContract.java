/*
 * Declares the recipe list. The presenter supplies recipes, handles deletion with undo, combines
 * recipes, toggles selection and, via ConfigurableContract, allows new recipes. The view reloads,
 * removes, restores, and hears when too few recipes exist to combine.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public interface RecipeListContract {

    interface View extends SelectRecipeContract {
        void onReloadRecipeList(List<Recipe> recipeList);

        void onRestoreRecipe(int index);

        void onDeletedRecipe(int index, Recipe recipe);

        void onNotEnoughRecipesForCombination();
    }

    interface Presenter extends ConfigurableContract {

        List<Recipe> getAllRecipes();

        void onDeletionConfirmed(Recipe recipe);

        void onUndoDeletion(Recipe recipe, int position);

        void onCombineRecipes();

        void onRecipeListChanged();

        boolean showSelection();

        void setShowSelection(boolean showSelection);
    }
}
