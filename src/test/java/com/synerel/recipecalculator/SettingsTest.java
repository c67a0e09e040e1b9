/*
 * Checks that the currency and measurement system chosen in settings are shown, stored in
 * preferences and used by other screens. The party portion count of the first recipe is read
 * before and after the system changes, and the new-ingredient form is checked for the new
 * currency. The two helpers find a settings dialog by its fragment tag, and open the first
 * recipe's portions from the drawer.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.ListView;
import android.widget.TextView;

import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.view.caclulate_portion.CalculatePortionsActivity;
import com.synerel.recipecalculator.view.caclulate_portion.RecipeCalculateListActivity;
import com.synerel.recipecalculator.view.component_list.IngredientListActivity;
import com.synerel.recipecalculator.view.create_component.CreateComponentActivity;
import com.synerel.recipecalculator.view.settings.SettingsActivity;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: the chosen currency and measurement system are stored, shown and used elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void chosenCurrencyAndSystemAreShownAndUsedByOtherScreens() {
        StartActivity start = UserSteps.startApp();
        // This count is read under the starting system, which the variable name takes to be USA;
        // it is the baseline for the check after the switch.
        int usaPortions = Integer.parseInt(partyPortionsOfFirstRecipe(start));
        UserSteps.tapDrawerItem(start, R.id.action_settings);
        SettingsActivity settings = UserSteps.openNext(start, SettingsActivity.class);

        settings.findViewById(R.id.currency_container).performClick();
        UserSteps.idle();
        Dialog currencies = dialog(settings, "currency_list_dialog");
        ListView list = currencies.findViewById(R.id.currency_list_view);
        SearchView search = currencies.findViewById(R.id.search_view);
        // Searching by code and then by a word of the name each narrows the list to one currency.
        search.setQuery("CHF", false);
        assertEquals(1, list.getCount());
        search.setQuery("swiss", false);
        assertEquals(1, list.getCount());
        CurrencyHolder swissFranc = (CurrencyHolder) list.getItemAtPosition(0);
        assertEquals("CHF", swissFranc.getCode());
        // Clicking position 0 picks the one currency left after the search.
        list.performItemClick(null, 0, 0);
        UserSteps.idle();
        // The settings screen shows the currency's name, but the preference stores its code.
        assertEquals(swissFranc.getName(), ((TextView) settings.findViewById(R.id.currency_code_view)).getText().toString());
        assertEquals("CHF", PreferencesHelper.getDefaultCurrencyCode(settings));

        settings.findViewById(R.id.measurement_system_container).performClick();
        UserSteps.idle();
        ListView systems = dialog(settings, "system_dialog").findViewById(R.id.measurement_list_view);
        // Two systems, in a fixed order: METRIC at 0 and USA at 1.
        assertEquals(2, systems.getCount());
        assertEquals(MeasurementSystem.METRIC, systems.getItemAtPosition(0));
        assertEquals(MeasurementSystem.USA, systems.getItemAtPosition(1));
        systems.performItemClick(null, 0, 0);
        UserSteps.idle();
        assertEquals(settings.getString(R.string.metric_system),
                ((TextView) settings.findViewById(R.id.measurement_system_view)).getText().toString());
        assertEquals(MeasurementSystem.METRIC, PreferencesHelper.getDefaultMeasurementSystem(settings));

        // The same recipe's sides now count in centimetres, so a portion takes more of them.
        assertTrue(Integer.parseInt(partyPortionsOfFirstRecipe(start)) < usaPortions);
        start.findViewById(R.id.ingredient_list_view).performClick();
        UserSteps.idle();
        IngredientListActivity ingredients = UserSteps.openNext(start, IngredientListActivity.class);
        // The handler is called directly with a null view, which works only because the test
        // expects it not to read its argument.
        ingredients.onCreateIngredient(null);
        CreateComponentActivity create = UserSteps.openNext(ingredients, CreateComponentActivity.class);
        // The new-ingredient form shows the chosen currency's code.
        assertEquals("CHF", ((TextView) create.findViewById(R.id.currency_view)).getText().toString());
    }

    private static Dialog dialog(SettingsActivity settings, String tag) {
        // The dialogs are found through their fragment tags; a wrong tag leaves null and the cast
        // or getDialog() fails.
        return ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    private static String partyPortionsOfFirstRecipe(StartActivity start) {
        UserSteps.tapDrawerItem(start, R.id.action_calculate_portion);
        RecipeCalculateListActivity recipes = UserSteps.openNext(start, RecipeCalculateListActivity.class);
        RecyclerView list = recipes.findViewById(R.id.recipe_list_view);
        // Row 0 is tapped without scrolling, because the first row is laid out as soon as the list
        // opens.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        UserSteps.idle();
        CalculatePortionsActivity portions = UserSteps.openNext(recipes, CalculatePortionsActivity.class);
        // The portion count is returned as its shown text, and the caller parses it as a whole
        // number.
        return ((TextView) portions.findViewById(R.id.party_portions_view)).getText().toString();
    }
}
