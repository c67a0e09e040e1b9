/*
 * Reuses the ingredient list screen for extras. It changes only the component type sent when
 * creating an entry, the presenter that supplies the list, and the text shown after a deletion.
 * List setup, swipe-to-delete, undo and reload on result all come from IngredientListActivity,
 * which calls these overrides from onCreate and confirmDeletion.
 */
package com.synerel.recipecalculator.view.component_list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.ComponentListContract;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.presenter.ExtrasListPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;

public class ExtraListActivity extends IngredientListActivity {

    @Override
    public void onCreateIngredient(View view) {
        Intent intent = new Intent(this, CreateComponentActivity.class);

        // The type travels as the enum name; CreateComponentActivity turns it back with
        // ComponentType.valueOf.
        intent.putExtra("component_type_extra", ComponentType.TYPE_EXTRA.name());
        // request code 2: create component
        startActivityForResult(intent, AppConstants.REQUEST_CREATE);
    }

    @Override
    void setupPresenterFragment(Bundle savedInstanceState) {
        // On a fresh start a new extras presenter fragment is added; after recreation the saved
        // instance is fetched by the shared tag so its state survives.
        if (savedInstanceState == null) {
            mPresenter = ExtrasListPresenter.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) mPresenter, PRESENTER_FRAGMENT)
                    .commit();
        } else {
            mPresenter = (ComponentListContract.Presenter) getSupportFragmentManager()
                    .getFragment(savedInstanceState,
                            PRESENTER_FRAGMENT);
        }
    }

    @Override
    int getConfirmationMessage() {
        return R.string.extra_deleted;
    }
}
