/*
 * Drives the ingredient and extras screens through Robolectric as a user would. Each test starts
 * the app with UserSteps, opens a list from the drawer and acts on views found by id or by shown
 * text. It then checks both the rows on screen and what the data helpers read back from the
 * database. Both list tests share searchSwipeUndoDelete, which takes the drawer item, the screen
 * class, a query and a function that reads the stored components. The form tests pass each result
 * back to the list with UserSteps.returnResult before reading its rows. The price test ends by
 * running the update service by hand.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.synerel.recipecalculator.data.UpdatePricesService;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.component_list.ExtraListActivity;
import com.synerel.recipecalculator.view.component_list.IngredientListActivity;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.edit_component.EditComponentActivity;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** The ingredient and extras lists, the create and edit forms, and the price update after a change. */
@RunWith(RobolectricTestRunner.class)
public class ComponentScreensTest {

    /**
     * The expected names rest on the ingredients the app holds at start; victim 1 swipes the
     * second match, Sugar.
     */
    @Test
    public void ingredientListSearchesSwipesUndoesAndDeletes() {
        // "s" must not match "Eggs" (prefix only) and must match "Salt" (case ignored).
        searchSwipeUndoDelete(R.id.action_ingredient_list, IngredientListActivity.class, "s",
                Arrays.asList("Salt", "Sugar", "Sunflower oil"), 1,
                c -> new IngredientDataHelper(c).getAllIngredients());
    }

    @Test
    public void extraListSearchesSwipesUndoesAndDeletes() {
        // The mixed-case query checks that the extras search also ignores case; its only match,
        // Ribbon, is swiped as victim 0.
        searchSwipeUndoDelete(R.id.action_extras_list, ExtraListActivity.class, "rIB",
                Arrays.asList("Ribbon"), 0,
                c -> new ExtrasDataHelper(c).getAllExtras());
    }

    @Test
    public void createFormChecksFieldsSetsCurrencyAndUnitAndStores() {
        StartActivity start = UserSteps.startApp();
        UserSteps.tapDrawerItem(start, R.id.action_ingredient_list);
        IngredientListActivity list = UserSteps.openNext(start, IngredientListActivity.class);
        // The count is taken before any save, so the failed save can be shown to store nothing.
        int stored = new IngredientDataHelper(list).getCount();
        ((ViewGroup) list.findViewById(R.id.root_layout)).getChildAt(1).performClick(); // the add button
        // The add button is the second child of the root layout; its click starts the create
        // screen that openNext returns.
        CreateComponentActivity create = UserSteps.openNext(list, CreateComponentActivity.class);

        type(create, R.id.ingredient_name, "Honey");
        // Quantity and price are left empty, so saving shows the fill_all message dialog and the
        // screen stays open.
        type(create, R.id.ingredient_price, "");
        tapText(create, "Save");
        assertEquals(create.getString(R.string.fill_all),
                ((TextView) dialog(create, "message_dialog").findViewById(android.R.id.message)).getText());
        assertFalse(create.isFinishing());
        assertEquals(stored, new IngredientDataHelper(list).getCount());

        create.findViewById(R.id.currency_view).performClick();
        UserSteps.idle();
        // Besides finding the dialog by its tag, dialog() fails the test unless it is showing.
        Dialog currencies = dialog(create, "currency_dialog");
        ((android.support.v7.widget.SearchView) currencies.findViewById(R.id.search_view)).setQuery("euro", false);
        ((ListView) currencies.findViewById(R.id.currency_list_view)).performItemClick(null, 0, 0);
        UserSteps.idle();
        assertEquals("Euro", PreferencesHelper.getDefaultCurrencyName(create));
        assertEquals(PreferencesHelper.getDefaultCurrencyCode(create), text(create, R.id.currency_view));

        create.findViewById(R.id.measurement_view).performClick();
        UserSteps.idle();
        ((ListView) dialog(create, "measurement_dialog").findViewById(R.id.measurement_list_view))
                .performItemClick(null, Measurement.GRAM.ordinal(), 0);
        UserSteps.idle();
        assertEquals("g", text(create, R.id.measurement_view));

        type(create, R.id.ingredient_quantity, "500");
        // With quantity and price now filled the save passes; 500 and 3.5 are read back as floats
        // within 0.001.
        type(create, R.id.ingredient_price, "3.5");
        tapText(create, "Save");
        // The create screen's result is handed to the list so it reloads before its rows are read.
        UserSteps.returnResult(list, create);
        // "hon" narrows the list so the new row is laid out and is the only match.
        search(list, "hon");
        assertEquals(Arrays.asList("Honey"), shownNames(list));
        List<Ingredient> ingredients = new IngredientDataHelper(list).getAllIngredients();
        // The helper's order is not relied on; the ingredient is looked up by name.
        Ingredient honey = ingredients.get(names(ingredients).indexOf("Honey"));
        assertEquals(Measurement.GRAM, honey.getMeasurement());
        assertEquals(3.5f, honey.getPrice(), 0.001f);
        assertEquals(500f, honey.getQuantity(), 0.001f);

        // The extras list creates an extra.
        UserSteps.tapDrawerItem(start, R.id.action_extras_list);
        ExtraListActivity extras = UserSteps.openNext(start, ExtraListActivity.class);
        ((ViewGroup) extras.findViewById(R.id.root_layout)).getChildAt(1).performClick();
        CreateComponentActivity createExtra = UserSteps.openNext(extras, CreateComponentActivity.class);
        type(createExtra, R.id.ingredient_name, "Candles");
        type(createExtra, R.id.ingredient_quantity, "10");
        type(createExtra, R.id.ingredient_price, "2");
        tapText(createExtra, "Save");
        UserSteps.returnResult(extras, createExtra);
        assertTrue(shownNames(extras).contains("Candles"));
        // The new extra must appear both among the shown rows and in the stored extras.
        assertTrue(names(new ExtrasDataHelper(extras).getAllExtras()).contains("Candles"));
    }

