/*
 * Stores, reads, updates and deletes Extra rows through the inherited ExtrasTable statements. Row
 * values come from Extra.getContentValues, and rows are read back through the Extra(Cursor)
 * constructor. Both store methods tell the Android backup service that data changed.
 */
package com.synerel.recipecalculator.data.database_helpers;

import android.app.backup.BackupManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Measurement;

import java.util.ArrayList;

public class ExtrasDataHelper extends DatabaseOpenHelper {
    public ExtrasDataHelper(Context context) {
        super(context);
    }

    public ExtrasDataHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Returns true when the select-by-id query returns at least one row. The cursor is closed
     * before returning.
     */
    public boolean containsExtraWithId(Extra extra) {
        SQLiteDatabase db = getWritableDatabase();
        String selectStatement = mExtrasTable.getSelectByIdStatement(extra.getId());
        Cursor cursor = db.rawQuery(selectStatement, null);
        boolean result = cursor.moveToFirst();
        cursor.close();
        return result;
    }

    /**
     * The database assigns the id, which is written back into the extra. A failed insert sets the
     * id to -1 and returns false, and backup is notified in either case.
     */
    public boolean storeNewExtra(Extra extra) {
        SQLiteDatabase db = getWritableDatabase();
        long result = db.insert(mExtrasTable.getTableName(), null,
                extra.getContentValues());
        extra.setId((int) result);
        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();
        return result > 0;
    }

    /**
     * Adds the extra's own id to the values, so the row keeps that id instead of receiving a new
     * one.
     */
    public boolean storeExtraWithExistingId(Extra extra) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = extra.getContentValues();
        values.put("id", extra.getId());
        long result = db.insert(mExtrasTable.getTableName(), null,
                values);
        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();
        return result > 0;
    }

    /**
     * Rows come back in the order given by the ordered select. Each measurement is attached
     * through Measurement.getById only after the cursor is closed.
     */
    public ArrayList<Extra> getAllExtras() {
        ArrayList<Extra> list = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(mExtrasTable.getSelectAllStatementOrdered(), null);

        while (cursor.moveToNext()) {
            Extra extra = new Extra(cursor);
            list.add(extra);
        }
        cursor.close();

        for(Extra extra: list){
            extra.setMeasurement(Measurement.getById(extra.getMeasurementId()));
        }
        return list;
    }

    /**
     * Update and delete both return true when at least one row matched the id.
     */
    public boolean updateExtra(Extra extra){
        SQLiteDatabase db = getWritableDatabase();
        int result = db.update(mExtrasTable.getTableName(), extra.getContentValues(),
                mExtrasTable.getWhereByIdStatement(extra.getId()), null);
        return result > 0;
    }

    public boolean deleteExtra(Extra extra){
        SQLiteDatabase db = getWritableDatabase();
        int result = db.delete(mExtrasTable.getTableName(), mExtrasTable.getWhereByIdStatement(extra.getId()), null);
        return result > 0;
    }
}
