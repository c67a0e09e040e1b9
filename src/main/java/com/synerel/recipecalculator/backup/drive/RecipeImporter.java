/*
 * Merges recipes, ingredients and extras from a backed-up database into the app's own database.
 * The backup arrives either as Drive contents or as a local file. readData copies that stream into
 * temp.db in the cache directory. importData then opens the copy through the data helpers and adds
 * ingredients, then extras, then recipes. For each, it adds only the entries the local database
 * reports as absent, and entries already present locally are left untouched.
 */
package com.synerel.recipecalculator.backup.drive;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.drive.DriveContents;
import com.synerel.recipecalculator.data.database_helpers.ExtrasDataHelper;
import com.synerel.recipecalculator.data.database_helpers.IngredientDataHelper;
import com.synerel.recipecalculator.data.database_helpers.RecipeDataHelper;
import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class RecipeImporter {

    private Context mContext;

    public RecipeImporter(Context context) {
        mContext = context;
    }

    public boolean importRecipeFromDriveContents(DriveContents contents) {
        // readData closes the Drive input stream itself, and a null result from a failed copy
        // makes the import return false.
        File data = readData(contents.getInputStream());
        return importData(data);
    }

    public boolean importRecipeFromFile(File file) {
        try {
            // Only a file that cannot be opened returns false here; copy failures come back from
            // readData as a null file.
            File data = readData(new FileInputStream(file));
            return importData(data);
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    private boolean importData(File data) {
        boolean success = false;
        if (data != null) {
            importIngredients(data);
            importExtras(data);
            importRecipes(data);

            // The temporary copy is only marked for deletion when the VM exits, so it stays in the
            // cache directory until then.
            data.deleteOnExit();
            // Success means only that a copy was made, since the three merge steps return no
            // result.
            success = true;
        }
        return success;
    }

    private File readData(InputStream inputStream) {
        File file = null;
        FileOutputStream outputStream = null;
        try {
            // Every call writes to this same fixed name, replacing whatever an earlier import left
            // there.
            File tempFile = new File(mContext.getCacheDir(), "temp.db");
            outputStream = new FileOutputStream(tempFile);

            int available = inputStream.available();
            // The buffer is never smaller than 8192 bytes: available() of 0 gives 8192, while
            // 20000 gives a 20000-byte buffer.
            byte[] array = new byte[Math.max(available, 8192)];

            // The stream is read to its end, however few bytes each read gives. An empty stream
            // writes nothing, but the temporary file is still returned.
            int count;
            while ((count = inputStream.read(array)) > 0) {
                outputStream.write(array, 0, count);
            }
            outputStream.flush();
            file = tempFile;
        } catch (IOException e) {
            // null is returned on failure
        }

        // Both streams are closed whether or not the copy succeeded, and close errors are only
        // logged.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.d(RecipeImporter.class.getName(), e.getLocalizedMessage());
            }
        }

        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                Log.d(RecipeImporter.class.getName(), e.getLocalizedMessage());
            }
        }

        return file;
    }

    private void importIngredients(File file) {
        IngredientDataHelper importHelper = new IngredientDataHelper(mContext, file.getPath());
        IngredientDataHelper helper = new IngredientDataHelper(mContext);

        List<Ingredient> allIngredients = importHelper.getAllIngredients();
        for (Ingredient ingredient : allIngredients) {
            // Presence is checked against the local database, so only ingredients it lacks are
            // stored.
            if (!helper.containsIngredientWithId(ingredient)) {
                helper.storeIngredientWithExistingId(ingredient);
            }
        }
    }

    private void importExtras(File file) {
        ExtrasDataHelper importHelper = new ExtrasDataHelper(mContext, file.getPath());
        ExtrasDataHelper helper = new ExtrasDataHelper(mContext);

        List<Extra> allExtras = importHelper.getAllExtras();
        for (Extra extra : allExtras) {
            if (!helper.containsExtraWithId(extra)) {
                helper.storeExtraWithExistingId(extra);
            }
        }
    }

    private void importRecipes(File file) {
        RecipeDataHelper importHelper = new RecipeDataHelper(mContext, file.getPath());
        RecipeDataHelper helper = new RecipeDataHelper(mContext);

        List<Recipe> allRecipes = importHelper.getAllRecipes();
        for (Recipe recipe : allRecipes) {
            if (!helper.existInDatabase(recipe)) {
                helper.storeRecipeWithExistingId(recipe);
            }
        }
    }
}