    @Test
    public void editFormShowsSavesAndDeletes() {
        StartActivity start = UserSteps.startApp();
        UserSteps.tapDrawerItem(start, R.id.action_extras_list);
        ExtraListActivity list = UserSteps.openNext(start, ExtraListActivity.class);

        // tapRow finds the row by its shown name, so the row must be laid out.
        tapRow(list, "Work hour");
        EditComponentActivity edit = UserSteps.openNext(list, EditComponentActivity.class);
        // Joining the four fields checks that the form is filled from the stored extra: quantity
        // 1, unit h, price 10.
        assertEquals("Work hour 1 h 10", text(edit, R.id.ingredient_name) + " " + text(edit, R.id.ingredient_quantity)
                + " " + text(edit, R.id.measurement_view) + " " + text(edit, R.id.ingredient_price));
        // Clearing only the name blocks the save; the message dialog must show and the screen must
        // stay open.
        type(edit, R.id.ingredient_name, "");
        tapText(edit, "Save");
        dialog(edit, "message_dialog");
        assertFalse(edit.isFinishing());
        type(edit, R.id.ingredient_name, "Work hours");
        type(edit, R.id.ingredient_price, "12");
        tapText(edit, "Save");
        UserSteps.returnResult(list, edit);
        // The renamed row keeps its place after Ribbon in the alphabetical order of the four
        // names.
        assertEquals(Arrays.asList("Cake board", "Cake box", "Ribbon", "Work hours"), shownNames(list));
        List<Extra> extras = new ExtrasDataHelper(list).getAllExtras();
        Extra workHours = extras.get(names(extras).indexOf("Work hours"));
        assertEquals(12f, workHours.getPrice(), 0.001f);

        tapRow(list, "Ribbon");
        EditComponentActivity delete = UserSteps.openNext(list, EditComponentActivity.class);
        ((Toolbar) delete.findViewById(R.id.tool_bar_container)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        UserSteps.returnResult(list, delete);
        assertEquals(Arrays.asList("Cake board", "Cake box", "Work hours"), shownNames(list));
        // The stored extras must match the shown rows: only Ribbon is gone, and the rest keep
        // their order.
        assertEquals(Arrays.asList("Cake board", "Cake box", "Work hours"), names(new ExtrasDataHelper(list).getAllExtras()));
    }

    /** Flour is 1 kg for 5; a recipe uses 500 g of it. Priced 10, the recipe's flour costs 5. */
    @Test
    public void changedPriceIsPassedToRecipesWhenTheListIsLeft() {
        StartActivity start = UserSteps.startApp();
        List<Ingredient> ingredients = new IngredientDataHelper(start).getAllIngredients();
        Ingredient flour = ingredients.get(names(ingredients).indexOf("Flour"));
        Recipe bread = new Recipe("Bread");
        // The recipe's flour carries the stored flour's id with 500 g priced 2.5, the share of the
        // old price.
        bread.addIngredient(new Ingredient(flour.getId(), "Flour", 500, 2.5f, Measurement.GRAM));
        new RecipeDataHelper(start).storeNewRecipe(bread);

        UserSteps.tapDrawerItem(start, R.id.action_ingredient_list);
        // The list is built with its own controller from the intent the drawer started, so the
        // test can pause, stop and destroy it itself.
        ActivityController<IngredientListActivity> controller = Robolectric.buildActivity(
                IngredientListActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        IngredientListActivity list = controller.get();
        search(list, "fl");
        tapRow(list, "Flour");
        EditComponentActivity edit = UserSteps.openNext(list, EditComponentActivity.class);
        type(edit, R.id.ingredient_price, "10");
        tapText(edit, "Save");
        UserSteps.returnResult(list, edit);
        // After a pause and resume the list must still have exactly two item decorations, so
        // resuming does not add them again.
        controller.pause().resume();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.ingredient_list_view)).getItemDecorationCount());

