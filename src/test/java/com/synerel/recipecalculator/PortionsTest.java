/*
 * Checks the portion screens end to end: recipes of each shape are stored, then opened from the
 * drawer's portion list and from a recipe's menu, and the shown counts and prices are read back.
 * Two more tests check the area formula for each shape, and how US-unit portion counts are
 * rounded. Each recipe has one ingredient line whose price is the recipe's price, so each expected
 * price is that price divided by a count. The helpers at the end join screen texts in brackets and
 * tap list rows by name.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.RecipeConverter;
import com.synerel.recipecalculator.view.caclulate_portion.CalculateCupcakePortionsActivity;
import com.synerel.recipecalculator.view.caclulate_portion.CalculatePortionsActivity;
import com.synerel.recipecalculator.view.caclulate_portion.RecipeCalculateListActivity;
import com.synerel.recipecalculator.view.recipe_list.RecipeListActivity;
import com.synerel.recipecalculator.view.start.StartActivity;
import com.synerel.recipecalculator.view.view_recipe.ViewRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Portions and price per portion: from the drawer list and a recipe's menu, and the area rules. */
@RunWith(RobolectricTestRunner.class)
public class PortionsTest {

    /**
     * Plain and cream recipes get a message instead of a screen; cookies get a price per unit; a
     * rectangle gets party and wedding portions.
     */
    @Test
    public void calculatesPortionsPerShapeFromListAndRecipeMenu() {
        StartActivity start = UserSteps.startApp();
        // Metric is set before anything is stored or opened, so the side lengths below are read in
        // that system.
        PreferencesHelper.setDefaultMeasurementSystem(start, MeasurementSystem.METRIC);
        store(start, "Plain", CakeShape.NONE, 0, 0, 0, 10);
        store(start, "Cream", CakeShape.CREAM, 0, 0, 0, 10);
        // 30 for 12 cookies gives the 2.5 per cookie expected further down.
        store(start, "Cookies", CakeShape.COOKIE, 0, 0, 12, 30);
        // A 20 by 25 sheet has an area of 500, and its price of 60 splits into the portion prices
        // checked below.
        store(start, "Sheet", CakeShape.RECTANGULAR, 20, 25, 0, 60);

        UserSteps.tapDrawerItem(start, R.id.action_calculate_portion);
        RecipeCalculateListActivity list = UserSteps.turn(UserSteps.openNext(start, RecipeCalculateListActivity.class));
        tapRow(list, "Plain");
        assertEquals(start.getString(R.string.cannot_calculate), UserSteps.shownMessage());
        tapRow(list, "Cream");
        assertEquals(start.getString(R.string.cannot_calculate_cream), UserSteps.shownMessage());
        // Tapping a recipe that cannot be calculated must not start any screen.
        assertNull(shadowOf(list).getNextStartedActivity());
        tapRow(list, "Cookies");
        assertEquals("[2.5]", texts(UserSteps.openNext(list, CalculateCupcakePortionsActivity.class),
                R.id.price_per_unit_view));
        tapRow(list, "Sheet");
        // 60 / 25 = 2.4 per party portion and 60 / 38 ≈ 1.58 per wedding portion.
        assertEquals("[25][2.4][38][1.58]", portionTexts(UserSteps.openNext(list, CalculatePortionsActivity.class)));

        // The drawer is opened from the start screen again, so this second path to the same screen
        // must give the same four values.
        UserSteps.tapDrawerItem(start, R.id.action_my_recipes);
        RecipeListActivity recipes = UserSteps.openNext(start, RecipeListActivity.class);
        tapRow(recipes, "Sheet");
        ViewRecipeActivity view = UserSteps.openNext(recipes, ViewRecipeActivity.class);
        // The recipe screen's own menu item opens the portion screen for the recipe it is showing.
        shadowOf(view).clickMenuItem(R.id.action_calculate_portion);
        assertEquals("[25][2.4][38][1.58]", portionTexts(UserSteps.openNext(view, CalculatePortionsActivity.class)));
    }

