/*
 * Collects a recipe's name, cake shape and, for cupcakes or cookies, a count, then either hands
 * the recipe to CalculateCostActivity or saves it directly. The Recipe comes from the launching
 * intent or is new. After recreation it is taken from the restored presenter fragment, so the form
 * keeps the recipe's current state. Both spinners report to the same selection listener, which
 * tells them apart by view id. This screen closes whenever the cost screen returns, passing that
 * screen's result on to its own caller.
 */
package com.synerel.recipecalculator.view.calculate_cost;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.StartNewRecipeContract;
import com.synerel.recipecalculator.databinding.ActivityStartNewRecipeBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.StartNewRecipePresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.view.base.BaseActivity;
import com.synerel.recipecalculator.view.dialogs.message_dialog.MessageDialog;

public class StartNewRecipeActivity extends BaseActivity
        implements AdapterView.OnItemSelectedListener, StartNewRecipeContract.View {

    private static final String MESSAGE_DIALOG = "message_dialog";
    private static final String PRESENTER_TAG = "presenter_tag";

    private ActivityStartNewRecipeBinding mBinding;
    private StartNewRecipeContract.Presenter mPresenter;

    private CakeShapeAdapter mShapeAdapter;
    private ArrayAdapter<String> mNumberAdapter;
    /**
     * The same Recipe instance the presenter holds, so edits made here and by the presenter reach
     * one object.
     */
    private Recipe mRecipe;

    public void onCreateRecipe(View view) {
        // An empty name only shows a message. Otherwise the presenter updates the recipe from the
        // form before the recipe is sent to the cost screen.
        if (mBinding.recipeNameView.getText().toString().isEmpty()) {
            MessageDialog.newInstance(getString(R.string.enter_name))
                    .show(getSupportFragmentManager(), MESSAGE_DIALOG);
        } else {
            mPresenter.onUpdateRecipeData();

            Intent i = new Intent(this, CalculateCostActivity.class);
            i.putExtra("recipe_extra", mRecipe);
            startActivityForResult(i, AppConstants.REQUEST_CREATE);
        }
    }

    @Override
    public ActivityStartNewRecipeBinding getBinding() {
        return mBinding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any view other than the shape spinner is taken to be the count spinner. Its entries are
        // built from integers, so Integer.valueOf can parse them.
        if (parent.getId() == mBinding.shapeSpinner.getId()) {
            CakeShape item = mShapeAdapter.getItem(position);
            mPresenter.onShapeSelected(item);
        } else {
            String item = mNumberAdapter.getItem(mBinding.cupcakesContainer.cupcakesNumberSpinner.getSelectedItemPosition());
            mRecipe.setCupcakeNumber(Integer.valueOf(item));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_save:
                // The presenter updates the recipe from the form and saves it. The same recipe is
                // then returned to the caller.
                mPresenter.onUpdateRecipeData();
                mPresenter.onSaveRecipe();

                Intent intent = new Intent();
                intent.putExtra("recipe_extra", mRecipe);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu, which holds the save action, is inflated only for a recipe that already
        // exists.
        if (mPresenter.isExistingRecipe()) {
            getMenuInflater().inflate(R.menu.star_new_recipe_menu, menu);
        }

        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == AppConstants.REQUEST_CREATE) {
            // For the cost-screen request its result is passed on unchanged. The screen then
            // finishes for any request code.
            setResult(resultCode, data);
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recipe passed in is edited, and without one a new Recipe is started.
        mRecipe = getIntent().getParcelableExtra("recipe_extra");
        if (mRecipe == null) {
            mRecipe = new Recipe();
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_new_recipe);
        setupToolbar();
        setupPresenter(savedInstanceState);
        setupShapeSpinner();
        setupNumberSpinner();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupToolbar() {
        // Only a recipe passed in sets the toolbar title.
        Recipe recipe = getIntent().getParcelableExtra("recipe_extra");
        if (recipe != null) {
            mBinding.toolBarContainer.toolBar.setTitle(recipe.getName());
        }

        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState) {
        // On first start the presenter gets mRecipe and is added as a fragment without a view.
        // After recreation the restored presenter's recipe replaces the copy read from the intent
        // in onCreate.
        if (savedInstanceState == null) {
            mPresenter = StartNewRecipePresenter.newInstance();
            mPresenter.setRecipe(mRecipe);
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (StartNewRecipeContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
            // The restored presenter keeps the recipe being edited, which the form goes on with.
            mRecipe = mPresenter.getRecipe();
        }

        mBinding.setPresenter(mPresenter);
    }

    private void setupShapeSpinner() {
        // Lists every cake shape, so getPosition can find the recipe's shape by binary search.
        mShapeAdapter = new CakeShapeAdapter(this);
        mShapeAdapter.setDropDownViewResource(R.layout.row_simple_text);
        mBinding.shapeSpinner.setAdapter(mShapeAdapter);
        mBinding.shapeSpinner.setOnItemSelectedListener(this);

        if (mRecipe != null) {
            mBinding.shapeSpinner.setSelection(mShapeAdapter.getPosition(mRecipe.getShape()));
        }
    }

    private void setupNumberSpinner() {
        // Entry i is the text of i + AppConstants.START_NUMBER, so the 99 entries are consecutive
        // numbers starting at that constant.
        String[] numbers = new String[99];

        for (int i = 0; i <= numbers.length-1; i++) {
            numbers[i] = (i + AppConstants.START_NUMBER) + "";
        }

        mNumberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, numbers);
        mNumberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.cupcakesContainer.cupcakesNumberSpinner.setAdapter(mNumberAdapter);
        mBinding.cupcakesContainer.cupcakesNumberSpinner.setOnItemSelectedListener(this);

        if (mRecipe != null) {
            CakeShape shape = mRecipe.getShape();
            // Only cupcakes and cookies have a count, so the spinner is preset only for those
            // shapes. The stored count is found again by its string form.
            if (shape == CakeShape.CUPCAKE || shape == CakeShape.COOKIE) {
                String cupcakeNumber = Integer.toString(mRecipe.getCupcakeNumber());
                mBinding.cupcakesContainer.cupcakesNumberSpinner.setSelection(mNumberAdapter.getPosition(cupcakeNumber));
            }
        }
    }
}
