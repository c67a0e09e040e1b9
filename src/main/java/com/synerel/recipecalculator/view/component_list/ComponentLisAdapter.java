/*
 * Feeds a list of components into a RecyclerView. Each row is inflated from the component row
 * layout and wrapped in a ComponentViewHolder. The row is then filled by setting the component
 * both on the row's data binding and on the holder, so a tap can report which component it shows.
 * The constructor keeps the list reference it is given, so the owner must notify the adapter of
 * changes.
 */
package com.synerel.recipecalculator.view.component_list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

import java.util.List;

class ComponentLisAdapter extends RecyclerView.Adapter<ComponentViewHolder> {

    private List<? extends Component> mComponentList;

    ComponentLisAdapter(List<? extends Component> componentList) {
        mComponentList = componentList;
    }

    @Override
    public ComponentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_component,
                        parent,
                        false);

        return new ComponentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentViewHolder holder, int position) {
        Component component = mComponentList.get(position);

        holder.getBinding().setComponent(component);
        // Flushes the binding now so a recycled row shows the new component's values at once
        // rather than on the next frame.
        holder.getBinding().executePendingBindings();
        holder.setComponent(component);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mComponentList == null ? 0 : mComponentList.size();
    }

}
