/*
 * Binds a recipe into a group row of the expandable list. Data binding fills the recipe fields, a
 * bitmap drawn from the shape's SVG icon fills the shape image, and an arrow shows whether the
 * group is open. The expanded flag is fixed when the holder is built, so the adapter has to build
 * a new holder whenever that state changes.
 */
package com.synerel.recipecalculator.view.view_recipe;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.View;

import com.synerel.recipecalculator.databinding.RowExpandableRecipeBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.BitmapCreator;
import com.synerel.recipecalculator.view.general_ui.RecipeBaseViewHolder;

public class RecipeExpandableRecipeViewHolder extends RecipeBaseViewHolder {

    private RowExpandableRecipeBinding mBinding;
    private Context mContext;
    private boolean mExpanded;

    public RecipeExpandableRecipeViewHolder(View itemView, Context context, boolean expanded) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
        mContext = context;
        mExpanded = expanded;
    }

    @Override
    public void bindComponent(Component component) {
        Recipe recipe = (Recipe) component;
        mBinding.setRecipe(recipe);
        mBinding.executePendingBindings();
        // A new bitmap is created from the SVG each time a recipe is bound.
        Bitmap bitmap = BitmapCreator.createBitmapFromSVG(mContext, recipe.getShape().getIconId());
        mBinding.cakeShapeImage.setImageBitmap(bitmap);
        mBinding.indicatorView.setImageResource(mExpanded
                ? android.R.drawable.arrow_up_float
                : android.R.drawable.arrow_down_float);
    }
}
