/*
 * Starts the app's start screen under Robolectric, prints the toolbar title, every text on the
 * dashboard and every drawer item title, and checks that the ingredient tile is shown and that
 * ingredients, extras and recipes are already stored. It then destroys that screen and starts a
 * second one, expecting the same three counts, so a repeated start adds no more default data.
 * collectTexts gathers the dashboard texts by walking the view tree depth-first.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user would and prints what its start screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startShowsDashboardAndSeedsDefaultsOnce() {
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // views are laid out and its start-up work has run before anything is read.
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity activity = first.get();

        Toolbar toolbar = activity.findViewById(R.id.tool_bar_container);
        System.out.println("Toolbar: " + toolbar.getTitle());
        StringBuilder tiles = new StringBuilder();
        // Each text is appended as " [text]", so two tiles print as " [A] [B]".
        collectTexts(activity.findViewById(R.id.content_start_container), tiles);
        System.out.println("Dashboard tiles:" + tiles);
        Menu drawer = ((NavigationView) activity.findViewById(R.id.recipes_navigation_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.size(); i++) {
            items.append(" [").append(drawer.getItem(i).getTitle()).append(']');
        }
        System.out.println("Drawer items:" + items);

        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        assertTrue(activity.findViewById(R.id.ingredient_list_view).isShown());
        // The cast fails with a ClassCastException if the view with this id is not a DrawerLayout.
        assertTrue(((DrawerLayout) activity.findViewById(R.id.recipe_list_drawer_layout)) != null);
        int ingredients = new IngredientDataHelper(activity).getAllIngredients().size();
        int extras = new ExtrasDataHelper(activity).getAllExtras().size();
        int recipes = new RecipeDataHelper(activity).getCount();
        assertTrue(ingredients > 0 && extras > 0 && recipes > 0);

        // Both starts work on the same application storage, so equal counts show that the defaults
        // were not added a second time.
        first.pause().stop().destroy();
        StartActivity second = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(ingredients, new IngredientDataHelper(second).getAllIngredients().size());
        assertEquals(extras, new ExtrasDataHelper(second).getAllExtras().size());
        assertEquals(recipes, new RecipeDataHelper(second).getCount());
    }

    /**
     * TextView subclasses such as buttons count as texts; views that are neither TextView nor
     * ViewGroup, such as images, add nothing.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
