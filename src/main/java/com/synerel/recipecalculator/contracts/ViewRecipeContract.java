/*
 * Declares showing one recipe: the presenter holds it, lists its components and deletes it, and
 * the view hears when deletion is done.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public interface ViewRecipeContract {

    interface View extends IngredientHelperContract {
        void onRecipeDeleted();

    }

    interface Presenter {

        void setRecipe(Recipe recipe);

        Recipe getRecipe();

        List<Component> getComponentList();

        void onDeleteRecipe();
    }
}
