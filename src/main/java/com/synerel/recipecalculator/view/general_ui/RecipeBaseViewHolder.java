package com.synerel.recipecalculator.view.general_ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.view.view_recipe.RecipeExpandableComponentViewHolder;
import com.synerel.recipecalculator.view.view_recipe.RecipeExpandableRecipeViewHolder;

//There are two types of views: ingredient view and recipe view
//No other types of view are now supported
public abstract class RecipeBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Ingredient and extra components share one row holder, and recipes get a holder that also
     * needs a context. Any other type returns null.
     */
    static RecipeBaseViewHolder createHolder(ComponentType type, View view, Context context) {
        switch (type) {
            case TYPE_INGREDIENT:
            case TYPE_EXTRA:
                return new RecipeComponentViewHolder(view);
            case TYPE_RECIPE:
                return new RecipeLinkedRecipeViewHolder(view, context);
        }
        return null;
    }

    /**
     * Same mapping for expandable rows. isExpanded is passed only to the recipe holder.
     */
    public static RecipeBaseViewHolder createExpandableHolder(ComponentType type, View view, Context context, boolean isExpanded) {
        switch (type) {
            case TYPE_EXTRA:
            case TYPE_INGREDIENT:
                return new RecipeExpandableComponentViewHolder(view);
            case TYPE_RECIPE:
                return new RecipeExpandableRecipeViewHolder(view, context, isExpanded);
        }
        return null;
    }

    public RecipeBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind. An implementation may cast the component to the subtype its view type
     * implies.
     */
    public abstract void bindComponent(Component component);
}
