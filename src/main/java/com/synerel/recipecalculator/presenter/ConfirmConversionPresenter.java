/*
 * Holds a recipe and lets the user save it either over its existing database row or as a new
 * recipe, notifying the view afterwards. setRecipe also flattens the recipe's ingredients,
 * sub-recipes and extras, in that order, into one component list for display. The database helper
 * and the view are only set in onAttach, so saving requires the fragment to be attached.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.ConfirmConversionContract;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;

import java.util.ArrayList;
import java.util.List;

public class ConfirmConversionPresenter extends PresenterFragment implements ConfirmConversionContract.Presenter {

    private RecipeDataHelper mRecipeDataHelper;
    private ConfirmConversionContract.View mView;

    private Recipe mRecipe;
    private List<Component> mComponentList;

    public static ConfirmConversionPresenter newInstance() {
        return new ConfirmConversionPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mRecipeDataHelper = new RecipeDataHelper(context);

        // The hosting Context must implement the view contract, or this cast throws
        // ClassCastException.
        mView = (ConfirmConversionContract.View) context;
    }

    @Override
    public void setRecipe(Recipe recipe) {
        mRecipe = recipe;
        // The display list is rebuilt for each new recipe, so it always matches mRecipe.
        buildAddedComponentList(recipe);
    }

    @Override
    public Recipe getRecipe() {
        return mRecipe;
    }

    @Override
    public List<Component> getComponentList() {
        return mComponentList;
    }

    @Override
    public void onUpdateRecipe() {
        mRecipeDataHelper.updateRecipe(mRecipe);
        // The view is told only after the update call returns.
        mView.onRecipeSaved();
    }

    @Override
    public void onCreateNewRecipe() {
        // Stores the same recipe object as a new row instead of overwriting the existing one.
        mRecipeDataHelper.storeNewRecipe(mRecipe);
        mView.onRecipeSaved();
    }

    private void buildAddedComponentList(Recipe recipe) {
        List<Ingredient> ingredients = recipe.getIngredientList();
        List<Recipe> recipes = recipe.getRecipeList();
        List<Extra> extras = recipe.getExtraList();

        // Order is ingredients, sub-recipes, extras, which differs from CalculateCostPresenter's
        // ingredients, extras, sub-recipes.
        mComponentList = new ArrayList<>();
        for (Ingredient ingredient : ingredients) {
            mComponentList.add(ingredient);
        }

        for (Recipe r : recipes) {
            mComponentList.add(r);
        }

        for (Extra extra : extras) {
            mComponentList.add(extra);
        }
    }


}
