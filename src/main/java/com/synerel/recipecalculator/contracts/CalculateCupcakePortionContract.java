/*
 * Declares a presenter that takes a recipe and returns its shape and a per-unit price string; the
 * view declares no methods.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;

public interface CalculateCupcakePortionContract {

    interface View {

    }

    interface Presenter {

        void setRecipe(Recipe recipe);

        String getPricePerUnit();

        CakeShape getShape();
    }
}
