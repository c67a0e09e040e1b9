/*
 * Converts quantities between units using a fixed table of multipliers keyed by an ordered (from,
 * to) unit pair, plus formulas for Celsius and Fahrenheit. The static blocks fill the table once
 * when the class loads; convert and getRatio only read it. The table covers three separate groups:
 * volume (millilitre, litre, fluid ounce, pint, quart, gallon, cup, tablespoon, teaspoon), weight
 * (gram, kilogram, ounce, pound) and length (centimetre, inch). There are no entries across groups
 * and none from a unit to itself. convert and getRatio treat those missing pairs differently.
 */
package com.synerel.recipecalculator.utils;

import android.util.Pair;

import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementType;

import java.util.HashMap;

public final class MeasurementsConverter {

  /**
   * Lookups build a new Pair each time and still find the stored entry, because android.util.Pair
   * compares both members for equality and hashing. Each direction is its own entry: millilitre to
   * litre is 0.001 and litre to millilitre is 1000.
   */
  private static HashMap<Pair<Measurement, Measurement>, Float> factors = new HashMap<>();

  // ml
  static {
    // For example, 250 ml to litres gives 250 * 0.001 = 0.25.
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.LITER), 0.001F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.FLUID_OUNCE), 0.033814F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.PINT), 0.00211338F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.QUART), 0.00105669F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.GALLON), 0.000264172F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.US_CUP), 0.00416667F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.US_TABLESPOON), 0.0676281F);
    factors.put(new Pair<>(Measurement.MILLILITER, Measurement.US_TEASPOON), 0.20288436F);
  }

  // l
  static {
    factors.put(new Pair<>(Measurement.LITER, Measurement.MILLILITER), 1000F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.FLUID_OUNCE), 33.814F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.PINT), 2.11338F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.QUART), 1.05669F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.GALLON), 0.264172F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.US_CUP), 4.16667F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.US_TABLESPOON), 67.6281F);
    factors.put(new Pair<>(Measurement.LITER, Measurement.US_TEASPOON), 202.88437F);
  }

  // "oz"
  static {
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.MILLILITER), 29.5735F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.LITER), 0.0295735F);
    // Within the pint, quart and gallon rows, the factors keep whole relations: 1 gallon = 4
    // quarts = 8 pints = 128 fluid ounces.
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.PINT), 0.0625F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.QUART), 0.03125F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.GALLON), 0.0078125F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.US_CUP), 0.12322314F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.US_TABLESPOON), 2.0000017F);
    factors.put(new Pair<>(Measurement.FLUID_OUNCE, Measurement.US_TEASPOON), 6.0000067F);
  }

  // "pt"
  static {
    factors.put(new Pair<>(Measurement.PINT, Measurement.MILLILITER), 473.176F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.LITER), 0.473176F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.FLUID_OUNCE), 16.0F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.QUART), 0.5F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.GALLON), 0.125F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.US_CUP), 1.9715703F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.US_TABLESPOON), 32.000027F);
    factors.put(new Pair<>(Measurement.PINT, Measurement.US_TEASPOON), 96.00011F);
  }

  // "qt"
  static {
    factors.put(new Pair<>(Measurement.QUART, Measurement.MILLILITER), 946.353F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.LITER), 0.946353F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.FLUID_OUNCE), 32.0F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.PINT), 2.0F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.GALLON), 0.25F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.US_CUP), 3.9431405F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.US_TABLESPOON), 64.00005F);
    factors.put(new Pair<>(Measurement.QUART, Measurement.US_TEASPOON), 192.00021F);
  }

  // "gal"
  static {
    factors.put(new Pair<>(Measurement.GALLON, Measurement.MILLILITER), 3785.412F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.LITER), 3.785412F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.FLUID_OUNCE), 128.0F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.PINT), 8.0F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.QUART), 4.0F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.US_CUP), 15.772562F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.US_TABLESPOON), 256.0002F);
    factors.put(new Pair<>(Measurement.GALLON, Measurement.US_TEASPOON), 768.00085F);
  }

  // tea, table cups
  static {
    // cup
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.MILLILITER), 240.0002F);
    // Each direction has its own rounded factor, so going there and back need not return the
    // starting number exactly. Cup to tablespoon is 16.230743 and tablespoon to cup is 0.06161157.
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.LITER), 0.24000019F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.FLUID_OUNCE), 8.115372F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.PINT), 0.50721073F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.QUART), 0.25360537F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.GALLON), 0.0634013F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.US_TABLESPOON), 16.230743F);
    factors.put(new Pair<>(Measurement.US_CUP, Measurement.US_TEASPOON), 48.692245F);
  }

  // table
  static {
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.MILLILITER), 14.786777F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.LITER), 0.014786776F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.FLUID_OUNCE), 0.5000004F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.PINT), 0.031250026F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.QUART), 0.015625013F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.GALLON), 0.0039062505F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.US_CUP), 0.06161157F);
    factors.put(new Pair<>(Measurement.US_TABLESPOON, Measurement.US_TEASPOON), 3.0000033F);
  }

  // tea
  static {
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.MILLILITER), 4.928924F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.LITER), 0.004928924F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.FLUID_OUNCE), 0.16666675F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.PINT), 0.010416672F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.QUART), 0.005208336F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.GALLON), 0.00130208F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.US_CUP), 0.020537183F);
    factors.put(new Pair<>(Measurement.US_TEASPOON, Measurement.US_TABLESPOON), 0.3333335F);
  }

  // kg, g, lb, oz
  static {

    // g
    factors.put(new Pair<>(Measurement.GRAM, Measurement.KILOGRAM), 0.001F);
    // The weight factors are rounded separately as well. For example, 1 kg to pounds gives
    // 2.204625, and back at 0.454 gives about 1.0009 kg.
    factors.put(new Pair<>(Measurement.GRAM, Measurement.OUNCE), 0.035274F);
    factors.put(new Pair<>(Measurement.GRAM, Measurement.POUND), 0.0022F);

    // kg
    factors.put(new Pair<>(Measurement.KILOGRAM, Measurement.GRAM), 1000F);
    factors.put(new Pair<>(Measurement.KILOGRAM, Measurement.OUNCE), 35.274F);
    factors.put(new Pair<>(Measurement.KILOGRAM, Measurement.POUND), 2.204625F);

    // oz
    factors.put(new Pair<>(Measurement.OUNCE, Measurement.GRAM), 28.35F);
    factors.put(new Pair<>(Measurement.OUNCE, Measurement.KILOGRAM), 0.02835F);
    factors.put(new Pair<>(Measurement.OUNCE, Measurement.POUND), 0.0625F);

    // lb
    factors.put(new Pair<>(Measurement.POUND, Measurement.GRAM), 454F);
    factors.put(new Pair<>(Measurement.POUND, Measurement.KILOGRAM), 0.454F);
    factors.put(new Pair<>(Measurement.POUND, Measurement.OUNCE), 16F);
  }

  // cm, in
  static {
    // Length has only centimetres and inches: 10 cm gives 3.93701 in, and 10 in gives 25.4 cm.
    factors.put(new Pair<>(Measurement.CM, Measurement.INCH), 0.393701F);
    factors.put(new Pair<>(Measurement.INCH, Measurement.CM), 2.54F);
  }

  /**
   * Converts value between units. Any value of zero or below returns 0, except a temperature,
   * which converts as any other.
   */
  public static float convert(float value, Measurement from, Measurement to) {
    // The result stays 0 for a non-temperature value of zero or below. It also stays 0 for two
    // different units with no table entry and no formula, such as grams to litres.
    float result = 0F;
    // Temperatures skip the positive check because readings at or below zero are valid.
    if (value > 0 || from.getType() == MeasurementType.TEMPERATURE) {
      Pair<Measurement, Measurement> pair = new Pair<>(from, to);
      // The table is checked first, so a listed pair never reaches the later branches. A unit
      // converted to itself has no entry and passes through unchanged: 3 cups to cups stays 3.
      if (factors.containsKey(pair)) {
        result = value * factors.get(pair);
      } else if (from == to) {
        result = value;
      } else if (from == Measurement.CELSIUS) {
        // Any target other than Celsius itself gets this formula, so 100 gives 100 * 9 / 5 + 32 =
        // 212.
        result = value * 9 / 5 + 32;
      } else if (from == Measurement.FAHRENHEIT) {
        // Worked example: 212 gives (212 - 32) * 5 / 9 = 100, and -40 gives -40.
        result = (value - 32) * 5 / 9;
      }
    }
    return result;
  }

  /**
   * Returns the table factor, or 1 for any unlisted pair, including same-unit and cross-group
   * pairs, so callers always get a usable multiplier. This differs from convert, which yields 0
   * for different unlisted units. Kilogram to gram returns 1000.
   */
  static float getRatio(Measurement from, Measurement to) {
    Pair<Measurement, Measurement> pair = new Pair<>(from, to);
    return factors.containsKey(pair) ? factors.get(pair) : 1F;
  }
}
