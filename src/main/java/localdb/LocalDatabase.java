/*
 * Serves the app's bundled SQLite content through one helper per application context and builds
 * the database on first open by running the schema script and then the data script inside one
 * transaction. Each read method opens a cursor in try-with-resources, maps rows to model objects
 * and returns them. All recipe lists pass through queryRecipes, which adds a caller-built clause
 * to a fixed column list. addIdCondition and addFilterConditions build that clause, appending SQL
 * fragments and positional arguments in the same order. The only writes are the stored keto phase
 * counts and the contribution draft steps.
 */
package localdb;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import models.ActivityType;
import models.Article;
import models.DietTypeItem;
import models.Faq;
import models.FilterItem;
import models.IngredientItem;
import models.KetoRecipeCount;
import models.LocalizedName;
import models.MethodStepItem;
import models.NameTranslation;
import models.Nutrient;
import models.Recipe;
import models.RecipeDetails;
import models.Tip;
import models.YogaItem;

/**
 * The app's SQLite database. On first use it is created from the shipped
 * assets/database/schema.sql and assets/database/data.sql. This class reads the shipped content
 * (recipes, ingredients, nutrients, filters, FAQs, yoga, tips, articles, activity types) and
 * keeps the draft steps of a recipe being contributed; AppDatabase and RecipeDao keep the user's own data in the same file.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    /**
     * File name in the app's database directory; a different name means a database that does not
     * yet exist, so onCreate would run the scripts again.
     */
    private static final String DATABASE_NAME = "chefchili.db";
    /**
     * SQLiteOpenHelper stores this number in the file and calls onUpgrade when a higher one is
     * opened; onCreate runs only for a database that does not exist yet.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Every column that queryRecipes reads by name must be listed here, because the helper readers
     * throw for a column missing from the result; the alias r is required because caller clauses
     * refer to r.course_id and similar columns, which need not be selected to be usable in WHERE.
     */
    private static final String RECIPE_COLUMNS = "r.id, r.name, r.image_name, r.cooking_time, r.servings, r.calories, r.rating, r.is_free, r.is_alcoholic, r.video_url, r.appliances, r.keto_phase, r.favourite, r.firebase_favourite, r.favourite_count, r.view_count, r.in_shopping_list";
    /**
     * Shared helper, replaced by getInstance when a different application context asks for it.
     */
    private static LocalDatabase instance;
    /**
     * Used to open the SQL assets and to read the language preference; getInstance is the only
     * caller of the constructor and always passes the application context.
     */
    private final Context context;

    private LocalDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * One helper per application (a new application, as in a new test, gets a new one).
     */
    public static synchronized LocalDatabase getInstance(Context context) {
        // Compares contexts by identity, so only a different application object causes a new
        // helper; synchronized keeps two threads from each building one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocalDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // One transaction covers both scripts, so if any statement throws, endTransaction rolls
        // everything back instead of leaving a half-filled database.
        db.beginTransaction();
        try {
            // The schema must run first because the data script inserts into the tables it
            // creates.
            for (String statement : readStatements("database/schema.sql")) {
                db.execSQL(statement);
            }
            for (String statement : readStatements("database/data.sql")) {
                db.execSQL(statement);
            }
            // Reached only when every statement of both scripts has run without throwing.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Splits an SQL file into statements at each ";" outside quotes, dropping "--" comments.
     */
    private List<String> readStatements(String asset) {
        String text;
        // Reads the whole asset into memory and decodes it as UTF-8; an asset that cannot be
        // opened or read becomes an IllegalStateException, which aborts onCreate and so rolls back
        // its transaction.
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            text = out.toString("UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + asset, e);
        }
        List<String> statements = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        // True while inside a single-quoted literal; an escaped quote toggles twice, so in 'it''s;
        // ok' the state is open at the first quote, closed then reopened at the doubled quote, and
        // the semicolon stays inside the statement.
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A "--" outside quotes skips to the newline, and the continue then steps past that
            // newline too, so the whole comment line is dropped; inside a quoted literal "--" is
            // kept as text.
            if (!quoted && c == '-' && i + 1 < text.length() && text.charAt(i + 1) == '-') {
                while (i < text.length() && text.charAt(i) != '\n') {
                    i++;
                }
                continue;
            }
            if (c == '\'') {
                quoted = !quoted;
            }
            // The semicolon itself is not kept; trimming and the length check drop empty
            // statements such as those between ";;" or after a trailing comment.
            if (c == ';' && !quoted) {
                if (current.toString().trim().length() > 0) {
                    statements.add(current.toString().trim());
                }
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // Keeps a final statement that has no closing semicolon.
        if (current.toString().trim().length() > 0) {
            statements.add(current.toString().trim());
        }
        return statements;
    }

    private String getLanguage() {
        // Falls back to "en" both when the key is unset and when reading the preferences throws.
        try {
            return GlobalApplication.getPreferences(context).getString("sp_selected_app_language_locale", "en");
        } catch (Exception e) {
            return "en";
        }
    }

    private static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in the
        // result, so a misspelt or unselected column fails at once instead of reading another
        // column.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static int integer(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    // ---- recipes ----

    /**
     * Runs a query over "recipes r" selecting the recipe columns, e.g.
     * queryRecipes("WHERE r.id = ?", new String[]{"1"}).
     */
    public ArrayList<Recipe> queryRecipes(String clause, String[] args) {
        ArrayList<Recipe> recipes = new ArrayList<>();
        // The clause is placed after "FROM recipes r" verbatim, so it must be valid SQL there
        // (WHERE, ORDER BY, LIMIT), and args must match its placeholders in order of appearance.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT " + RECIPE_COLUMNS + " FROM recipes r " + clause, args)) {
            while (cursor.moveToNext()) {
                Recipe recipe = new Recipe(integer(cursor, "id"), string(cursor, "name"), string(cursor, "image_name"));
                recipe.setCookingTime(string(cursor, "cooking_time"));
                recipe.setServings(integer(cursor, "servings"));
                recipe.setCalories(string(cursor, "calories"));
                recipe.setRating(string(cursor, "rating"));
                // Flags are stored as integers; only the value 1 maps to true.
                recipe.setFree(integer(cursor, "is_free") == 1);
                recipe.setAlcoholic(integer(cursor, "is_alcoholic") == 1);
                recipe.setVideoUrl(string(cursor, "video_url"));
                recipe.setAppliances(string(cursor, "appliances"));
                recipe.setKetoPhase(integer(cursor, "keto_phase"));
                recipe.setFavourite(integer(cursor, "favourite") == 1);
                recipe.setFirebaseFavourite(integer(cursor, "firebase_favourite") == 1);
                recipe.setFavouriteCount(integer(cursor, "favourite_count"));
                recipe.setViewCount(integer(cursor, "view_count"));
                recipe.setInShoppingList(integer(cursor, "in_shopping_list") == 1);
                recipes.add(recipe);
            }
        }
        return recipes;
    }

    public Recipe getRecipe(int recipeId) {
        ArrayList<Recipe> recipes = queryRecipes("WHERE r.id = ?", new String[]{String.valueOf(recipeId)});
        // Ids are unique, so at most one row is expected; no row gives null.
        return recipes.isEmpty() ? null : recipes.get(0);
    }

    /**
     * Ingredients (with the shopping-list flag), tags and method of a recipe; null if there is no
     * such recipe.
     */
    public RecipeDetails getRecipeDetails(int recipeId) {
        String id = String.valueOf(recipeId);
        String method;
        // The method is read first so that an unknown recipe returns null before the ingredient
        // and tag queries run.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT method FROM recipes WHERE id = ?", new String[]{id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            method = cursor.getString(0);
        }
        ArrayList<Ingredient> ingredients = new ArrayList<>();
        // in_list counts shopping_items rows for the same recipe and ingredient, and any count
        // above zero sets the shopping-list flag; rows come in recipe_ingredients id order, and
        // ri.id (the row id) is separate from ri.ingredient_id.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT ri.id, i.name, ri.display_name, ri.quantity, ri.unit, ri.ingredient_id, i.image_name, i.type, i.category, i.description, ri.note, ri.weight, ri.weight_unit, i.video_url, (SELECT COUNT(*) FROM shopping_items s WHERE s.recipe_id = ri.recipe_id AND s.ingredient_id = ri.ingredient_id) AS in_list FROM recipe_ingredients ri JOIN ingredients i ON i.id = ri.ingredient_id WHERE ri.recipe_id = ? ORDER BY ri.id", new String[]{id})) {
            while (cursor.moveToNext()) {
                Ingredient ingredient = new Ingredient(integer(cursor, "id"), string(cursor, "name"), string(cursor, "display_name"), string(cursor, "quantity"), string(cursor, "unit"), integer(cursor, "ingredient_id"), string(cursor, "image_name"), string(cursor, "type"), string(cursor, "category"), string(cursor, "description"), string(cursor, "note"), cursor.getFloat(cursor.getColumnIndexOrThrow("weight")), string(cursor, "weight_unit"), integer(cursor, "in_list") > 0);
                ingredient.setUrl(string(cursor, "video_url"));
                ingredients.add(ingredient);
            }
        }
        // The map finds a key's value list while the tags list keeps keys in first-seen order;
        // rows (diet,a), (course,b), (diet,c) give diet with [a, c] and then course with [b].
        Map<String, ArrayList<String>> tagMap = new HashMap<>();
        ArrayList<TagsKeyVal> tags = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT tag_key, tag_value FROM recipe_tags WHERE recipe_id = ? ORDER BY rowid", new String[]{id})) {
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                ArrayList<String> values = tagMap.get(key);
                if (values == null) {
                    values = new ArrayList<>();
                    tagMap.put(key, values);
                    // The same list object is put in the map and handed to TagsKeyVal, and later
                    // values for this key are appended to that list.
                    tags.add(new TagsKeyVal(values, key));
                }
                values.add(cursor.getString(1));
            }
        }
        return new RecipeDetails(recipeId, ingredients, tags, method);
    }

    /**
     * Recipes sharing the course of the given recipes, best rated first, the given ones left out.
     */
    public ArrayList<Recipe> getRelatedRecipes(ArrayList<Integer> recipeIds) {
        if (recipeIds == null || recipeIds.isEmpty()) {
            return new ArrayList<>();
        }
        StringBuilder marks = new StringBuilder();
        // Each id appears twice in the arguments, first for the course subquery and then for the
        // exclusion; ids [4, 9] give marks "?,?" and args ["4", "9", "4", "9"].
        String[] args = new String[recipeIds.size() * 2];
        for (int i = 0; i < recipeIds.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(recipeIds.get(i));
            args[i + recipeIds.size()] = args[i];
        }
        // rating is cast to REAL so that it sorts numerically; ties go by id, and at most 10
        // recipes are returned.
        return queryRecipes("WHERE r.course_id IN (SELECT course_id FROM recipes WHERE id IN (" + marks + ")) AND r.id NOT IN (" + marks + ") ORDER BY CAST(r.rating AS REAL) DESC, r.id LIMIT 10", args);
    }

    /**
     * Recipes matching the course, category, sub-category and menu feature (recipes tagged "menu"
     * with its id) of from (when set), having for each
     * include key at least one of its values and for no exclude key any of its values. Keys are
     * recipe tag keys ("course", "appliance", "type_of_diet" ...), or "base_ing" for ingredient
     * names. sortType 1 sorts by name, otherwise by id.
     */
    public ArrayList<Recipe> getFilteredRecipes(RecipeFrom from, int sortType) {
        // "WHERE 1 = 1" lets every later condition begin with " AND " whichever of them are
        // present, and is true for all rows when none are added.
        StringBuilder clause = new StringBuilder("WHERE 1 = 1");
        List<String> args = new ArrayList<>();
        if (from != null) {
            addIdCondition(clause, args, "r.course_id", from.getCourseId());
            addIdCondition(clause, args, "r.category_id", from.getCategoryId());
            addIdCondition(clause, args, "r.sub_category_id", from.getSubCategoryId());
            if (from.getMenuId() != null) {
                HashMap<String, ArrayList<String>> menu = new HashMap<>();
                // The menu id is handled as a tag filter with key "menu" and a single value.
                menu.put("menu", new ArrayList<>(Arrays.asList(from.getMenuId())));
                addFilterConditions(clause, args, menu, "");
            }
            addFilterConditions(clause, args, from.getIncludeFilters(), "");
            // With the NOT prefix a recipe is dropped when any value of any exclude key matches
            // it.
            addFilterConditions(clause, args, from.getExcludeFilters(), "NOT ");
        }
        // Any sortType other than 1, including 0 or negative values, sorts by id.
        clause.append(sortType == 1 ? " ORDER BY r.name" : " ORDER BY r.id");
        return queryRecipes(clause.toString(), args.toArray(new String[0]));
    }

    /**
     * Recipes using every one of the named ingredients (names ignoring case), by name.
     */
    public ArrayList<Recipe> getRecipesWithIngredients(List<String> names) {
        StringBuilder marks = new StringBuilder();
        // The last argument is the number of names; a recipe qualifies only when the count of
        // distinct matching ingredients equals it, so names ["Egg", "milk"] give args ["Egg",
        // "milk", "2"], and a name listed twice raises the needed count above what distinct
        // ingredients can reach.
        String[] args = new String[names.size() + 1];
        for (int i = 0; i < names.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
            args[i] = names.get(i);
        }
        // Bound as a string and cast in SQL so the COUNT comparison is numeric.
        args[names.size()] = String.valueOf(names.size());
        return queryRecipes("WHERE (SELECT COUNT(DISTINCT i.id) FROM recipe_ingredients ri JOIN ingredients i ON i.id = ri.ingredient_id WHERE ri.recipe_id = r.id AND i.name COLLATE NOCASE IN (" + marks + ")) = CAST(? AS INTEGER) ORDER BY r.name", args);
    }

    private static void addIdCondition(StringBuilder clause, List<String> args, String column, String id) {
        // A null, blank or "0" id adds no condition; otherwise the trimmed id is bound.
        if (id != null && id.trim().length() > 0 && !id.trim().equals("0")) {
            clause.append(" AND ").append(column).append(" = ?");
            args.add(id.trim());
        }
    }

    /**
     * Each key becomes one EXISTS or NOT EXISTS subquery, so keys combine with AND while a key's
     * values combine with OR; {"course": ["Soup", "Salad"]} adds one EXISTS with two tag tests and
     * args ["course", "Soup", "course", "Salad"], and since args follow placeholders, the map's
     * iteration order does not change the result.
     */
    private static void addFilterConditions(StringBuilder clause, List<String> args, HashMap<String, ArrayList<String>> filters, String negation) {
        if (filters == null) {
            return;
        }
        for (Map.Entry<String, ArrayList<String>> entry : filters.entrySet()) {
            // A key with a null or empty value list adds no condition.
            if (entry.getValue() == null || entry.getValue().isEmpty()) {
                continue;
            }
            StringBuilder any = new StringBuilder();
            for (String value : entry.getValue()) {
                any.append(any.length() == 0 ? "" : " OR ");
                if ("base_ing".equalsIgnoreCase(entry.getKey())) {
                    any.append("i.name LIKE ?");
                    // Matches the trimmed value anywhere in the ingredient name; % or _ in the
                    // value act as LIKE wildcards.
                    args.add("%" + value.trim() + "%");
                } else {
                    // Each tag test binds the key and the value, so every value adds two
                    // arguments; the value compares ignoring case, the key exactly.
                    any.append("(t.tag_key = ? AND t.tag_value = ? COLLATE NOCASE)");
                    args.add(entry.getKey());
                    args.add(value.trim());
                }
            }
            if ("base_ing".equalsIgnoreCase(entry.getKey())) {
                clause.append(" AND ").append(negation).append("EXISTS (SELECT 1 FROM recipe_ingredients ri JOIN ingredients i ON i.id = ri.ingredient_id WHERE ri.recipe_id = r.id AND (").append(any).append("))");
            } else {
                clause.append(" AND ").append(negation).append("EXISTS (SELECT 1 FROM recipe_tags t WHERE t.recipe_id = r.id AND (").append(any).append("))");
            }
        }
    }

    /**
     * The entries of one course table (course, food_type, action, taste_bud ...) as list items
     * with their name and image.
     */
    public ArrayList<Recipe> getCourseItems(String tableName) {
        ArrayList<Recipe> items = new ArrayList<>();
        // The argument is used as a filter_items type value, not as a table name.
        for (FilterItem item : getFilterItems(tableName, 0)) {
            items.add(new Recipe(item.getId(), item.getName(), item.getImage()));
        }
        return items;
    }

    // ---- filters and tags ----

    public ArrayList<FilterItem> getTagItems(String key) {
        return getFilterItems(key, 0);
    }

    /**
     * The items of one filter type in their order; limit 0 means all.
     */
    public ArrayList<FilterItem> getFilterItems(String type, int limit) {
        ArrayList<FilterItem> items = new ArrayList<>();
        // The limit is an int written as a literal and is added only when positive; rows sort by
        // sort_order, then id.
        String sql = "SELECT id, type, name, image FROM filter_items WHERE type = ? ORDER BY sort_order, id" + (limit > 0 ? " LIMIT " + limit : "");
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{type})) {
            while (cursor.moveToNext()) {
                items.add(new FilterItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return items;
    }

    /**
     * Diet types with their names in the given language (English when untranslated) and the
     * learnt score. With orderByScore the best scored come first.
     */
    public ArrayList<DietTypeItem> getDietTypes(String language, boolean orderByScore) {
        ArrayList<DietTypeItem> items = new ArrayList<>();
        // The name falls back to the diet's own name when the language has no translation; the
        // LEFT JOIN gives 0 to diets with no score row, and score ties keep sort_order.
        String sql = "SELECT d.id, d.type_id, COALESCE((SELECT translation FROM name_translations n WHERE n.kind = 'diet' AND n.name = d.name AND n.language = ?), d.name) AS name, d.image, COALESCE(s.score, 0) AS score FROM diet_types d LEFT JOIN diet_scores s ON s.id = d.id ORDER BY " + (orderByScore ? "score DESC, d.sort_order" : "d.sort_order");
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, new String[]{language == null ? "en" : language})) {
            while (cursor.moveToNext()) {
                DietTypeItem item = new DietTypeItem();
                item.setId(cursor.getInt(0));
                item.setTypeId(cursor.getString(1));
                item.setName(cursor.getString(2));
                item.setImage(cursor.getString(3));
                item.setScore(cursor.getInt(4));
                items.add(item);
            }
        }
        return items;
    }

    // ---- ingredients and nutrients ----

    /**
     * The id of the ingredient with this name (ignoring case), or 0.
     */
    public int getIngredientId(String name) {
        // A null name searches for the empty string; the first matching id is returned, or 0 when
        // none match.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM ingredients WHERE name = ? COLLATE NOCASE", new String[]{name == null ? "" : name.trim()})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public List<String> getIngredientNames() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM ingredients ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /**
     * Ingredients whose name contains the query, those starting with it first. A non-null category
     * limits the search to that category.
     */
    public ArrayList<IngredientItem> searchIngredients(String query, String category) {
        ArrayList<IngredientItem> items = new ArrayList<>();
        String text = query == null ? "" : query.trim();
        // The sort puts names starting with the query before names that only contain it, then by
        // name, for at most 20 rows; "egg" binds "%egg%" and "egg%", so "Eggplant" comes before
        // "Boiled egg".
        String sql = "SELECT id, name FROM ingredients WHERE name LIKE ?" + (category != null ? " AND category = ?" : "") + " ORDER BY CASE WHEN name LIKE ? THEN 0 ELSE 1 END, name LIMIT 20";
        // Arguments follow placeholder order, so the category sits between the two LIKE patterns;
        // an empty query matches every name.
        String[] args = category != null ? new String[]{"%" + text + "%", category, text + "%"} : new String[]{"%" + text + "%", text + "%"};
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                items.add(new IngredientItem(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return items;
    }

    /**
     * Ingredients that have a tip video.
     */
    public ArrayList<Ingredient> getIngredients() {
        ArrayList<Ingredient> ingredients = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, type, category, description, image_name, video_url FROM ingredients WHERE video_url IS NOT NULL ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                Ingredient ingredient = new Ingredient();
                ingredient.setIngredientId(cursor.getInt(0));
                ingredient.setName(cursor.getString(1));
                // The display name is the ingredient's own name, as there is no recipe-specific
                // name here.
                ingredient.setDisplayName(cursor.getString(1));
                ingredient.setType(cursor.getString(2));
                ingredient.setCategory(cursor.getString(3));
                ingredient.setDescription(cursor.getString(4));
                ingredient.setImageName(cursor.getString(5));
                ingredient.setUrl(cursor.getString(6));
                ingredients.add(ingredient);
            }
        }
        return ingredients;
    }

    /**
     * All nutrients (value empty).
     */
    public ArrayList<Nutrient> getNutrients() {
        ArrayList<Nutrient> nutrients = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, name, unit FROM nutrients ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                nutrients.add(new Nutrient(cursor.getInt(0), cursor.getString(1), cursor.getString(2), null));
            }
        }
        return nutrients;
    }

    /**
     * The nutrients of weight grams of an ingredient, one entry per nutrient of allNutrients
     * (missing values count as 0). With perServing the amounts are divided by servings.
     */
    public List<Nutrient> getIngredientNutrients(ArrayList allNutrients, int ingredientId, float weight, int servings, boolean perServing) {
        // Keyed by nutrient id; the weight is divided by 100 below to scale these stored values.
        Map<Integer, Double> per100g = new HashMap<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT nutrient_id, value FROM ingredient_nutrients WHERE ingredient_id = ?", new String[]{String.valueOf(ingredientId)})) {
            while (cursor.moveToNext()) {
                per100g.put(cursor.getInt(0), cursor.getDouble(1));
            }
        }
        List<Nutrient> nutrients = new ArrayList<>();
        // A non-null list is cast without checks, so an element that is not a Nutrient throws
        // ClassCastException in the loop; null loads all nutrients.
        List<Nutrient> all = allNutrients != null ? (List<Nutrient>) allNutrients : getNutrients();
        for (Nutrient nutrient : all) {
            Double value = per100g.get(nutrient.getId());
            // Missing values count as 0; a value of 12.5 with weight 200 gives 25.0, and
            // perServing with 4 servings gives 6.25 before formatting.
            double amount = (value == null ? 0 : value) * weight / 100.0;
            // Zero or negative servings leave the amount undivided.
            if (perServing && servings > 0) {
                amount = amount / servings;
            }
            nutrients.add(new Nutrient(nutrient.getId(), nutrient.getName(), nutrient.getUnit(), Nutrient.formatValue(amount)));
        }
        return nutrients;
    }

    private ArrayList<NameTranslation> getTranslations(String kind) {
        ArrayList<NameTranslation> translations = new ArrayList<>();
        // Only names translated into the current app language are returned, so an untranslated
        // name has no entry.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, translation FROM name_translations WHERE kind = ? AND language = ?", new String[]{kind, getLanguage()})) {
            while (cursor.moveToNext()) {
                translations.add(new NameTranslation(cursor.getString(0), cursor.getString(1)));
            }
        }
        return translations;
    }

    /**
     * Unit names in the app language.
     */
    public ArrayList<NameTranslation> getUnitTranslations() {
        return getTranslations("unit");
    }

    /**
     * Nutrient names and units in the app language.
     */
    public ArrayList<NameTranslation> getNutrientTranslations() {
        return getTranslations("nutrient");
    }

    public ArrayList<LocalizedName> getUnits() {
        ArrayList<LocalizedName> units = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, localized_name FROM units ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                units.add(new LocalizedName(cursor.getString(0), cursor.getString(1)));
            }
        }
        return units;
    }

    public ArrayList<String> getCookingMethods() {
        ArrayList<String> methods = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name FROM cooking_methods ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                methods.add(cursor.getString(0));
            }
        }
        return methods;
    }

    // ---- keto ----

    /**
     * Recipes per keto phase, limited to a course and a category when given. With stored the
     * counts saved by updateKetoPhaseCounts are used where present.
     */
    public KetoRecipeCount getKetoRecipeCounts(boolean stored, String courseId, String categoryId) {
        // Indexed by phase 1 to 3; index 0 is unused.
        int[] counts = new int[4];
        // Stored counts apply only when both filters are null; an empty or "0" id bypasses them
        // even though addIdCondition then adds no condition.
        if (stored && courseId == null && categoryId == null) {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT phase, recipe_count FROM keto_phase_counts", null)) {
                while (cursor.moveToNext()) {
                    // Rows for phases outside 1 to 3 are ignored.
                    if (cursor.getInt(0) >= 1 && cursor.getInt(0) <= 3) {
                        counts[cursor.getInt(0)] = cursor.getInt(1);
                    }
                }
                // An empty table falls through to a live count.
                if (cursor.getCount() > 0) {
                    return new KetoRecipeCount(counts[1], counts[2], counts[3]);
                }
            }
        }
        StringBuilder sql = new StringBuilder("SELECT keto_phase, COUNT(*) FROM recipes WHERE keto_phase BETWEEN 1 AND 3");
        List<String> args = new ArrayList<>();
        addIdCondition(sql, args, "course_id", courseId);
        addIdCondition(sql, args, "category_id", categoryId);
        sql.append(" GROUP BY keto_phase");
        try (Cursor cursor = getReadableDatabase().rawQuery(sql.toString(), args.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                // The BETWEEN condition keeps keto_phase within 1 to 3, so it is a valid index;
                // phases without recipes stay 0.
                counts[cursor.getInt(0)] = cursor.getInt(1);
            }
        }
        return new KetoRecipeCount(counts[1], counts[2], counts[3]);
    }

    /**
     * Recounts the recipes of each keto phase and stores the counts.
     */
    public void updateKetoPhaseCounts() {
        // Counted live first, so old stored values cannot feed the new ones.
        KetoRecipeCount counts = getKetoRecipeCounts(false, null, null);
        SQLiteDatabase db = getWritableDatabase();
        // Delete and inserts share one transaction, so the table keeps either the old rows or all
        // three new ones.
        db.beginTransaction();
        try {
            db.delete("keto_phase_counts", null, null);
            int[] values = {counts.getPhase1Count(), counts.getPhase2Count(), counts.getPhase3Count()};
            for (int phase = 1; phase <= 3; phase++) {
                ContentValues row = new ContentValues();
                row.put("phase", phase);
                row.put("recipe_count", values[phase - 1]);
                db.insert("keto_phase_counts", null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ---- FAQ, yoga, app info ----

    public ArrayList<Faq> getFaqs() {
        ArrayList<Faq> faqs = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT question, answer FROM faqs ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                faqs.add(new Faq(cursor.getString(0), cursor.getString(1)));
            }
        }
        return faqs;
    }

    /**
     * Same as getFaqs.
     */
    public ArrayList<Faq> getFaqList() {
        return getFaqs();
    }

    private ArrayList<YogaItem> queryYoga(String where, String[] args) {
        ArrayList<YogaItem> items = new ArrayList<>();
        // The where fragment is used verbatim and its placeholders must match args.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, title, section, section_id, description, media_url, image_name FROM yoga_items WHERE " + where + " ORDER BY id", args)) {
            while (cursor.moveToNext()) {
                items.add(new YogaItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        return items;
    }

    /**
     * The yoga categories with their sections.
     */
    public ArrayList<YogaItem> getYogaItems() {
        // Rows with no category title are the top-level categories.
        return queryYoga("category_title IS NULL", null);
    }

    /**
     * The poses and videos of one yoga category (title ignoring case).
     */
    public ArrayList<YogaItem> getYogaList(String categoryTitle) {
        return queryYoga("category_title = ? COLLATE NOCASE", new String[]{categoryTitle == null ? "" : categoryTitle});
    }

    /**
     * Size in MB of the downloadable recipe image package.
     */
    public int getImagePackageSize() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT value FROM app_info WHERE key = 'image_package_size'", null)) {
            // The value is stored as text; no row gives 0, and text that is not an integer throws
            // NumberFormatException.
            return cursor.moveToFirst() ? Integer.parseInt(cursor.getString(0)) : 0;
        }
    }

    /**
     * Shows the drawer's course, food type, cooking type, taste bud and appliance items for each
     * kind that the shipped data has (NavDrawerActivity reads these flags).
     */
    public void saveShownMenus(SharedPreferences prefs) {
        // A limit of 1 only tests whether a type has any item; the type "action" drives the
        // cooking type flag, and apply writes the preferences in the background.
        prefs.edit().putBoolean("show_course", !getFilterItems("course", 1).isEmpty())
                .putBoolean("show_food_type", !getFilterItems("food_type", 1).isEmpty())
                .putBoolean("show_cooking_type", !getFilterItems("action", 1).isEmpty())
                .putBoolean("show_tase_buds", !getFilterItems("taste_bud", 1).isEmpty())
                .putBoolean("show_appliance", !getFilterItems("appliance", 1).isEmpty())
                .apply();
    }

    /**
     * The cooking tips, those with a video first.
     */
    public ArrayList<Tip> getTips() {
        ArrayList<Tip> tips = new ArrayList<>();
        // "video_url IS NULL" is 0 for tips with a video, so these sort first, then by id.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT description, video_url FROM tips ORDER BY video_url IS NULL, id", null)) {
            while (cursor.moveToNext()) {
                tips.add(new Tip(cursor.getString(0), cursor.getString(1)));
            }
        }
        return tips;
    }

    public ArrayList<Article> getArticles() {
        ArrayList<Article> articles = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT title, sub_title, date, description FROM articles ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                articles.add(new Article(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return articles;
    }

    public ArrayList<ActivityType> getActivityTypes() {
        ArrayList<ActivityType> types = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT name, calories_per_minute FROM activity_types ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                types.add(new ActivityType(cursor.getString(0), cursor.getFloat(1)));
            }
        }
        return types;
    }

    // ---- recently viewed ----

    /**
     * SQL that keeps only the 20 most recently viewed entries.
     */
    public String getDeleteOldestRecentQuery() {
        // Only builds the statement; the caller must execute it, and ties on viewed_time keep the
        // higher id.
        return "DELETE FROM recently_viewed WHERE id NOT IN (SELECT id FROM recently_viewed ORDER BY viewed_time DESC, id DESC LIMIT 20)";
    }

    // ---- contribution draft ----

    /**
     * Removes the draft steps of a contribution.
     */
    public void clearContribution() {
        // Deletes every row, since the table holds only one draft at a time.
        getWritableDatabase().delete("contribution_steps", null, null);
    }

    /**
     * Adds a step at the end; returns its row id, or -1 when the same step is already there.
     */
    public long insertMethodStep(String description) {
        ContentValues values = new ContentValues();
        values.put("description", description);
        // CONFLICT_IGNORE makes the insert return -1 instead of throwing when a table constraint
        // rejects the row.
        return getWritableDatabase().insertWithOnConflict("contribution_steps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * The draft steps in order, with columns _id and description.
     */
    public Cursor getMethodStepsCursor() {
        // The caller owns the returned cursor and must close it; getMethodSteps does this through
        // try-with-resources.
        return getReadableDatabase().rawQuery("SELECT _id, description FROM contribution_steps ORDER BY _id", null);
    }

    public List<MethodStepItem> getMethodSteps() {
        List<MethodStepItem> steps = new ArrayList<>();
        try (Cursor cursor = getMethodStepsCursor()) {
            while (cursor.moveToNext()) {
                // Column 1 is the description; the _id column is not carried over.
                steps.add(new MethodStepItem(cursor.getString(1)));
            }
        }
        return steps;
    }
}
