/*
 * Describes the RecipeIngredients table: the ingredient columns from IngredientTable plus recipeId
 * and parentIngredientId, with queries on either id.
 */
package com.synerel.recipecalculator.data.tables;

public class RecipeIngredientsTable extends IngredientTable{
    public static final String RECIPE_ID="recipeId";
    public static final String PARENT_INGREDIENT_ID ="parentIngredientId";
    /**
     * Hides IngredientTable.TABLE_NAME. Because getTableName is overridden as well, inherited
     * statements such as getSelectAllStatementOrdered target RecipeIngredients.
     */
    public static final String TABLE_NAME ="RecipeIngredients";

    public String getSelectByRecipeIdStatement(int id){
        return "SELECT * FROM "+TABLE_NAME+" WHERE "+
                RECIPE_ID+"="+id+";";
    }
    public String getSelectByParentIngredientIdStatement(int id){
       return "SELECT * FROM  " + TABLE_NAME + " WHERE " + PARENT_INGREDIENT_ID + "=" + id + ";";
    }
    public String getWhereByRecipeIdStatement(int id){
       return RECIPE_ID+"="+id+";";
    }

    @Override
    public String getCreateTableStatement() {
        // id is INTEGER PRIMARY KEY without AUTOINCREMENT. SQLite therefore gives a new row one
        // more than the current largest id, and may hand out again ids freed by deleting the
        // highest rows.
        return "CREATE TABLE RecipeIngredients " +
                "(id INTEGER PRIMARY KEY ," +
                RECIPE_ID +" INTEGER," +
                PARENT_INGREDIENT_ID +" INTEGER," +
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
