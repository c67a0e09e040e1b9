/*
 * Checks recipe conversion to another shape, size or count. Two tests go through the screens: the
 * list in the drawer, the conversion form, the confirm screen and its dialog, which either stores
 * the result as a new recipe or updates the old one. Two more call the converter directly through
 * convert(), which does what the screen does. Amounts scale by the ratio of areas, or of counts,
 * and cup and spoon amounts then move to the unit that fits them. Each ingredient line points at a
 * stored parent priced for one unit, so each expected price follows from its quantity.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.utils.RecipeConverter;
import com.synerel.recipecalculator.view.recipe_conversion.ConfirmConversionActivity;
import com.synerel.recipecalculator.view.recipe_conversion.RecipeConversionActivity;
import com.synerel.recipecalculator.view.recipe_conversion.RecipeConversionListActivity;
import com.synerel.recipecalculator.view.recipe_list.RecipeListActivity;
import com.synerel.recipecalculator.view.start.StartActivity;
import com.synerel.recipecalculator.view.view_recipe.ViewRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Converting a recipe to another shape or size (issue 11). */
@RunWith(RobolectricTestRunner.class)
public class RecipeConversionTest {

    /**
     * A round 20 recipe, converted to a 20 by 31.4 rectangle through the screens and saved as new,
     * keeps the original and adds one recipe at twice the price.
     */
    @Test
    public void convertsRoundRecipeToRectangleAndStoresItAsNew() {
        StartActivity start = UserSteps.startApp();
        // Flour 0.5 kg at 10 per kg costs 5, and milk 1 cup at 4 per cup costs 4.
        Recipe sponge = store(start, "Sponge", CakeShape.ROUND, 20, 0,
                line(start, "Flour", Measurement.KILOGRAM, 10, 0.5f), line(start, "Milk", Measurement.US_CUP, 4, 1));
        // The count taken before the conversion is the baseline for the one recipe it should add.
        int recipes = new RecipeDataHelper(start).getCount();

        UserSteps.tapDrawerItem(start, R.id.action_recipe_conversion);
        RecipeConversionListActivity list = UserSteps.openNext(start, RecipeConversionListActivity.class);
        tapRecipe(list, "Sponge");
        RecipeConversionActivity conversion = UserSteps.openNext(list, RecipeConversionActivity.class);
        ((Spinner) conversion.findViewById(R.id.shape_spinner)).setSelection(2);
        UserSteps.idle();
        View twoSides = conversion.findViewById(R.id.two_sides_container);
        // Only the two-sides box is visible for this shape, so the side values are typed into it.
        assertTrue(twoSides.isShown());
        assertFalse(conversion.findViewById(R.id.single_side_container).isShown());
        ((TextView) twoSides.findViewById(R.id.firts_side_size)).setText("20");
        ((TextView) twoSides.findViewById(R.id.second_side_size)).setText("31.4");
        conversion.findViewById(R.id.action_button).performClick();
        UserSteps.idle();

        // 20 x 31.4 has twice the area of a 20 round: quantities and prices double.
        ConfirmConversionActivity confirm = UserSteps.openNext(conversion, ConfirmConversionActivity.class);
        assertEquals("Flour 1 kg 10 $ Milk 2 cup 8 $", texts(confirm.findViewById(R.id.ingredient_list_view)));
        confirm.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        UserSteps.idle();
        assertTrue(confirm.isFinishing());
        // The confirm screen's result is handed back to the conversion screen, which then closes
        // with RESULT_OK.
        UserSteps.returnResult(conversion, confirm);
        assertTrue(conversion.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(conversion).getResultCode());

        RecipeDataHelper helper = new RecipeDataHelper(start);
        assertEquals(recipes + 1, helper.getCount());
        // The original recipe still has 0.5 kg of flour, so the new recipe did not overwrite it.
        assertEquals(0.5f, helper.getRecipeById(sponge.getId()).getIngredientList().get(0).getQuantity(), 0);
        List<Recipe> all = helper.getAllRecipes();
        // The converted recipe is read as the last in the list, since the test expects
        // getAllRecipes to return the newest last.
        Recipe converted = all.get(all.size() - 1);
        assertEquals("Sponge " + CakeShape.RECTANGULAR + " 20.0 31.4", converted.getName() + " "
                + converted.getShape() + " " + converted.getFirstSide() + " " + converted.getSecondSide());
        // 18 is the doubled flour at 10 plus the doubled milk at 8.
        assertEquals(18f, converted.getPrice(), 0.01f);
    }

