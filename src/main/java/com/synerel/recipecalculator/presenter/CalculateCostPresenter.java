/*
 * Builds, prices and saves the list of components that make up one recipe. setRecipe flattens the
 * recipe's ingredients, extras and sub-recipes into mAddedComponents. Every add, replace,
 * swipe-delete or undo then recomputes mSum and pushes the list and total to the view attached in
 * onAttach. Ingredients and extras are priced against their parent rows in lists loaded from the
 * database, while sub-recipes keep their own price. A component created on another screen waits in
 * mNewComponent until onResume opens its edit dialog and adds it. onStoreRecipe splits the list
 * back by type into the recipe and then inserts or updates it.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.CalculateCostContract;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.PriceCalculator;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;

import java.util.ArrayList;
import java.util.List;

public class CalculateCostPresenter extends PresenterFragment implements CalculateCostContract.Presenter, ItemTouchHelperListener {

    private CalculateCostContract.View mView;

    /**
     * Component created on another screen and waiting for onResume; null when nothing is pending.
     */
    private Component mNewComponent;
    private Recipe mRecipe;
    /**
     * Total of getPrice over mAddedComponents, recomputed after each change to that list.
     */
    private float mSum;

    private RecipeDataHelper mRecipeDataHelper;
    private IngredientDataHelper mIngredientDataHelper;
    private ExtrasDataHelper mExtrasDataHelper;

    /**
     * Database snapshots used to look up parent prices. They are reloaded on every attach and
     * after a new component is created.
     */
    private ArrayList<Ingredient> mAllIngredients;
    private ArrayList<Extra> mAllExtras;
    /**
     * Survives re-attach: onAttach only creates an empty list when setRecipe has not already built
     * one.
     */
    private List<Component> mAddedComponents;

    public static CalculateCostPresenter newInstance() {
        return new CalculateCostPresenter();
    }

    /**
     * @return Return the list of all ingredients from the database
     */
    @Override
    public ArrayList<Ingredient> getAllIngredientList() {
        return mAllIngredients;
    }

    /**
     * @return Return the list of all extras from the database
     */
    @Override
    public ArrayList<Extra> getAllExtrasList() {
        return mAllExtras;
    }

    /**
     * @return Return the list of the currently added components that are
     * displayed in add components dialog
     */
    @Override
    public List<Component> getAllAddedComponentList() {
        return mAddedComponents;
    }

    /**
     * Removes the swiped component and updates the total sum
     */
    @Override
    public void onDeleteItem(int position) {
        // The removed component is handed to the view so that an undo can pass it back together
        // with the same position.
        Component swipedComponent = mAddedComponents.remove(position);
        calculateSum();
        mView.onDeleteComponent(position, swipedComponent);
        mView.onUpdateTotalSum(mSum);
    }

    /**
     * Nothing is left to do once deletion is confirmed: onDeleteItem already took the component
     * out of the list, and removing it again would drop an equal component that is still listed.
     */
    @Override
    public void onDeletionConfirmed(Component component) {
    }

    /**
     * Adds the component that was supposed to be removed from the list
     */
    @Override
    public void onUndoDeletion(Component component, int position) {
        // Reinserting at the original index restores the order the user saw before the swipe; the
        // total is recomputed so it includes the component again.
        mAddedComponents.add(position, component);
        calculateSum();
        mView.restoreComponent(position);
        mView.onUpdateTotalSum(mSum);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The hosting Context must implement the view contract, otherwise this cast throws
        // ClassCastException.
        mView = (CalculateCostContract.View) context;
        mRecipeDataHelper = new RecipeDataHelper(context);
        mIngredientDataHelper = new IngredientDataHelper(context);
        mExtrasDataHelper = new ExtrasDataHelper(context);
        mAllIngredients = mIngredientDataHelper.getAllIngredients();
        mAllExtras = mExtrasDataHelper.getAllExtras();

        // setRecipe may run before attach, so a list it has already built is not replaced here.
        if (mAddedComponents == null)
            mAddedComponents = new ArrayList<>();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNewComponent != null) {
            // The edit dialog is shown first, then the component is priced and added. Clearing it
            // afterwards stops a later resume from adding it a second time.
            mView.onShowEditDialog(mNewComponent);
            if (mNewComponent.getType() == ComponentType.TYPE_INGREDIENT)
                onUpdateIngredient((Ingredient) mNewComponent);
            else if (mNewComponent.getType() == ComponentType.TYPE_EXTRA)
                onUpdateExtra((Extra) mNewComponent);
            mNewComponent = null;
        }
        // The total is pushed on every resume, so a recreated view shows the current sum.
        mView.onUpdateTotalSum(mSum);
    }

    @Override
    public void onUpdateIngredient(Ingredient ingredient) {
        // Index 0 puts an ingredient that is not yet listed at the top of the list.
        int index = 0;

        // Ingredient already added: replace it at its current position
        if (mAddedComponents.contains(ingredient)) {
            // contains and indexOf use the ingredient's equals, so an equal instance is swapped
            // for the updated one at the same position.
            index = mAddedComponents.indexOf(ingredient);
            mAddedComponents.remove(ingredient);
        }

        // The price is set before insertion so that updateComponentList sums the new price.
        setIngredientPrice(ingredient);
        mAddedComponents.add(index, ingredient);
        updateComponentList();
    }

    /**
     * Add a whole recipe to a components list
     */
    @Override
    public void onUpdateRecipe(Recipe recipe) {
        // A recipe already in the list is not added twice, and its price is not recalculated here.
        if (!mAddedComponents.contains(recipe))
            mAddedComponents.add(0, recipe);
        updateComponentList();
    }

    @Override
    public void onUpdateExtra(Extra extra) {
        int index = 0;

        if (mAddedComponents.contains(extra)) { // Extra already added: replace it at its current position
            index = mAddedComponents.indexOf(extra);
            mAddedComponents.remove(extra);
        }

        // Priced before insertion, exactly as for ingredients.
        setExtraPrice(extra);
        mAddedComponents.add(index, extra);
        updateComponentList();
    }

    @Override
    public void onNewIngredientCreated(Ingredient ingredient) {
        // Remembered for onResume as its stored row, which is its own parent, and the list is
        // reloaded so that parent can be found. Nothing is shown until the screen resumes.
        mNewComponent = mIngredientDataHelper.getIngredientById(ingredient.getId());
        mAllIngredients = mIngredientDataHelper.getAllIngredients();
    }

    @Override
    public void onNewExtraCreated(Extra extra) {
        // The loop runs to the end, so if several stored extras share the id the last one wins.
        // With no match, mNewComponent keeps its previous value.
        for (Extra stored : mExtrasDataHelper.getAllExtras()) {
            if (stored.getId() == extra.getId()) {
                mNewComponent = stored;
            }
        }
        // A second read refreshes the list that setExtraPrice searches for the parent.
        mAllExtras = mExtrasDataHelper.getAllExtras();
    }

    @Override
    public String getTotalSumString() {
        return StringUtils.convertToStringTwoSignPrecision(mSum);
    }

    @Override
    public void setRecipe(Recipe recipe) {
        mRecipe = recipe;

        // Initialize new lists of components to display and add to the recipe
        buildAddedComponentList(recipe);
        // The sum is computed now, but the view only receives it on the next onResume or list
        // change.
        calculateSum();
    }

    @Override
    public void onStoreRecipe() {
        // The recipe's three lists are rebuilt from the edited list first, so the saved row
        // reflects every swipe and addition.
        setComponents(mRecipe);
        // existInDatabase decides between overwriting the existing row and inserting a new one.
        if (mRecipeDataHelper.existInDatabase(mRecipe))
            mRecipeDataHelper.updateRecipe(mRecipe);
        else
            mRecipeDataHelper.storeNewRecipe(mRecipe);
    }

    @Override
    public Recipe getRecipe() {
        return mRecipe;
    }

    private void calculateSum() {
        // Before any list exists the previous mSum is left as it is rather than reset.
        if (mAddedComponents != null) {
            mSum = 0;
            for (Component c : mAddedComponents) {
                mSum += c.getPrice();
            }
        }
    }

    private void setIngredientPrice(Ingredient ingredient) {
        for (Ingredient i : mAllIngredients) {
            // The first stored ingredient whose id equals the parent id prices this one. With no
            // match, the ingredient keeps whatever price it already had.
            if (ingredient.getParentIngredientId() == i.getId()) {
                ingredient.setPrice(PriceCalculator.calculatePriceForComponent(i, ingredient));
                break;
            }
        }
    }

    private void setExtraPrice(Extra extra) {
        for (Extra e : mAllExtras) {
            // Same lookup as for ingredients, using the extra's parent id.
            if (extra.getParentExtraId() == e.getId()) {
                extra.setPrice(PriceCalculator.calculatePriceForComponent(e, extra));
                break;
            }
        }
    }

    private void buildAddedComponentList(Recipe recipe) {
        List<Ingredient> ingredients = recipe.getIngredientList();
        List<Recipe> recipes = recipe.getRecipeList();
        List<Extra> extras = recipe.getExtraList();

        // A fresh list drops any earlier edits. Its order is ingredients, then extras, then
        // sub-recipes.
        mAddedComponents = new ArrayList<>();
        mAddedComponents.addAll(ingredients);
        mAddedComponents.addAll(extras);
        mAddedComponents.addAll(recipes);
    }

    private void updateComponentList() {
        calculateSum();
        mView.onUpdateComponentList(mAddedComponents);
        mView.onUpdateTotalSum(mSum);
    }

    private void setComponents(Recipe recipe) {
        List<Ingredient> ingredientList = new ArrayList<>();
        List<Recipe> recipeList = new ArrayList<>();
        List<Extra> extraList = new ArrayList<>();

        for (Component component : mAddedComponents) {
            // The switch has no default, so a component of any other type is left out of the saved
            // recipe.
            switch (component.getType()) {
                case TYPE_INGREDIENT:
                    ingredientList.add((Ingredient) component);
                    break;
                case TYPE_RECIPE:
                    recipeList.add((Recipe) component);
                    break;
                case TYPE_EXTRA:
                    extraList.add((Extra) component);
            }
        }

        recipe.setIngredientList(ingredientList);
        recipe.setRecipeList(recipeList);
        recipe.setExtraList(extraList);
    }

}
