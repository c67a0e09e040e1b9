/*
 * Checks that the start screen copies data from FreeVersionProvider into this app's database and
 * preferences. The provider is registered under the app's authority string and filled through
 * insert, which builds content URIs from string resources. The import work waits on a paused
 * executor, so the test can see the waiting dialog before letting it run. The first test covers a
 * start with no provider, one full import and no second import on resume. The second covers a
 * rotation while waiting and a preferences row with no measurement system.
 */
package com.synerel.recipecalculator;

import static com.synerel.recipecalculator.UserSteps.idle;
import static com.synerel.recipecalculator.UserSteps.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.view.start.StartActivity;

import freeversion.FreeVersionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class FreeVersionImportTest {

    @Test
    public void startImportsFreeVersionDataOnce() {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Before the provider exists, a start queues no background task and shows no dialog.
        assertFalse(background.hasQueuedTasks());
        assertNull(ShadowDialog.getLatestDialog());

        String authority = context.getString(R.string.authority);
        Robolectric.setupContentProvider(FreeVersionProvider.class, authority);
        insert(context, R.string.uri_ingredients, "name", "Flour", "price", 2f);
        insert(context, R.string.uri_ingredients, "name", "Sugar", "price", 3f);
        insert(context, R.string.uri_recipe, "name", "Sponge");
        // The row names recipe 1 and parent ingredient 1 by id; after the import, Flour is
        // expected under Sponge.
        insert(context, R.string.uri_recipe_ingredients, "recipeId", 1, "parentIngredientId", 1, "name", "Flour");
        insert(context, R.string.uri_preferences, "currency", "Pound", "currency_code", "GBP",
                "measurement_system", MeasurementSystem.METRIC.name());

        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // A fresh start with the provider data shows a ProgressDialog while the import waits in
        // the executor.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        background.runAll();
        assertEquals(context.getString(R.string.recipes_imported), shownMessage());
        // The results are read back through this app's data helpers, not through the provider.
        IngredientDataHelper ingredients = new IngredientDataHelper(context);
        assertEquals(2, ingredients.getCount());
        assertEquals("Flour", ingredients.getAllIngredients().get(0).getName());
        RecipeDataHelper recipes = new RecipeDataHelper(context);
        assertEquals(1, recipes.getCount());
        assertEquals("Sponge", recipes.getAllRecipes().get(0).getName());
        assertEquals("Flour", recipes.getAllRecipes().get(0).getIngredientList().get(0).getName());
        assertEquals("GBP", PreferencesHelper.getDefaultCurrencyCode(context));
        assertEquals(MeasurementSystem.METRIC, PreferencesHelper.getDefaultMeasurementSystem(context));

        ingredients.createNewIngredientInDatabase(new Ingredient(0, "Salt", 1, 1, Measurement.KILOGRAM));
        // After a new Salt is stored, a pause and resume must queue no task, so the import does
        // not run again and the count of 3 stands.
        controller.pause().resume();
        idle();
        assertFalse(background.hasQueuedTasks());
        assertEquals(3, ingredients.getCount());
    }

    /** Turned while it waits, the start screen still closes the waiting dialog; no system read means USA. */
    @Test
    public void importWithoutMeasurementSystemEndsAndClosesTheWaitingDialog() {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FreeVersionProvider.class, context.getString(R.string.authority));
        insert(context, R.string.uri_preferences, "currency", "Pound", "currency_code", "GBP");

        // The start screen is turned while the import is still queued; after runAll, the waiting
        // dialog must be closed even though the screen that opened it was recreated.
        UserSteps.turn(Robolectric.buildActivity(StartActivity.class).setup().get());
        background.runAll();
        assertEquals(context.getString(R.string.recipes_imported), shownMessage());
        // Every dialog shown during the test is checked, not only the latest, so a waiting dialog
        // left open by the screen from before the turn also fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        // The preferences row has no measurement_system column, and the stored system ends up as
        // USA.
        assertEquals(MeasurementSystem.USA, PreferencesHelper.getDefaultMeasurementSystem(context));
    }

    /**
     * Takes column names and values in turns; Float and Integer keep their types and anything else
     * is cast to String, so an odd count or a value of another type throws.
     */
    private static void insert(Context context, int path, Object... columns) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < columns.length; i += 2) {
            if (columns[i + 1] instanceof Float) {
                values.put((String) columns[i], (Float) columns[i + 1]);
            } else if (columns[i + 1] instanceof Integer) {
                values.put((String) columns[i], (Integer) columns[i + 1]);
            } else {
                values.put((String) columns[i], (String) columns[i + 1]);
            }
        }
        Uri uri = Uri.parse("content://" + context.getString(R.string.authority) + "/" + context.getString(path));
        context.getContentResolver().insert(uri, values);
    }
}
