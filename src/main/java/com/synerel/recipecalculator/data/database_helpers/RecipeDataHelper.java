/*
 * Stores, loads, updates and deletes recipes in SQLite, with each recipe spread over a recipe row,
 * ingredient and extra rows tagged with its recipeId, and link rows pairing a parentRecipe with a
 * linkedRecipe. Table names and SQL text come from the inherited table objects, and each method
 * opens the database itself through getWritableDatabase. Loading reads the recipe row, then its
 * ingredients, its linked recipes and its extras. Linked recipes are loaded through getRecipeById
 * again, recursing, and mLoadingIds stops that recursion at cycles. Updating a recipe deletes all
 * its child and link rows and inserts them again from the object.
 */
package com.synerel.recipecalculator.data.database_helpers;

import android.app.backup.BackupManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.synerel.recipecalculator.model.Extra;
import com.synerel.recipecalculator.model.Ingredient;
import com.synerel.recipecalculator.model.Recipe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cycle guard mLoadingIds lives on the instance, so nested loads made through the same helper
 * all share one set.
 */
public class RecipeDataHelper extends DatabaseOpenHelper {

    /**
     * Ids of the recipes whose links are being loaded. A link back to one of them is not followed,
     * so recipes that hold each other, or themselves, still load.
     */
    private final Set<Integer> mLoadingIds = new HashSet<>();

    public RecipeDataHelper(Context context) {
        super(context);
    }

    public RecipeDataHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * Only the id is checked: true as soon as the by-id select returns a row, whatever that row
     * holds.
     */
    public boolean existInDatabase(Recipe recipe){
        boolean exist = false;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeTable.getSelectByIdStatement(recipe.getId()), null);
        if (cursor.moveToFirst())
            exist = true;

