/*
 * Opens and creates the app's SQLite file and provides row-level helpers to the data helpers that
 * extend it. Six table objects supply the SQL strings: onCreate runs their create statements, and
 * the getCursorTo methods run their select-all statements. Package-private fields let subclasses
 * reach the table objects and the Context. clearTable and insertValuesToTable let an importer
 * replace a table row by row.
 */
package com.synerel.recipecalculator.data.database_helpers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.synerel.recipecalculator.data.tables.ExtrasTable;
import com.synerel.recipecalculator.data.tables.IngredientTable;
import com.synerel.recipecalculator.data.tables.LinkedRecipesTable;
import com.synerel.recipecalculator.data.tables.RecipeExtrasTable;
import com.synerel.recipecalculator.data.tables.RecipeIngredientsTable;
import com.synerel.recipecalculator.data.tables.RecipeTable;

public class DatabaseOpenHelper extends SQLiteOpenHelper {

    /**
     * Default file name. The two-argument constructor opens a differently named file with the same
     * schema.
     */
    private static final String DB_NAME = "recipe.db";
    private static final int DB_VERSION = 1;

    IngredientTable mIngredientTable;
    RecipeTable mRecipeTable;
    RecipeIngredientsTable mRecipeIngredientsTable;
    LinkedRecipesTable mLinkedRecipesTable;
    ExtrasTable mExtrasTable;
    RecipeExtrasTable mRecipeExtrasTable;
    Context mContext;

    /**
     * Resolves the absolute path of the default file only, whatever name a two-argument instance
     * uses.
     */
    public static String getDatabasePath(Context context){
        return context.getDatabasePath(DB_NAME).getPath();
    }

    public DatabaseOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
        mIngredientTable = new IngredientTable();
        mRecipeTable = new RecipeTable();
        mRecipeIngredientsTable = new RecipeIngredientsTable();
        mLinkedRecipesTable = new LinkedRecipesTable();
        mExtrasTable = new ExtrasTable();
        mRecipeExtrasTable = new RecipeExtrasTable();
    }

    public DatabaseOpenHelper(Context context, String name){
        super(context, name, null, DB_VERSION);
        mContext = context;
        mIngredientTable = new IngredientTable();
        mRecipeTable = new RecipeTable();
        mRecipeIngredientsTable = new RecipeIngredientsTable();
        mLinkedRecipesTable = new LinkedRecipesTable();
        mExtrasTable = new ExtrasTable();
        mRecipeExtrasTable = new RecipeExtrasTable();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
    }

    /**
     * A null where clause deletes every row in the named table but keeps the table itself.
     */
    public void clearTable(String tableName){
        getWritableDatabase().delete(tableName, null, null);
    }

    /**
     * insert returns the new row id, or -1 on error, so only a positive id counts as success.
     */
    public boolean insertValuesToTable(ContentValues values, String tableName){
        return getWritableDatabase().insert(
                tableName, null, values) > 0;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Each cursor getter opens the writable database and runs a select-all. The caller owns the
     * returned cursor and must close it.
     */
    public Cursor getCursorToUserRecipes(){
        return getWritableDatabase().rawQuery(mRecipeTable.getSelectAllStatement(), null);
    }

    public Cursor getCursorToUserIngredients(){
        return getWritableDatabase().rawQuery(mIngredientTable.getSelectAllStatement(), null);
    }

    public Cursor getCursorToRecipeIngredients(){
        return getWritableDatabase().rawQuery(mRecipeIngredientsTable.getSelectAllStatement(), null);
    }

    public Cursor getCursorToExtras(){
        return getWritableDatabase().rawQuery(mExtrasTable.getSelectAllStatement(), null);
    }

    public Cursor getCursorToRecipeExtras(){
        return getWritableDatabase().rawQuery(mRecipeExtrasTable.getSelectAllStatement(), null);
    }

    public Cursor getCursorToLinkedRecipes(){
        return getWritableDatabase().rawQuery(mLinkedRecipesTable.getSelectAllStatement(), null);
    }

    /**
     * The six create statements run in one transaction, so they are committed together once
     * setTransactionSuccessful is reached.
     */
    private void createTable(SQLiteDatabase db){
        db.beginTransaction();
        db.execSQL(mIngredientTable.getCreateTableStatement());
        db.execSQL(mRecipeTable.getCreateTableStatement());
        db.execSQL(mRecipeIngredientsTable.getCreateTableStatement());
        db.execSQL(mLinkedRecipesTable.getCreateTableStatement());
        db.execSQL(mExtrasTable.getCreateTableStatement());
        db.execSQL(mRecipeExtrasTable.getCreateTableStatement());
        db.setTransactionSuccessful();
        db.endTransaction();
    }

}
