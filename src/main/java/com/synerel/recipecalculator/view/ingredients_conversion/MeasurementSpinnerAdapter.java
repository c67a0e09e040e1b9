/*
 * Shows measurement units in a spinner. The closed spinner and its drop-down rows use the same
 * centred layout, and each row shows the unit's name string resource.
 */
package com.synerel.recipecalculator.view.ingredients_conversion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Measurement;

public class MeasurementSpinnerAdapter extends ArrayAdapter<Measurement> {

    private Context mContext;
    private Measurement[] mMeasurements;

    public MeasurementSpinnerAdapter(Context context, Measurement[] objects) {
        super(context, R.layout.row_spinner_centred, objects);
        mContext = context;
        mMeasurements = objects;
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
     * Reuses convertView when one is given. A new row is inflated only when it is null and keeps
     * its MeasurementHolder as a tag, so each row looks up its text view once.
     */
    private View createView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.row_spinner_centred, parent, false);
            v.setTag(new MeasurementHolder(v));
        }
        // Reads the array passed to the constructor, so position must be below its length.
        Measurement measurement = mMeasurements[position];
        MeasurementHolder holder = (MeasurementHolder) v.getTag();
        holder.nameView.setText(measurement.getNameId());
        return v;
    }

    private class MeasurementHolder {
        TextView nameView;

        MeasurementHolder(View view) {
            nameView = view.findViewById(R.id.text_view);
        }
    }
}