        list.onBackPressed();
        // Leaving the list after a price change starts UpdatePricesService; the test reads that
        // intent from the application and runs the service itself.
        controller.pause().stop().destroy();
        Intent started = shadowOf(list.getApplication()).getNextStartedService();
        assertEquals(UpdatePricesService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(UpdatePricesService.class, started).handleIntent();
        Ingredient used = new RecipeDataHelper(start).getRecipeById(bread.getId()).getIngredientList().get(0);
        // 10 per kilogram for 500 g gives 5, replacing the 2.5 stored with the recipe.
        assertEquals(5f, used.getPrice(), 0.001f);
    }

    /**
     * Searches, swipes the row at victim away, takes Undo (the row comes back at its place), swipes
     * it again and lets the snackbar go: only that component leaves the database.
     */
    private static void searchSwipeUndoDelete(int drawerItem, Class<? extends IngredientListActivity> screen,
            String query, List<String> found, int victim, Function<Context, List<? extends Component>> stored) {
        StartActivity start = UserSteps.startApp();
        UserSteps.tapDrawerItem(start, drawerItem);
        IngredientListActivity list = UserSteps.openNext(start, screen);
        // The stored names are read before anything changes, so both the undo and the final delete
        // can be compared against them.
        List<String> before = names(stored.apply(list));

        search(list, query);
        assertEquals(found, shownNames(list));
        // The swiped row leaves the shown list at once, before the snackbar decides whether the
        // delete goes through.
        UserSteps.swipeAway((RecyclerView) list.findViewById(R.id.ingredient_list_view), victim);
        List<String> rest = new ArrayList<>(found);
        // remove(int) drops the row at the victim index and returns its name for the later checks.
        String gone = rest.remove(victim);
        assertEquals(rest, shownNames(list));
        // Undo is the snackbar's action button; afterwards the row is back at its place and the
        // database is unchanged.
        list.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // Idling the main looper for five seconds runs any snackbar timeout, so a delete tied to
        // it would have happened by the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(found, shownNames(list));
        assertEquals(before, names(stored.apply(list)));

        UserSteps.swipeAway((RecyclerView) list.findViewById(R.id.ingredient_list_view), victim);
        // The same wait without undo lets the delete go through to the database.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        List<String> after = new ArrayList<>(before);
        // remove(Object) drops the first name equal to the deleted one.
        after.remove(gone);
        assertEquals(after, names(stored.apply(list)));
        // An empty query shows the whole list again, and the deleted name must be absent there
        // too.
        search(list, "");
        assertFalse(shownNames(list).contains(gone));
    }

    /**
     * Keeps the input order, so the result can be compared with ordered lists.
     */
    private static List<String> names(List<? extends Component> components) {
        List<String> names = new ArrayList<>();
        for (Component component : components) {
            names.add(component.getName());
        }
        return names;
    }

    /**
     * Only the laid-out child views are read, in screen order, so rows scrolled out of view are
     * not counted.
     */
    private static List<String> shownNames(Activity list) {
        RecyclerView rows = list.findViewById(R.id.ingredient_list_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.ingredient_name)).getText().toString());
        }
        return names;
    }

    private static void search(Activity list, String query) {
        Toolbar toolbar = list.findViewById(R.id.tool_bar_container);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
        UserSteps.idle();
    }


    private static void tapRow(Activity list, String name) {
        RecyclerView rows = list.findViewById(R.id.ingredient_list_view);
        // A name not laid out gives index -1, getChildAt then returns null and the click throws.
        rows.getChildAt(shownNames(list).indexOf(name)).performClick();
    }

    private static void tapText(Activity activity, String text) {
        // The text is searched for in the whole content view of the activity.
        UserSteps.tapText(activity.findViewById(android.R.id.content), text);
    }


    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog dialog(FragmentActivity activity, String tag) {
        // A missing fragment for the tag makes this throw before the showing check.
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
