/*
 * Screen for calculating portions of cupcake and cookie recipes. The recipe arrives as a
 * parcelable intent extra and is handed to a presenter kept as a headless fragment, and the layout
 * binds straight to that presenter. On first launch the presenter is created and given the recipe.
 * After recreation it is looked up from saved state, so the extra is read only once.
 */
package com.synerel.recipecalculator.view.caclulate_portion;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculateCupcakePortionContract;
import com.synerel.recipecalculator.databinding.ActivityCalculateCupcakePortionsBinding;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.CalculateCupcakePortionPresenter;

public class CalculateCupcakePortionsActivity extends AppCompatActivity {

    private ActivityCalculateCupcakePortionsBinding mBinding;
    private CalculateCupcakePortionContract.Presenter mPresenter;

    private static final String PRESENTER_TAG = "presenter_tag";

    /**
     * Up arrow finishes the screen; true is returned for every item, handled or not.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_calculate_cupcake_portions);
        // The presenter is ready before onResume binds it to the layout.
        setupPresenter(savedInstanceState);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding here rather than in onCreate hands the layout the presenter each time the screen
        // comes to the front, including after recreation.
        mBinding.setPresenter(mPresenter);
    }


    /**
     * Saves the presenter's fragment reference so setupPresenter can find the same instance after
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //persist presenter
        getSupportFragmentManager().putFragment(outState , PRESENTER_TAG , (Fragment)mPresenter);
    }

    private void setupToolbar(){
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupPresenter(Bundle savedInstanceState){
        if(savedInstanceState == null){
            mPresenter = CalculateCupcakePortionPresenter.newInstance();
            // The key matches the one RecipeCalculateListActivity writes. A missing extra gives
            // null, which reaches the presenter as it is.
            Recipe recipeInput = getIntent().getParcelableExtra("recipe_extra");
            mPresenter.setRecipe(recipeInput);
            // Added without a view, so the fragment only carries the presenter's state.
            getSupportFragmentManager().beginTransaction().add((Fragment)mPresenter,
                    PRESENTER_TAG).commit();
        }else{
            // Recreation path: the intent extra is ignored and the restored presenter keeps
            // whatever recipe it already holds.
            mPresenter = (CalculateCupcakePortionContract.Presenter)getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }
}
