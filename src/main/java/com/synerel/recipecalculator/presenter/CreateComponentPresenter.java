/*
 * Saves a newly created ingredient or extra through the matching database helper, choosing the
 * helper by the component's type. The helpers are built in onAttach, so onCreateComponent needs
 * the fragment to be attached.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.CreateComponentContract;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;

public class CreateComponentPresenter extends PresenterFragment implements CreateComponentContract.Presenter {

    private IngredientDataHelper mIngredientDataHelper;
    private ExtrasDataHelper mExtrasDataHelper;

    public static CreateComponentPresenter newInstance() {
        return new CreateComponentPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mIngredientDataHelper = new IngredientDataHelper(context);
        mExtrasDataHelper = new ExtrasDataHelper(context);
    }

    @Override
    public void onCreateComponent(Component component) {
        // Each cast matches the type checked just before it; a component of any other type falls
        // through both branches and is not stored.
        if (component.getType() == ComponentType.TYPE_INGREDIENT)
            mIngredientDataHelper.createNewIngredientInDatabase((Ingredient) component);
        else if (component.getType() == ComponentType.TYPE_EXTRA)
            mExtrasDataHelper.storeNewExtra((Extra) component);
    }
}
