/*
 * Screen for calculating portions of recipes whose shape is none of unshaped, cream, cookie or
 * cupcake. The recipe comes from the intent extra and is given to a presenter hosted as a headless
 * fragment, and the layout binds to that presenter. A new presenter is created only on first
 * launch. After recreation the one saved under PRESENTER_TAG is looked up again.
 */
package com.synerel.recipecalculator.view.caclulate_portion;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.CalculatePortionsContract;
import com.synerel.recipecalculator.databinding.ActivityCalculatePortionsBinding;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.presenter.CalculatePortionsPresenter;

public class CalculatePortionsActivity extends AppCompatActivity {


    private ActivityCalculatePortionsBinding mBinding;
    private CalculatePortionsContract.Presenter mPresenter;

    private static final String PRESENTER_TAG = "presenter_tag";

    /**
     * Up arrow finishes the screen; every item is reported as handled.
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
        mBinding = DataBindingUtil.setContentView(this , R.layout.activity_calculate_portions);
        setupToolbar();
        // Runs after setupToolbar; the presenter is only needed once onResume binds it.
        setupPresenter(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinding on each resume keeps the layout pointed at the current presenter after
        // recreation.
        mBinding.setPresenter(mPresenter);
    }

    /**
     * The fragment reference saved here is read back in setupPresenter.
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
            mPresenter = CalculatePortionsPresenter.newInstance();
            // A missing "recipe_extra" gives null, which is passed to the presenter unchanged.
            Recipe recipeInput = getIntent().getParcelableExtra("recipe_extra");
            mPresenter.setRecipe(recipeInput);
            getSupportFragmentManager().beginTransaction().add((Fragment)mPresenter,
                    PRESENTER_TAG).commit();
        }else{
            // No new presenter and no intent read here; the restored fragment is reused.
            mPresenter = (CalculatePortionsContract.Presenter)getSupportFragmentManager().getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }
}
