package cc.seltavik.com.chefchili.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import cache.CacheManager;
import dao.RecipeDao;
import database.AppDatabase;
import localdb.LocalDatabase;
import localdb.UserDataStore;

/**
 * The application. It holds the app-wide state (the one preferences file, the local databases,
 * the purchase and content flags kept in the preferences, and a few flags that live only as long
 * as the process).
 */
public class GlobalApplication extends Application {
    private static final String PREMIUM_USER = "no_daily_limit_premium_user";
    private static final String ADS_REMOVED = "ispremium";

    private static GlobalApplication instance;

    public static boolean adsInitRequested;
    public static boolean crossAppSyncDone;
    public static boolean crossAppSyncRunning;
    public static boolean edubankSynced;
    public static boolean userProfileSynced;
    public static boolean reviewsSynced;
    public static boolean imageDownloadInProgress;
    public static boolean circularProfileIcon = true;

    private final ArrayList<String> deletedCommunityIds = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Loads the shipped data (on first start) and shows the drawer items it has content for.
        LocalDatabase.getInstance(this).saveShownMenus(getPreferences(this));
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /** The app's one preferences file. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** Whether the user chose the dark theme (used when the theme does not follow the system). */
    public boolean isDarkTheme() {
        return getPreferences(this).getBoolean("is_dark_theme", false);
    }

    // ---------------------------------------------------------------- local data

    public static AppDatabase getDatabase() {
        return AppDatabase.getInstance(getAppContext());
    }

    public static AppDatabase getAppDatabase() {
        return getDatabase();
    }

    /** Meal plans and menu names. */
    public static AppDatabase getDbHelper() {
        return getDatabase();
    }

    /** Last-viewed times of the community chats. */
    public static AppDatabase getLastViewedDao() {
        return getDatabase();
    }

    public static RecipeDao getRecipeDao() {
        return RecipeDao.getInstance(getAppContext());
    }

    /** Shopping list items. */
    public static RecipeDao getShoppingDao() {
        return getRecipeDao();
    }

    public static CacheManager getCacheManager() {
        return CacheManager.getInstance();
    }

    public static UserDataStore getSearchHistoryStore() {
        return new UserDataStore(getAppContext(), "search_history");
    }

    public static UserDataStore getNotificationStore() {
        return new UserDataStore(getAppContext(), "notifications");
    }

    public static TimerStore getTimerStore() {
        return new TimerStore(getAppContext());
    }

    public static FirebaseStorage getStorage() {
        return FirebaseStorage.getInstance();
    }

    /** Communities found deleted while the user was a member; screens drop them once shown. */
    public ArrayList<String> getDeletedCommunityIds() {
        return deletedCommunityIds;
    }

    public void addDeletedCommunityId(String communityId) {
        synchronized (deletedCommunityIds) {
            if (!deletedCommunityIds.contains(communityId)) {
                deletedCommunityIds.add(communityId);
            }
        }
    }

    public void removeDeletedCommunityId(String communityId) {
        synchronized (deletedCommunityIds) {
            deletedCommunityIds.remove(communityId);
        }
    }

    // ---------------------------------------------------------------- purchases

    /** The premium purchase (no daily limits, no ads). */
    public static boolean isPremium(SharedPreferences prefs) {
        return prefs.getBoolean(PREMIUM_USER, false);
    }

    public static boolean isPremiumUser(SharedPreferences prefs) {
        return isPremium(prefs);
    }

    public static boolean isPremiumPurchased(SharedPreferences prefs) {
        return isPremium(prefs);
    }

    /** No ads: the remove-ads purchase, which the premium purchase also grants. */
    public static boolean isAdFree(SharedPreferences prefs) {
        return prefs.getBoolean(ADS_REMOVED, false) || isPremium(prefs);
    }

    public static boolean isAdsRemoved(SharedPreferences prefs) {
        return prefs.getBoolean(ADS_REMOVED, false);
    }

    public static void setPremiumUser(SharedPreferences.Editor editor, boolean premium) {
        editor.putBoolean(PREMIUM_USER, premium).apply();
    }

