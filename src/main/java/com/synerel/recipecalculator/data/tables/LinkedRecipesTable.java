/*
 * Describes a link table whose rows pair a parent recipe id with a linked recipe id, and builds a
 * query and WHERE conditions on either column.
 */
package com.synerel.recipecalculator.data.tables;

public class LinkedRecipesTable extends BaseTable {
    public static final String PARENT_RECIPE_ID ="parentRecipe";
    public static final String LINKED_RECIPE_ID ="linkedRecipe";
    public static final String TABLE_NAME="LinkedRecipes";

    public String getSelectByParentIdStatement(int id) {
        return "SELECT * FROM "+getTableName()+" WHERE "+
                PARENT_RECIPE_ID+"="+id+";";
    }

    public String getWhereByParentIdStatement(int id) {
        // Returns a bare condition with no semicolon; for example, id 3 gives "parentRecipe=3".
        // BaseTable.getWhereByIdStatement, by contrast, ends with ";".
        return PARENT_RECIPE_ID+"="+id;
    }

    public String getWhereByLinkedIdStatement(int id) {
        return LINKED_RECIPE_ID+"="+id;
    }

    @Override
    public String getCreateTableStatement() {
        // Neither id column is declared NOT NULL or as a foreign key, so the database does not
        // check that either id exists.
        return "CREATE TABLE LinkedRecipes " +
                "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                PARENT_RECIPE_ID+" INTEGER, " +
                LINKED_RECIPE_ID+ " INTEGER" +
                ");";
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }
}
