package com.synerel.recipecalculator.view.edit_component;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.EditComponentContract;
import com.synerel.recipecalculator.presenter.EditComponentPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;

/**
 * The create form filled with a stored component from "component_extra". Saving updates it and
 * returns RESULT_OK; the delete menu item removes it and returns AppConstants.RESULT_DELETED.
 * The list screens reload on either result.
 */
public class EditComponentActivity extends CreateComponentActivity {

    private EditComponentContract.Presenter mPresenter;

    /**
     * The save button of the shared layout calls this, so it replaces the create behaviour.
     */
    @Override
    public void onSaveIngredient(View view) {
        if (!verifyFields()) {
            MessageDialog messageDialog = MessageDialog.newInstance(getString(R.string.fill_all));
            messageDialog.show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        } else {
            updateComponent();
            mPresenter.onUpdateComponent(mComponent);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The layout is shared with the create screen, so the delete action lives in the menu.
        menu.add(Menu.NONE, R.id.action_delete, Menu.NONE, R.string.delete)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            mPresenter.onDeleteComponent(mComponent);
            setResult(AppConstants.RESULT_DELETED);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void saveFragment(Bundle outState) {
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void initComponent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mComponent = getIntent().getParcelableExtra("component_extra");
        } else {
            super.initComponent(savedInstanceState);
        }
    }

    @Override
    protected void createPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = EditComponentPresenter.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) mPresenter, PRESENTER_TAG)
                    .commit();
        } else {
            mPresenter = (EditComponentContract.Presenter) getSupportFragmentManager()
                    .getFragment(savedInstanceState,
                            PRESENTER_TAG);
        }
    }
}
