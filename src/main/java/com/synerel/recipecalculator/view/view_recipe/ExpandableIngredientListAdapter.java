package com.synerel.recipecalculator.view.view_recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.general_ui.RecipeBaseViewHolder;

import java.util.List;

/**
 * Groups are the top-level components. Only recipe groups have children: that recipe's ingredients
 * followed by its extras.
 */
class ExpandableIngredientListAdapter extends BaseExpandableListAdapter {

    private List<Component> mComponentList;

    ExpandableIngredientListAdapter(List<Component> componentList) {
        mComponentList = componentList;
    }

    @Override
    public int getGroupCount() {
        return mComponentList != null ? mComponentList.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        Component component = mComponentList.get(i);
        int size = 0;
        if (component.getType() == ComponentType.TYPE_RECIPE) {
            Recipe recipe = (Recipe) component;
            // Non-recipe groups report zero children. For example, 3 ingredients and 2 extras give
            // 5 children.
            size = recipe.getIngredientList().size() + recipe.getExtraList().size();
        }
        return size;
    }

    @Override
    public Component getGroup(int i) {
        return mComponentList.get(i);
    }

    @Override
    public Component getChild(int i, int i1) {
        // The cast holds because only recipe groups report children.
        Recipe recipe = (Recipe) mComponentList.get(i);
        // Child indexes below the ingredient count come from the ingredient list; the rest are
        // shifted into the extras. With 3 ingredients, index 4 maps to extra 1.
        return (i1 < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(i1)
                : recipe.getExtraList().get(i1 - recipe.getIngredientList().size());
    }

    @Override
    public long getGroupId(int i) {
        return mComponentList.get(i).getId();
    }

    @Override
    public long getChildId(int i, int i1) {
        Recipe recipe = (Recipe) mComponentList.get(i);
        Component component = (i1 < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(i1)
                : recipe.getExtraList().get(i1 - recipe.getIngredientList().size());
        return component.getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        Component component = mComponentList.get(i);
        Context context = viewGroup.getContext();
        ComponentType type = component.getType();
        RecipeBaseViewHolder holder;
        // A new row is inflated on every call and the supplied view is ignored, so a row with the
        // other group layout is never bound by the wrong holder.
        switch (type) {
            case TYPE_RECIPE:
                view = LayoutInflater.from(context).inflate(R.layout.row_expandable_recipe, viewGroup, false);
                break;
            case TYPE_EXTRA:
            case TYPE_INGREDIENT:
                view = LayoutInflater.from(context).inflate(R.layout.row_expandable_component, viewGroup, false);
                break;
        }
        // b is the expanded flag; the recipe holder uses it to pick the arrow.
        holder = RecipeBaseViewHolder.createExpandableHolder(type, view, context, b);
        holder.bindComponent(component);
        return view;

    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        RecipeBaseViewHolder holder;
        Recipe recipe = (Recipe) mComponentList.get(i);
        Component component = (i1 < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(i1)
                : recipe.getExtraList().get(i1 - recipe.getIngredientList().size());
        Context context = viewGroup.getContext();
        // All child rows share one layout, so recycled rows keep their holder in the tag and are
        // rebound.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_expandable_component, viewGroup, false);
            holder = RecipeBaseViewHolder.createExpandableHolder(component.getType(), view, context, false);
            view.setTag(holder);
        } else {
            holder = (RecipeBaseViewHolder) view.getTag();
        }
        holder.bindComponent(component);
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }
}
