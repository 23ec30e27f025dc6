/*
 * Wraps the shared LocalDatabase connection in small read and write methods. Writes build
 * ContentValues or bound SQL, and reads walk a Cursor by column position. The recipes table has an
 * in_shopping_list flag for each recipe, and updateShoppingFlag keeps it in step with the
 * shopping_items rows after each insert or removal. Recipe lists go through
 * LocalDatabase.queryRecipes, which is given a clause that refers to the recipe row as r.
 */
package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import localdb.LocalDatabase;
import models.Recipe;
import models.ShoppingItem;

/**
 * The user's recipe data: recently viewed recipes, the user's own recipes and their flags,
 * favourites, the shopping list, meal plans, notes, collections and reviews.
 */
public class RecipeDao {
    private static RecipeDao instance;
    private final Context context;

    private RecipeDao(Context context) {
        this.context = context;
    }

    public static synchronized RecipeDao getInstance(Context context) {
        // Rebuilt only when the application context differs; because the method is synchronized,
        // concurrent first calls share one instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new RecipeDao(context.getApplicationContext());
        }
        return instance;
    }

    private SQLiteDatabase db() {
        // Asks LocalDatabase on every call instead of caching the handle, so the DAO holds only
        // the context.
        return LocalDatabase.getInstance(context).getWritableDatabase();
    }

    /**
     * Recently viewed recipes, the latest first, each once; limit 0 means all.
     */
    public List<Recipe> getRecentRecipes(int limit) {
        // The subquery collapses repeat views into one row per recipe with its latest time, and
        // last_id breaks ties between equal times. For example, recipe 7 viewed at 100 and 300 and
        // recipe 9 viewed at 200 come back as 7, then 9. A limit of zero or below adds no LIMIT
        // clause.
        return LocalDatabase.getInstance(context).queryRecipes("JOIN (SELECT recipe_id, MAX(viewed_time) AS last_viewed, MAX(id) AS last_id FROM recently_viewed GROUP BY recipe_id) v ON v.recipe_id = r.id ORDER BY v.last_viewed DESC, v.last_id DESC" + (limit > 0 ? " LIMIT " + limit : ""), null);
    }

    /**
     * Recipes the user added.
     */
    public List<Recipe> getUserRecipes() {
        return LocalDatabase.getInstance(context).queryRecipes("WHERE r.user_recipe = 1", null);
    }

    /**
     * Saves the user's flags of a recipe: favourite, rating, views and shopping list.
     */
    public void updateRecipe(Recipe recipe) {
        ContentValues values = new ContentValues();
        values.put("favourite", recipe.isFavourite() ? 1 : 0);
        values.put("firebase_favourite", recipe.isFirebaseFavourite() ? 1 : 0);
        values.put("favourite_count", recipe.getFavouriteCount());
        values.put("rating", recipe.getRating());
        values.put("view_count", recipe.getViewCount());
        values.put("in_shopping_list", recipe.isInShoppingList() ? 1 : 0);
        // Only these six columns change; a recipe id with no row updates nothing and inserts
        // nothing.
        db().update("recipes", values, "id = ?", new String[]{String.valueOf(recipe.getId())});
    }

    public void clearFavorites() {
        ContentValues values = new ContentValues();
        values.put("favourite", 0);
        values.put("firebase_favourite", 0);
        // Clears both favourite flags on every recipe but leaves favourite_count as it was.
        db().update("recipes", values, null, null);
    }

    public void clearShoppingList() {
        // The rows are deleted first and then every flag is reset, so no recipe stays marked while
        // the list is empty.
        db().delete("shopping_items", null, null);
        ContentValues values = new ContentValues();
        values.put("in_shopping_list", 0);
        db().update("recipes", values, null, null);
    }

    public void clearMealPlans() {
        db().delete("meal_plans", null, null);
    }

    public void clearRecentRecipes() {
        db().delete("recently_viewed", null, null);
    }

    public void clearUserNotes() {
        db().delete("user_notes", null, null);
    }

    public void clearCollections() {
        db().delete("collections", null, null);
    }

    public void clearCollectionItems() {
        db().delete("collection_items", null, null);
    }

    public void clearUserReviews() {
        db().delete("user_reviews", null, null);
    }

    // ---- shopping list ----

    private static ContentValues values(ShoppingItem item) {
        // The row id is left out, so an update keeps the existing id and an insert leaves the id
        // to the table.
        ContentValues values = new ContentValues();
        values.put("recipe_id", item.getRecipeId());
        values.put("recipe_name", item.getRecipeName());
        values.put("ingredient_id", item.getIngredientId());
        values.put("name", item.getName());
        values.put("quantity", item.getQuantity());
        values.put("checked", item.getChecked());
        values.put("unit", item.getUnit());
        values.put("base_ingredient_id", item.getBaseIngredientId());
        values.put("type", item.getType());
        values.put("category", item.getCategory());
        return values;
    }

    private void updateShoppingFlag(int recipeId) {
        // COUNT(*) > 0 yields 1 or 0, so the flag follows whether any item of that recipe remains.
        // The id is bound twice, once for each placeholder.
        db().execSQL("UPDATE recipes SET in_shopping_list = (SELECT COUNT(*) > 0 FROM shopping_items WHERE recipe_id = ?) WHERE id = ?", new Object[]{recipeId, recipeId});
    }

    public void insertItem(ShoppingItem item) {
        // An item with the same recipe and ingredient as an existing row adds another row;
        // getItemCount tells how many such rows already exist.
        db().insert("shopping_items", null, values(item));
        updateShoppingFlag(item.getRecipeId());
    }

    /**
     * Replaces the entry of the same recipe and ingredient.
     */
    public void updateItem(ShoppingItem item) {
        // The recipe id used for matching is the same one that is written, so the row stays with
        // its recipe and the shopping flag needs no refresh. Every matching row gets the same
        // values.
        db().update("shopping_items", values(item), "recipe_id = ? AND ingredient_id = ?", new String[]{String.valueOf(item.getRecipeId()), String.valueOf(item.getIngredientId())});
    }

    public int getItemCount(int recipeId, int ingredientId) {
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM shopping_items WHERE recipe_id = ? AND ingredient_id = ?", new String[]{String.valueOf(recipeId), String.valueOf(ingredientId)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void updateQuantity(int recipeId, int ingredientId, String quantity) {
        ContentValues values = new ContentValues();
        values.put("quantity", quantity);
        // Changes every matching row and leaves the shopping flag alone, since no row is added or
        // removed.
        db().update("shopping_items", values, "recipe_id = ? AND ingredient_id = ?", new String[]{String.valueOf(recipeId), String.valueOf(ingredientId)});
    }

    /**
     * Removes every ingredient of a recipe from the shopping list.
     */
    public void deleteRecipeItems(int recipeId) {
        db().delete("shopping_items", "recipe_id = ?", new String[]{String.valueOf(recipeId)});
        updateShoppingFlag(recipeId);
    }

    /**
     * The shopping list, grouped by recipe.
     */
    public List<ShoppingItem> getShoppingItems() {
        List<ShoppingItem> items = new ArrayList<>();
        // Sorting by id within each recipe keeps items in row id order; the column indexes below
        // follow this SELECT list.
        try (Cursor cursor = db().rawQuery("SELECT id, recipe_id, recipe_name, ingredient_id, name, quantity, checked, unit, base_ingredient_id, type, category FROM shopping_items ORDER BY recipe_id, id", null)) {
            while (cursor.moveToNext()) {
                ShoppingItem item = new ShoppingItem(cursor.getInt(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getString(7), cursor.getInt(8), cursor.getString(9), cursor.getString(10));
                // The id is not a constructor argument, so it is set afterwards.
                item.setId(cursor.getInt(0));
                items.add(item);
            }
        }
        return items;
    }
}
