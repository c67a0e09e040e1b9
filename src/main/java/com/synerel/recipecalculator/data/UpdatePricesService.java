/*
 * Recalculates stored component prices from their parents. For each ingredient, and then for each
 * extra, the components that RecipeDataHelper returns for the parent's id get a price from
 * PriceCalculator. The whole list is then written back in one update call. mRecipeDataHelper is
 * shared by the handler and both update methods, so it must be created before they run.
 */
package com.synerel.recipecalculator.data;

import android.app.IntentService;
import android.content.Intent;

import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.utils.PriceCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UpdatePricesService extends IntentService {
    private RecipeDataHelper mRecipeDataHelper;

    public UpdatePricesService() {
        super("UpdatePricesService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any non-null intent triggers the full recalculation, and its extras are never read.
        // IntentService calls this on its worker thread, one intent at a time.
        if (intent != null) {
            mRecipeDataHelper = new RecipeDataHelper(this);
            IngredientDataHelper ingredientDataHelper = new IngredientDataHelper(this);
            ArrayList<Ingredient> ingredientList = ingredientDataHelper.getAllIngredients();
            for(Ingredient parentIngredient: ingredientList){
                updateIngredientPrices(parentIngredient);
            }
            ExtrasDataHelper extrasDataHelper = new ExtrasDataHelper(this);
            ArrayList<Extra> extras = extrasDataHelper.getAllExtras();
            for(Extra extra: extras){
                updateExtrasPrices(extra);
            }
            // The three connections are released once every price is written.
            mRecipeDataHelper.close();
            ingredientDataHelper.close();
            extrasDataHelper.close();
        }
    }

    /**
     * Requires an open mRecipeDataHelper. The parent's current data drives each component's price,
     * and the list is passed to updateIngredientList even when it is empty.
     */
    private void updateIngredientPrices(Ingredient parentIngredient){
        List<Ingredient> componentList = mRecipeDataHelper
                .getIngredientsByParentIngredient(parentIngredient.getId());
        for(Ingredient component: componentList){
            component.setPrice(PriceCalculator.calculatePriceForComponent(parentIngredient, component));
        }
        mRecipeDataHelper.updateIngredientList(componentList);
    }

    /**
     * Follows the same steps as updateIngredientPrices, applied to an extra and its components.
     */
    private void updateExtrasPrices(Extra parentExtra){
        List<Extra> componentList = mRecipeDataHelper
                .getExtrasByParentExtra(parentExtra.getId());
        for(Extra component: componentList){
            component.setPrice(PriceCalculator.calculatePriceForComponent(parentExtra, component));
        }
        mRecipeDataHelper.updateExtrasList(componentList);
    }
}
