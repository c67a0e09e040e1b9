/*
 * Supplies rows that show each component's name to the ListView in the component list dialog.
 * Inflated row views are reused through a view holder stored in each row's tag.
 */
package com.synerel.recipecalculator.view.dialogs.component_list_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Component;

import java.util.List;

class ComponentListDialogAdapter extends BaseAdapter {

    private List<? extends Component> mComponentList;
    private Context mContext;

    ComponentListDialogAdapter(List<? extends Component> componentList, Context context){
        mComponentList = componentList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so the ListView never asks getItem or getView for a row.
        return (mComponentList != null? mComponentList.size() : 0);
    }

    @Override
    public Component getItem(int position) {
        return mComponentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the components' own ids.
        return mComponentList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated and given a holder; recycled rows already carry one in their
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.row_component_name, parent, false);
            convertView.setTag(new ComponentViewHolder(convertView));
        }

        ComponentViewHolder holder = (ComponentViewHolder) convertView.getTag();
        Component component = mComponentList.get(position);
        holder.nameView.setText(component.getName());

        return convertView;
    }

    /**
     * Caches the name TextView so findViewById runs once per inflated row.
     */
    private class ComponentViewHolder {

        TextView nameView;

        ComponentViewHolder(View view) {
            nameView = view.findViewById(R.id.ingredient_name_view);
        }
    }
}
