/*
 * Declares a measurement converter. The presenter lists measurement types and converts a value
 * from a start to a target measurement, and the view receives the value and a measurement array.
 */
package com.synerel.recipecalculator.contracts;

import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;

public interface IngredientsConversionContract {

    interface View {
        void onSetValue(float value);

        void updateMeasurementSelection(Measurement[] measurementArray);
    }

    interface Presenter {

        MeasurementType[] getMeasurementTypes();

        void onMeasurementsTypeSelected(MeasurementType type);

        void onCalculateValue(float value, Measurement start, Measurement target);
    }
}
