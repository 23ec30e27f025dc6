/*
 * Every method gets the shared connection from LocalDatabase through db(), binds values through
 * args or ContentValues, and reads cursors by column position. Keyed tables such as diet scores,
 * reviews, meal plans and last-viewed times are written with replace on conflict. Recently viewed
 * rows, reports and tag counts build up over time instead. Removed reviews stay as rows with
 * status 0, and both review readers match only status 1. The two drawer tables are rewritten whole
 * inside a transaction, so a failure part way leaves the old set in place.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

import app.community.model.LastViewedTimestamp;
import localdb.LocalDatabase;
import models.DietTypeItem;
import models.FeaturedItem;
import models.MealPlanItem;
import models.NavFeature;
import models.RecentlyViewed;
import models.RecipeReview;
import models.ReportedItem;
import models.ReportedPost;
import models.ReportedUser;
import models.Review;

/**
 * The user's own data kept on the device: recently viewed recipes, favourites, reports, tag and
 * diet scores, reviews, meal plans, community last-viewed times and the synced drawer content. The
 * tables live in the LocalDatabase file.
 */
public class AppDatabase {
    private static AppDatabase instance;
    private final Context context;

    private AppDatabase(Context context) {
        this.context = context;
    }

    public static synchronized AppDatabase getInstance(Context context) {
        // Because the method is synchronized, concurrent first calls cannot build two instances; a
        // different application context builds a fresh one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private SQLiteDatabase db() {
        // Fetched anew on each call from LocalDatabase, which owns the open database.
        return LocalDatabase.getInstance(context).getWritableDatabase();
    }