    /**
     * Checks the area formula for each shape; the second side counts only for a rectangle.
     */
    @Test
    public void areaFollowsTheShape() {
        RecipeConverter converter = new RecipeConverter(RuntimeEnvironment.getApplication());
        // A square uses only its first side: 6 x 6 = 36, and the 9 is ignored.
        assertEquals(36f, converter.calculateArea(CakeShape.SQUARE, 6, 9), 0.001f);
        assertEquals(54f, converter.calculateArea(CakeShape.RECTANGULAR, 6, 9), 0.001f);
        // A round's side is its diameter: 3.14 x 4 x 4 = 50.24, again ignoring the 9.
        assertEquals(50.24f, converter.calculateArea(CakeShape.ROUND, 8, 9), 0.001f);
    }

    @Test
    public void portionsInInchesAreTruncatedAndAtLeastOne() {
        // The system is set on the application itself, because this test opens the portion screen
        // directly rather than through the start screen.
        PreferencesHelper.setDefaultMeasurementSystem(RuntimeEnvironment.getApplication(), MeasurementSystem.USA);
        // Round 8 in: 50.24 sq in gives 16 party portions (3 sq in) and 25 wedding portions (2 sq in).
        assertEquals("[16][3][25][1.92]", portionTexts(openPortions(CakeShape.ROUND, 8, 0, 48)));
        // Square 1 in: smaller than either portion, so one of each at the whole price.
        assertEquals("[1][5][1][5]", portionTexts(openPortions(CakeShape.SQUARE, 1, 0, 5)));
    }

    /**
     * Opens the portion screen directly with a recipe in the "recipe_extra" extra, so no recipe is
     * stored; setup() runs the whole launch before the views are read.
     */
    private static CalculatePortionsActivity openPortions(CakeShape shape, float first, float second, float price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculatePortionsActivity.class);
        intent.putExtra("recipe_extra", recipe("Cake", shape, first, second, 0, price));
        return Robolectric.buildActivity(CalculatePortionsActivity.class, intent).setup().get();
    }

    /**
     * A recipe with the given shape, sides and count, and one line of 1 kg of flour at the given
     * price.
     */
    private static Recipe recipe(String name, CakeShape shape, float first, float second, int count, float price) {
        Recipe recipe = new Recipe(name);
        recipe.setShape(shape);
        recipe.setFirstSide(first);
        recipe.setSecondSide(second);
        recipe.setCupcakeNumber(count);
        recipe.addIngredient(new Ingredient(1, "Flour", 1, price, Measurement.KILOGRAM));
        return recipe;
    }

    /**
     * Stores the recipe in the database, so the list screens opened from the drawer show it.
     */
    private static void store(StartActivity start, String name, CakeShape shape, float first, float second,
            int count, float price) {
        new RecipeDataHelper(start).storeNewRecipe(recipe(name, shape, first, second, count, price));
    }

    /**
     * The four portion fields in a fixed order: party count, party price, wedding count, wedding
     * price.
     */
    private static String portionTexts(Activity screen) {
        return texts(screen, R.id.party_portions_view, R.id.party_price_view, R.id.wedding_portions_view,
                R.id.wedding_price_view);
    }

    /**
     * Each view's text goes in brackets, so "[25][2.4]" cannot be mixed up with "[252.4]"; every
     * id must name a TextView.
     */
    private static String texts(Activity screen, int... ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            out.append('[').append(((TextView) screen.findViewById(id)).getText()).append(']');
        }
        return out.toString();
    }

    /** Taps the list row that shows the recipe's name. */
    private static void tapRow(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recipe_list_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to the row and letting the main looper run gets the row bound; without
            // this, rows off screen have no view holder and would be skipped.
            list.scrollToPosition(i);
            UserSteps.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && UserSteps.findText(row.itemView, name) != null) {
                row.itemView.performClick();
                UserSteps.idle();
                return;
            }
        }
        // Fails the test when no row shows the name, rather than carrying on with nothing tapped.
        throw new AssertionError("no row " + name);
    }
}
