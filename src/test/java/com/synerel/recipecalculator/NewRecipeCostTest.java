/*
 * Exercises the new-recipe flow from the name-and-shape form to the cost screen with Robolectric.
 * It checks the running total in the sum view against hand-worked prices, then reads the saved
 * recipe back through RecipeDataHelper. mStart is set before each test and screens are opened from
 * it, either through UserSteps or by building an activity from the intent the previous screen
 * started. The dialog steps pick, editProperties, press and create act on ShadowDialog's latest
 * dialog, so each must run after the step that opens that dialog. settle runs between steps so
 * posted work and animations finish, and swipe reaches the list's ItemTouchHelper callback by
 * reflection.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.databinding.ActivityStartNewRecipeBinding;
import com.synerel.recipecalculator.model.CakeShape;
import com.synerel.recipecalculator.model.Component;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.calculate_cost.CalculateCostActivity;
import com.synerel.recipecalculator.view.calculate_cost.StartNewRecipeActivity;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.recipe_list.RecipeListActivity;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A new recipe and its cost: the form, the cost screen, its prices and how the recipe is stored. */
@RunWith(RobolectricTestRunner.class)
public class NewRecipeCostTest {

    /**
     * The app's start screen, rebuilt before every test; openForm and the RecipeDataHelper reads
     * go through it.
     */
    private StartActivity mStart;

    @Before
    public void startApp() {
        mStart = UserSteps.startApp();
    }

    @Test
    public void recipeWithTwoIngredientsAndAnExtraIsSavedAndReadBackWithItsPrice() {
        StartNewRecipeActivity form = openForm();
        tap(form, "Next");
        // Without a name, Next shows the enter-name dialog and starts no activity.
        assertEquals(form.getString(R.string.enter_name),
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(form).peekNextStartedActivity());

        form.getBinding().recipeNameView.setText("Sponge");
        selectShape(form, CakeShape.RECTANGULAR);
        form.getBinding().twoSidesContainer.firtsSideSize.setText("20");
        // The comma decimal "30,5" is read as 30.5, as the stored second side checks below.
        form.getBinding().twoSidesContainer.secondSideSize.setText("30,5");
        // The form is replaced by the one turn returns, and the name, shape and sizes typed above
        // must survive the change for the stored values to match.
        form = UserSteps.turn(form);
        tap(form, "Next");
        CalculateCostActivity cost = UserSteps.openNext(form, CalculateCostActivity.class);

        openSubmenu(cost);
        cost.findViewById(R.id.add_ingredient_view).performClick();
        pick("Flour");
        editProperties("250", Measurement.GRAM);    // 1 kg costs 5
        cost.findViewById(R.id.add_ingredient_fab).performClick();
        pick("Eggs");
        editProperties("3", null);                   // 12 cost 5
        cost.findViewById(R.id.add_extra_view).performClick();
        pick("Cake box");
        editProperties("2", null);                   // 1 costs 1
        // 4.5 = 250 g of flour at 5 per kg (1.25) + 3 eggs at 5 per 12 (1.25) + 2 boxes at 1 each
        // (2).
        assertEquals("4.5", total(cost));
        shadowOf(cost).clickMenuItem(R.id.action_save);
        UserSteps.returnResult(form, cost);
        // Saving on the cost screen also finishes the form with RESULT_OK.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The recipe comes back under "recipe_extra", and its id is used to load the stored copy.
        Recipe returned = shadowOf(form).getResultIntent().getParcelableExtra("recipe_extra");
        Recipe stored = new RecipeDataHelper(mStart).getRecipeById(returned.getId());
        assertEquals("Sponge", stored.getName());
        assertEquals(CakeShape.RECTANGULAR, stored.getShape());
        assertEquals(30.5f, stored.getSecondSide(), 0f);
        assertEquals(2, stored.getIngredientList().size());
        assertEquals(1, stored.getExtraList().size());
        assertEquals(4.5f, stored.getPrice(), 0.001f);
        UserSteps.tapDrawerItem(mStart, R.id.action_my_recipes);
        List<String> myRecipes = texts(UserSteps.openNext(mStart, RecipeListActivity.class).findViewById(android.R.id.content));
        // texts gives each TextView's trimmed text separately, so the name and the price are
        // checked as separate entries.
        assertTrue(myRecipes.contains("Sponge") && myRecipes.contains("4.5"));
    }

