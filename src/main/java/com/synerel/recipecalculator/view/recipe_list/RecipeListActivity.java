/*
 * Lists saved recipes. A row tap opens ViewRecipeActivity, a swipe deletes with an undo snackbar,
 * the action button adds a recipe, and a combine mode lets several recipes be selected and merged.
 * The presenter, kept as a fragment, owns the recipes and the selection-mode flag. This activity
 * mirrors that flag in the adapter, the options menu and the action button icon. The list view is
 * built the first time the presenter calls onReloadRecipeList, and later calls swap in new data.
 * Child screens returning RESULT_OK or RESULT_DELETED make the presenter reload the list.
 */
package com.synerel.recipecalculator.view.recipe_list;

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

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.RecipeListContract;
import com.synerel.recipecalculator.databinding.ActivityRecipeListBinding;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.RecipeListPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.calculate_cost.StartNewRecipeActivity;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;
import com.synerel.recipecalculator.view.general_ui.Divider;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperCallback;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;
import com.synerel.recipecalculator.view.view_recipe.ViewRecipeActivity;

import java.util.List;

public class RecipeListActivity extends BaseActivity implements RecipeListContract.View {

    private static final String PRESENTER_TAG = "presenter_tag";
    private static final String MESSAGE_DIALOG_TAG = "message_dialog";

    private RecipeListContract.Presenter mPresenter;
    private ActivityRecipeListBinding mBinding;
    private RecipeListAdapter mRecipeListAdapter;

    @Override
    public void onRecipeSelected(Recipe recipe) {
        // Row taps come here from RecipeViewHolder, which calls back through the adapter's
        // context.
        startEditRecipe(recipe);
    }

    @Override
    public void onDeletedRecipe(int position, Recipe recipe) {
        // The row is animated out at once, but the final deletion waits until the snackbar from
        // confirmDeletion is dismissed.
        mRecipeListAdapter.notifyItemRemoved(position);
        confirmDeletion(position, recipe);
    }

    @Override
    public void onRestoreRecipe(int position) {
        // Undo path: the recipe is reinserted at the position it was swiped from.
        mRecipeListAdapter.notifyItemInserted(position);
    }

    public void onActionButtonPressed(View view) {
        // In selection mode the button shows a done icon and finishes the combination. Otherwise
        // it starts a new recipe.
        if (mPresenter.showSelection()) {
            combineRecipes();
        } else {
            addRecipe();
        }
    }

    @Override
    public void onReloadRecipeList(List<Recipe> recipeList) {
        // On the first call setupListView builds the adapter from mPresenter.getAllRecipes().
        // Later calls replace the adapter's list and selection flag, which rebinds every row.
        if (mRecipeListAdapter == null) {
            setupListView();
        } else {
            mRecipeListAdapter.setRecipeList(recipeList, mPresenter.showSelection());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In selection mode the menu is emptied so combine cannot be started twice.
        // invalidateOptionsMenu in updateScreen makes this method run again after each mode
        // change.
        if (!mPresenter.showSelection()) {
            getMenuInflater().inflate(R.menu.recipe_list_menu, menu);
        } else {
            menu.clear();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_combine:
                // Entering selection mode only sets the flag. updateScreen then shows checkboxes,
                // clears the menu and switches the button icon.
                mPresenter.setShowSelection(true);
                updateScreen();
                break;
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    public void onNotEnoughRecipesForCombination() {
        MessageDialog.newInstance(getString(R.string.to_combine_select_two))
                .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is ignored. Any child that reports a save or a deletion triggers a reload,
        // and a cancelled child leaves the list unchanged.
        if (resultCode == RESULT_OK || resultCode == AppConstants.RESULT_DELETED) {
            mPresenter.onRecipeListChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because setupToolbar reads the toolbar from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list);
        setupToolbar();
        initPresenter(savedInstanceState);
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void initPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = RecipeListPresenter.newInstance();
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (RecipeListContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupListView() {
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        // Swipe events go straight to the presenter, which must also implement
        // ItemTouchHelperListener for this cast.
        callback.setListener((ItemTouchHelperListener) mPresenter);
        new ItemTouchHelper(callback).attachToRecyclerView(mBinding.recipeListView);

        // The adapter receives this activity as its context, which it also uses as the row click
        // callback.
        mRecipeListAdapter = new RecipeListAdapter(mPresenter.getAllRecipes(), mPresenter.showSelection(), this);
        mBinding.recipeListView.setHasFixedSize(true);
        mBinding.recipeListView.addItemDecoration(new Divider(this));
        mBinding.recipeListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recipeListView.setAdapter(mRecipeListAdapter);
    }

    private void startEditRecipe(Recipe recipe) {
        Intent recipeIntent = new Intent(this, ViewRecipeActivity.class);
        recipeIntent.putExtra("recipe_extra", recipe);
        startActivityForResult(recipeIntent, AppConstants.REQUEST_EDIT);
    }

    /**
     * Exactly one of the two presenter calls runs per deletion. Tapping undo dismisses with
     * DISMISS_EVENT_ACTION, which is excluded below, while a timeout, a swipe or a newer snackbar
     * counts as confirming.
     */
    private void confirmDeletion(final int position, final Recipe recipe) {
        Snackbar.make(mBinding.rootLayout, R.string.recipe_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the recipe and position captured when the row was swiped, because
                        // the snackbar may outlive later list changes.
                        RecipeListActivity.this.mPresenter.onUndoDeletion(recipe, position);
                    }
                }).setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    RecipeListActivity.this.mPresenter.onDeletionConfirmed(recipe);
                }
            }
        }).show();
    }

    private void updateScreen() {
        // Reads the flag back from the presenter so that the adapter, menu and icon all follow one
        // source.
        mRecipeListAdapter.setShowSelection(mPresenter.showSelection());
        invalidateOptionsMenu();
        int actionButtonIcon = mPresenter.showSelection() ? R.drawable.ic_done : R.drawable.ic_add;
        mBinding.actionButton.setImageResource(actionButtonIcon);
    }

    private void addRecipe() {
        // The recipe limit is checked by the presenter before the creation screen opens. If the
        // limit is reached, a dialog is shown instead.
        if (mPresenter.canCreateNewRecipe()) {
            startActivityForResult(new Intent(this, StartNewRecipeActivity.class), AppConstants.REQUEST_CREATE);
        } else {
            MessageDialog.newInstance(getString(R.string.max_recipe_number_reached))
                    .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        }
    }

    private void combineRecipes() {
        // Selection mode is left before the limit check, so the screen returns to normal even when
        // the combination is refused.
        mPresenter.setShowSelection(false);
        updateScreen();
        if (mPresenter.canCreateNewRecipe()) {
            mPresenter.onCombineRecipes();
        } else {
            MessageDialog.newInstance(getString(R.string.max_recipe_number_reached))
                    .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
        }
    }
}
