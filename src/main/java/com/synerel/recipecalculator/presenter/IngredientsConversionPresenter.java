/*
 * Backs a unit-conversion screen: the view gets the list of measurement types, then the
 * measurements of a chosen type, then the value computed by MeasurementsConverter. The view
 * reference is set in onAttach and cleared in onDetach, so the callbacks that use it need the
 * fragment attached.
 */
package com.synerel.recipecalculator.presenter;

import android.content.Context;

import com.synerel.recipecalculator.contracts.IngredientsConversionContract;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;
import com.synerel.recipecalculator.utils.MeasurementsConverter;

import java.util.ArrayList;
import java.util.List;

public class IngredientsConversionPresenter extends PresenterFragment implements IngredientsConversionContract.Presenter {
    private MeasurementType[] mMeasurementTypes;
    private IngredientsConversionContract.View mView;

    public static IngredientsConversionPresenter newInstance() {
        return new IngredientsConversionPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mView = (IngredientsConversionContract.View) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mView = null;
    }

    @Override
    public MeasurementType[] getMeasurementTypes() {
        // Built once on first request and cached for later calls.
        if (mMeasurementTypes == null) {
            buildTypes();
        }
        return mMeasurementTypes;
    }

    @Override
    public void onMeasurementsTypeSelected(MeasurementType type) {
        mView.updateMeasurementSelection(Measurement.getMeasurementsByType(type));
    }

    @Override
    public void onCalculateValue(float value, Measurement fromMeasurement, Measurement toMeasurement) {
        mView.onSetValue(MeasurementsConverter.convert(value, fromMeasurement, toMeasurement));
    }

    private void buildTypes() {
        List<MeasurementType> tempList = new ArrayList<>();
        for (MeasurementType type : MeasurementType.values()) {
            // NONE and OTHER are left out, so the array holds every other MeasurementType in
            // declaration order.
            if (type != MeasurementType.NONE && type != MeasurementType.OTHER) {
                tempList.add(type);
            }
        }
        mMeasurementTypes = new MeasurementType[tempList.size()];
        // toArray fills the presized array and returns it, since the sizes match.
        mMeasurementTypes = tempList.toArray(mMeasurementTypes);
    }
}
