/*
 * Binds one recipe to a row. It sets the data-binding variables, draws the shape icon from an SVG
 * resource, and forwards taps on the row to the SelectRecipeContract view. In selection mode,
 * ticking the row's checkbox writes the checked state back into the recipe's selected flag.
 */
package com.synerel.recipecalculator.view.recipe_list;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.synerel.recipecalculator.contracts.SelectRecipeContract;
import com.synerel.recipecalculator.databinding.RowRecipeBinding;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.BitmapCreator;

class RecipeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private RowRecipeBinding mBinding;
    private SelectRecipeContract mView;
    private Recipe mRecipe;

    RecipeViewHolder(View itemView, SelectRecipeContract view) {
        super(itemView);
        // The click listener is set once when the holder is created. Because onClick reads
        // mRecipe, a recycled holder reports whichever recipe it currently shows.
        itemView.setOnClickListener(this);
        mBinding = DataBindingUtil.bind(itemView);
        mView = view;
    }

    public void bind(Recipe recipe, Context context, boolean showSelection) {
        mRecipe = recipe;
        mBinding.setRecipe(recipe);
        mBinding.setShowSelection(showSelection);
        // Applies the bindings at once, so the recycled row shows the new recipe before
        // RecyclerView measures and draws it.
        mBinding.executePendingBindings();
        Bitmap cakeIcon = BitmapCreator.createBitmapFromSVG(context, recipe.getShape().getIconId());
        mBinding.cakeShapeImage.setImageBitmap(cakeIcon);
        if (showSelection) {
            // The listener is attached only in selection mode. It writes to mRecipe rather than
            // the method parameter, so it follows the recipe most recently bound.
            mBinding.selectedView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    mRecipe.setSelected(isChecked);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        mView.onRecipeSelected(mRecipe);

    }
}
