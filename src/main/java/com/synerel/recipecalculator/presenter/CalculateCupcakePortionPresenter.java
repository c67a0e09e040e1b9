/*
 * Works out the cost of one cupcake for a recipe and keeps the recipe's shape for the view. Until
 * setRecipe is called, the price is 0 and the shape is null.
 */
package com.synerel.recipecalculator.presenter;

import com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.StringUtils;

public class CalculateCupcakePortionPresenter extends PresenterFragment implements CalculateCupcakePortionContract.Presenter {

    private float mPrice;
    private CakeShape mShape;

    public static CalculateCupcakePortionPresenter newInstance() {
        return new CalculateCupcakePortionPresenter();
    }

    @Override
    public String getPricePerUnit() {
        return StringUtils.convertToStringTwoSignPrecision(mPrice);
    }

    @Override
    public void setRecipe(Recipe recipe) {
        calculatePrice(recipe);
        mShape = recipe.getShape();
    }

    @Override
    public CakeShape getShape() {
        return mShape;
    }

    private void calculatePrice(Recipe recipe) {
        // Example: a recipe price of 12 over 4 cupcakes gives 3. A count of 0 or less yields 0
        // instead of dividing by zero.
        if (recipe.getCupcakeNumber() > 0) {
            mPrice = recipe.getPrice() / recipe.getCupcakeNumber();
        } else {
            mPrice = 0;
        }
    }

}
