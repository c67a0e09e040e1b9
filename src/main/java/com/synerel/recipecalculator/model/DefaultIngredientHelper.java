/*
 * Builds the starter ingredient catalogue as a fresh list on every call, naming each item from
 * string resources and giving it a fixed id. The ids are package-private so DefaultRecipesHelper
 * can look the same ingredients up again when it assembles the default recipes.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultIngredientHelper {

    /**
     * DefaultRecipesHelper looks ingredients up by these constants, so each must match the id
     * under which the matching ingredient is stored.
     */
    static final int BAKING_POWDER_ID = 1;
    static final int BUTTER_ID = 2;
    static final int COCOA_ID = 3;
    static final int EGGS_ID = 4;
    static final int FLOUR_ID = 5;
    static final int SALT_ID = 6;
    static final int VANILLA_ID = 7;
    static final int SUGAR_ID = 8;
    static final int CHOCOLATE_ID = 9;
    static final int SUNFLOWER_ID = 10;
    static final int ALMOND_FLOUR_ID = 11;
    static final int MILK_ID = 12;

    /**
     * Each call makes new Ingredient objects, so callers may change them without affecting later
     * calls.
     */
    public static List<Ingredient> getDefaultIngredientList(Context context) {
        List<Ingredient> defaultList = new ArrayList<>();

        // Arguments are id, name, quantity, price, measurement: butter below is 200 GRAM priced 5,
        // flour 1 KILOGRAM priced 5.
        defaultList.add(new Ingredient(BAKING_POWDER_ID, context.getString(R.string.ingredient_backing_powder), 100, 5, Measurement.GRAM));
        defaultList.add(new Ingredient(BUTTER_ID, context.getString(R.string.ingredient_butter), 200, 5, Measurement.GRAM));
        defaultList.add(new Ingredient(COCOA_ID, context.getString(R.string.ingredient_cocoa), 500, 5, Measurement.GRAM));
        defaultList.add(new Ingredient(EGGS_ID, context.getString(R.string.ingredient_eggs), 12, 5, Measurement.UNIT));
        defaultList.add(new Ingredient(FLOUR_ID, context.getString(R.string.ingredient_flour), 1, 5, Measurement.KILOGRAM));
        defaultList.add(new Ingredient(SALT_ID, context.getString(R.string.ingredient_salt), 500, 5, Measurement.GRAM));
        defaultList.add(new Ingredient(VANILLA_ID, context.getString(R.string.ingredient_vanilla), 100, 5, Measurement.MILLILITER));
        defaultList.add(new Ingredient(SUGAR_ID, context.getString(R.string.ingredient_sugar), 1, 5, Measurement.KILOGRAM));
        defaultList.add(new Ingredient(CHOCOLATE_ID, context.getString(R.string.ingredient_chocolate), 500, 4, Measurement.GRAM));
        defaultList.add(new Ingredient(SUNFLOWER_ID, context.getString(R.string.ingredient_sunflower_oil), 1, 3, Measurement.LITER));
        defaultList.add(new Ingredient(ALMOND_FLOUR_ID, context.getString(R.string.ingredient_almonds_flour), 1, 6, Measurement.KILOGRAM));
        defaultList.add(new Ingredient(MILK_ID, context.getString(R.string.ingredient_milk), 1, 2, Measurement.LITER));

        return defaultList;
    }
}
