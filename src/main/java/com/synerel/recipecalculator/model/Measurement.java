/*
 * Defines the fixed set of units the calculator knows. Each constant carries an explicit numeric
 * id, string resource ids for its full name and short code, and a MeasurementType category.
 * getById turns a stored int back into a constant, getMeasurementsByType filters the units by
 * category, and getShortName resolves the code text through an Android Context.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

import java.util.ArrayList;
import java.util.List;

public enum Measurement {

	/**
	 * Ids are passed explicitly rather than taken from ordinal(), and getById matches on this
	 * field, so constants can be reordered without changing their ids.
	 */
	GRAM(0, R.string.gram, R.string.gram_code, MeasurementType.WEIGHT),
	KILOGRAM(1, R.string.kilogram, R.string.kilogram_code, MeasurementType.WEIGHT),
    MILLILITER(2, R.string.milliliter, R.string.milliliter_code, MeasurementType.VOLUME),
    LITER(3, R.string.liter, R.string.liter_code, MeasurementType.VOLUME),
    OUNCE(4, R.string.ounce, R.string.ounce_code, MeasurementType.WEIGHT),
    POUND(5, R.string.pound, R.string.pound_code, MeasurementType.WEIGHT),
    FLUID_OUNCE(6, R.string.fluid_ounce, R.string.fluid_ounce_code, MeasurementType.VOLUME),
    PINT(7, R.string.pint, R.string.pint_code, MeasurementType.VOLUME),
    QUART(8, R.string.quart, R.string.quart_code, MeasurementType.VOLUME),
    GALLON(9, R.string.gallon, R.string.gallon_code, MeasurementType.VOLUME),
    UNIT(10, R.string.unit, R.string.unit_code, MeasurementType.OTHER),
    CELSIUS(11, R.string.celsius, R.string.celsius_code, MeasurementType.TEMPERATURE),
    FAHRENHEIT(12, R.string.fahrenheit, R.string.fahrenheit_code, MeasurementType.TEMPERATURE),
    US_CUP(13, R.string.us_cup, R.string.us_cup_code, MeasurementType.VOLUME),
    US_TABLESPOON(14, R.string.us_tablespoon, R.string.us_tablespoon_code, MeasurementType.VOLUME),
    US_TEASPOON(15, R.string.us_teaspoon, R.string.us_teaspoon_code, MeasurementType.VOLUME),
    INCH(16, R.string.inch, R.string.inch_code, MeasurementType.LENGTH),
	CM(17, R.string.cm, R.string.cm_code, MeasurementType.LENGTH),
	WORK_HOUR(18, R.string.hour, R.string.hour_code, MeasurementType.OTHER);

    private int mId;
    private int mNameId;
    private int mCodeId;
    private MeasurementType mType;

    public int getId() {
        return mId;
    }

    /**
     * Scans every constant with no early exit and returns null when nothing matches, so
     * getById(19) gives null and callers must handle that case.
     */
    public static Measurement getById(int id) {
        Measurement result = null;
        Measurement[] measurements = Measurement.values();
        for (Measurement measurement : measurements) {
            if (measurement.mId == id)
                result = measurement;
        }
        return result;
    }

    public MeasurementType getType(){
        return mType;
    }

    /**
     * Needs a live Context because only the resource id is held; the text comes from the current
     * locale's resources.
     */
    public String getShortName(Context context) {
        return context.getString(mCodeId);
    }

    public int getCodeId(){
        return mCodeId;
    }

    public int getNameId(){
        return mNameId;
    }

    /**
     * Keeps declaration order, so TEMPERATURE yields [CELSIUS, FAHRENHEIT]. No constant uses
     * MeasurementType.NONE, so passing NONE yields an empty array, never null.
     */
    public static Measurement[] getMeasurementsByType(MeasurementType type){
        Measurement[] allMeasurements = Measurement.values();
        List<Measurement> measurements = new ArrayList<>();
        for (Measurement measurement: allMeasurements) {
            if(measurement.getType() == type)
                measurements.add(measurement);
        }
        return measurements.toArray(new Measurement[measurements.size()]);
    }

    Measurement(int id, int nameId,int codeId, MeasurementType type) {
        mId = id;
        mNameId = nameId;
        mCodeId = codeId;
        mType = type;
    }
}