    @Test
    public void shapeShowsItsSizeFieldsAndTheCupcakeCountIsKept() {
        StartNewRecipeActivity form = openForm();
        ActivityStartNewRecipeBinding binding = form.getBinding();
        StringBuilder shown = new StringBuilder();
        // For each shape, s, t and c mark the single-side, two-sides and cupcake containers as
        // shown, and - marks one as hidden.
        for (CakeShape shape : CakeShape.values()) {
            selectShape(form, shape);
            shown.append(shape).append(' ')
                    .append(binding.singleSideContainer.getRoot().isShown() ? 's' : '-')
                    .append(binding.twoSidesContainer.getRoot().isShown() ? 't' : '-')
                    .append(binding.cupcakesContainer.getRoot().isShown() ? 'c' : '-').append(' ');
        }
        assertEquals("NONE --- ROUND s-- SQUARE s-- RECTANGULAR -t- CUPCAKE --c COOKIE --c CREAM --- ",
                shown.toString());

        selectShape(form, CakeShape.COOKIE);
        binding.recipeNameView.setText("Cookies");
        // List position 22 holds "24", as the cupcake count of 24 asserted below confirms.
        binding.cupcakesContainer.cupcakesNumberSpinner.setSelection(22);   // "24"
        settle();
        tap(form, "Next");
        // The started intent carries the shape and count in its "recipe_extra" recipe, with
        // nothing saved yet.
        Recipe recipe = shadowOf(form).getNextStartedActivity().getParcelableExtra("recipe_extra");
        assertEquals(CakeShape.COOKIE, recipe.getShape());
        assertEquals(24, recipe.getCupcakeNumber());
    }

    @Test
    public void componentsArePricedFromTheirStoredParentWhenEditedOrCreated() {
        ActivityController<CalculateCostActivity> controller = openCostScreen("Syrup");
        CalculateCostActivity cost = controller.get();
        // A tap on the hidden submenu does nothing.
        cost.findViewById(R.id.add_ingredient_view).performClick();
        settle();
        // Before the action button opens the submenu, tapping its add view opens no component
        // dialog.
        assertNull(cost.getSupportFragmentManager().findFragmentByTag("ingredient_list_dialog"));

        openSubmenu(cost);
        cost.findViewById(R.id.add_ingredient_view).performClick();
        pick("Sugar");
        editProperties("500", Measurement.GRAM);     // 1 kg costs 5
        // 500 g at 5 per kg gives 2.5.
        assertEquals("2.5", total(cost));
        // Tapping the row reopens the properties dialog for that line. The line is edited in
        // place, so there is still one row, and 2 kg at 5 per kg gives 10.
        list(cost).findViewHolderForAdapterPosition(0).itemView.performClick();
        editProperties("2", Measurement.KILOGRAM);
        assertEquals(1, list(cost).getAdapter().getItemCount());
        assertEquals("10", total(cost));

        // New components made from the list dialogs are then priced from their stored rows.
        cost.findViewById(R.id.add_ingredient_view).performClick();
        Component saffron = create(controller, "Saffron", "1", "10");
        editProperties("0.5", null);                 // 1 kg costs 10
        cost.findViewById(R.id.add_extra_view).performClick();
        Component lace = create(controller, "Lace", "4", "8");
        editProperties("1", null);                   // 4 cm cost 8
        // 17 = 10 for the sugar + 0.5 kg of saffron at 10 per kg (5) + 1 cm of lace at 8 per 4 cm
        // (2).
        assertEquals("17", total(cost));
        // swipe depends on finding the ItemTouchHelper among these decorations.
        assertEquals(2, list(cost).getItemDecorationCount());   // one swipe helper and one divider

        shadowOf(cost).clickMenuItem(R.id.action_save);
        Recipe saved = shadowOf(cost).getResultIntent().getParcelableExtra("recipe_extra");
        Recipe stored = new RecipeDataHelper(cost).getRecipeById(saved.getId());
        // The stored lines point to the components just created, by their ids.
        assertEquals(saffron.getId(), stored.getIngredientList().get(0).getParentIngredientId());
        assertEquals(lace.getId(), stored.getExtraList().get(0).getParentExtraId());
    }

