/*
 * Describes the RecipeExtras table. It reuses the column-name constants of ExtrasTable and adds a
 * recipeId column and a parentExtraId column.
 */
package com.synerel.recipecalculator.data.tables;

public class RecipeExtrasTable extends ExtrasTable {
    public static final String RECIPE_ID="recipeId";
    public static final String PARENT_EXTRA_ID="parentExtraId";
    /**
     * Hides ExtrasTable.TABLE_NAME. Because getTableName is overridden as well, inherited queries
     * such as getSelectAllStatementOrdered read RecipeExtras, not Extras.
     */
    public static final String TABLE_NAME="RecipeExtras";

    public String getWhereByRecipeIdStatement(int id){
        // For example, id 4 gives "recipeId=4;", a condition with no WHERE keyword.
        return RECIPE_ID+"="+id+";";
    }
    public String getSelectByRecipeIdStatement(int id){
        // TABLE_NAME here resolves to this class's own field, so the query targets RecipeExtras.
        return "SELECT * FROM "+TABLE_NAME+" WHERE "+RECIPE_ID+"="+id+";";
    }
    public String getSelectByParentExtraIdStatement(int id){
        return "SELECT * FROM "+TABLE_NAME+" WHERE "+ PARENT_EXTRA_ID+"="+id+";";
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE RecipeExtras" +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                NAME+" TEXT NOT NULL, " +
                MEASUREMENT +" INTEGER, "+
                RECIPE_ID +" INTEGER, "+
                PARENT_EXTRA_ID +" INTEGER, "+
                QUANTITY +" REAL NOT NULL DEFAULT (0), "+
                "price price REAL NOT NULL DEFAULT (0) "+
                ");";
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
