/*
 * Assembles the two starter recipes, a ROUND chocolate cake and a chocolate icing with the CREAM
 * shape, from ingredients already held by IngredientDataHelper. For each line it loads the
 * catalogue ingredient by a DefaultIngredientHelper id, copies its id and name into a new
 * Ingredient, sets the amount used in the recipe, records the catalogue item as parent and asks
 * PriceCalculator for the line's price from the parent and the new line. The catalogue ingredients
 * must therefore exist before getDefaultRecipes is called.
 */
package com.synerel.recipecalculator.model;

import android.content.Context;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.utils.PriceCalculator;

import java.util.ArrayList;
import java.util.List;

public class DefaultRecipesHelper {

    /**
     * Cake first, icing second; both share one IngredientDataHelper for their lookups.
     */
    public static List<Recipe> getDefaultRecipes(Context context) {
        IngredientDataHelper dataHelper = new IngredientDataHelper(context);

        List<Recipe> list = new ArrayList<>();
        list.add(createChocolateCakeRecipe(context, dataHelper));
        list.add(createChocolateIcingRecipe(context, dataHelper));

        return list;
    }

    private static Recipe createChocolateCakeRecipe(Context context, IngredientDataHelper dataHelper) {
        Recipe recipe = new Recipe(context.getString(R.string.chocolate_cake));
        recipe.setShape(CakeShape.ROUND);
        // The cake gets only a first side of 7.0; the icing recipe below sets no sides.
        recipe.setFirstSide(7.0F);
        recipe.setDescription(context.getString(R.string.chocolate_cake_description));

        // A null lookup result would throw on getId() below, so the butter row must already be
        // stored under BUTTER_ID.
        Ingredient butter = dataHelper.getIngredientById(DefaultIngredientHelper.BUTTER_ID);
        // A new Ingredient is built rather than reusing the catalogue object, so the recipe line's
        // quantity and price can differ from the catalogue's without changing it.
        Ingredient ingredientButter = new Ingredient();
        ingredientButter.setId(butter.getId());
        ingredientButter.setName(butter.getName());
        // Quantity, measurement and parent are all set before setPrice so the object handed to
        // PriceCalculator already carries the recipe amount, here 175 GRAM against the catalogue's
        // 200 GRAM.
        ingredientButter.setQuantity(175);
        ingredientButter.setMeasurement(Measurement.GRAM);
        // Parent id links the line to catalogue butter; Ingredient.getContentValues does not
        // include it, writing only name, quantity, price and measurement.
        ingredientButter.setParentIngredientId(butter.getId());
        // setPrice throws IllegalArgumentException if the calculated price is negative.
        ingredientButter.setPrice(PriceCalculator.calculatePriceForComponent(butter, ingredientButter));
        recipe.addIngredient(ingredientButter);

        Ingredient eggs = dataHelper.getIngredientById(DefaultIngredientHelper.EGGS_ID);
        Ingredient ingredientEggs = new Ingredient();
        ingredientEggs.setId(eggs.getId());
        ingredientEggs.setName(eggs.getName());
        // Eggs are counted in UNIT: 3 against the catalogue's 12.
        ingredientEggs.setQuantity(3);
        ingredientEggs.setMeasurement(Measurement.UNIT);
        ingredientEggs.setParentIngredientId(eggs.getId());
        ingredientEggs.setPrice(PriceCalculator.calculatePriceForComponent(eggs, ingredientEggs));
        recipe.addIngredient(ingredientEggs);

        Ingredient sugar = dataHelper.getIngredientById(DefaultIngredientHelper.SUGAR_ID);
        Ingredient ingredientSugar = new Ingredient();
        ingredientSugar.setId(sugar.getId());
        // From sugar on, the parent id is set right after the id; the order among these setters
        // does not matter as long as all come before setPrice.
        ingredientSugar.setParentIngredientId(sugar.getId());
        ingredientSugar.setName(sugar.getName());
        ingredientSugar.setQuantity(175);
        ingredientSugar.setMeasurement(Measurement.GRAM);
        ingredientSugar.setPrice(PriceCalculator.calculatePriceForComponent(sugar, ingredientSugar));
        recipe.addIngredient(ingredientSugar);

        Ingredient flour = dataHelper.getIngredientById(DefaultIngredientHelper.FLOUR_ID);
        Ingredient ingredientFlour = new Ingredient();
        ingredientFlour.setId(flour.getId());
        ingredientFlour.setParentIngredientId(flour.getId());
        ingredientFlour.setName(flour.getName());
        // Flour line: 150 GRAM, while its catalogue entry holds 1 KILOGRAM; both objects, with
        // their differing units, go to PriceCalculator.
        ingredientFlour.setQuantity(150);
        ingredientFlour.setMeasurement(Measurement.GRAM);
        ingredientFlour.setPrice(PriceCalculator.calculatePriceForComponent(flour, ingredientFlour));
        recipe.addIngredient(ingredientFlour);

        Ingredient cocoa = dataHelper.getIngredientById(DefaultIngredientHelper.COCOA_ID);
        Ingredient ingredientCocoa = new Ingredient();
        ingredientCocoa.setId(cocoa.getId());
        ingredientCocoa.setParentIngredientId(cocoa.getId());
        ingredientCocoa.setName(cocoa.getName());
        ingredientCocoa.setQuantity(50);
        ingredientCocoa.setMeasurement(Measurement.GRAM);
        ingredientCocoa.setPrice(PriceCalculator.calculatePriceForComponent(cocoa, ingredientCocoa));
        recipe.addIngredient(ingredientCocoa);

        Ingredient bakingPowder = dataHelper.getIngredientById(DefaultIngredientHelper.BAKING_POWDER_ID);
        Ingredient ingredientBakingPowder = new Ingredient();
        ingredientBakingPowder.setId(bakingPowder.getId());
        ingredientBakingPowder.setParentIngredientId(bakingPowder.getId());
        ingredientBakingPowder.setName(bakingPowder.getName());
        ingredientBakingPowder.setQuantity(10);
        ingredientBakingPowder.setMeasurement(Measurement.GRAM);
        ingredientBakingPowder.setPrice(PriceCalculator.calculatePriceForComponent(bakingPowder, ingredientBakingPowder));
        recipe.addIngredient(ingredientBakingPowder);

        Ingredient vanilla= dataHelper.getIngredientById(DefaultIngredientHelper.VANILLA_ID);
        Ingredient ingredientVanilla = new Ingredient();
        ingredientVanilla.setId(vanilla.getId());
        ingredientVanilla.setParentIngredientId(vanilla.getId());
        ingredientVanilla.setName(vanilla.getName());
        ingredientVanilla.setQuantity(15);
        ingredientVanilla.setMeasurement(Measurement.GRAM);
        ingredientVanilla.setPrice(PriceCalculator.calculatePriceForComponent(vanilla, ingredientVanilla));
        recipe.addIngredient(ingredientVanilla);

        Ingredient salt = dataHelper.getIngredientById(DefaultIngredientHelper.SALT_ID);
        Ingredient ingredientSalt = new Ingredient();
        ingredientSalt.setId(salt.getId());
        ingredientSalt.setParentIngredientId(salt.getId());
        ingredientSalt.setName(salt.getName());
        ingredientSalt.setQuantity(5);
        ingredientSalt.setMeasurement(Measurement.GRAM);
        ingredientSalt.setPrice(PriceCalculator.calculatePriceForComponent(salt, ingredientSalt));
        recipe.addIngredient(ingredientSalt);

        // The cake ends with eight addIngredient calls.
        return recipe;
    }

