/*
 * Binds a recipe component to its row through data binding, then draws the icon of the recipe's
 * shape from an SVG resource into the row's image view.
 */
package com.synerel.recipecalculator.view.general_ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.View;

import com.synerel.recipecalculator.databinding.RowRecipeBinding;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.BitmapCreator;

class RecipeLinkedRecipeViewHolder extends RecipeBaseViewHolder {

    private Context mContext;
    private RowRecipeBinding mBinding;

    RecipeLinkedRecipeViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mBinding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindComponent(Component component) {
        // This holder is only created for TYPE_RECIPE, so the component must be a Recipe; any
        // other class fails this cast.
        Recipe recipe = (Recipe) component;
        mBinding.setRecipe(recipe);
        mBinding.executePendingBindings();
        Bitmap bitmap = BitmapCreator.createBitmapFromSVG(mContext, recipe.getShape().getIconId());
        mBinding.cakeShapeImage.setImageBitmap(bitmap);
    }
}
