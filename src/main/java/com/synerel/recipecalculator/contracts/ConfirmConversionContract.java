/*
 * Declares confirming a converted recipe: the presenter exposes the recipe and its components and
 * either updates it or creates a new one.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public interface ConfirmConversionContract {

    interface View {
        void onRecipeSaved();
    }

    interface Presenter {

        Recipe getRecipe();

        void setRecipe(Recipe recipe);

        List<Component> getComponentList();

        void onUpdateRecipe();

        void onCreateNewRecipe();
    }

}
