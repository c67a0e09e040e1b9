/*
 * Adapts a fixed array of measurements to list rows, showing each one's name and short code from
 * its string resource ids. Rows are recycled: a holder stored in the tag of each newly inflated
 * row lets later calls only rebind the text.
 */
package com.synerel.recipecalculator.view.dialogs.measurement_list_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.Measurement;

class MeasurementListAdapter extends BaseAdapter {

    private Context mContext;
    private Measurement[] mMeasurements;

    MeasurementListAdapter(Context context, Measurement[] measurements) {
        mContext = context;
        mMeasurements = measurements;
    }

    @Override
    public int getCount() {
        // The array must not be null here.
        return mMeasurements.length;
    }

    @Override
    public Measurement getItem(int position) {
        return mMeasurements[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers tell rows apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MeasurementViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the list adds it.
            convertView = inflater.inflate(R.layout.row_measurement, parent, false);
            viewHolder = new MeasurementViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MeasurementViewHolder) convertView.getTag();
        }

        Measurement m = mMeasurements[position];
        viewHolder.name.setText(mContext.getString(m.getNameId()));
        viewHolder.shortName.setText(mContext.getString(m.getCodeId()));

        // contentView is the same view as convertView, whether it was just inflated or recycled.
        return viewHolder.contentView;
    }

    private class MeasurementViewHolder {

        TextView name;
        TextView shortName;
        View contentView;

        /**
         * The view lookups run once per inflated row, not on every bind.
         */
        MeasurementViewHolder(View convertView) {
            contentView = convertView;
            name = contentView.findViewById(R.id.measurement_name_view);
            shortName = contentView.findViewById(R.id.measurement_short_name_view);
        }
    }
}
