/*
 * Keeps the ingredient list for a list screen: it loads all ingredients from the database helper
 * on attach, gives the attached view a name-filtered, sorted view of them, and handles deletion
 * with undo. Two lists are kept: mIngredientList holds everything loaded, and mTempIngredientList
 * is what the view shows, either the same object or a filtered copy during a search. Deletion is
 * two-step: onDeleteItem changes memory only, and the row is deleted when onDeletionConfirmed
 * arrives. Once onComponentListChanged has run, destroying the fragment starts
 * UpdatePricesService.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.content.Intent;

import com.synerel.recipecalculator.contracts.ComponentListContract;
import com.synerel.recipecalculator.data.UpdatePricesService;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IngredientListPresenter extends PresenterFragment implements ComponentListContract.Presenter, ItemTouchHelperListener {

    private List<Ingredient> mIngredientList;
    /**
     * Either the very same list as mIngredientList (no query) or a new list holding the matches;
     * the reference checks in delete and undo rely on this.
     */
    private List<Ingredient> mTempIngredientList;
    private IngredientDataHelper mIngredientDataHelper;
    private ComponentListContract.View mView;
    /**
     * Set only by onComponentListChanged; deletions do not set it, so on their own they do not
     * trigger the price update in onDestroy.
     */
    private boolean mChanged;

    public static IngredientListPresenter newInstance() {
        return new IngredientListPresenter();
    }


    @Override
    public boolean onQueryTextSubmit(String query) {
        onQueryTextChanged(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        onQueryTextChanged(newText);
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mView = (ComponentListContract.View) context;
        mIngredientDataHelper = new IngredientDataHelper(context);
        mIngredientList = mIngredientDataHelper.getAllIngredients();
        mTempIngredientList = mIngredientList;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChanged) {
            Intent updatePrices = new Intent(getActivity(), UpdatePricesService.class);
            getActivity().startService(updatePrices);
        }

    }

    @Override
    public void onComponentListChanged() {
        mIngredientList = mIngredientDataHelper.getAllIngredients();
        mTempIngredientList = mIngredientList;
        mView.onReloadComponentList();
        mChanged = true;
    }

    @Override
    public List<? extends Component> getAllComponentsList() {
        return mTempIngredientList;
    }


    @Override
    public void onDeleteItem(int position) {
        // Removes the ingredient from memory only. The database row goes in onDeletionConfirmed,
        // so undo can reinsert it at the same position.
        // The position is in the shown list, which during a search is a filtered copy.
        Ingredient ingredient = mTempIngredientList.remove(position);
        if (mTempIngredientList != mIngredientList) {
            mIngredientList.remove(ingredient);
        }
        mView.onDeletedComponent(position, ingredient);
    }


    @Override
    public void onDeletionConfirmed(Component component) {
        mIngredientDataHelper.deleteIngredient((Ingredient) component);
    }

    @Override
    public void onUndoDeletion(Component component, int position) {
        mTempIngredientList.add(position, (Ingredient) component);
        if (mTempIngredientList != mIngredientList) {
            // During a search the full list gets the restored item appended at its end, while the
            // shown copy gets it back at its old position.
            mIngredientList.add((Ingredient) component);
        }
        mView.restoreComponent(position);
    }

    private void onQueryTextChanged(String newText) {
        if (newText == null || newText.isEmpty()) {
            mTempIngredientList = mIngredientList;
        } else {
            mTempIngredientList = new ArrayList<>();
            for (Ingredient ingredient : mIngredientList) {
                // Case-insensitive prefix match: query "fl" keeps "Flour" but not "Cornflour".
                if (ingredient.getName().toLowerCase().startsWith(newText.toLowerCase())) {
                    mTempIngredientList.add(ingredient);
                }
            }
        }
        // With no query this sorts mIngredientList itself in place; with a query it sorts only the
        // filtered copy.
        Collections.sort(mTempIngredientList, new Comparator<Ingredient>() {
            @Override
            public int compare(Ingredient o1, Ingredient o2) {
                return o1.getName().compareToIgnoreCase(o2.getName());
            }
        });
        mView.onReloadComponentList();

    }
}
