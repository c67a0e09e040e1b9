/*
 * Backs the recipe detail screen by holding the shown Recipe and flattening its ingredients,
 * sub-recipes and extras into one Component list for display. It also deletes the recipe through
 * RecipeDataHelper and then tells the view. onAttach sets the view and the data helper, and
 * onDetach clears the view, so onDeleteRecipe only works while attached.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.ViewRecipeContract;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;

import java.util.ArrayList;
import java.util.List;

public class ViewRecipePresenter extends PresenterFragment implements ViewRecipeContract.Presenter {

  private Recipe mRecipe;

  private ViewRecipeContract.View mView;

  private RecipeDataHelper mRecipeDataHelper;

  private List<Component> mComponentList;

  public static ViewRecipePresenter newInstance() {
    return new ViewRecipePresenter();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    mView = (ViewRecipeContract.View) context;

    mRecipeDataHelper = new RecipeDataHelper(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // After this, onDeleteRecipe would fail on the null view when it calls onRecipeDeleted.
    mView = null;
  }

  @Override
  public void setRecipe(Recipe recipe) {
    this.mRecipe = recipe;
    // The component list is rebuilt on every setRecipe, so getComponentList returns null until the
    // first call.
    buildAddedComponentList(recipe);
  }

  @Override
  public Recipe getRecipe() {
    return mRecipe;
  }

  @Override
  public void onDeleteRecipe() {
    mRecipeDataHelper.deleteRecipe(mRecipe);
    mView.onRecipeDeleted();
  }

  @Override
  public List<Component> getComponentList() {
    return mComponentList;
  }

  /**
   * The order is fixed: all ingredients, then sub-recipes, then extras, each in its own list
   * order. For example, 2 ingredients, 1 sub-recipe and 1 extra land at positions 0-1, 2 and 3.
   * Any of the three lists being null throws.
   */
  private void buildAddedComponentList(Recipe recipe) {
    List<Ingredient> ingredientList = recipe.getIngredientList();
    List<Recipe> subRecipes = recipe.getRecipeList();
    List<Extra> extras = recipe.getExtraList();
    mComponentList = new ArrayList<>();
    for (Component component : ingredientList) {
      mComponentList.add(component);
    }
    for (Component component : subRecipes) {
      mComponentList.add(component);
    }
    for (Component component : extras) {
      mComponentList.add(component);
    }
  }
}
