/*
 * Describes the Recipes table: its column names and CREATE statement. Only name is NOT NULL; every
 * other column may hold null.
 */
package com.synerel.recipecalculator.data.tables;

public class RecipeTable extends BaseTable {
    public static final String NAME = "name";
    public static final String DESCRIPTION = "recipeDescription";
    public static final String SHAPE = "shape";
    public static final String SYSTEM_ID = "systemId";
    public static final String FIRST_SIDE = "firstSide";
    public static final String CUPCAKES_NUMBER = "cupcakesNumber";
    public static final String SECOND_SIDE = "secondSide";
    public static final String TABLE_NAME = "Recipes";

    @Override
    public String getCreateTableStatement() {
        // Changing a constant above changes only the text of this statement. A table already
        // created under the old column name is not altered by it.
        return "CREATE TABLE Recipes " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                NAME + " TEXT  NOT NULL, " +
                DESCRIPTION + " TEXT, " +
                SHAPE + " INTEGER, " +
                SYSTEM_ID + " INTEGER, " +
                FIRST_SIDE + " REAL, " +
                SECOND_SIDE + " REAL, " +
                CUPCAKES_NUMBER + " INTEGER " +
                ");";
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
