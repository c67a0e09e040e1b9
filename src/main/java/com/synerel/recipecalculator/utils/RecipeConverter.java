/*
 * Scales a recipe's ingredient quantities from one pan size or piece count to another, in place.
 * It then moves US cup, tablespoon and teaspoon amounts to the most readable of those units and
 * reprices each ingredient from its parent ingredient record. The scale factor is the ratio of
 * cupcake or cookie counts for those shapes, and the ratio of pan areas otherwise. The factor is
 * the recipe's size divided by the configuration's size, so the configuration must describe the
 * size that the current quantities were written for.
 */
package com.synerel.recipecalculator.utils;

import static com.synerel.recipecalculator.model.Measurement.US_CUP;
import static com.synerel.recipecalculator.model.Measurement.US_TABLESPOON;
import static com.synerel.recipecalculator.model.Measurement.US_TEASPOON;

import android.content.Context;

import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.Recipe;

import java.util.List;

public final class RecipeConverter {

  private IngredientDataHelper mIngredientDataHelper;

  public RecipeConverter(Context context) {
    mIngredientDataHelper = new IngredientDataHelper(context);
  }

  /**
   * Each call multiplies every ingredient once more, so running it twice on the same recipe scales
   * twice.
   */
  public void convertRecipeIngredients(Recipe recipe, RecipeConfiguration configuration) {
    float ratio = calculateRatio(recipe, configuration);
    List<Ingredient> ingredientList = recipe.getIngredientList();
    for (Ingredient ingredient : ingredientList) {
      ingredient.setQuantity(ratio * ingredient.getQuantity());
      if (ingredient.getMeasurement() == Measurement.US_CUP) {
        handleCupsMeasurements(ingredient);
      } else if (ingredient.getMeasurement() == Measurement.US_TABLESPOON) {
        handleTableSpoonsMeasurements(ingredient);
      } else if (ingredient.getMeasurement() == Measurement.US_TEASPOON) {
        handleTeaSpoonMeasurements(ingredient);
      }
      recalculatePrice(ingredient);
    }
  }

  public float calculateArea(CakeShape cakeShape, float firstSide, float secondSide) {
    float area;
    // A square of side 20 gives 400, and a 20 by 30 rectangle gives 600. Every other shape is
    // treated as a circle whose diameter is firstSide: 20 gives radius 10 and 10 * 10 * 3.14 =
    // 314.
    if (cakeShape == CakeShape.SQUARE) {
      area = firstSide * firstSide;
    } else if (cakeShape == CakeShape.RECTANGULAR) {
      area = firstSide * secondSide;
    } else {
      float radius = firstSide / 2F;
      area = radius * radius * AppConstants.PI;
    }
    return area;
  }

  private float calculateRatio(Recipe recipe, RecipeConfiguration configuration) {
    float ratio;
    // The recipe's shape picks the branch. For example, 24 wanted against 12 configured gives 2;
    // the cast keeps the division from truncating. A configured count of 0 gives Infinity, or NaN
    // when the wanted count is also 0.
    if (recipe.getShape() == CakeShape.COOKIE || recipe.getShape() == CakeShape.CUPCAKE) {
      ratio = (float) recipe.getCupcakeNumber() / configuration.cupcakesNumber;
    } else {
      float exampleArea =
          calculateArea(configuration.cakeShape, configuration.firstSide, configuration.secondSide);
      float recipeArea =
          calculateArea(recipe.getShape(), recipe.getFirstSide(), recipe.getSecondSide());
      // For example, a round 20 pan (314) scaled to a round 24 pan (radius 12, 452.16) gives a
      // ratio of about 1.44.
      ratio = recipeArea / exampleArea;
    }

    return ratio;
  }

  private void handleCupsMeasurements(Ingredient ingredient) {
    // Only amounts under 1 cup change: they become tablespoons and then go through the tablespoon
    // rule. For example, 0.5 cup gives about 8.12 tablespoons, which stays in tablespoons because
    // that is only about 0.5 cup.
    if (ingredient.getQuantity() < 1F) {
      ingredient.setQuantity(
          MeasurementsConverter.convert(ingredient.getQuantity(), US_CUP, US_TABLESPOON));
      ingredient.setMeasurement(US_TABLESPOON);
      handleTableSpoonsMeasurements(ingredient);
    }
  }

  private void handleTableSpoonsMeasurements(Ingredient ingredient) {
    float quantity = ingredient.getQuantity();
    // Under 1 tablespoon becomes teaspoons: 0.5 gives about 1.5. At 1 or more, the amount moves up
    // to cups only if it reaches a whole cup: 20 tablespoons gives about 1.23 cups. This cannot
    // bounce back, because the cup rule only calls here for amounts under a cup.
    if (quantity < 1F) {
      ingredient.setQuantity(MeasurementsConverter.convert(quantity, US_TABLESPOON, US_TEASPOON));
      ingredient.setMeasurement(US_TEASPOON);
    } else {
      float cups = MeasurementsConverter.convert(quantity, US_TABLESPOON, US_CUP);
      if (cups >= 1F) {
        ingredient.setQuantity(cups);
        ingredient.setMeasurement(US_CUP);
      }
    }
  }

  private void handleTeaSpoonMeasurements(Ingredient ingredient) {
    float tableSpoons =
        MeasurementsConverter.convert(ingredient.getQuantity(), US_TEASPOON, US_TABLESPOON);
    // Teaspoons move up only when they make at least one tablespoon. 6 teaspoons give about 2.0
    // tablespoons, which then stay in tablespoons. 2.9 teaspoons give about 0.97 and stay in
    // teaspoons.
    if (tableSpoons >= 1F) {
      ingredient.setQuantity(tableSpoons);
      ingredient.setMeasurement(US_TABLESPOON);
      handleTableSpoonsMeasurements(ingredient);
    }
  }

  private void recalculatePrice(Ingredient ingredient) {
    // The price is recomputed after any unit change, so it matches the final quantity and unit. It
    // uses one database lookup of the parent ingredient per ingredient, whose price covers that
    // parent's own quantity and unit.
    Ingredient example = mIngredientDataHelper.getIngredientById(ingredient.getParentIngredientId());
    ingredient.setPrice(PriceCalculator.calculatePriceForComponent(example, ingredient));
  }

  /**
   * Holds the reference size against which a recipe is scaled. The values are copied out of the
   * recipe at construction, so changing that recipe's sizes afterwards does not alter the
   * configuration.
   */
  public static class RecipeConfiguration {

    CakeShape cakeShape;
    float firstSide;
    float secondSide;
    int cupcakesNumber;

    public RecipeConfiguration(Recipe recipe) {
      this.cakeShape = recipe.getShape();
      this.firstSide = recipe.getFirstSide();
      this.secondSide = recipe.getSecondSide();
      this.cupcakesNumber = recipe.getCupcakeNumber();
    }
  }
}
