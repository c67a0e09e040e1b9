/*
 * Backs the new-recipe screen by holding the Recipe being edited, copying what the user typed into
 * it and saving it through RecipeDataHelper. onAttach must run first, because it takes the host
 * context as the contract's View and creates the data helper. setRecipe must come before any
 * method that reads the recipe. Shape selection is ignored while no recipe is set.
 * onUpdateRecipeData pulls the name, description, default measurement system and pan sizes from
 * the view's binding in one pass.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.view.View;

import com.synerel.recipecalculator.contracts.StartNewRecipeContract;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.databinding.ActivityStartNewRecipeBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.StringUtils;

public class StartNewRecipePresenter extends PresenterFragment implements StartNewRecipeContract.Presenter {

  private StartNewRecipeContract.View mView;

  private Recipe mRecipe;

  private RecipeDataHelper mRecipeDataHelper;

  public static StartNewRecipePresenter newInstance() {
    return new StartNewRecipePresenter();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // The host activity must implement StartNewRecipeContract.View, or this cast throws
    // ClassCastException.
    mView = (StartNewRecipeContract.View) context;

    mRecipeDataHelper = new RecipeDataHelper(context);
  }

  @Override
  public void onShapeSelected(CakeShape cakeShape) {
    // A shape picked before setRecipe is dropped rather than remembered.
    if (mRecipe != null) {
      mRecipe.setShape(cakeShape);
    }
  }

  @Override
  public void setRecipe(Recipe recipe) {
    this.mRecipe = recipe;
  }

  @Override
  public boolean isExistingRecipe() {
    return mRecipeDataHelper.existInDatabase(mRecipe);
  }

  @Override
  public void onSaveRecipe() {
    // Saving always goes through updateRecipe. The presenter does not branch on isExistingRecipe,
    // so callers that need to tell new from existing recipes ask it themselves.
    mRecipeDataHelper.updateRecipe(mRecipe);
  }

  @Override
  public Recipe getRecipe() {
    return mRecipe;
  }

  @Override
  public void onUpdateRecipeData() {
    // Unlike onShapeSelected, this does not check mRecipe for null, so setRecipe must have been
    // called.
    ActivityStartNewRecipeBinding binding = mView.getBinding();
    mRecipe.setName(binding.recipeNameView.getText().toString());
    mRecipe.setDescription(binding.recipeDescription.getText().toString());
    mRecipe.setMeasurementSystem(PreferencesHelper.getDefaultMeasurementSystem(getActivity()));
    setRecipeSize(mRecipe, binding);
  }

  private void setRecipeSize(Recipe recipe, ActivityStartNewRecipeBinding binding) {
    // Only the visible size container is read. The single-side layout sets just the first side,
    // and the two-side layout sets both. If neither is visible, the sizes stay as they were. An
    // empty field also leaves its side unchanged instead of writing 0.
    if (binding.singleSideContainer.getRoot().getVisibility() == View.VISIBLE) {
      String sideSize = binding.singleSideContainer.sideSize.getText().toString();
      if (!sideSize.isEmpty()) {
        // Commas and spaces are normalised first, so "12,5" parses as 12.5, and a lone sign or
        // point reads as 0.
        recipe.setFirstSide(Float.valueOf(StringUtils.convertToFloatFormat(sideSize)));
      }
    } else if (binding.twoSidesContainer.getRoot().getVisibility() == View.VISIBLE) {
      String firstSide = binding.twoSidesContainer.firtsSideSize.getText().toString();
      if (!firstSide.isEmpty()) {
        recipe.setFirstSide(Float.valueOf(StringUtils.convertToFloatFormat(firstSide)));
      }
      String secondSide = binding.twoSidesContainer.secondSideSize.getText().toString();
      if (!secondSide.isEmpty()) {
        recipe.setSecondSide(Float.valueOf(StringUtils.convertToFloatFormat(secondSide)));
      }
    }
  }
}
