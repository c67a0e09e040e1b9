// Stand-in for the free version's content provider: serves the rows of its own SQLite database
// (the app's six tables, with their names and columns, and one Preferences table) at the paths
// named by the uri_* string resources. It is not in the app's manifest: tests register it under
// R.string.authority and fill its tables through insert().
package freeversion;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.synerel.recipecalculator.R;
import com.synerel.recipecalculator.data.tables.BaseTable;
import com.synerel.recipecalculator.data.tables.ExtrasTable;
import com.synerel.recipecalculator.data.tables.IngredientTable;
import com.synerel.recipecalculator.data.tables.LinkedRecipesTable;
import com.synerel.recipecalculator.data.tables.RecipeExtrasTable;
import com.synerel.recipecalculator.data.tables.RecipeIngredientsTable;
import com.synerel.recipecalculator.data.tables.RecipeTable;

import java.util.HashMap;
import java.util.Map;

public class FreeVersionProvider extends ContentProvider {
    /**
     * One row: the free version's default currency and measurement system.
     */
    private static final String PREFERENCES_TABLE = "Preferences";
    private static final String DB_NAME = "free_version.db";

    private final BaseTable[] mTables = {new IngredientTable(), new ExtrasTable(), new RecipeTable(),
            new RecipeIngredientsTable(), new RecipeExtrasTable(), new LinkedRecipesTable()};
    /**
     * Path ("/" + the uri_* string) to table name.
     */
    private final Map<String, String> mTableByPath = new HashMap<>();
    private SQLiteOpenHelper mOpenHelper;

    @Override
    public boolean onCreate() {
        mTableByPath.put(path(R.string.uri_ingredients), IngredientTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_extras), ExtrasTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_recipe), RecipeTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_recipe_ingredients), RecipeIngredientsTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_recipe_extras), RecipeExtrasTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_linked_recipes), LinkedRecipesTable.TABLE_NAME);
        mTableByPath.put(path(R.string.uri_preferences), PREFERENCES_TABLE);

        mOpenHelper = new SQLiteOpenHelper(getContext(), DB_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (BaseTable table : mTables) {
                    db.execSQL(table.getCreateTableStatement());
                }
                db.execSQL("CREATE TABLE " + PREFERENCES_TABLE + " (currency TEXT, currency_code TEXT, "
                        + "measurement_system TEXT);");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * The uri_exists path answers with one row, since the free version is there; a table path
     * answers with that table's rows; any other path with null.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        if (uri.getPath().equals(path(R.string.uri_exists))) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"exists"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }
        String table = mTableByPath.get(uri.getPath());
        if (table == null) {
            return null;
        }
        return mOpenHelper.getReadableDatabase()
                .query(table, projection, selection, selectionArgs, null, null, sortOrder);
    }

    /**
     * Adds a row to the table of the uri's path; returns the uri with the new row id appended
     * (-1 if the insert failed).
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mOpenHelper.getWritableDatabase().insert(mTableByPath.get(uri.getPath()), null, values);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Only query and insert are served");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Only query and insert are served");
    }

    private String path(int resourceId) {
        return "/" + getContext().getString(resourceId);
    }
}
