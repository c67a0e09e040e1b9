/*
 * Shows the fixed set of cake shapes, or a given array of them, as spinner rows that each carry
 * the shape's name and icon. The shapes live in this class's own array, which the count, item,
 * position and view overrides read, so the superclass list stays empty. Both the closed spinner
 * and its drop-down use the same row layout, and each row keeps a holder in its tag so reused rows
 * skip the view lookup.
 */
package com.synerel.recipecalculator.view.calculate_cost;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.model.CakeShape;

import java.util.Arrays;

public class CakeShapeAdapter extends ArrayAdapter<CakeShape> {

    private Context mContext;
    private CakeShape[] mCakeShapes;

    /**
     * Uses every constant of CakeShape in declaration order, which is ordinal order, so the binary
     * search in getPosition finds each shape's index.
     */
    CakeShapeAdapter(Context context) {
        super(context, R.layout.row_simple_text);
        mContext = context;
        mCakeShapes = CakeShape.values();
    }

    public CakeShapeAdapter(Context context, CakeShape[] values) {
        super(context, R.layout.row_simple_text);
        mContext = context;
        mCakeShapes = values;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list, so the spinner shows no rows.
        return mCakeShapes != null ? mCakeShapes.length : 0;
    }

    @Override
    public CakeShape getItem(int position) {
        return mCakeShapes[position];
    }

    @Override
    public int getPosition(CakeShape item) {
        // Binary search needs the array sorted by the enum's natural (ordinal) order; a shape that
        // is not in the array gives a negative result.
        return Arrays.binarySearch(mCakeShapes, item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    private View createView(int position, View convertView, ViewGroup parent) {
        View view;

        // Only a new row is inflated and tagged. A recycled row already holds its
        // SimpleViewHolder, which the cast below relies on.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.row_simple_text, parent, false);
            view.setTag(new SimpleViewHolder(view));
        } else {
            view = convertView;
        }

        CakeShape shape = mCakeShapes[position];
        SimpleViewHolder holder = (SimpleViewHolder) view.getTag();
        holder.mTextView.setText(shape.getName(mContext));
        // Puts the shape's icon on the left of the text and leaves the other three sides empty.
        holder.mTextView.setCompoundDrawablesWithIntrinsicBounds(shape.getIconId(), 0, 0, 0);

        return view;
    }

    private class SimpleViewHolder {
        private TextView mTextView;

        SimpleViewHolder(View view) {
            mTextView = view.findViewById(R.id.text_view);
        }
    }
}
