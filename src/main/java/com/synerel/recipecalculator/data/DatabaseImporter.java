/*
 * Copies a full data set from another content provider into the local SQLite database and the
 * default preferences. importDatabase builds a content URI for each of six tables. importTable
 * queries each URI, empties the matching local table and re-inserts every returned row through
 * DatabaseOpenHelper. The preferences URI is then read for one row holding a currency and a
 * measurement system, which PreferencesHelper stores. Only the table imports decide the returned
 * result.
 */
package com.synerel.recipecalculator.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.database_helpers.DatabaseOpenHelper;
import com.synerel.recipecalculator.data.preferences.PreferencesHelper;
import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.model.MeasurementSystem;

class DatabaseImporter {
    /**
     * Used both to resolve content through the content resolver and to read URI parts from string
     * resources.
     */
    private Context mContext;

    DatabaseImporter(Context context) {
        mContext = context;
    }

    /**
     * The non-short-circuit & means every table is attempted even after an earlier one fails, and
     * the result is true only when all six succeed. Preferences are imported afterwards whatever
     * the table results were.
     */
    boolean importDatabase(){
        DatabaseOpenHelper db = new DatabaseOpenHelper(mContext);
        boolean result;
        boolean importSucceeded = importTable(mContext, db, "Ingredients",
                buildUri(R.string.uri_ingredients));
        importSucceeded &=importTable(mContext, db, "Extras",
                buildUri(R.string.uri_extras));
        importSucceeded &= importTable(mContext, db, "Recipes",
                buildUri(R.string.uri_recipe));
        importSucceeded &= importTable(mContext, db, "RecipeIngredients",
                buildUri(R.string.uri_recipe_ingredients));
        importSucceeded &= importTable(mContext, db, "RecipeExtras",
                buildUri(R.string.uri_recipe_extras));
        result = importTable(mContext, db, "LinkedRecipes",
                buildUri(R.string.uri_linked_recipes)) & importSucceeded;
        importPreferences(mContext, buildUri(R.string.uri_preferences));
        return result;
    }

    /**
     * A null cursor leaves the local table untouched and still counts as success. Otherwise the
     * table is cleared before any row is copied. One failed insert turns the result false without
     * stopping the loop. An exception also returns false, and rows inserted before it remain.
     */
    private boolean importTable(Context context, DatabaseOpenHelper db, String tableName, Uri uri) {
        boolean result = true;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    null, null, null, null);
            if (cursor != null) {
                db.clearTable(tableName);
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(cursor, values);
                    result &= db.insertValuesToTable(values, tableName);
                }
            }
        } catch (Exception e) {
            result = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Only the first row is read. A null or empty cursor leaves both preferences unchanged, and
     * the finally block closes the cursor even if an import throws.
     */
    private void importPreferences(Context context, Uri uri){
        Cursor cursor = context.getContentResolver().query(uri,
                null, null, null, null);
        if(cursor!=null){
            try {
                if(cursor.moveToFirst()){
                    importCurrency(cursor, context);
                    importMeasurementSystem(cursor, context);
                }
            } finally {
                cursor.close();
            }
        }
    }

    private Uri buildUri(int resourceId) {
        return Uri.parse("content://"
                + mContext.getString(R.string.authority)
                + "/"
                + mContext.getString(resourceId));
    }

    private void importCurrency(Cursor cursor, Context context){
        String currencyName = cursor.getString(cursor.getColumnIndex("currency"));
        String currencyCode = cursor.getString(cursor.getColumnIndex("currency_code"));
        PreferencesHelper.setDefaultCurrency(context, new CurrencyHolder(currencyName, currencyCode));
    }

    private void importMeasurementSystem(Cursor cursor, Context context){
        String system = cursor.getString(cursor.getColumnIndex("measurement_system"));
        MeasurementSystem systemType;
        try {
            systemType = MeasurementSystem.valueOf(system);
        } catch (IllegalArgumentException | NullPointerException e){
            // A missing name, or one that matches no constant, falls back to USA.
            systemType = MeasurementSystem.USA;
        }
        PreferencesHelper.setDefaultMeasurementSystem(context, systemType);
    }
}
