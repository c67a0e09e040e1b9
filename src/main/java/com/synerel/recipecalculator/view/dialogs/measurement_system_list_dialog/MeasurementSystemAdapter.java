/*
 * Adapts an array of measurement systems to list rows, each showing the name the system gives for
 * the context. A holder stored in each inflated row's tag lets recycled rows skip the view lookup.
 */
package com.synerel.recipecalculator.view.dialogs.measurement_system_list_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.MeasurementSystem;

class MeasurementSystemAdapter extends BaseAdapter {

  private MeasurementSystem[] mMeasurementSystems;
  private Context mContext;

  MeasurementSystemAdapter(MeasurementSystem[] measurementSystems, Context context) {
    mMeasurementSystems = measurementSystems;
    mContext = context;
  }

  @Override
  public int getCount() {
    // A null array counts as empty, so the list requests no rows.
    return mMeasurementSystems != null ? mMeasurementSystems.length : 0;
  }

  @Override
  public MeasurementSystem getItem(int position) {
    return mMeasurementSystems[position];
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0, so rows are told apart by position.
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(mContext);
      convertView = inflater.inflate(R.layout.row_measurement_system, parent, false);
      // The holder is attached only when a row is inflated. The read below serves both new and
      // recycled rows.
      convertView.setTag(new MeasurementSystemHolder(convertView));
    }

    MeasurementSystemHolder holder = (MeasurementSystemHolder) convertView.getTag();
    holder.mTextView.setText(mMeasurementSystems[position].getName(mContext));

    return convertView;
  }

  private class MeasurementSystemHolder {
    TextView mTextView;

    MeasurementSystemHolder(View view) {
      mTextView = view.findViewById(R.id.measurement_system_view);
    }
  }
}