    @Test
    public void swipeDeleteAndUndoKeepListAndTotalInStep() {
        CalculateCostActivity cost = openCostScreen("Butter cream").get();
        assertTrue(cost.findViewById(R.id.empty_list_message_view).isShown());
        openSubmenu(cost);
        // Butter is added twice and gives two rows, not one merged line: each is 100 g at 5 per
        // 200 g, 2.5, so the total is 5.
        for (int i = 0; i < 2; i++) {   // the same line twice
            cost.findViewById(R.id.add_ingredient_view).performClick();
            pick("Butter");
            editProperties("100", null);             // 200 g cost 5
        }
        assertEquals("5", total(cost));

        // The swipe takes 2.5 off the total at once, and Undo restores both the row and the total.
        swipe(cost, 1);
        assertEquals("2.5", total(cost));
        tap(cost, "Undo");
        assertEquals(2, list(cost).getAdapter().getItemCount());
        assertEquals("5", total(cost));

        swipe(cost, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));   // the snackbar times out
        // Once the snackbar times out the delete is final, and a later Undo cannot bring that row
        // back.
        assertEquals(1, list(cost).getAdapter().getItemCount());
        swipe(cost, 0);
        // Swiping the last row empties the list: the total shows 0 and the empty message appears.
        // Undo then restores only that row and its 2.5.
        assertEquals("0", total(cost));
        assertTrue(cost.findViewById(R.id.empty_list_message_view).isShown());
        tap(cost, "Undo");
        assertTrue(list(cost).isShown());
        assertEquals("2.5", total(cost));
    }

    @Test
    public void leavingAsksToSaveAndLinkedRecipesAreStored() {
        RecipeDataHelper recipes = new RecipeDataHelper(mStart);
        int count = recipes.getCount();
        CalculateCostActivity cost = openCostScreen("Layer cake").get();
        addRecipe(cost, "Chocolate cake");
        cost.onBackPressed();
        // Back asks whether to save, and No finishes with RESULT_CANCELED without storing
        // anything.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(cost.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cost).getResultCode());
        assertEquals(count, recipes.getCount());

        cost = openCostScreen("Layer cake").get();
        addRecipe(cost, "Chocolate cake");
        addRecipe(cost, "Chocolate icing");
        shadowOf(cost).clickMenuItem(android.R.id.home);
        settle();
        // Home asks the same question, and the screen stays open until it is answered; Yes stores
        // and finishes.
        assertFalse(cost.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(cost.isFinishing());
        Recipe saved = shadowOf(cost).getResultIntent().getParcelableExtra("recipe_extra");
        Recipe stored = recipes.getRecipeById(saved.getId());
        assertEquals(count + 1, recipes.getCount());
        assertEquals(2, stored.getRecipeList().size());
        // The stored recipe links both recipes and its total is their sum.
        assertEquals("12.35", stored.getTotalPriceString());   // 9.05 + 3.3

        // Edited again, the stored recipe is updated in place and cannot be added to itself.
        Intent edit = new Intent(mStart, StartNewRecipeActivity.class).putExtra("recipe_extra", stored);
        StartNewRecipeActivity form = Robolectric.buildActivity(StartNewRecipeActivity.class, edit).setup().get();
        tap(form, "Next");
        cost = UserSteps.openNext(form, CalculateCostActivity.class);
        openSubmenu(cost);
        cost.findViewById(R.id.add_recipe_view).performClick();
        settle();
        // The recipe dialog leaves out the recipe being edited.
        assertFalse(items(latestDialog().getListView()).contains("Layer cake"));
        press(DialogInterface.BUTTON_NEGATIVE);
        swipe(cost, 0);
        shadowOf(cost).clickMenuItem(R.id.action_save);
        // Saving the edit rewrites the same row, so the count stays at count + 1 and one link is
        // left after the swipe.
        assertEquals(count + 1, recipes.getCount());
        assertEquals(1, recipes.getRecipeById(saved.getId()).getRecipeList().size());

        // The cake may then take the layer cake that holds it: loading stops where a link leads back.
        Recipe cake = recipes.getAllRecipes().get(0);
        edit = new Intent(mStart, StartNewRecipeActivity.class).putExtra("recipe_extra", cake);
        form = Robolectric.buildActivity(StartNewRecipeActivity.class, edit).setup().get();
        tap(form, "Next");
        cost = UserSteps.openNext(form, CalculateCostActivity.class);
        addRecipe(cost, "Layer cake");
        shadowOf(cost).clickMenuItem(R.id.action_save);
        assertEquals(count + 1, recipes.getAllRecipes().size());
        Recipe layer = recipes.getRecipeById(cake.getId()).getRecipeList().get(0);
        assertEquals("Layer cake", layer.getName());
        // The layer cake read through the cake shows no links of its own, so loading does not
        // follow the cycle back to the cake.
        assertTrue(layer.getRecipeList().isEmpty());
    }

    private StartNewRecipeActivity openForm() {
        UserSteps.tapDrawerItem(mStart, R.id.action_calculate_cost);
        return UserSteps.openNext(mStart, StartNewRecipeActivity.class);
    }

    /**
     * The cost screen is built from the intent the form started, not opened through UserSteps. The
     * controller is returned so that create can pause and resume it.
     */
    private ActivityController<CalculateCostActivity> openCostScreen(String name) {
        StartNewRecipeActivity form = openForm();
        form.getBinding().recipeNameView.setText(name);
        tap(form, "Next");
        Intent intent = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(CalculateCostActivity.class, intent).setup();
    }

    /** Taps "create new" in the list dialog, fills in the form that opens and returns with it. */
    private static Component create(ActivityController<CalculateCostActivity> controller,
                                    String name, String quantity, String price) {
        // The list dialog's positive button opens the create form for a result. The cost screen is
        // paused while that form is in front and resumed after the result is delivered.
        press(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(controller.get()).peekNextStartedActivityForResult().intent;
        controller.pause();
        CreateComponentActivity form = Robolectric.buildActivity(CreateComponentActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.ingredient_name)).setText(name);
        ((EditText) form.findViewById(R.id.ingredient_quantity)).setText(quantity);
        ((EditText) form.findViewById(R.id.ingredient_price)).setText(price);
        tap(form, "Save");
        UserSteps.returnResult(controller.get(), form);
        controller.resume();
        settle();
        // The new component comes back in the form's result under "component_extra".
        return shadowOf(form).getResultIntent().getParcelableExtra("component_extra");
    }

    private static void selectShape(StartNewRecipeActivity form, CakeShape shape) {
        form.getBinding().shapeSpinner.setSelection(shape.ordinal());
        settle();
    }

    private static void openSubmenu(CalculateCostActivity cost) {
        cost.findViewById(R.id.action_button).performClick();
        settle();
    }

    private static void addRecipe(CalculateCostActivity cost, String name) {
        // A rotation of 0 is taken to mean the submenu is closed, and the button is tapped only
        // then, so calls after the first do not tap it again.
        if (cost.findViewById(R.id.action_button).getRotation() == 0f) {
            openSubmenu(cost);
        }
        cost.findViewById(R.id.add_recipe_view).performClick();
        settle();
        choose(latestDialog().getListView(), name);
    }

    /** Taps the named ingredient or extra in the component list dialog. */
    private static void pick(String name) {
        settle();
        choose((ListView) latestDialog().findViewById(R.id.ingredient_list_view), name);
    }

    private static void choose(ListView list, String name) {
        // The position is the name's index among items, so the rows must match what items returns
        // for them.
        list.performItemClick(null, items(list).indexOf(name), 0);
        settle();
    }

    /** Types the quantity in the edit-properties dialog, picks the unit if given, and taps OK. */
    private static void editProperties(String quantity, Measurement unit) {
        settle();
        ((EditText) latestDialog().findViewById(R.id.ingredient_quantity_view)).setText(quantity);
        Spinner units = latestDialog().findViewById(R.id.measurement_spinner);
        // Enum constants are compared with ==. The loop does not stop at a match, and a null unit
        // leaves the spinner as it is.
        for (int i = 0; unit != null && i < units.getCount(); i++) {
            if (units.getItemAtPosition(i) == unit) {
                units.setSelection(i);
            }
        }
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps a button of the dialog on top. */
    private static void press(int button) {
        settle();
        latestDialog().getButton(button).performClick();
        settle();
    }

    /** Swipes a row of the cost list away, as the list's touch helper reports it. */
    private static void swipe(CalculateCostActivity cost, int position) {
        RecyclerView list = list(cost);
        try {
            // mCallback is ItemTouchHelper's private callback field. Calling its onSwiped runs the
            // app's swipe handling with no touch events, and any reflection failure becomes an
            // AssertionError.
            Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
            callback.setAccessible(true);
            for (int i = 0; i < list.getItemDecorationCount(); i++) {
                if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                    ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i)))
                            .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.START);
                    break;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** The cost list, laid out so that its rows exist. */
    private static RecyclerView list(CalculateCostActivity cost) {
        RecyclerView list = cost.findViewById(R.id.ingredient_list_view);
        // Measuring and laying out at 1000 by 2000 pixels creates the view holders that
        // findViewHolderForAdapterPosition and swipe need.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String total(CalculateCostActivity cost) {
        return ((TextView) cost.findViewById(R.id.sum_view)).getText().toString();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void tap(Activity activity, String text) {
        settle();
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            // Only an exact text match counts, and only the first match in depth-first order is
            // tapped; with no match nothing is clicked.
            if (text.contentEquals(view.getText())) {
                view.performClick();
                break;
            }
        }
        settle();
    }

    /** Names of a list's items: components by name, other items as they show. */
    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Components are listed by name and other items by toString, so recipe names and
            // component names are matched the same way.
            items.add(item instanceof Component ? ((Component) item).getName() : item.toString());
        }
        return items;
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(root)) {
            texts.add(view.getText().toString().trim());
        }
        return texts;
    }

    /**
     * Collects the view itself if it is a TextView, then every TextView below it in depth-first
     * order, hidden ones included.
     */
    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        if (view instanceof TextView) {
            views.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        }
        return views;
    }

    /** Runs what is posted, animations included. */
    private static void settle() {
        // Idling the main looper for one second runs posted tasks and lets short animations and
        // delayed callbacks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
