/*
 * Builds and edits the ingredient, extra and sub-recipe list of one recipe and shows its running
 * total cost. A presenter fragment without a view holds the recipe and its component list. The
 * activity forwards dialog choices, swipes and created components to that presenter, and the
 * presenter calls back through the contract view methods to refresh the list, the total or the
 * edit dialog. The presenter is added under PRESENTER_TAG on first creation and found again
 * through the saved state, so it must exist before onResume builds the list from it. Leaving the
 * screen goes through a save-or-discard confirmation, and saving returns the recipe to the caller
 * as the result.
 */
package com.synerel.recipecalculator.view.calculate_cost;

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
import com.synerel.recipecalculator.contracts.CalculateCostContract;
import com.synerel.recipecalculator.databinding.ActivityCalculateCostBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.CalculateCostPresenter;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.dialogs.component_list_dialog.ComponentListDialog;
import com.synerel.recipecalculator.view.dialogs.component_list_dialog.ComponentListDialogListener;
import com.synerel.recipecalculator.view.dialogs.confirmation_dialog.ConfirmationDialog;
import com.synerel.recipecalculator.view.dialogs.confirmation_dialog.ConfirmationDialogListener;
import com.synerel.recipecalculator.view.dialogs.eidt_component_dialog.EditComponentDialog;
import com.synerel.recipecalculator.view.dialogs.eidt_component_dialog.EditComponentDialogListener;
import com.synerel.recipecalculator.view.dialogs.recipe_list_dialog.RecipeListDialog;
import com.synerel.recipecalculator.view.dialogs.recipe_list_dialog.RecipeListDialogListener;
import com.synerel.recipecalculator.view.general_ui.Divider;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperCallback;
import com.synerel.recipecalculator.view.general_ui.ItemTouchHelperListener;
import com.synerel.recipecalculator.view.general_ui.RecipeComponentLisAdapter;
import com.synerel.recipecalculator.view.ingredients_conversion.IngredientsConversionActivity;

import java.util.List;

