/*
 * Feeds an ExpandableListView from a flat list of components: each component is one group, and
 * only recipe groups open into children, which are the recipe's ingredients followed by its
 * extras. A flat child position is mapped onto those two lists in that order, and getChild,
 * getChildId and getChildView each repeat the same mapping. Each row is drawn by a
 * RecipeBaseViewHolder chosen by component type, which binds the component to the inflated layout.
 */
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

class ExpandableIngredientListAdapter extends BaseExpandableListAdapter {

    /**
     * The list passed to the constructor is stored as given, without a copy. It may be null, which
     * getGroupCount reports as zero groups.
     */
    private List<Component> mComponentList;

    ExpandableIngredientListAdapter(List<Component> componentList) {
        mComponentList = componentList;
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups. The other methods read the list without a null check, so
        // they rely on the list view asking only for positions below this count.
        return mComponentList != null ? mComponentList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Component component = mComponentList.get(groupPosition);
        int size = 0;
        // Ingredient and extra groups have no children. A recipe with 3 ingredients and 2 extras
        // reports 5.
        if (component.getType() == ComponentType.TYPE_RECIPE) {
            Recipe recipe = (Recipe) component;
            size = recipe.getIngredientList().size() + recipe.getExtraList().size();
        }
        return size;
    }

    @Override
    public Component getGroup(int groupPosition) {
        return mComponentList.get(groupPosition);
    }

    @Override
    public Component getChild(int groupPosition, int childPosition) {
        Recipe recipe = (Recipe) mComponentList.get(groupPosition);
        // Positions below the ingredient count index the ingredient list, and the rest index the
        // extras. With 3 ingredients, child 4 is extras index 1. The cast to Recipe relies on only
        // recipe groups reporting children.
        return (childPosition < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(childPosition)
                : recipe.getExtraList().get(childPosition - recipe.getIngredientList().size());
    }

    @Override
    public long getGroupId(int groupPosition) {
        return mComponentList.get(groupPosition).getId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        Recipe recipe = (Recipe) mComponentList.get(groupPosition);
        Component component = (childPosition < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(childPosition)
                : recipe.getExtraList().get(childPosition - recipe.getIngredientList().size());
        return component.getId();
    }

    @Override
    public boolean hasStableIds() {
        // Ids from getGroupId and getChildId are declared not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused here. Every call inflates a fresh row, so the holder is built
        // with the current isExpanded value, which the recipe holder keeps from construction.
        Component component = mComponentList.get(groupPosition);
        Context context = parent.getContext();
        ComponentType type = component.getType();
        RecipeBaseViewHolder holder;
        switch (type) {
            case TYPE_RECIPE:
                convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_recipe, parent, false);
                break;
            case TYPE_EXTRA:
            case TYPE_INGREDIENT:
                convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_component, parent, false);
                break;
        }
        // The recipe holder uses the expanded flag to pick the arrow.
        holder = RecipeBaseViewHolder.createExpandableHolder(type, convertView, context, isExpanded);
        holder.bindComponent(component);
        return convertView;

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        RecipeBaseViewHolder holder;
        Recipe recipe = (Recipe) mComponentList.get(groupPosition);
        Component component = (childPosition < recipe.getIngredientList().size())
                ? recipe.getIngredientList().get(childPosition)
                : recipe.getExtraList().get(childPosition - recipe.getIngredientList().size());
        Context context = parent.getContext();
        // A new row stores its holder in the view tag. A recycled row takes the holder back from
        // its tag instead of building another one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_component, parent, false);
            holder = RecipeBaseViewHolder.createExpandableHolder(component.getType(), convertView, context, false);
            convertView.setTag(holder);
        } else {
            holder = (RecipeBaseViewHolder) convertView.getTag();
        }
        holder.bindComponent(component);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are reported as not selectable.
        return false;
    }
}
