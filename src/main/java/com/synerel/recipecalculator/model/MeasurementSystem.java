/*
 * Lists the measurement systems a recipe can use, each with a numeric id and a name resource. Only
 * METRIC and USA are offered for selection, and lookups by id fall back to NONE.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

public enum MeasurementSystem {

    NONE(0, R.string.empty_string),
    METRIC(1, R.string.metric_system),
    USA(2, R.string.usa_system),
    GENERAL(3, R.string.empty_string);

    private int mId;
    private int mNameId;

    MeasurementSystem(int id, int nameId) {
        mId = id;
        mNameId = nameId;
    }

    public int getId() {
        return mId;
    }

    public String getName(Context context) {
        return context.getString(mNameId);
    }

    /**
     * Builds a new array on each call. NONE and GENERAL are left out.
     */
    public static MeasurementSystem[] getSelectableSystems() {
        return new MeasurementSystem[]{METRIC, USA};
    }

    /**
     * Unlike Measurement.getById, an unknown id returns NONE instead of null, so getById(7) yields
     * NONE.
     */
    public static MeasurementSystem getById(int id){
        MeasurementSystem result = NONE;
        for (MeasurementSystem measurementSystem: MeasurementSystem.values()) {
            if(measurementSystem.mId == id){
                result = measurementSystem;
            }
        }
        return result;
    }
}
