/*
 * Describes the Extras table: its column names, its CREATE statement and a select-all query sorted
 * by name.
 */
package com.synerel.recipecalculator.data.tables;

public class ExtrasTable extends BaseTable{
    public static final String NAME="name";
    public static final String MEASUREMENT ="measurement";
    public static final String QUANTITY ="quantity";
    public static final String PRICE ="price";
    public static final String TABLE_NAME ="Extras";

    /**
     * Built from getTableName, so a subclass that overrides it, such as RecipeExtrasTable, gets
     * its own table sorted the same way.
     */
    public String getSelectAllStatementOrdered() {
        return "SELECT * FROM "+getTableName()+" ORDER BY name;";
    }
    @Override
    public String getCreateTableStatement() {
        // quantity and price may not be null and default to 0; measurement is the only one of
        // these columns that may be null.
        return "CREATE TABLE Extras(id  INTEGER PRIMARY KEY AUTOINCREMENT,"+
                NAME+" TEXT NOT NULL, " +
                MEASUREMENT +" INTEGER, "+
                QUANTITY +" REAL NOT NULL DEFAULT (0), "+
                PRICE +" REAL NOT NULL DEFAULT (0) "+
                ");";
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
