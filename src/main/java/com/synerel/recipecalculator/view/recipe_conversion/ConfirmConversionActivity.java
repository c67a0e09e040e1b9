/*
 * Shows the components of a converted recipe in a list and lets the user save it, either by
 * updating the existing recipe or by creating a new one. The presenter is kept as a fragment. On
 * first launch it is created, given the recipe from the "recipe_extra" intent extra, and added to
 * the fragment manager. After recreation it is looked up again from the saved bundle. The user's
 * choice in the options dialog goes to the presenter, which reports back through onRecipeSaved.
 * That method returns RESULT_OK to the calling screen and closes this one.
 */
package com.synerel.recipecalculator.view.recipe_conversion;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.ConfirmConversionContract;
import com.synerel.recipecalculator.contracts.IngredientHelperContract;
import com.synerel.recipecalculator.databinding.ActivityConfirmConversionBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.ConfirmConversionPresenter;
import com.synerel.recipecalculator.view.dialogs.options_dialog.OptionsDialog;
import com.synerel.recipecalculator.view.dialogs.options_dialog.OptionsDialogListener;
import com.synerel.recipecalculator.view.general_ui.Divider;
import com.synerel.recipecalculator.view.general_ui.RecipeComponentLisAdapter;

import java.util.List;

public class ConfirmConversionActivity extends AppCompatActivity implements OptionsDialogListener,
        IngredientHelperContract, ConfirmConversionContract.View {

    private static final String OPTIONS_DIALOG_TAG = "options_dialog";
    private static final String PRESENTER_TAG = "presenter_tag";

    private ConfirmConversionContract.Presenter mPresenter;
    private ActivityConfirmConversionBinding mBinding;

    @Override
    public void onStartEditComponent(Component component) {
        //do nothing
    }

    /**
     * Takes a View so the layout can call it on click. The option labels are passed update first,
     * then create new, and the two listener methods below map option one to an update and option
     * two to a new recipe.
     */
    public void onConfirmConversion(View view) {
        OptionsDialog.newInstance(getString(R.string.update_or_new),
                getString(R.string.update), getString(R.string.create_new))
                .show(getSupportFragmentManager(), OPTIONS_DIALOG_TAG);
    }

    @Override
    public void onOptionOneSelected() {
        mPresenter.onUpdateRecipe();
    }

    @Override
    public void onOptionTwoSelected() {
        mPresenter.onCreateNewRecipe();
    }

    /**
     * RESULT_OK travels up the chain: RecipeConversionActivity copies any result code it receives
     * and finishes, so its own caller also sees RESULT_OK.
     */
    @Override
    public void onRecipeSaved() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so all menu events are consumed here, but only the up arrow
        // closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the binding and the list are set up, because both read
        // the recipe and its components from it.
        setupPresenter(savedInstanceState);
        setupBinding();
        setupToolbar();
        setupListView(mPresenter.getComponentList());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a reference to the presenter fragment so that setupPresenter can fetch the same
        // instance, with its converted recipe, after recreation.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    private void setupPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = ConfirmConversionPresenter.newInstance();
            // The recipe is put under "recipe_extra" by RecipeConversionActivity.onRecipeConverted
            // after the conversion.
            mPresenter.setRecipe((Recipe) getIntent().getParcelableExtra("recipe_extra"));
            // The commit is asynchronous, but mPresenter already holds the instance, so the setup
            // steps that follow can use it at once.
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (ConfirmConversionContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_conversion);
        mBinding.setRecipe(mPresenter.getRecipe());
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        // The null check covers a theme or toolbar setup that leaves no support action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupListView(List<Component> componentList) {
        // Fixed size lets the RecyclerView skip re-measuring itself when items change, which suits
        // this read-only component list.
        mBinding.ingredientListView.setHasFixedSize(true);
        mBinding.ingredientListView.addItemDecoration(new Divider(this));
        mBinding.ingredientListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.ingredientListView.setAdapter(new RecipeComponentLisAdapter(componentList));
    }
}
