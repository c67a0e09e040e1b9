/*
 * Declares a recipe picker: the presenter lists all recipes and the view receives the selected
 * one.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public interface SelectRecipeListContract {

    interface View extends SelectRecipeContract {
    }

    interface Presenter {

        List<Recipe> getAllRecipes();
    }
}