    private static String[] args(Object... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            // String.valueOf turns a null into the text "null", which is bound as that word and
            // not as SQL NULL.
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    // ---- recently viewed ----

    public void insertRecentlyViewed(RecentlyViewed recentlyViewed) {
        ContentValues values = new ContentValues();
        values.put("recipe_id", recentlyViewed.getRecipeId());
        values.put("viewed_time", recentlyViewed.getViewedTime());
        // Adds one row per view, even for the same recipe; RecipeDao.getRecentRecipes collapses
        // the repeats when reading.
        db().insert("recently_viewed", null, values);
    }

    public int getRecentlyViewedCount() {
        // Counts views, not distinct recipes, since repeat views are separate rows.
        try (Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM recently_viewed", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Runs the delete statement of LocalDatabase.getDeleteOldestRecentQuery.
     */
    public void deleteOldestRecent(SimpleSQLiteQuery query) {
        // execSQL runs the query's SQL text as a single statement that returns no rows.
        db().execSQL(query.getSql());
    }

    // ---- reports ----

    public void insertReportedItem(ReportedItem item) {
        ContentValues values = new ContentValues();
        values.put("item_id", item.getItemId());
        values.put("report_type", item.getReportType());
        values.put("reported_time", item.getReportedTime());
        values.put("user_id", item.getUserId());
        // This is a plain insert: on a constraint failure, insert returns -1 instead of throwing,
        // and the report is not stored.
        db().insert("reported_items", null, values);
    }

    public void insertReportedUser(ReportedUser user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUserId());
        values.put("type", user.getType());
        values.put("reported_time", user.getReportedTime());
        db().insert("reported_users", null, values);
    }

    public List<ReportedPost> getReportedPosts() {
        List<ReportedPost> posts = new ArrayList<>();
        // Reads every reported post with no filter; the constructor takes the columns in this
        // order.
        try (Cursor cursor = db().rawQuery("SELECT user_id, post_id, status FROM reported_posts", null)) {
            while (cursor.moveToNext()) {
                posts.add(new ReportedPost(cursor.getString(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return posts;
    }

    // ---- favourites and tag counts ----

    public void updateFavourite(int recipeId, boolean favourite, boolean firebaseFavourite) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite ? 1 : 0);
        values.put("firebase_favourite", firebaseFavourite ? 1 : 0);
        // Sets both flags of one recipe; an unknown id changes nothing.
        db().update("recipes", values, "id = ?", args(recipeId));
    }

    /**
     * Adds delta to how often a tag (key and id) was used in the given way, e.g. "search".
     */
    public void updateTagCount(String type, String tagKey, int tagId, int delta) {
        // The seed row with count 0 gives the update a row to add to, and OR IGNORE skips the seed
        // when a matching row conflicts. For example, a first call with delta 1 leaves count 1, a
        // second leaves 2, and a delta of -1 then brings it back to 1.
        db().execSQL("INSERT OR IGNORE INTO tag_counts (type, tag_key, tag_id, count) VALUES (?, ?, ?, 0)", new Object[]{type, tagKey, tagId});
        db().execSQL("UPDATE tag_counts SET count = count + ? WHERE type = ? AND tag_key = ? AND tag_id = ?", new Object[]{delta, type, tagKey, tagId});
    }

    // ---- diet scores ----

    public int getDietScore(int id) {
        try (Cursor cursor = db().rawQuery("SELECT score FROM diet_scores WHERE id = ?", args(id))) {
            // A missing row also reads as 0, so having no score and having a score of zero look
            // the same.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void saveDietScore(DietTypeItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("type_id", item.getTypeId());
        values.put("state", item.getState());
        values.put("score", item.getScore());
        // A row that conflicts on a table key, such as the id, is deleted and this one is written
        // in its place.
        db().insertWithOnConflict("diet_scores", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---- reviews ----

    /**
     * Adds or replaces a review (by id).
     */
    public void insertReview(Review review) {
        ContentValues values = new ContentValues();
        values.put("id", review.getId());
        values.put("recipe_id", review.getRecipeId());
        values.put("user_id", review.getUserId());
        values.put("anonymous_id", review.getAnonymousId());
        values.put("user_name", review.getUserName());
        values.put("user_photo", review.getUserPhoto());
        values.put("user_type", review.getUserType());
        values.put("rating", review.getRating());
        values.put("comment", review.getComment());
        values.put("created_time", review.getCreatedTime());
        values.put("updated_time", review.getUpdatedTime());
        values.put("status", review.getStatus());
        // Replace writes the whole row anew, so a null field in the review is stored as NULL
        // instead of keeping the old value.
        db().insertWithOnConflict("reviews", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private Review readReview(String where, String[] args) {
        // The where text is joined into the SQL, and its values are bound from args. The scalar
        // MAX picks the later of the two times, so the most recently touched review wins: created
        // 100 and updated 500 beats created 400 and updated 0. SQLite's MAX returns NULL if either
        // time is NULL, and such rows sort last under DESC.
        try (Cursor cursor = db().rawQuery("SELECT id, recipe_id, user_id, anonymous_id, user_name, user_photo, user_type, rating, comment, created_time, updated_time, status FROM reviews WHERE " + where + " ORDER BY MAX(created_time, updated_time) DESC LIMIT 1", args)) {
            if (!cursor.moveToFirst()) {
                // No match returns null instead of an empty review.
                return null;
            }
            Review review = new Review();
            // The cursor indexes follow the column order of the SELECT above.
            review.setId(cursor.getString(0));
            review.setRecipeId(cursor.getInt(1));
            review.setUserId(cursor.getString(2));
            review.setAnonymousId(cursor.getString(3));
            review.setUserName(cursor.getString(4));
            review.setUserPhoto(cursor.getString(5));
            review.setUserType(cursor.getInt(6));
            review.setRating(cursor.getFloat(7));
            review.setComment(cursor.getString(8));
            review.setCreatedTime(cursor.getLong(9));
            review.setUpdatedTime(cursor.getLong(10));
            review.setStatus(cursor.getInt(11));
            return review;
        }
    }

    /**
     * The review a user wrote for a recipe, or null.
     */
    public Review getUserReview(int recipeId, String userId) {
        // The recipe id is bound once and the user id twice, so a match on either the user id or
        // the anonymous id counts. Only rows with status 1 qualify, so a review removed by
        // updateRecipeReview is not returned.
        return readReview("recipe_id = ? AND status = 1 AND (user_id = ? OR anonymous_id = ?)", args(recipeId, userId, userId));
    }

    /**
     * The newest shown review of a recipe that is not reported by this device, or null.
     */
    public Review getLatestReview(int recipeId) {
        // Both sub-selects drop NULL ids, because NOT IN against a list that holds a NULL is never
        // true and would hide every review. COALESCE turns a missing user or anonymous id into
        // empty text, so the check compares a value instead of NULL and such reviews can still
        // show.
        return readReview("recipe_id = ? AND status = 1 AND id NOT IN (SELECT item_id FROM reported_items WHERE item_id IS NOT NULL) AND COALESCE(user_id, '') NOT IN (SELECT user_id FROM reported_users WHERE user_id IS NOT NULL) AND COALESCE(anonymous_id, '') NOT IN (SELECT user_id FROM reported_users WHERE user_id IS NOT NULL)", args(recipeId));
    }

    /**
     * Adds or replaces one of the user's own reviews (by recipe and user).
     */
    public void insertRecipeReview(RecipeReview review) {
        ContentValues values = new ContentValues();
        values.put("review_id", review.getReviewId());
        values.put("term_id", review.getTermId());
        values.put("user_id", review.getUserId());
        values.put("rating", review.getRating());
        values.put("review_text", review.getReviewText());
        values.put("created_time", review.getCreatedTime());
        values.put("modified_time", review.getModifiedTime());
        values.put("status", review.getStatus());
        values.put("sync_status", review.getSyncStatus());
        // CONFLICT_REPLACE deletes the conflicting row first, so every column, sync_status
        // included, comes from this review.
        db().insertWithOnConflict("user_reviews", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The user's shown reviews, newest first, with their recipe name and image.
     */
    public ArrayList<RecipeReview> getUserReviews(String userId) {
        ArrayList<RecipeReview> reviews = new ArrayList<>();
        // The LEFT JOIN keeps a review whose recipe has no row, leaving its name and image null.
        // The order uses the later of the created and modified times.
        try (Cursor cursor = db().rawQuery("SELECT u.review_id, u.term_id, r.name, r.image_name, u.user_id, u.rating, u.review_text, u.created_time, u.modified_time, u.status, u.sync_status FROM user_reviews u LEFT JOIN recipes r ON r.id = u.term_id WHERE u.user_id = ? AND u.status = 1 ORDER BY MAX(u.created_time, u.modified_time) DESC", args(userId))) {
            while (cursor.moveToNext()) {
                RecipeReview review = new RecipeReview();
                review.setReviewId(cursor.getString(0));
                review.setTermId(cursor.getInt(1));
                review.setTermName(cursor.getString(2));
                review.setImageName(cursor.getString(3));
                review.setUserId(cursor.getString(4));
                review.setRating(cursor.getFloat(5));
                review.setReviewText(cursor.getString(6));
                review.setCreatedTime(cursor.getLong(7));
                review.setModifiedTime(cursor.getLong(8));
                review.setStatus(cursor.getInt(9));
                review.setSyncStatus(cursor.getInt(10));
                reviews.add(review);
            }
        }
        return reviews;
    }

    /**
     * Removes the user's own review of a recipe.
     */
    public void deleteReview(int termId) {
        // Matches on term_id alone, so the user_reviews row for that recipe is removed whatever
        // its user_id.
        db().delete("user_reviews", "term_id = ?", args(termId));
    }

    /**
     * Marks the review as removed in the recipe's review list.
     */
    public void updateRecipeReview(String reviewId, int termId) {
        ContentValues values = new ContentValues();
        values.put("rating", 0);
        values.putNull("comment");
        values.put("status", 0);
        values.put("updated_time", System.currentTimeMillis());
        // This is a soft removal: the row stays, but rating, comment and status are cleared so
        // readers that match status 1 skip it, and updated_time becomes now. The user's own row in
        // user_reviews is untouched; deleteReview removes that one.
        db().update("reviews", values, "id = ? AND recipe_id = ?", args(reviewId, termId));
    }

    // ---- meal plans ----

    public void addMealPlan(MealPlanItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("meal_type_id", item.getMealTypeId());
        values.put("menu_name", item.getMenuName());
        values.put("time", item.getTime());
        values.put("title", item.getTitle());
        values.put("recipe_id", item.getRecipeId());
        // Replace on conflict, so saving an existing plan id overwrites that plan.
        db().insertWithOnConflict("meal_plans", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * All planned meals in time order.
     */
    public List<MealPlanItem> getMealPlans() {
        List<MealPlanItem> plans = new ArrayList<>();
        // Ordered by the time column, ascending; recipe_id is read as text for the constructor.
        try (Cursor cursor = db().rawQuery("SELECT id, meal_type_id, menu_name, time, title, recipe_id FROM meal_plans ORDER BY time", null)) {
            while (cursor.moveToNext()) {
                plans.add(new MealPlanItem(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getLong(3), cursor.getString(4), cursor.getString(5)));
            }
        }
        return plans;
    }

    /**
     * The distinct menu names of the planned meals.
     */
    public List<String> getMenuNames() {
        List<String> names = new ArrayList<>();
        // Null and empty names are skipped and repeats collapse into one. The default text
        // ordering compares bytes, so 'Zucchini' sorts before 'apple'.
        try (Cursor cursor = db().rawQuery("SELECT DISTINCT menu_name FROM meal_plans WHERE menu_name IS NOT NULL AND menu_name != '' ORDER BY menu_name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    // ---- communities ----

    public String getLastViewedTimestamp(String communityId) {
        try (Cursor cursor = db().rawQuery("SELECT timestamp FROM last_viewed_timestamps WHERE community_id = ?", args(communityId))) {
            // Returns null when the community has no row yet; the timestamp is kept as text.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void updateLastViewedTimestamp(String communityId, String timestamp) {
        ContentValues values = new ContentValues();
        values.put("timestamp", timestamp);
        // Updates only an existing row; for a community without one nothing is written, and
        // insertLastViewedTimestamp is what creates the row.
        db().update("last_viewed_timestamps", values, "community_id = ?", args(communityId));
    }

    public void insertLastViewedTimestamp(LastViewedTimestamp lastViewed) {
        ContentValues values = new ContentValues();
        values.put("community_id", lastViewed.getCommunityId());
        values.put("timestamp", lastViewed.getTimestamp());
        // Replace on conflict lets this method serve for both the first write and later
        // overwrites.
        db().insertWithOnConflict("last_viewed_timestamps", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // ---- drawer content from the cross-app sync ----

    /**
     * Replaces the featured items.
     */
    public void saveFeaturedItems(List<FeaturedItem> items) {
        SQLiteDatabase db = db();
        // The delete and the inserts share one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, leaving
        // the old items. An empty list simply clears the table.
        db.beginTransaction();
        try {
            db.delete("featured_items", null, null);
            for (FeaturedItem item : items) {
                ContentValues values = new ContentValues();
                values.put("group_id", item.getGroupId());
                values.put("sort_order", item.getSortOrder());
                values.put("title", item.getTitle());
                values.put("icon_url", item.getIconUrl());
                values.put("link", item.getLink());
                values.put("more_app", item.isMoreApp() ? 1 : 0);
                values.put("highlighted", item.isHighlighted() ? 1 : 0);
                db.insert("featured_items", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<FeaturedItem> getFeaturedItems() {
        ArrayList<FeaturedItem> items = new ArrayList<>();
        try (Cursor cursor = db().rawQuery("SELECT group_id, sort_order, title, icon_url, link, more_app, highlighted FROM featured_items ORDER BY sort_order, id", null)) {
            while (cursor.moveToNext()) {
                // Flags stored as 1 or 0 are read back as booleans; ties in sort_order fall back
                // to id.
                items.add(new FeaturedItem(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getInt(5) == 1, cursor.getInt(6) == 1));
            }
        }
        return items;
    }

    /**
     * Replaces the drawer features.
     */
    public void saveNavFeatures(List<NavFeature> features) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.delete("nav_features", null, null);
            for (NavFeature feature : features) {
                ContentValues values = new ContentValues();
                values.put("feature_id", feature.getFeatureId());
                values.put("title", feature.getTitle());
                values.put("icon_url", feature.getIconUrl());
                // If two features conflict on a table key, the later one in the list replaces the
                // earlier one.
                db.insertWithOnConflict("nav_features", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public ArrayList<NavFeature> getNavFeatures() {
        ArrayList<NavFeature> features = new ArrayList<>();
        // rowid follows insertion order, so features come back in the order saveNavFeatures wrote
        // them.
        try (Cursor cursor = db().rawQuery("SELECT feature_id, title, icon_url FROM nav_features ORDER BY rowid", null)) {
            while (cursor.moveToNext()) {
                features.add(new NavFeature(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return features;
    }
}
