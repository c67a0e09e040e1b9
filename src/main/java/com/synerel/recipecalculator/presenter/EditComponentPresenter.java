/*
 * Deletes or updates a stored ingredient or extra, routing each call to IngredientDataHelper or
 * ExtrasDataHelper by the component's type. Both helpers are created in onAttach, so neither
 * method may be called before the fragment is attached.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.EditComponentContract;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;

public class EditComponentPresenter extends PresenterFragment implements EditComponentContract.Presenter {

    private IngredientDataHelper mIngredientDataHelper;
    private ExtrasDataHelper mExtrasDataHelper;

    public static EditComponentPresenter newInstance() {
        return new EditComponentPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A new helper pair is made on each attach, replacing any from an earlier attach.
        mIngredientDataHelper = new IngredientDataHelper(context);
        mExtrasDataHelper = new ExtrasDataHelper(context);
    }

    @Override
    public void onDeleteComponent(Component component) {
        // Types other than ingredient and extra match neither branch, so nothing is deleted for
        // them.
        if (component.getType() == ComponentType.TYPE_INGREDIENT)
            mIngredientDataHelper.deleteIngredient((Ingredient) component);
        else if (component.getType() == ComponentType.TYPE_EXTRA)
            mExtrasDataHelper.deleteExtra((Extra) component);
    }

    @Override
    public void onUpdateComponent(Component component) {
        // The component is written as given; as with deletion, other types are ignored.
        if (component.getType() == ComponentType.TYPE_INGREDIENT)
            mIngredientDataHelper.updateIngredient((Ingredient) component);
        else if (component.getType() == ComponentType.TYPE_EXTRA)
            mExtrasDataHelper.updateExtra((Extra) component);
    }
}
