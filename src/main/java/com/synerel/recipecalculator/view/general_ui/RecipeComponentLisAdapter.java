/*
 * Feeds a list of components to a RecyclerView, with one row layout for ingredients and extras and
 * another for recipes. Each component type's ordinal serves as the view type. onCreateViewHolder
 * turns the ordinal back into the enum, inflates the matching layout and lets
 * RecipeBaseViewHolder.createHolder pick the holder class. onBindViewHolder then hands each
 * component to its holder.
 */
package com.synerel.recipecalculator.view.general_ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.ComponentType;

import java.util.List;

public class RecipeComponentLisAdapter extends RecyclerView.Adapter<RecipeBaseViewHolder> {

    private List<Component> mComponentList;

    public RecipeComponentLisAdapter(List<Component> componentList) {
        mComponentList = componentList;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change is reported.
     */
    public void setComponentList(List<Component> componentList) {
        mComponentList = componentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is decoded in onCreateViewHolder through ComponentType.values(), so both
        // sides always agree on the same enum order.
        return mComponentList.get(position).getType().ordinal();
    }

    @Override
    public RecipeBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ComponentType type = ComponentType.values()[viewType];
        View view = null;
        switch (type) {
            case TYPE_INGREDIENT:
            case TYPE_EXTRA:
                view = LayoutInflater.from(context).inflate(R.layout.row_component, parent, false);
                break;
            case TYPE_RECIPE:
                view = LayoutInflater.from(context).inflate(R.layout.row_recipe, parent, false);
                break;
        }
        return RecipeBaseViewHolder.createHolder(type, view, context);
    }

    @Override
    public void onBindViewHolder(RecipeBaseViewHolder holder, int position) {
        Component component = mComponentList.get(position);
        holder.bindComponent(component);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data is set.
        return mComponentList == null? 0 : mComponentList.size();
    }

}