public class CalculateCostActivity extends BaseActivity
        implements ComponentListDialogListener, CalculateCostContract.View,
        EditComponentDialogListener, RecipeListDialogListener, ConfirmationDialogListener {

    /**
     * The add-ingredient and add-extra flows share this tag.
     */
    private static final String COMPONENT_LIST_DIALOG_TAG = "ingredient_list_dialog";
    private static final String EDIT_DIALOG_TAG = "edit_dialog_tag";
    private static final String RECIPE_LIST_DIALOG_TAG = "recipe_list_dialog";
    private static final String MESSAGE_DIALOG_TAG = "message_dialog_tag";
    private static final String PRESENTER_TAG = "presenter_tag";
    /**
     * Request code for CreateComponentActivity. Its result is read in onActivityResult.
     */
    private static final int CREATE_COMPONENT_REQUEST = 0;
    /**
     * A rotation of exactly this angle on the action button marks the sub-menu as open. The add
     * handlers use it to ignore taps while the sub-menu is hidden.
     */
    private static final float FAB_ROTATION_DEGREE = 45f;

    private ActivityCalculateCostBinding mBinding;
    private CalculateCostContract.Presenter mPresenter;
    private RecipeComponentLisAdapter mAdapter;

    @Override
    public void onDeleteComponent(int position, final Component component) {
        // Animates the row out, showing the empty message after the last one. The deletion
        // becomes final when the snackbar closes without undo.
        mAdapter.notifyItemRemoved(position);
        setListVisibility();
        confirmDeletion(position, component);
    }

    @Override
    public void restoreComponent(int position) {
        // Brings back a row that a swipe removed and hides the empty-list message again.
        mAdapter.notifyItemInserted(position);
        setListVisibility();
    }

    @Override
    public void onRecipeSelected(Recipe recipe) {
        // Passes the recipe chosen in RecipeListDialog to the presenter.
        mPresenter.onUpdateRecipe(recipe);
    }

    @Override
    public void onComponentPropertiesChanged(Component component, ComponentType type) {
        // Called when the edit dialog closes with changes. The type decides which cast and
        // presenter update apply.
        if (type == ComponentType.TYPE_INGREDIENT) {
            mPresenter.onUpdateIngredient((Ingredient) component);
        } else if (type == ComponentType.TYPE_EXTRA) {
            mPresenter.onUpdateExtra((Extra) component);
        }
    }

    @Override
    public void onUpdateTotalSum(float totalSum) {
        // The total is formatted by StringUtils before it is shown.
        mBinding.totalSumContainer.sumView.setText(StringUtils.convertToStringTwoSignPrecision(totalSum));
    }

    @Override
    public void onUpdateComponentList(List<Component> updatedList) {
        // The adapter is refilled from the presenter's own list, not from the argument. The list
        // or the empty message is then shown to match its size.
        mAdapter.setComponentList(mPresenter.getAllAddedComponentList());
        setListVisibility();
    }

    @Override
    public void onShowEditDialog(Component component) {
        showEditDialog(component);
    }

    public void onAddIngredient(View view) {
        // Taps on the sub-menu entries count only while the sub-menu is open. Any other view that
        // calls this goes straight to the dialog.
        if (view.getId() == R.id.add_ingredient_view || view.getId() == R.id.add_ingredient_fab) {
            if (mBinding.actionButton.getRotation() != FAB_ROTATION_DEGREE) {
                return;
            }
        }

        ComponentListDialog.newInstance(ComponentType.TYPE_INGREDIENT, R.string.select_or_create_ingredient)
                .show(getSupportFragmentManager(), COMPONENT_LIST_DIALOG_TAG);
    }

    public void onAddRecipe(View view) {
        if (view.getId() == R.id.add_recipe_view || view.getId() == R.id.add_recipe_fab) {
            if (mBinding.actionButton.getRotation() != FAB_ROTATION_DEGREE) {
                return;
            }
        }

        // The dialog gets the id of the recipe being edited.
        RecipeListDialog.newInstance(mPresenter.getRecipe().getId())
                .show(getSupportFragmentManager(), RECIPE_LIST_DIALOG_TAG);
    }

    public void onAddExtra(View view) {
        if (view.getId() == R.id.add_extra_view || view.getId() == R.id.add_extra_fab) {
            if (mBinding.actionButton.getRotation() != FAB_ROTATION_DEGREE) {
                return;
            }
        }

        // Ingredients and extras share the component list dialog's tag.
        ComponentListDialog.newInstance(ComponentType.TYPE_EXTRA, R.string.select_or_create_extra)
                .show(getSupportFragmentManager(), COMPONENT_LIST_DIALOG_TAG);
    }

    @Override
    public void onComponentSelected(Component component, ComponentType type) {
        if (type == ComponentType.TYPE_INGREDIENT) {
            Ingredient ingredient = (Ingredient) component;
            // The picked component reaches the presenter first, then opens in the edit dialog so
            // its amount can be set.
            mPresenter.onUpdateIngredient(ingredient);
        } else if (type == ComponentType.TYPE_EXTRA) {
            Extra extra = (Extra) component;
            mPresenter.onUpdateExtra(extra);
        }

        showEditDialog(component);
    }

    @Override
    public void onCreateNewComponent(ComponentType type) {
        Intent intent = new Intent(this, CreateComponentActivity.class);
        // The type goes as its enum name. The new component comes back in onActivityResult.
        intent.putExtra("component_type_extra", type.name());
        startActivityForResult(intent, CREATE_COMPONENT_REQUEST);
    }

    @Override
    public void onStartEditComponent(Component component) {
        showEditDialog(component);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Leaving by the up arrow asks about saving, the same as the back key. Saving from
                // the menu closes without asking. Every item, including unknown ones, is reported
                // as handled.
                askBeforeExit();
                break;
            case R.id.action_save:
                saveRecipe();
                finish();
                break;
            case R.id.action_ingredients_conversion:
                navigateToIngredientsConversionScreen();
                break;
        }
        return true;
    }

    public void onOpenFabSubMenu(View view) {
        // The current rotation of the action button decides whether the tap closes or opens the
        // sub-menu.
        if (mBinding.actionButton.getRotation() == FAB_ROTATION_DEGREE) {
            closeFabSubmenu();
        } else {
            openFabSubmenu();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.calculate_cost_menu, menu);

        return true;
    }

    @Override
    public void onBackPressed() {
        askBeforeExit();
    }

    @Override
    public void onConfirmed(Bundle data) {
        // The user chose to save in the exit dialog, so the recipe is stored and returned before
        // closing.
        saveRecipe();
        finish();
    }

    @Override
    public void onCanceled() {
        // Closes without saving. No result is set here, so the caller gets the default cancelled
        // result.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CREATE_COMPONENT_REQUEST && resultCode == RESULT_OK) {
            // The created component comes back as a parcelable, and its own type decides which
            // presenter method adds it.
            Component component = data.getParcelableExtra("component_extra");
            if (component.getType() == ComponentType.TYPE_INGREDIENT) {
                mPresenter.onNewIngredientCreated((Ingredient) component);
            } else if (component.getType() == ComponentType.TYPE_EXTRA) {
                mPresenter.onNewExtraCreated((Extra) component);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to the presenter fragment so setupPresenter can find the same
        // instance after recreation. This works only because setupPresenter added the fragment
        // under this tag.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the toolbar and presenter setup use it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_calculate_cost);
        setupToolbar();
        setupPresenter(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        setupBinder();
        setupIngredientList();
        setListVisibility();
    }

    private void setupBinder() {
        // Lets the layout's binding expressions reach the presenter.
        mBinding.setPresenter(mPresenter);
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState) {
        // On first start the presenter gets the recipe from the launching intent. It is added as a
        // fragment without a view so the fragment manager can keep and restore it.
        if (savedInstanceState == null) {
            mPresenter = CalculateCostPresenter.newInstance();
            mPresenter.setRecipe((Recipe) getIntent().getParcelableExtra("recipe_extra"));

            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (CalculateCostContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupIngredientList() {
        // The list is rebuilt on every resume from the presenter's current components.
        mAdapter = new RecipeComponentLisAdapter(mPresenter.getAllAddedComponentList());

        // Swipe handling is delegated to the presenter
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback();
        // Swipes on rows are handled by the presenter, so the presenter must also implement
        // ItemTouchHelperListener.
        callback.setListener((ItemTouchHelperListener) mPresenter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        // The swipe helper and the divider are attached once, on the first setup of this list.
        if (mBinding.ingredientListView.getAdapter() == null) {
            itemTouchHelper.attachToRecyclerView(mBinding.ingredientListView);
            mBinding.ingredientListView.addItemDecoration(new Divider(this));
        }

        mBinding.ingredientListView.setHasFixedSize(true);
        mBinding.ingredientListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.ingredientListView.setAdapter(mAdapter);
    }

    private void setListVisibility() {
        if (mPresenter.getAllAddedComponentList().size() > 0) {
            mBinding.ingredientListView.setVisibility(View.VISIBLE);
            mBinding.emptyListMessageView.setVisibility(View.GONE);
        } else {
            mBinding.ingredientListView.setVisibility(View.GONE);
            mBinding.emptyListMessageView.setVisibility(View.VISIBLE);
        }
    }

    private void navigateToIngredientsConversionScreen() {
        Intent intent = new Intent(this, IngredientsConversionActivity.class);
        startActivity(intent);
    }

    private void showEditDialog(Component component) {
        EditComponentDialog.newInstance(component, component.getType())
                .show(getSupportFragmentManager(), EDIT_DIALOG_TAG);
    }

    /**
     * Undo hands the component and its position back to the presenter. Any other way the snackbar
     * closes makes the deletion final.
     */
    private void confirmDeletion(final int position, final Component component) {
        Snackbar.make(mBinding.rootLayout, R.string.ingredient_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.onUndoDeletion(component, position);
                    }
                })
                .setCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                        // Pressing undo also dismisses the snackbar with the action event. This
                        // check keeps an undone deletion from being confirmed as well.
                        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            mPresenter.onDeletionConfirmed(component);
                        }
                    }
                })
                .show();
    }

    private void openFabSubmenu() {
        // Rotating to FAB_ROTATION_DEGREE is what the other handlers read as the open state. The
        // sub-menu only fades in and out.
        mBinding.actionButton.animate().rotation(FAB_ROTATION_DEGREE);
        mBinding.submenuContainer.fabSubmenu.animate().alpha(1f);
    }

    private void closeFabSubmenu() {
        mBinding.actionButton.animate().rotation(0f);
        mBinding.submenuContainer.fabSubmenu.animate().alpha(0f);
    }

    private void askBeforeExit() {
        ConfirmationDialog.newInstance(getString(R.string.save_before_exit))
                .show(getSupportFragmentManager(), MESSAGE_DIALOG_TAG);
    }

    /**
     * The presenter stores the recipe first, then the recipe is put into the result intent with
     * RESULT_OK. Callers finish the activity after this.
     */
    private void saveRecipe() {
        mPresenter.onStoreRecipe();
        Intent intent = new Intent();
        intent.putExtra("recipe_extra", mPresenter.getRecipe());
        setResult(RESULT_OK, intent);
    }
}
