/*
 * Shows one recipe with its components in an expandable list and leads to the edit, description,
 * conversion, portion and delete flows. The recipe comes in under recipe_extra and is shared by
 * the screen, the binding and a presenter that lives as a fragment, so it survives recreation.
 * onCreate must set up the presenter before the binding and list, because on recreation the
 * presenter supplies the recipe. Deleting goes through a confirmation dialog whose confirm
 * callback asks the presenter to delete, and the presenter reports back through onRecipeDeleted.
 * Results from the edit and convert screens are passed on to this screen's caller.
 */
package com.synerel.recipecalculator.view.view_recipe;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.ViewRecipeContract;
import com.synerel.recipecalculator.databinding.ActivityViewRecipeBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.ViewRecipePresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.caclulate_portion.CalculateCupcakePortionsActivity;
import com.synerel.recipecalculator.view.caclulate_portion.CalculatePortionsActivity;
import com.synerel.recipecalculator.view.calculate_cost.StartNewRecipeActivity;
import com.synerel.recipecalculator.view.dialogs.confirmation_dialog.ConfirmationDialog;
import com.synerel.recipecalculator.view.dialogs.confirmation_dialog.ConfirmationDialogListener;
import com.synerel.recipecalculator.view.recipe_conversion.RecipeConversionActivity;

import java.util.List;

public class ViewRecipeActivity extends AppCompatActivity implements ConfirmationDialogListener, ViewRecipeContract.View {

    private static final String CONFIRMATION_DIALOG_TAG = "confirmation_dialog";
    private static final String PRESENTER_TAG = "presenter_tag";

    private ActivityViewRecipeBinding mBinding;
    /**
     * The recipe shown now. It is replaced after a successful edit, and on recreation by the
     * presenter's recipe, and it is sent to each screen launched from here.
     */
    private Recipe mRecipe;
    /**
     * A fragment that implements the contract; it is cast to Fragment wherever the fragment
     * manager needs it.
     */
    private ViewRecipeContract.Presenter mPresenter;

    @Override
    public void onStartEditComponent(Component component) {
        // Do nothing
    }

    @Override
    public void onRecipeDeleted() {
        // Tells the caller the recipe is gone with the app's own result code before closing.
        setResult(AppConstants.RESULT_DELETED);
        finish();
    }

    @Override
    public void onConfirmed(Bundle bundle) {
        // Called when the delete dialog is confirmed; the bundle is not used.
        mPresenter.onDeleteRecipe();
    }

    @Override
    public void onCanceled() {
        // Do nothing
    }

    /**
     * The View parameter is the form used for click handlers named in a layout. The edited recipe
     * comes back through onActivityResult under REQUEST_EDIT.
     */
    public void onEditRecipe(View view) {
        Intent intent = new Intent(this, StartNewRecipeActivity.class);
        intent.putExtra("recipe_extra", mRecipe);
        startActivityForResult(intent, AppConstants.REQUEST_EDIT);
    }

    public void onShowDescription(View view) {
        Intent intent = new Intent(this, ViewDescriptionActivity.class);
        intent.putExtra("recipe_extra", mRecipe);
        // Shares REQUEST_EDIT with onEditRecipe, so onActivityResult treats any RESULT_OK from
        // this screen as an edited recipe in data.
        startActivityForResult(intent, AppConstants.REQUEST_EDIT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.view_recipe_menu, menu);
        // Conversion and portion calculation are removed for the NONE and CREAM shapes.
        // invalidateOptionsMenu reruns this after an edit, so the menu follows a changed shape.
        CakeShape shape = mRecipe.getShape();
        if (shape == CakeShape.NONE || shape == CakeShape.CREAM) {
            menu.removeItem(R.id.action_convert_recipe);
            menu.removeItem(R.id.action_calculate_portion);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_convert_recipe:
                onConvertRecipe();
                break;
            case R.id.action_delete:
                onDeleteRecipe();
                break;
            case R.id.action_calculate_portion:
                onCalculatePortions();
        }
        // Returns true for every item, handled or not.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other result codes, such as a canceled edit, change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstants.REQUEST_EDIT:
                    // An edited recipe replaces the one of this screen, the presenter and the
                    // binding, and the list is rebuilt. The same data is forwarded to this screen's caller.
                    Recipe newRecipe = data.getParcelableExtra("recipe_extra");
                    mRecipe = newRecipe;
                    mPresenter.setRecipe(newRecipe);
                    mBinding.setRecipe(newRecipe);
                    setupListView(mPresenter.getComponentList());
                    // The menu depends on the recipe's shape, which the edit may have changed.
                    invalidateOptionsMenu();
                    setResult(RESULT_OK, data);
                    break;
                // A successful conversion also closes this screen and reports RESULT_OK without
                // data.
                case AppConstants.REQUEST_CONVERT:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs the presenter to be added to this manager, which setupPresenter does
        // on first creation. That lets getFragment find it again in onCreate.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecipe = getIntent().getParcelableExtra("recipe_extra");
        setupPresenter(savedInstanceState);
        setupBinding();
        setupToolbar();
        setupListView(mPresenter.getComponentList());
    }

    private void setupPresenter(Bundle savedInstanceState) {
        // On first creation a new presenter is seeded and added. On recreation the saved presenter
        // is reused with its own recipe, which may have been edited, and this screen takes it.
        if (savedInstanceState == null) {
            mPresenter = ViewRecipePresenter.newInstance();
            mPresenter.setRecipe(mRecipe);
            // The presenter is seeded before the add is committed, and onCreate reads its
            // component list straight from this reference.
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (ViewRecipeContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
            mRecipe = mPresenter.getRecipe();
        }
    }

    private void setupBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_recipe);
        // Relies on setupPresenter having already settled mRecipe.
        mBinding.setRecipe(mRecipe);
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        // Show back-arrow in toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListView(List<Component> componentList) {
        // A new adapter is set on each call, so after an edit the whole list is rebuilt from the
        // presenter's component list.
        mBinding.ingredientListView.setAdapter(new ExpandableIngredientListAdapter(componentList));
    }

    private void onDeleteRecipe() {
        // Only shows the dialog. Deletion waits for onConfirmed, and canceling does nothing.
        ConfirmationDialog.newInstance(getString(R.string.delete_recipe))
                .show(getSupportFragmentManager(), CONFIRMATION_DIALOG_TAG);
    }

    private void onConvertRecipe() {
        Intent intent = new Intent(this, RecipeConversionActivity.class);
        intent.putExtra("recipe_extra", mRecipe);
        // The result is handled under REQUEST_CONVERT in onActivityResult.
        startActivityForResult(intent, AppConstants.REQUEST_CONVERT);
    }

    private void onCalculatePortions() {
        Intent intent;
        CakeShape shape = mRecipe.getShape();
        // Cupcake and cookie shapes go to CalculateCupcakePortionsActivity and all other shapes to
        // CalculatePortionsActivity. NONE and CREAM hide this menu item, so they do not reach
        // here, and no result is expected back.
        if (shape == CakeShape.CUPCAKE || shape == CakeShape.COOKIE) {
            intent = new Intent(this, CalculateCupcakePortionsActivity.class);
        } else {
            intent = new Intent(this, CalculatePortionsActivity.class);
        }

        intent.putExtra("recipe_extra", mRecipe);
        startActivity(intent);
    }
}
