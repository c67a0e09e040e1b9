/*
 * Base for the table classes. Each subclass supplies its table name and CREATE statement, and
 * these helpers build SQL strings from that name.
 */
package com.synerel.recipecalculator.data.tables;

public abstract class BaseTable {
    public static final String ID="id";
    public String getSelectAllStatement(){
        return "SELECT * FROM "+getTableName()+";";
    }

    public abstract String getCreateTableStatement();

    public abstract String getTableName();

    public String getSelectByIdStatement(int id){
        // For example, id 5 on RecipeTable gives "SELECT * FROM Recipes WHERE id=5;".
        return "SELECT * FROM "+getTableName()+" WHERE id="+id+";";
    }
    /**
     * Returns only the condition with no WHERE keyword; for example, id 7 gives "id=7;".
     */
    public String getWhereByIdStatement(int id){
        return "id="+id+";";
    }
}
