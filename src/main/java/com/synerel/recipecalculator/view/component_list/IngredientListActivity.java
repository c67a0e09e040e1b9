/*
 * Shows the ingredient list and lets the user open, add, swipe-delete and undo-delete entries. A
 * retained presenter fragment owns the data. onCreate binds the layout, sets the toolbar and finds
 * or creates the presenter, and onResume rebuilds the adapter from the presenter's list each time.
 * The presenter reports removals and restores through the View callbacks; this class notifies the
 * adapter and shows a Snackbar whose outcome picks undo or confirm. Search text and swipes go
 * straight to the presenter. Subclasses swap the presenter, the created type and the deletion
 * message.
 */
package com.synerel.recipecalculator.view.component_list;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.ComponentListContract;
import com.synerel.recipecalculator.databinding.ActivityComponentListBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.presenter.IngredientListPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.edit_component.EditComponentActivity;
import com.synerel.recipecalculator.view.general_ui.Divider;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperCallback;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;

public class IngredientListActivity extends BaseActivity implements ComponentListContract.View {

    /**
     * Tag under which the presenter fragment is added and saved; ExtraListActivity uses the same
     * tag, so both lookups find it.
     */
    static final String PRESENTER_FRAGMENT = "presenter_fragment";

    /**
     * Package-visible so ExtraListActivity can assign its own presenter; it is set in onCreate,
     * before onResume builds the list from it.
     */
    ComponentListContract.Presenter mPresenter;

    private ComponentLisAdapter mAdapter;
    private ActivityComponentListBinding mBinding;

    @Override
    public void restoreComponent(int position) {
        // Only the adapter is told of the insert; it reads the presenter's own list, so the data
        // itself comes from the presenter.
        mAdapter.notifyItemInserted(position);
    }

    @Override
    public void onDeletedComponent(int position, Component component) {
        mAdapter.notifyItemRemoved(position);
        // The removal is shown at once; the Snackbar then decides whether it is undone or made
        // final.
        confirmDeletion(position, component);
    }

    @Override
    public void onReloadComponentList() {
        setupListView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so menu events other than Home also count as handled.
        return true;
    }

    public void onCreateIngredient(View view) {
        Intent intent = new Intent(this, CreateComponentActivity.class);

        // The component type is sent as its enum name for the create screen to parse.
        intent.putExtra("component_type_extra", ComponentType.TYPE_INGREDIENT.name());
        // request code 2: create component
        startActivityForResult(intent, AppConstants.REQUEST_CREATE);
    }

    @Override
    public void onStartEditComponent(Component component) {
        Intent intent = new Intent(this, EditComponentActivity.class);

        // The component goes to the edit screen as a parcelable extra under "component_extra".
        intent.putExtra("component_extra", component);
        // request code 3: edit component
        startActivityForResult(intent, AppConstants.REQUEST_EDIT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ingredient_list_menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setSearchableInfo(searchableInfo);
        searchView.setIconifiedByDefault(false);
        // Query text goes straight to the presenter, which therefore must implement
        // SearchView.OnQueryTextListener.
        searchView.setOnQueryTextListener(mPresenter);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only create and edit results trigger a reload, and only when the child reports success
        // or deletion; a cancelled screen leaves the list unchanged.
        boolean result = requestCode == AppConstants.REQUEST_CREATE
                || requestCode == AppConstants.REQUEST_EDIT;

        // a component was created, edited or deleted, so the list has to be reloaded
        if (result && (resultCode == RESULT_OK || resultCode == AppConstants.RESULT_DELETED)) {
            mPresenter.onComponentListChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter fragment reference so setupPresenterFragment can fetch the same
        // instance after recreation.
        getSupportFragmentManager().putFragment(outState, PRESENTER_FRAGMENT, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_component_list);

        setupToolbar();
        // Must follow setContentView and run before onResume, since setupListView reads
        // mPresenter.
        setupPresenterFragment(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so changes made while another screen was open show
        // without an explicit reload.
        setupListView();
    }

    void setupPresenterFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = IngredientListPresenter.newInstance();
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

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListView() {
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        // Swipes go to the presenter; the cast throws if the presenter does not also implement
        // ItemTouchHelperListener.
        callback.setListener((ItemTouchHelperListener) mPresenter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        // The swipe helper and the divider are attached once, on the first setup of this list.
        if (mBinding.ingredientListView.getAdapter() == null) {
            helper.attachToRecyclerView(mBinding.ingredientListView);
            mBinding.ingredientListView.addItemDecoration(new Divider(this));
        }

        // A new adapter over the presenter's current list replaces any previous one, and the
        // layout manager is replaced each time too.
        mAdapter = new ComponentLisAdapter(mPresenter.getAllComponentsList());
        mBinding.ingredientListView.setHasFixedSize(true);
        mBinding.ingredientListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.ingredientListView.setAdapter(mAdapter);
    }

    private void confirmDeletion(int position, final Component component) {
        Snackbar.make(mBinding.rootLayout, getConfirmationMessage(), Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undo hands the component and its former position back to the presenter.
                        mPresenter.onUndoDeletion(component, position);
                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Any dismissal other than the Undo action, such as a timeout, a swipe or
                        // a newer Snackbar, makes the deletion final. After Undo, onDismissed
                        // still runs with DISMISS_EVENT_ACTION and is skipped here, so the item is
                        // never both restored and confirmed.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            mPresenter.onDeletionConfirmed(component);
                        }
                    }
                })
                .show();
    }

    /**
     * Overridden by ExtraListActivity to show its own deletion text.
     */
    int getConfirmationMessage() {
        return R.string.ingredient_deleted;
    }
}
