/*
 * Goes through a backup to the SD card and a restore from it, using the screens. The first save is
 * refused twice, first with empty permission arrays and then with a denied result, and each time
 * the save error is shown. After permission is granted, the save works and writes one backup file
 * to a folder on external storage. A recipe is then deleted and brought back by picking that file
 * in the file browser.
 */
package com.synerel.recipecalculator;

import static com.synerel.recipecalculator.UserSteps.idle;
import static com.synerel.recipecalculator.UserSteps.openNext;
import static com.synerel.recipecalculator.UserSteps.shownMessage;
import static com.synerel.recipecalculator.UserSteps.startApp;
import static com.synerel.recipecalculator.UserSteps.tapDrawerItem;
import static com.synerel.recipecalculator.UserSteps.tapInDialog;
import static com.synerel.recipecalculator.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.browse_files.BrowsFilesActivity;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * One test covers the whole round trip, because each step relies on the state left by the one
 * before it.
 */
@RunWith(RobolectricTestRunner.class)
public class SdCardBackupTest {

    @Test
    public void backupOnSdCardBringsBackDeletedRecipe() {
        // External storage is marked as mounted, so saving and browsing the SD card can go ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StartActivity start = startApp();
        tapDrawerItem(start, R.id.action_backup);
        tapInDialog(start.getString(R.string.label_save_to_sd_card));
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        // Empty arrays are what the result looks like when the permission request is interrupted;
        // the save must still end with the error message.
        start.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);   // interrupted
        assertEquals(start.getString(R.string.error_saving_to_sd), shownMessage());
        start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(start.getString(R.string.error_saving_to_sd), shownMessage());

        // Permission is granted on the application, so the second save does not need to ask for
        // it.
        shadowOf(start.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapDrawerItem(start, R.id.action_backup);
        tapInDialog(start.getString(R.string.label_save_to_sd_card));
        assertEquals(start.getString(R.string.saved_to_sd), shownMessage());
        File folder = new File(Environment.getExternalStorageDirectory(), "PriceMyCakeData");
        // The first name in the folder is taken as the backup, since this save is the only thing
        // that wrote there.
        String backup = folder.list()[0];
        assertTrue(backup.startsWith("PriceMyCakeData.mycake_"));

        RecipeDataHelper recipes = new RecipeDataHelper(start);
        // The recipe is read before it is deleted, so its name and ingredient count can be
        // compared after the restore.
        Recipe recipe = recipes.getAllRecipes().get(0);
        recipes.deleteRecipe(recipe);
        assertNull(recipes.getRecipeById(recipe.getId()));

        tapDrawerItem(start, R.id.action_download_recipes);
        tapInDialog(start.getString(R.string.label_download_from_sd_card));
        BrowsFilesActivity browser = openNext(start, BrowsFilesActivity.class);
        tapText(browser.findViewById(R.id.files_list_view), "PriceMyCakeData");
        // Opening the folder, going up and opening it again checks that the up button returns to
        // the listing that contains the folder.
        browser.findViewById(R.id.navigate_up_button).performClick();
        idle();
        tapText(browser.findViewById(R.id.files_list_view), "PriceMyCakeData");
        tapText(browser.findViewById(R.id.files_list_view), backup);
        assertEquals(start.getString(R.string.recipe_imported), shownMessage());
        // Closing the message with OK also closes the file browser.
        tapInDialog(start.getString(R.string.ok));
        assertTrue(browser.isFinishing());

        Recipe restored = recipes.getRecipeById(recipe.getId());
        assertEquals(recipe.getName(), restored.getName());
        assertEquals(recipe.getIngredientList().size(), restored.getIngredientList().size());
    }
}
