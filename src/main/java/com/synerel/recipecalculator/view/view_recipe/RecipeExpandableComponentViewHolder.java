/*
 * Binds an ingredient or extra component into an expandable-list row through data binding; the
 * binding is made once per row view and reused on every bind.
 */
package com.synerel.recipecalculator.view.view_recipe;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.synerel.recipecalculator.databinding.RowExpandableComponentBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.view.general_ui.RecipeBaseViewHolder;

public class RecipeExpandableComponentViewHolder extends RecipeBaseViewHolder {

    private RowExpandableComponentBinding mBinding;

    public RecipeExpandableComponentViewHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindComponent(Component component) {
        mBinding.setComponent(component);
        // Applies the new component immediately, so the row shows its values before it goes back
        // to the list.
        mBinding.executePendingBindings();
    }
}