    /**
     * Builds the icing from 100 GRAM each of butter and chocolate, with no sides set.
     */
    private static Recipe createChocolateIcingRecipe(Context context, IngredientDataHelper dataHelper) {
        Recipe recipe = new Recipe(context.getString(R.string.chocolate_icing));
        recipe.setShape(CakeShape.CREAM);
        recipe.setDescription(context.getString(R.string.chocolate_icing_description));

        Ingredient butter = dataHelper.getIngredientById(DefaultIngredientHelper.BUTTER_ID);
        Ingredient ingredientButter = new Ingredient();
        ingredientButter.setId(butter.getId());
        ingredientButter.setParentIngredientId(butter.getId());
        ingredientButter.setName(butter.getName());
        ingredientButter.setQuantity(100);
        ingredientButter.setMeasurement(Measurement.GRAM);
        ingredientButter.setPrice(PriceCalculator.calculatePriceForComponent(butter, ingredientButter));
        recipe.addIngredient(ingredientButter);

        // Chocolate must be stored under CHOCOLATE_ID or getId() below throws.
        Ingredient chocolate = dataHelper.getIngredientById(DefaultIngredientHelper.CHOCOLATE_ID);
        Ingredient ingredientChocolate = new Ingredient();
        ingredientChocolate.setId(chocolate.getId());
        ingredientChocolate.setParentIngredientId(chocolate.getId());
        ingredientChocolate.setName(chocolate.getName());
        ingredientChocolate.setQuantity(100);
        ingredientChocolate.setMeasurement(Measurement.GRAM);
        ingredientChocolate.setPrice(PriceCalculator.calculatePriceForComponent(chocolate, ingredientChocolate));
        recipe.addIngredient(ingredientChocolate);

        return recipe;
    }
}