    /**
     * No-shape and cream recipes get their own messages; a cupcake recipe converted from its menu
     * is updated in place.
     */
    @Test
    public void noShapeAndCreamGetTheirMessageAndMenuConversionUpdatesTheRecipe() {
        StartActivity start = UserSteps.startApp();
        store(start, "Plain", CakeShape.NONE, 0, 0);
        store(start, "Icing", CakeShape.CREAM, 0, 0);
        // Oil 2 tablespoons at 3 each costs 6.
        Recipe cupcakes = store(start, "Cupcakes", CakeShape.CUPCAKE, 0, 12, line(start, "Oil", Measurement.US_TABLESPOON, 3, 2));
        int recipes = new RecipeDataHelper(start).getCount();

        UserSteps.tapDrawerItem(start, R.id.action_recipe_conversion);
        RecipeConversionListActivity list = UserSteps.openNext(start, RecipeConversionListActivity.class);
        tapRecipe(list, "Plain");
        assertMessage(start.getString(R.string.cannot_convert), list);
        tapRecipe(list, "Icing");
        assertMessage(start.getString(R.string.cannot_convert_cream), list);

        UserSteps.tapDrawerItem(start, R.id.action_my_recipes);
        RecipeListActivity myRecipes = UserSteps.openNext(start, RecipeListActivity.class);
        tapRecipe(myRecipes, "Cupcakes");
        ViewRecipeActivity view = UserSteps.openNext(myRecipes, ViewRecipeActivity.class);
        shadowOf(view).clickMenuItem(R.id.action_convert_recipe);
        RecipeConversionActivity conversion = UserSteps.openNext(view, RecipeConversionActivity.class);
        Spinner count = conversion.findViewById(R.id.cupcakes_number_spinner);
        assertTrue(count.isShown());
        // The count spinner starts at the recipe's own count of 12.
        assertEquals("12", count.getSelectedItem());
        // The item at position 4 is the count of 6 checked at the end, so the ratio is 6 / 12 =
        // 0.5.
        count.setSelection(4);
        conversion.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        ConfirmConversionActivity confirm = UserSteps.openNext(conversion, ConfirmConversionActivity.class);
        confirm.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserSteps.idle();
        UserSteps.returnResult(conversion, confirm);
        // The result goes back up two screens, so the recipe screen closes with RESULT_OK as well.
        UserSteps.returnResult(view, conversion);
        assertTrue(view.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());

        RecipeDataHelper helper = new RecipeDataHelper(start);
        assertEquals(recipes, helper.getCount());
        Recipe updated = helper.getRecipeById(cupcakes.getId());
        assertEquals(6, updated.getCupcakeNumber());
        Ingredient oil = updated.getIngredientList().get(0);
        // 2 tablespoons x 0.5 = 1.0, priced 3.0; at 1 tablespoon the unit does not change.
        assertEquals("1.0 US_TABLESPOON 3.0", oil.getQuantity() + " " + oil.getMeasurement() + " " + oil.getPrice());
    }

