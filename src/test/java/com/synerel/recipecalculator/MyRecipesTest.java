/*
 * Drives the "My recipes" screen with Robolectric as a user would: it starts the app through
 * UserSteps, taps and swipes rows, and checks the visible row texts against what RecipeDataHelper
 * has stored. The three tests cover adding a recipe and swipe-deleting it with undo, combining
 * selected recipes into a new linked recipe, and viewing, editing and deleting a recipe from its
 * detail screen. The private helpers turn the RecyclerView, the toolbar menu and alert dialogs
 * into plain strings and lists, so the assertions compare readable text. row and box read laid-out
 * children by index, so they rely on every row being on screen. A fresh app already lists the CAKE
 * and ICING rows.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.caclulate_portion.CalculatePortionsActivity;
import com.synerel.recipecalculator.view.calculate_cost.CalculateCostActivity;
import com.synerel.recipecalculator.view.calculate_cost.StartNewRecipeActivity;
import com.synerel.recipecalculator.view.recipe_conversion.RecipeConversionActivity;
import com.synerel.recipecalculator.view.recipe_list.RecipeListActivity;
import com.synerel.recipecalculator.view.start.StartActivity;
import com.synerel.recipecalculator.view.view_recipe.ViewDescriptionActivity;
import com.synerel.recipecalculator.view.view_recipe.ViewRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My recipes, combining recipes, viewing, editing and deleting a recipe (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class MyRecipesTest {

    /**
     * Row texts as collect joins them: the name, the total price with its currency sign and, for
     * the cake, its size and shape.
     */
    private static final String CAKE = "Chocolate cake 9.05 $ 7in round";
    private static final String ICING = "Chocolate icing 3.3 $";

    @Test
    public void addedRecipeIsListedAndSwipeDeletesItUnlessUndone() {
        StartActivity start = UserSteps.startApp();
        RecipeListActivity list = openMyRecipes(start);
        assertEquals(Arrays.asList(CAKE, ICING), rows(list));
        // The icing row's shape image holds a drawable here, while the Jam row added below hides
        // its image.
        assertNotNull(((ImageView) row(list, 1).findViewById(R.id.cake_shape_image)).getDrawable());

        list.findViewById(R.id.action_button).performClick();
        StartNewRecipeActivity form = UserSteps.openNext(list, StartNewRecipeActivity.class);
        ((TextView) form.findViewById(R.id.recipe_name_view)).setText("Jam");
        tap(form, "Next");
        CalculateCostActivity cost = UserSteps.openNext(form, CalculateCostActivity.class);
        shadowOf(cost).clickMenuItem(R.id.action_save);
        // Results go back one screen at a time, from the cost screen to the form and then from the
        // form to the list, which then shows the new row.
        UserSteps.returnResult(form, cost);
        UserSteps.returnResult(list, form);
        // A recipe saved with no components totals 0, so the new row reads "Jam 0 $".
        assertEquals(Arrays.asList(CAKE, ICING, "Jam 0 $"), rows(list));
        assertFalse(row(list, 2).findViewById(R.id.cake_shape_image).isShown());

        // The swipe removes row 2 from the list at once, but the database still holds it: after
        // the snackbar's undo, the count is still three.
        UserSteps.swipeAway((RecyclerView) list.findViewById(R.id.recipe_list_view), 2);
        assertEquals(Arrays.asList(CAKE, ICING), rows(list));
        list.findViewById(android.support.design.R.id.snackbar_action).performClick();
        UserSteps.idle();
        assertEquals(Arrays.asList(CAKE, ICING, "Jam 0 $"), rows(list));
        assertEquals(3, new RecipeDataHelper(start).getCount());

        UserSteps.swipeAway((RecyclerView) list.findViewById(R.id.recipe_list_view), 1);
        // Idling five seconds lets the snackbar time out, and only then is the swiped icing
        // deleted from the database, leaving two rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList(CAKE, "Jam 0 $"), rows(list));
        assertEquals(2, new RecipeDataHelper(start).getCount());
    }

    @Test
    public void combineAsksForTwoThenStoresTheFirstSelectedLinkedToTheOthers() {
        StartActivity start = UserSteps.startApp();
        // Jam is stored directly, so the list holds cake (row 0), icing (row 1) and Jam (row 2).
        Recipe jam = store(start, new Recipe("Jam"));
        RecipeListActivity list = openMyRecipes(start);
        Menu menu = ((Toolbar) list.findViewById(R.id.tool_bar_container)).getMenu();

        startCombining(list);
        // The toolbar menu is empty while combining.
        assertEquals(0, menu.size());
        box(list, 2).performClick();
        list.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        // With only one box ticked the combine is refused with a message, selection mode ends and
        // the combine menu item returns.
        assertEquals(start.getString(R.string.to_combine_select_two), UserSteps.shownMessage());
        assertFalse(box(list, 2).isShown());
        assertNotNull(menu.findItem(R.id.action_combine));

        // The refused pick is cleared; picked bottom up, the first in the list still leads.
        startCombining(list);
        assertFalse(box(list, 2).isChecked());
        // Ticks go from row 2 up to row 0, yet the result is named after row 0 and links rows 1
        // and 2. List order, not tick order, decides which recipe leads.
        for (int position = 2; position >= 0; position--) {
            box(list, position).performClick();
        }
        list.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        // 12.35 is 9.05 for the cake plus 3.3 for the icing plus 0 for Jam; the combined row keeps
        // the cake's size and shape.
        assertEquals(Arrays.asList(CAKE, ICING, "Jam 0 $", "Chocolate cake with Chocolate icing and Jam 12.35 $ 7in round"),
                rows(list));

        List<Recipe> stored = new RecipeDataHelper(start).getAllRecipes();
        Recipe cake = stored.get(0);
        Recipe combined = stored.get(3);
        // The combined recipe links the icing and Jam by id and holds 8 ingredients from the
        // leading cake. The stored cake itself gains no links.
        assertEquals(Arrays.asList(stored.get(1).getId(), jam.getId()), ids(combined.getRecipeList()));
        assertEquals(8, combined.getIngredientList().size());
        assertEquals("Chocolate cake", cake.getName());
        assertTrue(cake.getRecipeList().isEmpty());

        // A combined recipe is linked once: its own parts count through it, not again.
        startCombining(list);
        box(list, 2).performClick();
        box(list, 3).performClick();
        list.findViewById(R.id.action_button).performClick();
        UserSteps.idle();
        // One more row is added, making five: Jam (row 2) leads and the combined recipe (row 3) is
        // linked.
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.recipe_list_view)).getAdapter().getItemCount());
        Recipe nested = new RecipeDataHelper(start).getAllRecipes().get(4);
        assertEquals("Jam with Chocolate cake with Chocolate icing and Jam", nested.getName());
        // 12.35 is Jam's 0 plus the combined recipe's 12.35; the icing and Jam inside it are not
        // added a second time.
        assertEquals("12.35", nested.getTotalPriceString());
        assertEquals(Arrays.asList(combined.getId()), ids(nested.getRecipeList()));
        assertEquals(2, nested.getRecipeList().get(0).getRecipeList().size());
    }

    @Test
    public void viewShowsEditsAndAfterConfirmationDeletesARecipe() {
        StartActivity start = UserSteps.startApp();
        RecipeDataHelper helper = new RecipeDataHelper(start);
        List<Recipe> seeded = helper.getAllRecipes();
        Recipe icing = seeded.get(1);
        Recipe jam = store(start, new Recipe("Jam"));
        Recipe party = seeded.get(0);
        // The seeded cake is renamed Party and given two links. storeNewRecipe then adds it as a
        // fourth row, at position 3, while the cake row stays at position 0.
        party.setName("Party");
        party.setDescription("Layer and ice");
        party.addToLinkedRecipes(icing);
        party.addToLinkedRecipes(jam);
        store(start, party);
        RecipeListActivity list = openMyRecipes(start);

        row(list, 3).performClick();
        ViewRecipeActivity view = UserSteps.openNext(list, ViewRecipeActivity.class);
        assertTrue(texts(view.findViewById(R.id.activity_edit_recipe)).contains("Party 12.35 $ 7in round"));
        ExpandableListView shown = view.findViewById(R.id.ingredient_list_view);
        ExpandableListAdapter components = shown.getExpandableListAdapter();
        // Ten groups: the cake's eight ingredients, then the linked icing (group 8) and Jam (group
        // 9). Linked recipes expand to their own ingredients, two for the icing.
        assertEquals(10, components.getGroupCount());
        assertEquals("Butter 175 g 4.38 $", texts(components.getGroupView(0, false, null, shown)));
        assertEquals(ICING, texts(components.getGroupView(8, false, null, shown)));
        assertEquals(2, components.getChildrenCount(8));
        assertEquals("Dark chocolate 100 g 0.8 $", texts(components.getChildView(8, 1, false, null, shown)));
        assertEquals("Jam 0 $", texts(components.getGroupView(9, false, null, shown)));

        view.findViewById(R.id.action_button).performClick();
        StartNewRecipeActivity edit = UserSteps.openNext(view, StartNewRecipeActivity.class);
        // The edit form opened from a recipe shows only Save in its menu.
        assertEquals(Arrays.asList("Save"), menuTitles(edit));
        ((TextView) edit.findViewById(R.id.recipe_name_view)).setText("Party cake");
        ((TextView) edit.findViewById(R.id.recipe_description)).setText("Ice it");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        UserSteps.returnResult(view, edit);
        assertTrue(texts(view.findViewById(R.id.activity_edit_recipe)).contains("Party cake 12.35 $ 7in round"));
        tap(view, start.getString(R.string.label_description));
        ViewDescriptionActivity description = UserSteps.openNext(view, ViewDescriptionActivity.class);
        assertEquals("Ice it", ((TextView) description.findViewById(R.id.recipe_description_view)).getText().toString());

        // Party has a shape, so it gets the convert and portion items; the icing, without a shape,
        // only gets Delete below.
        assertEquals(Arrays.asList("Convert recipe", "Calculate portions", "Delete"), menuTitles(view));
        shadowOf(view).clickMenuItem(R.id.action_convert_recipe);
        UserSteps.openNext(view, RecipeConversionActivity.class);
        shadowOf(view).clickMenuItem(R.id.action_calculate_portion);
        UserSteps.openNext(view, CalculatePortionsActivity.class);
        UserSteps.returnResult(list, view);
        // Returning from the detail screen to the list refreshes row 3 with the edited name.
        assertEquals("Party cake 12.35 $ 7in round", rows(list).get(3));

        // The icing goes only after Yes, and the recipe that linked it no longer counts it.
        row(list, 1).performClick();
        ViewRecipeActivity icingView = UserSteps.openNext(list, ViewRecipeActivity.class);
        assertEquals(Arrays.asList("Delete"), menuTitles(icingView));
        shadowOf(icingView).clickMenuItem(R.id.action_delete);
        // No keeps the detail screen open; Yes then finishes it.
        answer(start.getString(R.string.delete_recipe), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(icingView.isFinishing());
        shadowOf(icingView).clickMenuItem(R.id.action_delete);
        answer(start.getString(R.string.delete_recipe), DialogInterface.BUTTON_POSITIVE);
        assertTrue(icingView.isFinishing());
        UserSteps.returnResult(list, icingView);
        // Party drops from 12.35 to 9.05 because the deleted icing is no longer among its links,
        // leaving only Jam at 0.
        assertEquals(Arrays.asList(CAKE, "Jam 0 $", "Party cake 9.05 $ 7in round"), rows(list));
        assertNull(helper.getRecipeById(icing.getId()));
        assertEquals(Arrays.asList(jam.getId()), ids(helper.getRecipeById(party.getId()).getRecipeList()));

        // Given a shape in an edit, the recipe gets the menu items that need one.
        row(list, 1).performClick();
        ViewRecipeActivity jamView = UserSteps.openNext(list, ViewRecipeActivity.class);
        assertEquals(Arrays.asList("Delete"), menuTitles(jamView));
        jamView.findViewById(R.id.action_button).performClick();
        StartNewRecipeActivity jamEdit = UserSteps.openNext(jamView, StartNewRecipeActivity.class);
        // Selecting by ordinal relies on the spinner listing shapes in CakeShape declaration
        // order.
        jamEdit.getBinding().shapeSpinner.setSelection(CakeShape.ROUND.ordinal());
        UserSteps.idle();
        shadowOf(jamEdit).clickMenuItem(R.id.action_save);
        UserSteps.returnResult(jamView, jamEdit);
        assertEquals(Arrays.asList("Convert recipe", "Calculate portions", "Delete"), menuTitles(jamView));
    }

    /**
     * Opens the list through the drawer and returns the activity that the tap started.
     */
    private static RecipeListActivity openMyRecipes(StartActivity start) {
        UserSteps.tapDrawerItem(start, R.id.action_my_recipes);
        return UserSteps.openNext(start, RecipeListActivity.class);
    }

    /**
     * Returns the same object it was given, so callers can store and keep it in one line.
     */
    private static Recipe store(Activity activity, Recipe recipe) {
        new RecipeDataHelper(activity).storeNewRecipe(recipe);
        return recipe;
    }

    private static void startCombining(RecipeListActivity list) {
        shadowOf(list).clickMenuItem(R.id.action_combine);
        UserSteps.idle();
        assertTrue(box(list, 0).isShown());
    }

    private static View row(RecipeListActivity list, int position) {
        // getChildAt indexes laid-out children, not adapter positions; the two agree only while
        // every row is on screen with no scrolling.
        return ((RecyclerView) list.findViewById(R.id.recipe_list_view)).getChildAt(position);
    }

    private static CheckBox box(RecipeListActivity list, int position) {
        return row(list, position).findViewById(R.id.selected_view);
    }

    /**
     * One string per visible row, in screen order, each built by texts.
     */
    private static List<String> rows(RecipeListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recipe_list_view);
        List<String> result = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            result.add(texts(rows.getChildAt(i)));
        }
        return result;
    }

    /** The shown, non-empty texts under the view, joined by spaces. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // Each piece is appended with a leading space, so trimming removes only the first one.
        return out.toString().trim();
    }

    /**
     * Hidden views and everything under them are skipped. CheckBoxes are TextViews but are left
     * out, so selection boxes add no text. Empty texts are dropped, and a TextView's own children
     * are never visited.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof CheckBox) && ((TextView) view).length() > 0) {
            out.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view that shows the text or has it as its content description. */
    private static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match is tapped; if nothing matches, get(0) throws and the test fails.
        found.get(0).performClick();
        UserSteps.idle();
    }

    private static List<String> menuTitles(Activity activity) {
        // Titles are read in the toolbar menu's own order, so assertions check both which items
        // appear and their order.
        Menu menu = ((Toolbar) activity.findViewById(R.id.tool_bar_container)).getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }


    private static void answer(String question, int button) {
        UserSteps.idle();
        // The message is checked before any button is pressed, so an unexpected dialog fails the
        // test instead of being answered.
        assertEquals(question, UserSteps.shownMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        UserSteps.idle();
    }


    /**
     * Ids in list order, so link assertions also check the order of the links.
     */
    private static List<Integer> ids(List<Recipe> recipes) {
        List<Integer> ids = new ArrayList<>();
        for (Recipe recipe : recipes) {
            ids.add(recipe.getId());
        }
        return ids;
    }
}
