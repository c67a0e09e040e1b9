/*
 * Checks how one recipe line is priced from the stored pack it comes from. The line's quantity is
 * turned into the pack's unit, then priced as a share of the pack's price. The helper makes a pack
 * and a line as two ingredients: the pack holds the price, and the line's own price is left at 0.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;

import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.utils.PriceCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A recipe line's price from the stored pack it comes from, across units. */
@RunWith(RobolectricTestRunner.class)
public class PriceCalculatorTest {

    @Test
    public void pricesALineFromItsPackAcrossUnits() {
        // 10 per 1 kg, so 500 g = 0.5 kg costs 5.
        assertEquals(5f, price(10, 1, Measurement.KILOGRAM, 500, Measurement.GRAM), 0.001f);
        // 2 per 500 g, so 1 kg is two packs, which costs 4.
        assertEquals(4f, price(2, 500, Measurement.GRAM, 1, Measurement.KILOGRAM), 0.001f);
        assertEquals(0.75f, price(3, 1, Measurement.LITER, 250, Measurement.MILLILITER), 0.001f);
        // 4 per pound, so 8 ounces is half a pound, which costs 2.
        assertEquals(2f, price(4, 1, Measurement.POUND, 8, Measurement.OUNCE), 0.001f);
        // Units do not convert: 3 of a pack of 12 is a quarter of 5, which is 1.25.
        assertEquals(1.25f, price(5, 12, Measurement.UNIT, 3, Measurement.UNIT), 0.001f);
        // A pack without a price makes the line free.
        assertEquals(0f, price(0, 1, Measurement.KILOGRAM, 500, Measurement.GRAM), 0f);
    }

    /**
     * The pack comes first and the line second; the line's price of 0 does not enter the result.
     */
    private static float price(float packPrice, float packQuantity, Measurement packUnit, float quantity, Measurement unit) {
        return PriceCalculator.calculatePriceForComponent(new Ingredient(1, "pack", packQuantity, packPrice, packUnit),
                new Ingredient(2, "line", quantity, 0, unit));
    }
}