    /** Sizes scale by the ratio of the areas, cupcakes and cookies by the ratio of the counts. */
    @Test
    public void ratioFollowsAreaOfEachShapeAndCountOfCupcakesAndCookies() {
        // Each row holds: from shape, first side, second side, to shape, first side, second side,
        // and the expected ratio. For cupcakes and cookies the second value is the count. For
        // example, square 10 has an area of 100 and round 20 has 3.14 x 10 x 10 = 314, so the
        // ratio is 3.14.
        Object[][] cases = {
                {CakeShape.SQUARE, 10f, 0f, CakeShape.ROUND, 20f, 0f, 3.14f},
                {CakeShape.ROUND, 20f, 0f, CakeShape.SQUARE, 20f, 0f, 400f / 314f},
                {CakeShape.SQUARE, 10f, 0f, CakeShape.RECTANGULAR, 5f, 10f, 0.5f},
                {CakeShape.RECTANGULAR, 5f, 10f, CakeShape.SQUARE, 20f, 0f, 8f},
                {CakeShape.COOKIE, 0f, 10f, CakeShape.COOKIE, 0f, 25f, 2.5f},
                {CakeShape.CUPCAKE, 0f, 12f, CakeShape.CUPCAKE, 0f, 6f, 0.5f},
        };
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] c : cases) {
            // One line of 1 kg of flour at 10 per kg, so after conversion the quantity equals the
            // ratio and the price is ten times it.
            Recipe recipe = recipe((CakeShape) c[0], (float) c[1], (float) c[2], line(context, "Flour", Measurement.KILOGRAM, 10, 1));
            convert(context, recipe, (CakeShape) c[3], (float) c[4], (float) c[5]);
            Ingredient flour = recipe.getIngredientList().get(0);
            assertEquals(c[0] + " to " + c[3], (float) c[6], flour.getQuantity(), 0.001f);
            assertEquals(10 * (float) c[6], flour.getPrice(), 0.01f);
        }
    }

    /** After scaling (here by 4), cup and spoon amounts move to the unit that fits; each is priced from its parent. */
    @Test
    public void cupAndSpoonAmountsMoveToTheFittingUnitAndArePricedFromTheirParent() {
        // Each row holds: the line's unit, its quantity, the unit expected after conversion, and
        // the quantity expected in it. Square 10 to square 20 scales by 4, so 0.125 cup becomes
        // 0.5 cup, shown as 8.115 tablespoons; 0.2 tablespoon becomes 0.8, shown as 2.4 teaspoons.
        Object[][] cases = {
                {Measurement.US_CUP, 2f, Measurement.US_CUP, 8f},
                {Measurement.US_CUP, 0.125f, Measurement.US_TABLESPOON, 8.115f},
                {Measurement.US_CUP, 0.01f, Measurement.US_TEASPOON, 1.948f},
                {Measurement.US_TABLESPOON, 5f, Measurement.US_CUP, 1.232f},
                {Measurement.US_TABLESPOON, 0.2f, Measurement.US_TEASPOON, 2.4f},
                {Measurement.US_TEASPOON, 1f, Measurement.US_TABLESPOON, 1.333f},
                {Measurement.US_TEASPOON, 30f, Measurement.US_CUP, 2.464f},
        };
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] c : cases) {
            // The parent costs 1 for one unit of the line's first unit, so the price is 4 x the quantity.
            Recipe recipe = recipe(CakeShape.SQUARE, 10, 0, line(context, "Milk", (Measurement) c[0], 1, (float) c[1]));
            convert(context, recipe, CakeShape.SQUARE, 20, 0);
            Ingredient milk = recipe.getIngredientList().get(0);
            assertEquals(c[1] + " " + c[0], c[2], milk.getMeasurement());
            assertEquals(c[1] + " " + c[0], (float) c[3], milk.getQuantity(), 0.002f);
            // The price follows the scaled amount in the first unit, whatever unit the quantity is
            // shown in; for example, 0.125 cup at 1 per cup gives 4 x 0.125 = 0.5.
            assertEquals(4 * (float) c[1], milk.getPrice(), 0.002f);
        }
    }

    /** Stores a parent costing price for one unit and returns a recipe line of it. */
    private static Ingredient line(Context context, String name, Measurement unit, float price, float quantity) {
        // The parent is one unit at the given price; it is stored first so that it has an id the
        // line can point to.
        Ingredient parent = new Ingredient(0, name, 1, price, unit);
        new IngredientDataHelper(context).createNewIngredientInDatabase(parent);
        // The line's price is the parent's price times the quantity, as a stored recipe line would
        // have it.
        return new Ingredient(parent.getId(), name, quantity, price * quantity, unit);
    }

    /** A round, square or rectangular recipe takes its sides; cupcakes and cookies take the count as the second value. */
    private static Recipe recipe(CakeShape shape, float first, float second, Ingredient... lines) {
        Recipe recipe = new Recipe(shape.name());
        recipe.setShape(shape);
        if (shape == CakeShape.CUPCAKE || shape == CakeShape.COOKIE) {
            // The count is cast to int, so a fractional count would be cut off.
            recipe.setCupcakeNumber((int) second);
        } else {
            recipe.setFirstSide(first);
            recipe.setSecondSide(second);
        }
        for (Ingredient line : lines) {
            recipe.addIngredient(line);
        }
        return recipe;
    }

    private static Recipe store(Context context, String name, CakeShape shape, float first, float second, Ingredient... lines) {
        Recipe recipe = recipe(shape, first, second, lines);
        // The name set by recipe() is the shape's name, so the given name replaces it before the
        // recipe is stored.
        recipe.setName(name);
        new RecipeDataHelper(context).storeNewRecipe(recipe);
        return recipe;
    }

    /** As the conversion screen does: the origin is kept, the new shape and size are set, then the ingredients scaled. */
    private static void convert(Context context, Recipe recipe, CakeShape shape, float first, float second) {
        // The origin is taken before any setter runs, because the ratio compares the old shape and
        // size with the new ones.
        RecipeConverter.RecipeConfiguration origin = new RecipeConverter.RecipeConfiguration(recipe);
        // Building the target through recipe() puts a count or the sides in the right fields for
        // the new shape; all three are then copied across.
        Recipe target = recipe(shape, first, second);
        recipe.setShape(shape);
        recipe.setFirstSide(target.getFirstSide());
        recipe.setSecondSide(target.getSecondSide());
        recipe.setCupcakeNumber(target.getCupcakeNumber());
        new RecipeConverter(context).convertRecipeIngredients(recipe, origin);
    }

    private static void tapRecipe(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recipe_list_view);
        // The list is measured and laid out on a tall area, so every row has a child view to
        // search; only rows laid out as children are checked.
        list.measure(0, 0);
        list.layout(0, 0, 480, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The row's texts and the name are padded with spaces, so only a whole name matches,
            // not part of a longer word.
            if ((" " + texts(list.getChildAt(i)) + " ").contains(" " + name + " ")) {
                list.getChildAt(i).performClick();
                UserSteps.idle();
                return;
            }
        }
        fail("no row " + name);
    }

    private static void assertMessage(String message, Activity list) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(dialog).getMessage());
        // Showing the message must not open a screen or close the list.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertFalse(list.isFinishing());
        // The dialog is closed, so the next call to getLatestDialog() finds the next message
        // rather than this one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserSteps.idle();
    }

    /**
     * Joins the texts of a view and all its children, depth first, with one space between texts
     * that are not empty; a view with no text gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = texts(((ViewGroup) view).getChildAt(i));
                out.append(out.length() > 0 && !text.isEmpty() ? " " : "").append(text);
            }
        }
        return out.toString();
    }
}
