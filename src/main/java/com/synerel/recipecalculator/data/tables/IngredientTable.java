/*
 * Describes the Ingredients table: its column names, its CREATE statement and a select-all query
 * sorted by name.
 */
package com.synerel.recipecalculator.data.tables;

public class IngredientTable extends BaseTable {
    public static final String NAME="name";
    public static final String QUANTITY ="quantity";
    public static final String MEASUREMENT ="measurement";
    public static final String PRICE ="price";
    public static final String TABLE_NAME ="Ingredients";

    public String getSelectAllStatementOrdered() {
        return "SELECT * FROM "+getTableName()+" ORDER BY name;";
    }

    @Override
    public String getCreateTableStatement() {
        // Unlike in Extras, measurement here is NOT NULL with default 0, so an insert that leaves
        // it out stores 0. The table name is written out literally, so it must stay equal to
        // TABLE_NAME.
        return "CREATE TABLE Ingredients" +
                " (id INTEGER PRIMARY KEY AUTOINCREMENT,"+
                NAME+" TEXT NOT NULL, " +
                QUANTITY +" REAL NOT NULL DEFAULT (0), " +
                PRICE +" REAL NOT NULL DEFAULT (0), " +
                MEASUREMENT +" INTEGER NOT NULL DEFAULT (0)" +
                ");";
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
