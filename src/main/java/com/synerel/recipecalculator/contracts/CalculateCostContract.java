/*
 * Declares the view and presenter for costing a recipe. The presenter holds the recipe, lists its
 * added components and all ingredients and extras, and handles creating, updating and deleting
 * them with undo. The view shows the component list and the total sum and opens edit dialogs.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;

import java.util.ArrayList;
import java.util.List;

public interface CalculateCostContract {
    interface Presenter {

        Recipe getRecipe();

        void setRecipe(Recipe recipe);

        List<Component> getAllAddedComponentList();

        String getTotalSumString();

        ArrayList<Ingredient> getAllIngredientList();

        ArrayList<Extra> getAllExtrasList();

        void onStoreRecipe();

        void onNewExtraCreated(Extra extra);

        void onNewIngredientCreated(Ingredient ingredient);

        void onUpdateExtra(Extra extra);

        void onUpdateIngredient(Ingredient ingredient);

        void onDeletionConfirmed(Component component);

        void onUndoDeletion(Component component, int position);

        void onUpdateRecipe(Recipe recipe);
    }

    /**
     * Through IngredientHelperContract, this view must also handle onStartEditComponent.
     */
    interface View extends IngredientHelperContract {
        void onUpdateComponentList(List<Component> componentList);

        void onUpdateTotalSum(float sum);

        void onShowEditDialog(Component component);

        void onDeleteComponent(int index, Component component);

        void restoreComponent(int index);
    }
}
