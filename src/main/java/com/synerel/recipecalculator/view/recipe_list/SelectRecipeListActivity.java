/*
 * Abstract base screen that lists every recipe the presenter returns, one per row with dividers,
 * under a toolbar with an up arrow. onCreate inflates the layout, sets up the toolbar and creates
 * or restores the presenter, which is a fragment added without a container so the fragment manager
 * carries it across recreation. onResume then rebuilds the list from the presenter's
 * getAllRecipes, so the rows match the presenter's data on every resume.
 */
package com.synerel.recipecalculator.view.recipe_list;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.contracts.SelectRecipeListContract;
import com.synerel.recipecalculator.databinding.ActivityRecipeListConversionBinding;
import com.synerel.recipecalculator.presenter.SelectRecipeListPresenter;
import com.synerel.recipecalculator.view.general_ui.Divider;

public abstract class SelectRecipeListActivity extends AppCompatActivity
        implements SelectRecipeListContract.View {
    /**
     * Key used both as the presenter fragment's transaction tag and as its entry in the
     * saved-state bundle.
     */
    private static final String PRESENTER_TAG = "presenter_tag";

    private ActivityRecipeListConversionBinding mBinding;
    private SelectRecipeListContract.Presenter mPresenter;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item counts as handled because the method always returns true; only the home arrow
        // closes the screen.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_list_conversion);
        setupToolbar();
        // Runs after the binding exists; onResume calls setupListView later and needs the
        // presenter by then.
        initPresenter(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that initPresenter looks up after recreation.
        getSupportFragmentManager().putFragment(outState, PRESENTER_TAG, (Fragment) mPresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so a new adapter is built from a fresh recipe list each time.
        setupListView();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * A fresh start creates the presenter and adds it under PRESENTER_TAG; after recreation the
     * fragment manager returns the instance saved in onSaveInstanceState. The casts require the
     * presenter to be a Fragment.
     */
    private void initPresenter(Bundle savedInstanceState) {
        if(savedInstanceState == null){
            mPresenter = SelectRecipeListPresenter.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add((Fragment) mPresenter, PRESENTER_TAG)
                    .commit();
        }else{
            mPresenter = (SelectRecipeListContract.Presenter)
                    getSupportFragmentManager()
                            .getFragment(savedInstanceState, PRESENTER_TAG);
        }
    }

    private void setupListView() {
        RecipeListAdapter adapter = new RecipeListAdapter(mPresenter.getAllRecipes(), this);

        mBinding.recipeListView.setHasFixedSize(true);
        // The divider is added once, on the first setup of this list.
        if (mBinding.recipeListView.getAdapter() == null) {
            mBinding.recipeListView.addItemDecoration(new Divider(this));
        }
        // Each call replaces the previous layout manager and adapter.
        mBinding.recipeListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recipeListView.setAdapter(adapter);
    }
}
