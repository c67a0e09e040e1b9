/*
 * Shows a recipe's description. The recipe arrives as a parcelable under the recipe_extra key and
 * is handed to the layout binding, and the toolbar's back arrow closes the screen.
 */
package com.synerel.recipecalculator.view.view_recipe;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.databinding.ActivityViewDescriptionBinding;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.base.BaseActivity;

public class ViewDescriptionActivity extends BaseActivity {

    private ActivityViewDescriptionBinding mBinding;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled, including any item other than home.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_description);
        mBinding.setRecipe((Recipe) getIntent().getParcelableExtra("recipe_extra"));
        // Runs after setContentView because the toolbar comes from the binding.
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(mBinding.toolBarContainer.toolBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
