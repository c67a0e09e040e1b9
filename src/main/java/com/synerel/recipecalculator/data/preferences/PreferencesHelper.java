/*
 * Stores app settings in one private SharedPreferences file: two database flags, the default
 * currency as a name and code pair, and the default measurement system as an enum name. Every
 * method opens the same file by name, so readers and writers share state without holding an
 * instance. Each setter writes with apply and then calls BackupManager.dataChanged, so the new
 * value can be included in the next backup. Getters return a fallback when a key was never
 * written: false for the flags, the CurrencyUtils default for currency, and USA for measurement.
 */
package com.synerel.recipecalculator.data.preferences;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.synerel.recipecalculator.model.CurrencyHolder;
import com.synerel.recipecalculator.model.MeasurementSystem;
import com.synerel.recipecalculator.utils.CurrencyUtils;

public class PreferencesHelper {
    /**
     * Key for the currency name. It is public, like CURRENCY_CODE and MEASUREMENT_SYSTEM, so other
     * code can read and write the same entries.
     */
    public static final String CURRENCY_NAME = "currency";
    /**
     * Name of the shared preferences file. Every method uses it, so they all see the same values.
     */
    private static final String NAME = "my_cake_preferences";
    private static final String DATABASE_INITIALIZED = "database_initialized";
    private static final String IMPORTED = "imported";
    public static final String CURRENCY_CODE = "currency_code";
    public static final String MEASUREMENT_SYSTEM = "measurement_system";

    public static boolean isDatabaseImported(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // Stays false until setIsDatabaseImported(context, true) has run.
        return preferences.getBoolean(IMPORTED, false);
    }

    public static void setIsDatabaseImported(Context context, boolean isImported) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get that follows sees the new value before the write finishes.
        sharedPreferences
                .edit()
                .putBoolean(IMPORTED,isImported)
                .apply();
        BackupManager backupManager = new BackupManager(context);
        backupManager.dataChanged();
    }

    public static boolean isDatabaseInitialized(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        return preferences.getBoolean(DATABASE_INITIALIZED, false);
    }

    /**
     * This only ever sets the flag to true; nothing here resets it.
     */
    public static void setDatabaseInitialized(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putBoolean(DATABASE_INITIALIZED,true)
                .apply();
        BackupManager backupManager = new BackupManager(context);
        backupManager.dataChanged();
    }

    public static CurrencyHolder getDefaultCurrency(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // Each key falls back on its own. If only the code was stored, the name still comes from
        // the default, so the returned pair can mix stored and default values.
        CurrencyHolder defaultCurrency = CurrencyUtils.getDefaultCurrency();
        String name = sharedPreferences.getString(CURRENCY_NAME,defaultCurrency.getName());
        String code = sharedPreferences.getString(CURRENCY_CODE,defaultCurrency.getCode());
        // A new holder is built on every call, so changing it does not change the stored setting.
        return new CurrencyHolder(name, code);
    }

    /**
     * Reads both keys and builds a whole holder only to return its code.
     */
    public static String getDefaultCurrencyCode(Context context){
        return getDefaultCurrency(context).getCode();
    }

    public static String getDefaultCurrencyName(Context context){
        return getDefaultCurrency(context).getName();
    }

    public static void setDefaultCurrency(Context context, CurrencyHolder currency) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        // Name and code go through one editor, so they are applied together rather than one at a
        // time.
        sharedPreferences
                .edit()
                .putString(CURRENCY_NAME, currency.getName())
                .putString(CURRENCY_CODE, currency.getCode())
                .apply();
        BackupManager backupManager = new BackupManager(context);
        backupManager.dataChanged();
    }

    public static MeasurementSystem getDefaultMeasurementSystem(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);

        // valueOf throws IllegalArgumentException if the stored string is not the exact name of a
        // constant. setDefaultMeasurementSystem stores name(), so values written there read back
        // correctly.
        return MeasurementSystem
                .valueOf(sharedPreferences
                        .getString(MEASUREMENT_SYSTEM,
                                MeasurementSystem.USA.name()));
    }

    public static void setDefaultMeasurementSystem(Context context,MeasurementSystem value){
        SharedPreferences sharedPreferences = context.getSharedPreferences(NAME,
                Context.MODE_PRIVATE);
        sharedPreferences
                .edit()
                .putString(MEASUREMENT_SYSTEM,value.name())
                .apply();
        BackupManager backupManager = new BackupManager(context);
        backupManager.dataChanged();
    }
}
