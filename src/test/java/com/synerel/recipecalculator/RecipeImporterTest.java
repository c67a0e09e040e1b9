/*
 * Checks the merge rules of restoring the database from a backup file. The test fills the
 * database, copies its file as the backup, then renames one ingredient and deletes other rows. It
 * restores twice, and checks each time that rows with ids still present keep their current values,
 * and that deleted rows come back only once. A second test checks that a file that does not exist
 * is refused.
 */
package com.synerel.recipecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.synerel.recipecalculator.backup.drive.RecipeImporter;
import com.synerel.recipecalculator.data.database_helpers.DatabaseOpenHelper;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;
import com.synerel.recipecalculator.model.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** The merge rules of a restore: rows whose ids are present stay as they are, the others come back once. */
@RunWith(RobolectricTestRunner.class)
public class RecipeImporterTest {
    /**
     * One application context, shared by every helper the tests make.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void restoreKeepsPresentIdsAndAddsMissingRowsOnce() throws Exception {
        IngredientDataHelper ingredients = new IngredientDataHelper(mContext);
        ExtrasDataHelper extras = new ExtrasDataHelper(mContext);
        RecipeDataHelper recipes = new RecipeDataHelper(mContext);
        Ingredient flour = new Ingredient(0, "Flour", 1, 2, Measurement.KILOGRAM);
        Ingredient sugar = new Ingredient(0, "Sugar", 1, 3, Measurement.KILOGRAM);
        ingredients.createNewIngredientInDatabase(flour);
        ingredients.createNewIngredientInDatabase(sugar);
        Extra box = new Extra();
        box.setName("Box");
        extras.storeNewExtra(box);
        Recipe base = new Recipe("Base");
        recipes.storeNewRecipe(base);
        Recipe cake = new Recipe("Cake");
        // The cake's line points at the stored flour by id, and costs 1 for 0.5 kg.
        cake.addIngredient(new Ingredient(flour.getId(), "Flour", 0.5f, 1, Measurement.KILOGRAM));
        Extra cakeBox = new Extra();
        cakeBox.setName("Box");
        // The cake's box is a separate object with the same name as the stored box.
        cake.setExtraList(Collections.singletonList(cakeBox));
        cake.addToLinkedRecipes(base);
        recipes.storeNewRecipe(cake);
        File backup = new File(mContext.getCacheDir(), "backup.mycake");
        // The database file is copied while it holds every row, so the backup has the state from
        // before the changes below.
        Files.copy(new File(DatabaseOpenHelper.getDatabasePath(mContext)).toPath(), backup.toPath());

        // Sugar keeps its id but gets a new name, so a restore can show whether a present row is
        // overwritten.
        sugar.setName("Brown sugar");
        ingredients.updateIngredient(sugar);
        ingredients.deleteIngredient(flour);
        extras.deleteExtra(box);
        recipes.deleteRecipe(cake);

        // Running the restore twice shows that it adds missing rows without adding them again.
        for (int restore = 0; restore < 2; restore++) {
            assertTrue(new RecipeImporter(mContext).importRecipeFromFile(backup));
            // Sugar's id was still present, so it keeps its new name rather than the one in the
            // backup.
            assertEquals("Brown sugar", ingredients.getIngredientById(sugar.getId()).getName());
            assertEquals("Flour", ingredients.getIngredientById(flour.getId()).getName());
            // Two ingredients after each restore: flour came back once and sugar was not added a
            // second time.
            assertEquals(2, ingredients.getCount());
            assertEquals("Box", extras.getAllExtras().get(0).getName());
            assertEquals(1, extras.getAllExtras().size());
            // The base recipe and the restored cake.
            assertEquals(2, recipes.getCount());
            Recipe restored = recipes.getRecipeById(cake.getId());
            assertEquals("Cake", restored.getName());
            assertEquals(1, restored.getIngredientList().size());
            assertEquals(1, restored.getExtraList().size());
            // The restored cake's ingredient, extra and linked base recipe all came back with it.
            assertEquals("Base", restored.getRecipeList().get(0).getName());
        }
    }

    @Test
    public void missingFileIsNotRestored() {
        // A path with no file behind it makes the import return false.
        assertFalse(new RecipeImporter(mContext).importRecipeFromFile(new File(mContext.getCacheDir(), "none.mycake")));
    }
}
