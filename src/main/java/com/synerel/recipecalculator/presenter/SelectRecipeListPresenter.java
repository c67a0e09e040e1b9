/*
 * Supplies the recipes for a selection screen: on attach it reads all recipes once from
 * RecipeDataHelper and keeps them, and getAllRecipes returns that stored list.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.SelectRecipeListContract;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public class SelectRecipeListPresenter extends PresenterFragment implements SelectRecipeListContract.Presenter {
    private List<Recipe> mRecipeList;

    public static SelectRecipeListPresenter newInstance() {
        return new SelectRecipeListPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RecipeDataHelper recipeDataHelper = new RecipeDataHelper(context);
        // Loaded on each attach, so the list reflects the database only as of that moment.
        mRecipeList = recipeDataHelper.getAllRecipes();
    }

    @Override
    public List<Recipe> getAllRecipes() {
        return mRecipeList;
    }
}