        cursor.close();
        return exist;
    }

    /**
     * Runs the full select and reads the cursor's row count.
     */
    public int getCount(){
        int count = 0;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeTable.getSelectAllStatement(), null);
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Counts the rows returned by the by-recipe-id select on the ingredients table for parentId.
     */
    public int getIngredientsCountForRecipe(int parentId){
        int count = 0;
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeIngredientsTable.getSelectByRecipeIdStatement(parentId), null);
        count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Each matching row becomes one Ingredient through its cursor constructor. The result is an
     * empty list when nothing matches.
     */
    public List<Ingredient> getIngredientsByParentIngredient(int parentId){
        List<Ingredient> ingredients = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeIngredientsTable.getSelectByParentIngredientIdStatement(parentId), null);
        while (cursor.moveToNext()){
            ingredients.add(new Ingredient(cursor));
        }
        cursor.close();
        return ingredients;
    }

    /**
     * All updates share one database handle and one transaction. success is the AND of every
     * result, so three ingredients whose second id matches no row give true & false & true =
     * false, while the other two still update and commit.
     */
    public boolean updateIngredientList(List<Ingredient> ingredients) {
        boolean success = true;
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        for (Ingredient ingredient : ingredients) {
            boolean updateSuccess = updateIngredient(ingredient, database);
            success &= updateSuccess;
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        return success;
    }

    public List<Extra> getExtrasByParentExtra(int parentId){
        List<Extra> extras = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeExtrasTable.getSelectByParentExtraIdStatement(parentId), null);
        while (cursor.moveToNext()){
            extras.add(new Extra(cursor));
        }
        cursor.close();
        return extras;
    }

    /**
     * Same scheme as updateIngredientList: one transaction, with the result ANDed over updateExtra
     * calls.
     */
    public boolean updateExtrasList(List<Extra> extras) {
        boolean success = true;
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        for (Extra extra : extras) {
            boolean updateSuccess = updateExtra(extra, database);
            success &= updateSuccess;
        }
        database.setTransactionSuccessful();
        database.endTransaction();
        return success;

    }

    /**
     * insert yields the new row id, or -1 on error, cast to int and written into the recipe before
     * it is checked. Child rows are stored only for a positive id. Any child failure drops the
     * local recipeId to -1 so false is returned. Links and extras still take recipe.getId(), so
     * they attach to the new row even after an earlier child store failed.
     */
    public boolean storeNewRecipe(Recipe recipe) {
        SQLiteDatabase database = getWritableDatabase();
        int recipeId = (int) database.insert(mRecipeTable.getTableName(), null, recipe.getContentValues());
        recipe.setId(recipeId);

        if (recipeId > 0) {
            boolean ingredientsStored = storeRecipeIngredients(recipe.getIngredientList(), recipeId);
            if (!ingredientsStored) recipeId = -1;
            boolean linkedRecipesStored = storeLinkedRecipes(recipe.getRecipeList(), recipe.getId());
            if (!linkedRecipesStored) recipeId = -1;
            boolean extrasStored = storeRecipeExtras(recipe.getExtraList(), recipe.getId());
            if (!extrasStored) recipeId = -1;
        }

        // Backup is notified whether or not the store succeeded.
        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();

        return recipeId > 0;
    }

    /**
     * Puts the recipe's own id into the "id" column so the row keeps it, and the recipe object's
     * id is left unchanged. When the insert gives no positive id, no child rows are written and
     * false is returned.
     */
    public boolean storeRecipeWithExistingId(Recipe recipe){
        SQLiteDatabase database = getWritableDatabase();
        ContentValues contentValues = recipe.getContentValues();
        contentValues.put("id", recipe.getId());
        int recipeId = (int) database.insert(mRecipeTable.getTableName(), null, contentValues);

        if (recipeId > 0) {
            boolean ingredientsStored = storeRecipeIngredients(recipe.getIngredientList(), recipeId);
            if (!ingredientsStored) recipeId = -1;
            boolean linkedRecipesStored = storeLinkedRecipes(recipe.getRecipeList(), recipe.getId());
            if (!linkedRecipesStored) recipeId = -1;
            boolean extrasStored = storeRecipeExtras(recipe.getExtraList(), recipe.getId());
            if (!extrasStored) recipeId = -1;
        }

        BackupManager backupManager = new BackupManager(mContext);
        backupManager.dataChanged();

        return recipeId > 0;
    }

    /**
     * Every row is read and the cursor closed before children load. That loading runs further
     * queries, including getRecipeById for each link. A recipe linked from several recipes
     * therefore appears as separate objects.
     */
    public List<Recipe> getAllRecipes() {
        SQLiteDatabase database = getWritableDatabase();
        List<Recipe> recipeList = new ArrayList<>();

        Cursor cursor = database.rawQuery(mRecipeTable.getSelectAllStatement(), null);
        while(cursor.moveToNext()) {
            Recipe recipe = new Recipe(cursor);
            recipeList.add(recipe);
        }
        cursor.close();

        for (Recipe recipe: recipeList) {
            List<Ingredient> ingredientList = getIngredientsForRecipe(recipe.getId());
            recipe.setIngredientList(ingredientList);
            List<Recipe> linkedRecipeList = getLinkedRecipes(recipe.getId());
            recipe.setRecipeList(linkedRecipeList);
            List<Extra> extraList = getExtraListForRecipe(recipe.getId());
            recipe.setExtraList(extraList);
        }

        return recipeList;
    }

    /**
     * Returns null when no row has this id. Otherwise the recipe is filled with ingredients,
     * extras and fully loaded linked recipes.
     */
    public Recipe getRecipeById(int id) {
        SQLiteDatabase database = getWritableDatabase();
        Recipe recipe = null;

        Cursor cursor = database.rawQuery(mRecipeTable.getSelectByIdStatement(id), null);
        if (cursor.moveToFirst()) {
            recipe = new Recipe(cursor);
        }
        cursor.close();

        if (recipe != null) {
            List<Ingredient> ingredientList = getIngredientsForRecipe(recipe.getId());
            recipe.setIngredientList(ingredientList);
            // Recurses through getRecipeById for each link.
            List<Recipe> linkedRecipeList = getLinkedRecipes(recipe.getId());
            recipe.setRecipeList(linkedRecipeList);
            List<Extra> extraList = getExtraListForRecipe(recipe.getId());
            recipe.setExtraList(extraList);
        }

        return recipe;
    }

    /**
     * The return value reflects only the recipe row update. Child rows are deleted and stored
     * again even when no row matched, and the child store results are not checked.
     */
    public boolean updateRecipe(Recipe recipe) {
        SQLiteDatabase database = getWritableDatabase();

        ContentValues values = recipe.getContentValues();

        int updatedRows = database.update(mRecipeTable.getTableName(), values, mRecipeTable.getWhereByIdStatement(recipe.getId()), null);
        int recipeId = recipe.getId();

        // Replace the recipe's ingredients, extras and linked recipes
        deleteIngredientsForRecipe(recipeId);
        deleteExtrasForRecipe(recipeId);
        deleteLinkedRecipes(recipeId);

        // The deletes run before the stores, so fresh rows are not wiped. Each ingredient and
        // extra gets a new id, written back into its object.
        storeRecipeIngredients(recipe.getIngredientList(), recipeId);
        storeLinkedRecipes(recipe.getRecipeList(), recipeId);
        storeRecipeExtras(recipe.getExtraList(), recipeId);

        return updatedRows > 0;
    }

    /**
     * The result reflects only the recipe row. Its ingredients, extras and own links are removed,
     * and so are links from other recipes to it, which stops those recipes from loading it.
     */
    public boolean deleteRecipe(Recipe recipeToDelete) {
        SQLiteDatabase database = getWritableDatabase();
        int deleteSuccess = database.delete(mRecipeTable.getTableName(), mRecipeTable.getWhereByIdStatement(recipeToDelete.getId()), null);
        deleteIngredientsForRecipe(recipeToDelete.getId());
        deleteLinkedRecipes(recipeToDelete.getId());
        deleteExtrasForRecipe(recipeToDelete.getId());
        deleteFromOtherRecipes(recipeToDelete.getId());
        return deleteSuccess > 0;
    }

    /**
     * Removes link rows in which this id is the linkedRecipe.
     */
    private boolean deleteFromOtherRecipes(int id) {
        SQLiteDatabase database = getWritableDatabase();
        int deleteSuccess = database.delete(mLinkedRecipesTable.getTableName(), mLinkedRecipesTable.getWhereByLinkedIdStatement(id), null);
        return deleteSuccess > 0;
    }

    /**
     * Adds recipeId and parentIngredientId to each ingredient's values and writes the inserted id,
     * or -1, back to the object. An empty list returns true. All inserts share one transaction,
     * which is marked successful regardless of the flag.
     */
    private boolean storeRecipeIngredients(List<Ingredient> ingredients, int recipeId) {
        boolean success = true;

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        for (Ingredient ingredient : ingredients) {
            ContentValues values = ingredient.getContentValues();
            values.put("recipeId", recipeId);
            values.put("parentIngredientId", ingredient.getParentIngredientId());
            int ingredientId = (int) database.insert(mRecipeIngredientsTable.getTableName(), null, values);
            ingredient.setId(ingredientId);

            success &= ingredientId > 0;
        }

        database.setTransactionSuccessful();
        database.endTransaction();

        return success;
    }

    /**
     * Same as storeRecipeIngredients, but for extras, with parentExtraId in place of
     * parentIngredientId.
     */
    private boolean storeRecipeExtras(List<Extra> extras, int recipeId) {
        boolean success = true;

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        for (Extra extra : extras) {
            ContentValues values = extra.getContentValues();
            values.put("recipeId", recipeId);
            values.put("parentExtraId", extra.getParentExtraId());
            int extraId = (int) database.insert(mRecipeExtrasTable.getTableName(), null, values);
            extra.setId(extraId);

            success &= extraId > 0;
        }

        database.setTransactionSuccessful();
        database.endTransaction();

        return success;
    }

    /**
     * Only the linked recipe's id is stored, not its contents. One ContentValues is reused and
     * cleared each pass so no key carries over, and the constructor argument only sizes it.
     */
    private boolean storeLinkedRecipes(List<Recipe> recipes, int recipeId) {
        boolean success = true;

        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        ContentValues values = new ContentValues(recipes.size());

        for (Recipe recipe : recipes) {
            values.clear();
            values.put("parentRecipe", recipeId);
            values.put("linkedRecipe", recipe.getId());
            long linkedId = database.insert(mLinkedRecipesTable.getTableName(), null, values);

            success &= linkedId > 0L;
        }

        database.setTransactionSuccessful();
        database.endTransaction();

        return success;
    }

    private List<Ingredient> getIngredientsForRecipe(int recipeId) {
        SQLiteDatabase database = getWritableDatabase();
        List<Ingredient> ingredients = new ArrayList<>();

        Cursor cursor = database.rawQuery(mRecipeIngredientsTable.getSelectByRecipeIdStatement(recipeId), null);
        while (cursor.moveToNext()) {
            Ingredient ingredient = new Ingredient(cursor);
            ingredients.add(ingredient);
        }

        cursor.close();

        return ingredients;
    }

    private boolean deleteIngredientsForRecipe(int recipeId) {
        SQLiteDatabase database = getWritableDatabase();
        int deleteSuccess = database.delete(mRecipeIngredientsTable.getTableName(), mRecipeIngredientsTable.getWhereByRecipeIdStatement(recipeId), null);
        return deleteSuccess > 0;
    }

    private boolean deleteExtrasForRecipe(int recipeId){
        SQLiteDatabase database = getWritableDatabase();
        int deleteSuccess = database.delete(mRecipeExtrasTable.getTableName(), mRecipeExtrasTable.getWhereByRecipeIdStatement(recipeId), null);
        return deleteSuccess > 0;
    }

    private boolean deleteLinkedRecipes(int recipeId) {
        SQLiteDatabase database = getWritableDatabase();
        int deleteSuccess = database.delete(mLinkedRecipesTable.getTableName(), mLinkedRecipesTable.getWhereByParentIdStatement(recipeId), null);
        return deleteSuccess > 0;
    }

    /**
     * Uses the caller's database so the update joins its open transaction. Every column from
     * getContentValues is written to the row matching the ingredient's id. The result is false
     * when no row matched or an exception was caught and logged.
     */
    private boolean updateIngredient(Ingredient ingredient, SQLiteDatabase database){
        boolean updated = false;
        try{
            ContentValues contentValues = ingredient.getContentValues();
            int update = database.update(mRecipeIngredientsTable.getTableName(), contentValues, mRecipeIngredientsTable.getWhereByIdStatement(ingredient.getId()), null);
            if (update > 0) {
                updated = true;
            }
        } catch (Exception e){
            Log.d("", e.getLocalizedMessage());
        }
        return updated;
    }

    /**
     * Same as updateIngredient, but against the extras table.
     */
    private boolean updateExtra(Extra extra, SQLiteDatabase database){
        boolean updated = false;
        try{
            ContentValues contentValues = extra.getContentValues();
            int update = database.update(mRecipeExtrasTable.getTableName(), contentValues, mRecipeExtrasTable.getWhereByIdStatement(extra.getId()), null);
            if (update > 0) {
                updated = true;
            }
        } catch (Exception e){
            Log.d("", e.getLocalizedMessage());
        }
        return updated;
    }

    /**
     * Example: A links B and B links A. Loading A puts A in the set, and B is loaded, which adds
     * B. B's link to A is skipped, so B gets an empty list and B is removed. A ends with [B]. A
     * self-link is skipped the same way.
     */
    private List<Recipe> getLinkedRecipes(int recipeId) {
        List<Integer> linkedIdList = getLinkedIdList(recipeId);
        List<Recipe> recipeList = new ArrayList<>();
        mLoadingIds.add(recipeId);

        for (Integer id : linkedIdList) {
            // Loads the linked recipe with its own children and links. Ids that no longer match a
            // recipe, or that lead back to a recipe being loaded, are skipped, so the list can be
            // shorter than the link rows.
            Recipe linkedRecipe = mLoadingIds.contains(id) ? null : getRecipeById(id);
            if (linkedRecipe != null) {
                recipeList.add(linkedRecipe);
            }
        }
        // Removing the id afterwards means a later, separate load of the same recipe is not
        // blocked. A recipe reached by two paths is loaded twice.
        mLoadingIds.remove(recipeId);

        return recipeList;
    }

    /**
     * Returns the linkedRecipe column of each link row for parentId, in cursor order, keeping
     * duplicates.
     */
    private List<Integer> getLinkedIdList(int parentId) {
        SQLiteDatabase database = getWritableDatabase();
        List<Integer> idList = new ArrayList<>();

        Cursor cursor = database.rawQuery(mLinkedRecipesTable.getSelectByParentIdStatement(parentId), null);
        while (cursor.moveToNext()) {
            int index = cursor.getColumnIndex("linkedRecipe");
            int linkedId = cursor.getInt(index);
            idList.add(linkedId);
        }

        cursor.close();

        return idList;
    }

    /**
     * Each extra row with this recipeId becomes one Extra, and the result is an empty list when
     * there are none.
     */
    private List<Extra> getExtraListForRecipe(int recipeId){
        List<Extra> extras = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(mRecipeExtrasTable.getSelectByRecipeIdStatement(recipeId), null);
        while (cursor.moveToNext()){
            extras.add(new Extra(cursor));
        }
        cursor.close();
        return extras;
    }
}
