/*
 * Declares converting a recipe to another cake shape. The presenter lists shapes, takes the
 * selected one and converts using two values and a cupcake count.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;

public interface RecipeConversionContract {

    interface View {
        void onRecipeConverted();
    }

    interface Presenter {
        CakeShape[] getCakeShapes();

        Recipe getRecipe();

        void setRecipe(Recipe recipe);

        void onNewShapeSelected(CakeShape shape);

        void convertRecipe(float firstValue, float secondValue, int cupcakes);
    }

}
