/*
 * Runs a Google Drive backup and a restore through the start screen's drawer, with AsyncTask work
 * held on a paused executor so the test decides when it runs. After the upload it compares the
 * uploaded file byte for byte with the database file. It then deletes a recipe and brings it back
 * by passing the file picker's result to the start screen. Last it checks the messages for a
 * missing file and for having no network.
 */
package com.synerel.recipecalculator;

import static com.synerel.recipecalculator.UserSteps.idle;
import static com.synerel.recipecalculator.UserSteps.shownMessage;
import static com.synerel.recipecalculator.UserSteps.startApp;
import static com.synerel.recipecalculator.UserSteps.tapDrawerItem;
import static com.synerel.recipecalculator.UserSteps.tapInDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.drive.OpenFileActivity;
import com.synerel.recipecalculator.data.database_helpers.DatabaseOpenHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Recipe;
import com.synerel.recipecalculator.view.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {

    @Test
    public void driveBackupBringsBackDeletedRecipe() throws Exception {
        PausedExecutorService background = new PausedExecutorService();
        // Overriding the executor queues AsyncTask work until runAll, so the upload only runs once
        // the dialog choice has been idled through.
        ShadowPausedAsyncTask.overrideExecutor(background);
        StartActivity start = startApp();
        tapDrawerItem(start, R.id.action_backup);
        tapInDialog(start.getString(R.string.label_save_to_google_drive));
        idle();
        background.runAll();
        assertEquals(start.getString(R.string.recipe_uploaded), shownMessage());
        // The upload is checked as a file under the app's files directory, read back and compared
        // with the database file's bytes.
        File uploaded = new File(start.getFilesDir(), "drive/PriceMyCakeData.mycake");
        assertArrayEquals(Files.readAllBytes(new File(DatabaseOpenHelper.getDatabasePath(start)).toPath()),
                Files.readAllBytes(uploaded.toPath()));

        RecipeDataHelper recipes = new RecipeDataHelper(start);
        Recipe recipe = recipes.getAllRecipes().get(0);
        recipes.deleteRecipe(recipe);
        tapDrawerItem(start, R.id.action_download_recipes);
        tapInDialog(start.getString(R.string.label_download_from_google_drive));
        // The download choice starts the Drive file picker; the test builds it from that intent
        // and taps its first file.
        Intent pick = shadowOf(start.getApplication()).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(OpenFileActivity.class, pick).setup().get();
        ListView files = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(files).performItemClick(0);
        Intent picked = shadowOf(picker).getResultIntent();
        // The picker's result intent goes to the start screen, which must restore the deleted
        // recipe under its old id.
        shadowOf(start).callOnActivityResult(6, Activity.RESULT_OK, picked);
        assertEquals(start.getString(R.string.recipe_imported), shownMessage());
        assertEquals(recipe.getName(), recipes.getRecipeById(recipe.getId()).getName());

        uploaded.delete();
        // With the picked file gone, the same result must now report cannot_read_file.
        shadowOf(start).callOnActivityResult(6, Activity.RESULT_OK, picked);
        assertEquals(start.getString(R.string.cannot_read_file), shownMessage());

        ConnectivityManager connectivity = (ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the backup must stop with no_network_connection; no background
        // run is needed for that message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapDrawerItem(start, R.id.action_backup);
        tapInDialog(start.getString(R.string.label_save_to_google_drive));
        assertEquals(start.getString(R.string.no_network_connection), shownMessage());
    }
}