    public static void setPremiumPurchased(SharedPreferences.Editor editor, boolean premium) {
        setPremiumUser(editor, premium);
    }

    public static void setAdsRemoved(SharedPreferences.Editor editor, boolean removed) {
        editor.putBoolean(ADS_REMOVED, removed).apply();
    }

    public static void setAdFreePurchased(SharedPreferences.Editor editor, boolean removed) {
        setAdsRemoved(editor, removed);
    }

    // ---------------------------------------------------------------- content settings

    public static boolean isKetoApp(Context context) {
        return context.getResources().getBoolean(R.bool.is_keto_app);
    }

    /** The keto phase (1-3, 4 = all) the user follows. */
    public static int getKetoPhase(SharedPreferences prefs) {
        return prefs.getInt("sp_keto_phase", 1);
    }

    public static void setKetoPhase(SharedPreferences prefs, int phase) {
        prefs.edit().putInt("sp_keto_phase", phase).apply();
    }

    public static boolean isBeefHidden(SharedPreferences prefs) {
        return prefs.getBoolean("sp_hide_beef_recipes", false);
    }

    public static void setBeefHidden(SharedPreferences prefs, boolean hidden) {
        prefs.edit().putBoolean("sp_hide_beef_recipes", hidden).apply();
    }

    public static boolean isPorkHidden(SharedPreferences prefs) {
        return prefs.getBoolean("sp_hide_pork_recipes", false);
    }

    public static void setPorkHidden(SharedPreferences prefs, boolean hidden) {
        prefs.edit().putBoolean("sp_hide_pork_recipes", hidden).apply();
    }

    /** The name of the language the app started in before the user chose one. */
    public static String getDefaultLanguage(SharedPreferences prefs, String defaultValue) {
        return prefs.getString("sp_default_app_language", defaultValue);
    }

    public static void setFoodPreference(SharedPreferences prefs, String foodPreference) {
        prefs.edit().putString("sp_food_preference", foodPreference).apply();
    }

    public static void setShowAllContent(SharedPreferences prefs, boolean showAll) {
        prefs.edit().putBoolean("sp_show_all_content", showAll).apply();
    }

    public static void setShowAllCourses(SharedPreferences prefs, boolean showAll) {
        prefs.edit().putBoolean("sp_show_all_courses", showAll).apply();
    }

    public static void setSelectedDiet(SharedPreferences prefs, int dietId) {
        prefs.edit().putInt("sp_selected_diet", dietId).apply();
    }

    /** Whether a contributed recipe is being uploaded. */
    public static boolean isUploadInProgress(SharedPreferences prefs) {
        return prefs.getBoolean("sp_contribution_upload_in_progress", false);
    }

    /** Names the drawer content (featured apps and features) the cross-app sync fetches. */
    public static String getCrossAppSyncId(SharedPreferences prefs) {
        return prefs.getString("sp_cross_app_sync_id", "674");
    }

    // ---------------------------------------------------------------- process state

    /** A guest signed in: their reviews and favourites are all on this device already. */
    public static void onGuestLogin() {
        reviewsSynced = true;
        edubankSynced = true;
        userProfileSynced = true;
    }

    /** Forgets what was synced for the signed-out user. */
    public static void resetGlobalKeys() {
        reviewsSynced = false;
        edubankSynced = false;
        userProfileSynced = false;
        if (instance != null) {
            synchronized (instance.deletedCommunityIds) {
                instance.deletedCommunityIds.clear();
            }
        }
    }

    /** Clears the process state before the app restarts (after a purchase). */
    public static void resetState() {
        resetGlobalKeys();
        adsInitRequested = false;
        crossAppSyncDone = false;
        crossAppSyncRunning = false;
    }

    /** The cooking timers and meal alarms the user set, each in its own preference file. */
    public static class TimerStore {
        private final UserDataStore timers;
        private final UserDataStore alarms;

        TimerStore(Context context) {
            timers = new UserDataStore(context, "timers");
            alarms = new UserDataStore(context, "alarms");
        }

        public void clearTimers() {
            timers.clearAll();
        }

        public void clearAlarms() {
            alarms.clearAll();
        }
    }
}
