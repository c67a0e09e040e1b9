/*
 * Drives conversion of one recipe to new pan dimensions or a new cupcake count. setRecipe must
 * come first: it stores the recipe, builds the origin configuration from it and works out which
 * shapes the user may switch between. convertRecipe writes the new dimensions into that same
 * recipe object, has RecipeConverter convert its ingredients against the origin configuration,
 * then tells the view.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.RecipeConversionContract;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.RecipeConverter;

import java.util.ArrayList;
import java.util.List;

public class RecipeConversionPresenter extends PresenterFragment implements RecipeConversionContract.Presenter {
    private Recipe mRecipe;
    private RecipeConversionContract.View mView;
    private CakeShape[] mCakeShapes;
    private RecipeConverter mRecipeConverter;
    private RecipeConverter.RecipeConfiguration mOriginConfig;

    public static RecipeConversionPresenter newInstance() {
        return new RecipeConversionPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mView = (RecipeConversionContract.View) context;
        mRecipeConverter = new RecipeConverter(context);
    }

    @Override
    public void onNewShapeSelected(CakeShape newSelectedShape) {
        mRecipe.setShape(newSelectedShape);
    }

    @Override
    public void setRecipe(Recipe recipe) {
        mRecipe = recipe;
        // Built once per setRecipe and passed as the origin to every later convertRecipe call.
        mOriginConfig = new RecipeConverter.RecipeConfiguration(mRecipe);
        mCakeShapes = buildCakeShapesForRecipe(recipe);
    }

    @Override
    public Recipe getRecipe() {
        return mRecipe;
    }

    @Override
    public CakeShape[] getCakeShapes() {
        return mCakeShapes;
    }

    @Override
    public void convertRecipe(float firstValue, float secondValue, int cupcakes) {
        // These setters change the recipe that getRecipe returns, since no copy is made here.
        mRecipe.setFirstSide(firstValue);
        mRecipe.setSecondSide(secondValue);
        mRecipe.setCupcakeNumber(cupcakes);
        mRecipeConverter.convertRecipeIngredients(mRecipe, mOriginConfig);
        mView.onRecipeConverted();
    }

    private CakeShape[] buildCakeShapesForRecipe(Recipe recipe) {
        List<CakeShape> shapeList = new ArrayList<>();
        // Round, square and rectangular pans can be swapped for each other; cupcakes and cookies
        // keep only their own shape, and a shape not listed here gives an empty array.
        switch (recipe.getShape()) {
            case ROUND:
            case SQUARE:
            case RECTANGULAR:
                shapeList.add(CakeShape.ROUND);
                shapeList.add(CakeShape.SQUARE);
                shapeList.add(CakeShape.RECTANGULAR);
                break;
            case CUPCAKE:
                shapeList.add(CakeShape.CUPCAKE);
                break;
            case COOKIE:
                shapeList.add(CakeShape.COOKIE);
                break;
        }
        return shapeList.toArray(new CakeShape[shapeList.size()]);
    }
}
