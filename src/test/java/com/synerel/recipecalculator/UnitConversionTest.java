/*
 * Tests unit conversion in two ways. The first test opens the conversion screen from the dashboard
 * tile, keeps its ActivityController so the screen can later be paused and resumed, picks spinner
 * items through select and types into one field, checking the other field's text; the focused
 * field is the one converted from. The second test calls MeasurementsConverter.convert directly:
 * fixed factors for weight, volume and length, a formula for temperature, and the cases of same
 * unit, zero and units of different types.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.Spinner;

import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;
import com.synerel.recipecalculator.utils.MeasurementsConverter;
import com.synerel.recipecalculator.view.ingredients_conversion.IngredientsConversionActivity;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Unit conversion: the screen from the dashboard, and the converter's rules per measurement type. */
@RunWith(RobolectricTestRunner.class)
public class UnitConversionTest {

    @Test
    public void convertsEitherWayAndClearsOnTypeChange() {
        StartActivity start = UserSteps.startApp();
        start.findViewById(R.id.ingredients_conversion_view).performClick();
        // The screen is built from the intent the tile started, and the controller is kept for the
        // pause and resume below.
        ActivityController<IngredientsConversionActivity> controller = Robolectric.buildActivity(
                IngredientsConversionActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        IngredientsConversionActivity screen = controller.get();
        Spinner type = screen.findViewById(R.id.measurement_type_spinner);
        Spinner left = screen.findViewById(R.id.left_spinner);
        Spinner right = screen.findViewById(R.id.right_spinner);
        EditText leftInput = screen.findViewById(R.id.left_input_view);
        EditText rightInput = screen.findViewById(R.id.right_input_view);
        // The type spinner offers four measurement types, with VOLUME first and LENGTH last.
        assertEquals(4, type.getCount());
        assertEquals(MeasurementType.VOLUME, type.getItemAtPosition(0));
        assertEquals(MeasurementType.LENGTH, type.getItemAtPosition(3));

        select(type, MeasurementType.WEIGHT);
        // Choosing WEIGHT refills both unit spinners with that type's four units.
        assertEquals(4, left.getCount());
        assertEquals(4, right.getCount());
        select(left, Measurement.KILOGRAM);
        select(right, Measurement.GRAM);
        // With the left field focused, text typed there is converted into the right field: 1 kg
        // gives 1000 g.
        leftInput.requestFocus();
        leftInput.setText("1");
        assertEquals("1000", rightInput.getText().toString());
        // A lone decimal point is read as zero rather than rejected; ".5" then gives 0.5 × 1000 =
        // 500.
        leftInput.setText(".");
        assertEquals("0", rightInput.getText().toString());
        leftInput.setText(".5");
        assertEquals("500", rightInput.getText().toString());

        // Focus moves to the right field, so it now drives the left: 1 g gives 0.001 kg.
        rightInput.requestFocus();
        rightInput.setText("1");
        assertEquals("0.001", leftInput.getText().toString());
        // Changing the left unit converts again from the right field's 1 g; about 0.03527 oz is
        // shown as "0.0353", so the expected texts imply at most four decimals with trailing zeros
        // dropped ("1000", not "1000.0000").
        select(left, Measurement.OUNCE);
        assertEquals("1", rightInput.getText().toString());
        assertEquals("0.0353", leftInput.getText().toString());
        // Pausing and resuming keeps the chosen type, unit and typed value.
        controller.pause().resume();   // left and come back to
        UserSteps.idle();
        assertEquals(MeasurementType.WEIGHT, type.getSelectedItem());
        assertEquals(Measurement.OUNCE, left.getSelectedItem());
        assertEquals("0.0353", leftInput.getText().toString());

        // Changing the type resets the units to the new type's first unit and clears both fields.
        select(type, MeasurementType.TEMPERATURE);
        assertEquals(Measurement.CELSIUS, left.getSelectedItem());
        assertEquals("", leftInput.getText().toString());
        assertEquals("", rightInput.getText().toString());
    }

    @Test
    public void convertsWithinEachTypeByTableOrFormula() {
        assertEquals(1000f, MeasurementsConverter.convert(1, Measurement.KILOGRAM, Measurement.GRAM), 0.001f);
        // Exactly 454 within 0.001, so a pound is taken as 454 g.
        assertEquals(454f, MeasurementsConverter.convert(1, Measurement.POUND, Measurement.GRAM), 0.001f);
        assertEquals(1000f, MeasurementsConverter.convert(1, Measurement.LITER, Measurement.MILLILITER), 0.001f);
        assertEquals(0.5f, MeasurementsConverter.convert(500, Measurement.MILLILITER, Measurement.LITER), 0.0001f);
        assertEquals(25.4f, MeasurementsConverter.convert(10, Measurement.INCH, Measurement.CM), 0.0001f);
        // Temperature uses a formula rather than a factor: 100 × 9/5 + 32 = 212, and back (212 −
        // 32) × 5/9 = 100.
        assertEquals(212f, MeasurementsConverter.convert(100, Measurement.CELSIUS, Measurement.FAHRENHEIT), 0.001f);
        assertEquals(100f, MeasurementsConverter.convert(212, Measurement.FAHRENHEIT, Measurement.CELSIUS), 0.001f);
        // Converting to the same unit returns the value unchanged, with zero tolerance.
        assertEquals(37f, MeasurementsConverter.convert(37, Measurement.CELSIUS, Measurement.CELSIUS), 0f);
        assertEquals(0f, MeasurementsConverter.convert(0, Measurement.KILOGRAM, Measurement.GRAM), 0f);
        // Units of different types give 0 instead of throwing.
        assertEquals(0f, MeasurementsConverter.convert(5, Measurement.KILOGRAM, Measurement.LITER), 0f);
    }

    /** Picks the item as a user would from the drop-down, and lets the spinner report it. */
    private static void select(Spinner spinner, Object item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Compares by identity, which works because the adapters hold the enum constants
            // themselves.
            if (spinner.getItemAtPosition(i) == item) {
                spinner.setSelection(i);
                // Running the looper delivers the selection callback that the spinner posts, so
                // the screen reacts before the next step.
                UserSteps.idle();
                return;
            }
        }
        // Fails the test when the item is not in the spinner's current list, for example a unit of
        // another type.
        throw new AssertionError("not offered: " + item);
    }
}
