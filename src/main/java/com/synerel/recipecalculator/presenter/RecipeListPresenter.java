/*
 * Holds the recipe list for the main list screen: it loads recipes from RecipeDataHelper when
 * created, pushes them to the view on resume and after changes, and supports deletion with undo
 * and merging selected recipes into one. The helper is created in onAttach, which the fragment
 * lifecycle runs before onCreate reads from it. Deletion is two-step: onDeleteItem edits memory
 * only, and the database row goes in onDeletionConfirmed, after which the list is reloaded from
 * the database.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.os.Bundle;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.RecipeListContract;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;

import java.util.ArrayList;
import java.util.List;

public class RecipeListPresenter extends PresenterFragment implements RecipeListContract.Presenter, ItemTouchHelperListener {

    private List<Recipe> mRecipeList;
    private RecipeDataHelper mRecipeDataHelper;
    private RecipeListContract.View mView;
    /**
     * Flag the view stores and reads back; nothing else here uses it.
     */
    private boolean mShowSelection;

    public static RecipeListPresenter newInstance() {
        return new RecipeListPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mView = (RecipeListContract.View) context;
        mRecipeDataHelper = new RecipeDataHelper(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecipeList = mRecipeDataHelper.getAllRecipes();
    }

    @Override
    public void onResume() {
        super.onResume();
        mView.onReloadRecipeList(mRecipeList);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mView = null;
    }

    @Override
    public List<Recipe> getAllRecipes() {
        return mRecipeList;
    }

    @Override
    public void onRecipeListChanged() {
        mRecipeList = mRecipeDataHelper.getAllRecipes();
        mView.onReloadRecipeList(mRecipeList);
    }

    @Override
    public void onDeleteItem(int position) {
        Recipe recipe = mRecipeList.remove(position);
        mView.onDeletedRecipe(position, recipe);
    }

    @Override
    public void onDeletionConfirmed(Recipe recipe) {
        mRecipeDataHelper.deleteRecipe(recipe);
        // Re-read from the database, replacing the in-memory list that onDeleteItem edited.
        mRecipeList = mRecipeDataHelper.getAllRecipes();
        //need to check view
        if (mView != null) {
            mView.onReloadRecipeList(mRecipeList);
        }
    }

    @Override
    public void onUndoDeletion(Recipe recipe, int position) {
        mRecipeList.add(position, recipe);
        mView.onRestoreRecipe(position);
    }

    @Override
    public boolean canCreateNewRecipe() {
        return mRecipeDataHelper.getCount() < Integer.MAX_VALUE;
    }

    @Override
    public void setShowSelection(boolean showSelection) {
        mShowSelection = showSelection;
    }

    @Override
    public boolean showSelection() {
        return mShowSelection;
    }

    @Override
    public void onCombineRecipes() {
        List<Recipe> selectedRecipes = buildListToCombine();
        // Selection flags were already cleared by buildListToCombine, even when too few recipes
        // are selected.
        if (selectedRecipes.size() < 2) {
            mView.onNotEnoughRecipesForCombination();
        } else {
            Recipe singleRecipe = combineToSingleRecipe(selectedRecipes);
            // The master recipe, an object from the current list, is stored as a new recipe and
            // the list is reloaded.
            mRecipeDataHelper.storeNewRecipe(singleRecipe);
            mRecipeList = mRecipeDataHelper.getAllRecipes();
            mView.onReloadRecipeList(mRecipeList);
        }
    }

    private List<Recipe> buildListToCombine() {
        List<Recipe> recipeList = new ArrayList<>();
        // Walks the list in its own order, so the earliest selected recipe becomes the master.
        for (Recipe recipe : mRecipeList) {
            if (recipe.isSelected()) {
                recipeList.add(recipe);
                recipe.setSelected(false);
            }
        }
        return recipeList;
    }

    private Recipe combineToSingleRecipe(List<Recipe> recipeToCombine) {
        if (recipeToCombine.size() < 2) {
            throw new IllegalArgumentException("Not enough recipes to combine!");
        }
        // Removing from the front consumes the caller's list, so the loop below sees only the
        // third and later recipes.
        Recipe master = recipeToCombine.remove(0);
        Recipe second = recipeToCombine.remove(0);
        // For selections A, B, C the name becomes "A <with> B <and> C", with the joining words
        // taken from string resources, and B and C are linked to A.
        String name = master.getName() + " " + getString(R.string.with) + " " + second.getName();
        addToLinkedRecipes(master, second);
        for (Recipe recipe : recipeToCombine) {
            name += " " + getString(R.string.and) + " " + recipe.getName();
            addToLinkedRecipes(master, recipe);
        }
        master.setName(name);
        return master;
    }

    private void addToLinkedRecipes(Recipe master, Recipe slave) {
        master.addToLinkedRecipes(slave);
    }
}
