/*
 * Backs a searchable, swipe-to-delete list of all stored extras. mExtraList holds everything
 * loaded from the database, and mTempExtraList is what the view shows. When no search is active
 * both fields point to the same list object; during a search the shown list is a filtered copy,
 * and deletions and undos use that identity to decide whether both lists must change. A swipe only
 * removes the extra from memory, and the database row is deleted when onDeletionConfirmed arrives.
 * After onComponentListChanged has run, destroying the fragment starts UpdatePricesService.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;
import android.content.Intent;

import com.synerel.recipecalculator.contracts.ComponentListContract;
import com.synerel.recipecalculator.data.UpdatePricesService;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExtrasListPresenter extends PresenterFragment implements ComponentListContract.Presenter, ItemTouchHelperListener {

    private ComponentListContract.View mView;

    private List<Extra> mTempExtraList; // Used for searching (filtering)
    private List<Extra> mExtraList; // All extras list

    private ExtrasDataHelper mExtrasDataHelper;
    /**
     * Set only by onComponentListChanged; swipe deletions do not set it.
     */
    private boolean mChanged;

    public static ExtrasListPresenter newInstance() {
        return new ExtrasListPresenter();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting and typing filter the same way. Returning true marks the query as handled.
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
        mExtrasDataHelper = new ExtrasDataHelper(context);

        mExtraList = mExtrasDataHelper.getAllExtras();
        // Sharing one object here is what lets the identity checks below tell that no filter is
        // active.
        mTempExtraList = mExtraList; // At the beginning temp = normal extra list
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mChanged) {
            // The service is started with no extras, once per destroy, and only if a change was
            // reported.
            Intent updateService = new Intent(getActivity(), UpdatePricesService.class);
            getActivity().startService(updateService);
        }
    }

    @Override
    public void onComponentListChanged() {
        // Reloading replaces both lists, which also drops any active search filter until the next
        // query.
        mExtraList = mExtrasDataHelper.getAllExtras();
        mTempExtraList = mExtraList;

        mView.onReloadComponentList();
        mChanged = true;
    }

    /**
     * @return List of components to be displayed in recyclerview. Note that
     * all components not neccessirily are from regular components list.
     * When searching is in progress, temp list that consist of
     * valid search results is returned.
     */
    @Override
    public List<? extends Component> getAllComponentsList() {
        return mTempExtraList;
    }

    @Override
    public void onDeleteItem(int position) {
        // The position is in the shown list, which during a search is a filtered copy.
        Extra swipedExtra = mTempExtraList.remove(position);
        // This compares identity, not equality: the lists differ only while a search is active,
        // and then the extra must leave the full list too.
        if (mTempExtraList != mExtraList) {
            mExtraList.remove(swipedExtra);
        }
        mView.onDeletedComponent(position, swipedExtra);
    }

    @Override
    public void onDeletionConfirmed(Component component) {
        // The database row is deleted only here, after the swipe has been confirmed.
        mExtrasDataHelper.deleteExtra((Extra) component);
    }

    @Override
    public void onUndoDeletion(Component component, int position) {
        // While filtered, the extra returns to its old position in the shown list but is appended
        // to the end of the full list.
        mTempExtraList.add(position, (Extra) component);
        if (mTempExtraList != mExtraList) {
            mExtraList.add((Extra) component);
        }
        mView.restoreComponent(position);
    }

    private void onQueryTextChanged(String query) {
        // A null or empty query shows the full list again.
        if (query == null || query.isEmpty()) {
            mTempExtraList = mExtraList;
        } else {
            mTempExtraList = new ArrayList<>();
            for (Extra extra : mExtraList) {
                // Case-insensitive prefix match: "su" keeps "Sugar paste" but not "Brown sugar".
                if (extra.getName().toLowerCase().startsWith(query.toLowerCase())) {
                    mTempExtraList.add(extra);
                }
            }
        }

        // With no search active this sorts mExtraList itself, since both fields point to one list.
        Collections.sort(mTempExtraList, new Comparator<Extra>() {
            @Override
            public int compare(Extra o1, Extra o2) {
                String name1 = o1.getName();
                String name2 = o2.getName();

                // Case-insensitive, so "apple" and "Banana" sort alphabetically regardless of
                // capitals.
                return name1.compareToIgnoreCase(name2);
            }
        });

        mView.onReloadComponentList();
    }
}
