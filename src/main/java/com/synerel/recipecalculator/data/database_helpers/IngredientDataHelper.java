/*
 * Stores, reads, counts, updates and deletes Ingredient rows through the inherited IngredientTable
 * statements. Each read builds Ingredient objects from cursor rows and then attaches a measurement
 * through Measurement.getById, using the stored measurement id. Each insert notifies the Android
 * backup service, and the insert methods return true only for a positive row id.
 */
package com.synerel.recipecalculator.data.database_helpers;

import android.app.backup.BackupManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Measurement;

import java.util.ArrayList;

public class IngredientDataHelper extends DatabaseOpenHelper {
    public IngredientDataHelper(Context context) {
        super(context);
    }

    public IngredientDataHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Returns true when the select-by-id query finds a row for the ingredient's id.
     */
    public boolean containsIngredientWithId(Ingredient ingredient){
        SQLiteDatabase db = getWritableDatabase();
        String selectStatement = mIngredientTable.getSelectByIdStatement(ingredient.getId());
        Cursor cursor = db.rawQuery(selectStatement, null);
        boolean result = cursor.moveToFirst();
        cursor.close();
        return  result;
    }

    /**
     * Runs the full select and returns the cursor's row count, so an empty table gives 0.
     */
    public int getCount() {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(mIngredientTable.getSelectAllStatement(), null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * The returned row id is cast to int and stored as the ingredient's id. On failure insert
     * returns -1, so the id becomes -1 and the method returns false.
     */
    public boolean createNewIngredientInDatabase(Ingredient ingredient) {
        SQLiteDatabase db = getWritableDatabase();
        int result = (int) db.insert(mIngredientTable.getTableName(), null,
                ingredient.getContentValues());
        ingredient.setId(result);
        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();
        return result > 0;
    }

    /**
     * Puts the ingredient's current id into the values, so the inserted row keeps it rather than
     * getting a new one.
     */
    public boolean storeIngredientWithExistingId(Ingredient ingredient){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = ingredient.getContentValues();
        values.put("id", ingredient.getId());
        int result = (int) db.insert(mIngredientTable.getTableName(), null,
                values);
        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();
        return result > 0;
    }

    /**
     * Measurements are attached in a second loop after the cursor is closed. An empty table yields
     * an empty list.
     */
    public ArrayList<Ingredient> getAllIngredients() {
        ArrayList<Ingredient> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(mIngredientTable.getSelectAllStatementOrdered(), null);

        while (cursor.moveToNext()) {
            Ingredient ingredient = new Ingredient(cursor);
            list.add(ingredient);
        }
        cursor.close();

        for(Ingredient ingredient: list){
            ingredient.setMeasurement(Measurement.getById(ingredient.getMeasurementId()));
        }
        return list;
    }

    /**
     * Returns null when no row has the given id. Otherwise the first matching row is used and its
     * measurement attached.
     */
    public Ingredient getIngredientById(int id){
        SQLiteDatabase db = getWritableDatabase();
        String sql = mIngredientTable.getSelectByIdStatement(id);
        Cursor cursor = db.rawQuery(sql, null);
        Ingredient ingredient = null;
        if(cursor.moveToFirst()){
            ingredient = new Ingredient(cursor);
        }
        cursor.close();

        if(ingredient != null){
            ingredient.setMeasurement(Measurement.getById(ingredient.getMeasurementId()));
        }
        return ingredient;
    }

    /**
     * Returns true when the where-by-id clause matched at least one row.
     */
    public boolean updateIngredient(Ingredient ingredient){
        SQLiteDatabase db = getWritableDatabase();
        int result = db.update(mIngredientTable.getTableName(), ingredient.getContentValues(),
                mIngredientTable.getWhereByIdStatement(ingredient.getId()), null);
        return result > 0;
    }

    /**
     * Returns true only if a row with the ingredient's id was deleted.
     */
    public boolean deleteIngredient(Ingredient ingredient){
        SQLiteDatabase db = getWritableDatabase();
        int result = db.delete(mIngredientTable.getTableName(), mIngredientTable.getWhereByIdStatement(ingredient.getId()), null);
        return result > 0;
    }
}
