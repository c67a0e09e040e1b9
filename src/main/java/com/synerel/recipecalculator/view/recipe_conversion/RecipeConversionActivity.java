/*
 * Lets the user enter new dimensions for a recipe's cake shape (one side, two sides, or a cupcake
 * or cookie count) and asks the presenter to convert the recipe. The shape spinner reports each
 * selection to the presenter. The size getters read only the input container that is currently
 * visible and fall back to 0 for anything hidden or empty. When the presenter signals
 * onRecipeConverted, ConfirmConversionActivity opens for a result, and whatever result code it
 * returns is passed upward before this screen closes. Like the confirmation screen, the presenter
 * is a fragment that is created from the intent extra or restored from the saved bundle.
 */
package com.synerel.recipecalculator.view.recipe_conversion;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.RecipeConversionContract;
import com.synerel.recipecalculator.databinding.ActivityRecipeConversionBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.RecipeConversionPresenter;
import com.synerel.recipecalculator.utils.AppConstants;
import com.synerel.recipecalculator.utils.StringUtils;
import com.synerel.recipecalculator.view.calculate_cost.CakeShapeAdapter;

public class RecipeConversionActivity extends AppCompatActivity implements RecipeConversionContract.View,
        AdapterView.OnItemSelectedListener {

    private static final String PRESENTER_TAG = "presenter_tag";

    private RecipeConversionContract.Presenter mPresenter;
    private ActivityRecipeConversionBinding mBinding;

    private CakeShapeAdapter mShapeAdapter;
    private ArrayAdapter<String> mNumberAdapter;

    public void onConvertRecipe(View view) {
        // Hidden or empty fields reach the presenter as 0. For example, a round shape with only
        // the single-side field visible sends (side, 0, 0).
        mPresenter.convertRecipe(getSide1(), getSide2(), getCupcakeNumber());
    }

    @Override
    public void onRecipeConverted() {
        Intent confirmConversionIntent = new Intent(this, ConfirmConversionActivity.class);
        // Sends the presenter's recipe after conversion, not the one this screen started with.
        confirmConversionIntent.putExtra("recipe_extra", mPresenter.getRecipe());
        startActivityForResult(confirmConversionIntent, AppConstants.REQUEST_CONVERT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Looks up the CakeShape at the spinner's current position and passes it to the presenter.
        mPresenter.onNewShapeSelected(mShapeAdapter.getItem(mBinding.shapeSpinner.getSelectedItemPosition()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and data are ignored. If the confirmation screen is left with the up arrow,
        // no result is set, so RESULT_CANCELED is passed up and this screen still closes.
        setResult(resultCode);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the binding and the spinners are set up, since they read
        // its recipe and shape list.
        setupPresenter(savedInstanceState);
        setupBinding();
        setupToolbar();
        setupShapeSpinner();
        setupNumberSpinner();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    private void setupBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_conversion);
        mBinding.setRecipe(mPresenter.getRecipe());
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mPresenter = RecipeConversionPresenter.newInstance();
            mPresenter.setRecipe((Recipe) getIntent().getParcelableExtra("recipe_extra"));
            getSupportFragmentManager().beginTransaction().add((Fragment) mPresenter, PRESENTER_TAG).commit();
        } else {
            mPresenter = (RecipeConversionContract.Presenter) getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupShapeSpinner() {
        mShapeAdapter = new CakeShapeAdapter(this, mPresenter.getCakeShapes());
        mShapeAdapter.setDropDownViewResource(R.layout.row_simple_text);
        // With the listener attached, selecting the recipe's current shape on the next lines also
        // delivers that starting shape to the presenter through onItemSelected.
        mBinding.shapeSpinner.setOnItemSelectedListener(this);
        mBinding.shapeSpinner.setAdapter(mShapeAdapter);
        mBinding.shapeSpinner.setSelection(mShapeAdapter.getPosition(mPresenter.getRecipe().getShape()));
    }

    /**
     * The single-side field takes priority. If it is hidden, the first field of the two-side pair
     * is used. Text is passed through StringUtils.convertToFloatFormat before parsing, and text
     * that still is not a number makes Float.valueOf throw.
     */
    private float getSide1() {
        if (mBinding.singleSideContainer.root.getVisibility() == View.VISIBLE) {
            String side = mBinding.singleSideContainer.sideSize.getText().toString();
            return !side.isEmpty() ? Float.valueOf(StringUtils.convertToFloatFormat(side)) : 0;
        }

        if (mBinding.twoSidesContainer.root.getVisibility() == View.VISIBLE) {
            String firstSide = mBinding.twoSidesContainer.firtsSideSize.getText().toString();
            return !firstSide.isEmpty() ? Float.valueOf(StringUtils.convertToFloatFormat(firstSide)) : 0;
        }

        return 0;
    }

    /**
     * Only two-sided shapes have a second side, so every other layout gives 0.
     */
    private float getSide2() {
        if (mBinding.twoSidesContainer.root.getVisibility() == View.VISIBLE) {
            String secondSide = mBinding.twoSidesContainer.secondSideSize.getText().toString();
            return !secondSide.isEmpty() ? Float.valueOf(StringUtils.convertToFloatFormat(secondSide)) : 0;
        }

        return 0;
    }

    /**
     * Parses the label shown at the selected spinner position rather than computing it from the
     * index. For example, index 0 holds START_NUMBER itself.
     */
    private int getCupcakeNumber() {
        if (mBinding.cupcakesContainer.root.getVisibility() == View.VISIBLE) {
            String number = mNumberAdapter.getItem(mBinding.cupcakesContainer.cupcakesNumberSpinner.getSelectedItemPosition());
            return (number != null && number.isEmpty()) ? 0 : Integer.valueOf(number);
        }

        return 0;
    }

    private void setupNumberSpinner() {
        // Spinner entries "2" to "100"
        String[] numberList = new String[99];
        // Fills indices 0 to 98, which is 99 entries. i + AppConstants.START_NUMBER is added as
        // integers before the empty string turns the sum into text, so index 98 holds START_NUMBER
        // + 98 rather than a concatenation.
        for (int i = 0; i <= 98; i++) {
            numberList[i] = i + AppConstants.START_NUMBER + "";
        }

        mNumberAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, numberList);
        mNumberAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.cupcakesContainer.cupcakesNumberSpinner.setAdapter(mNumberAdapter);

        CakeShape shape = mPresenter.getRecipe().getShape();
        // Only cupcake and cookie recipes carry a count to preselect. ArrayAdapter.getPosition
        // returns -1 when the stored count has no matching label.
        if (shape == CakeShape.CUPCAKE || shape == CakeShape.COOKIE) {
            String number = Integer.toString(mPresenter.getRecipe().getCupcakeNumber());
            mBinding.cupcakesContainer.cupcakesNumberSpinner.setSelection(mNumberAdapter.getPosition(number));
        }
    }

}
