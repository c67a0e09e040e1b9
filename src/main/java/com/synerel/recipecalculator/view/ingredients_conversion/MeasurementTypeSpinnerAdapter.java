/*
 * Shows measurement kinds in a spinner. The closed spinner and the drop-down share one centred row
 * layout, and each row shows the kind's name with its icon on the left.
 */
package com.synerel.recipecalculator.view.ingredients_conversion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.MeasurementType;

class MeasurementTypeSpinnerAdapter extends ArrayAdapter<MeasurementType> {

    private Context mContext;
    private MeasurementType[] mMeasurementTypes;

    MeasurementTypeSpinnerAdapter(Context context, MeasurementType[] objects) {
        super(context, R.layout.row_spinner_centred, objects);
        mContext = context;
        mMeasurementTypes = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    /**
     * A null convertView means a fresh row is inflated and tagged with its TypeHolder. A recycled
     * row reuses that tag, so findViewById runs once per row.
     */
    private View createView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.row_spinner_centred, parent, false);
            v.setTag(new TypeHolder(v));
        }
        MeasurementType type = mMeasurementTypes[position];
        TypeHolder holder = (TypeHolder) v.getTag();
        holder.nameView.setText(type.getNameId());
        // The zeros leave the top, right and bottom drawables empty. Setting the left one on every
        // bind replaces the icon a recycled row showed before.
        holder.nameView.setCompoundDrawablesWithIntrinsicBounds(type.getIconId(), 0, 0, 0);
        return v;
    }

    private class TypeHolder {
        TextView nameView;

        TypeHolder(View view) {
            nameView = view.findViewById(R.id.text_view);
        }
    }
}
