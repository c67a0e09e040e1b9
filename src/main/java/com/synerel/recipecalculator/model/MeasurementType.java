/*
 * Groups Measurement constants into categories, each with a name string resource and an icon
 * drawable id for display.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

public enum MeasurementType {
	/**
	 * The icon id -1 is not a valid resource and marks a category with no icon, as for NONE and
	 * OTHER.
	 */
	NONE(R.string.empty_string, -1),
    VOLUME(R.string.volume, R.drawable.ic_volume),
	WEIGHT(R.string.weight, R.drawable.ic_weight),
    TEMPERATURE(R.string.temperature, R.drawable.ic_thermometer),
	LENGTH(R.string.length, R.drawable.ic_lenght),
    OTHER(R.string.other, -1);

	private int mNameId;
	private int mIconId;

	MeasurementType(int nameId, int iconId) {
		mNameId = nameId;
		mIconId = iconId;
	}

    public int getNameId(){
        return mNameId;
    }

    public int getIconId(){
        return mIconId;
    }

	public String getName(Context context) {
		return context.getString(mNameId);
	}
}
