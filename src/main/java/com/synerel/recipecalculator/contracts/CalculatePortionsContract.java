/*
 * A presenter takes a recipe and returns party and wedding portion counts and prices as strings;
 * the view is empty.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Recipe;

public interface CalculatePortionsContract {

    interface View {

    }

    interface Presenter {

        void setRecipe(Recipe recipe);

        String getNumberOfPartyPortions();

        String getPartyPortionPrice();

        String getNumberOfWeddingPortions();

        String getWeddingPortionPrice();
    }
}
