/*
 * Binds an ingredient or extra component to its row through data binding, and reports a tap on the
 * row as a request to edit that component.
 */
package com.synerel.recipecalculator.view.general_ui;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.synerel.recipecalculator.contracts.IngredientHelperContract;
import com.synerel.recipecalculator.databinding.RowComponentBinding;
import com.synerel.recipecalculator.model.Component;

class RecipeComponentViewHolder extends RecipeBaseViewHolder implements View.OnClickListener {

    private RowComponentBinding mBinding;
    private IngredientHelperContract mIngredientHelper;
    private Component mComponent;

    RecipeComponentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        mBinding = DataBindingUtil.bind(itemView);
        // The row's context must implement IngredientHelperContract, or this cast throws when the
        // holder is created.
        mIngredientHelper = (IngredientHelperContract)itemView.getContext();
    }

    @Override
    public void onClick(View v) {
        // Rows are recycled, so this edits the component from the latest bind.
        mIngredientHelper.onStartEditComponent(mComponent);
    }

    @Override
    public void bindComponent(Component component) {
        mComponent = component;
        mBinding.setComponent(mComponent);
        mBinding.executePendingBindings();
    }
}
