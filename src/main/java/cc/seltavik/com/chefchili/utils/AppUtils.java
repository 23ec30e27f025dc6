/*
 * Static helpers around Firebase Auth, Firestore and Storage that the screens call for everything
 * stored on the server. Most public methods first check their input on the caller's thread
 * (usually whether someone is signed in). They then hand a Work to run or runOrFail, which
 * executes it on the single EXECUTOR thread. Inside the work, await blocks on each Firestore Task
 * in turn, and the result goes back through answer, status or post to MAIN_HANDLER, so callbacks
 * run on the main thread. The methods also share the app-wide SharedPreferences from prefs(),
 * where several of them mirror server state for the screens to read.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.UploadTask;
import com.seltavik.cc.raw_food.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import app.community.model.JoinRequestInfo;
import callbacks.CommunityCallback;
import callbacks.CommunityJoinCallback;
import callbacks.DeleteCallback;
import callbacks.FailureCallback;
import callbacks.OperationCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import listeners.CompletionCallback;
import localdb.LocalDatabase;
import models.DietTypeItem;
import models.RecipeReview;
import models.Recipe;
import models.Review;
import upload.RecipeLiveData;

/**
 * The signed-in user and everything the app keeps on the server (Firestore and Storage). The work
 * runs on a background thread and each callback is answered on the main thread. The server keeps:
 * users/{uid} (profile, purchases, followed channels, joined communities, lists, preferences),
 * recipe_stats/{recipeId}, edubank/{uid}_{recipeId}, reviews/{uid}_{recipeId},
 * reported_reviews, reported_users, user_tags/{uid}, diet_scores/{uid}, day_data/{uid}_{day},
 * video_plays/{entity}, yoga_videos, communities and global_communities/{id} (with joiners/{uid} and posts),
 * join_requests/{uid}_{communityId}, chat_clear/{uid}_{communityId}, channels/{uid},
 * channel_posts, channel_comments, channel_likes, channel_edit_requests and success_stories.
 */
public final class AppUtils {
    /**
     * Prefix only: the signed-in uid is appended, so each account used on the device keeps its own
     * saved name. updateDisplayName writes it, and getDisplayName and syncPendingUserData read it.
     */
    private static final String DISPLAY_NAME_KEY = "sp_user_display_name_";
    /**
     * One worker thread, so queued works run one after another in the order they were submitted.
     * Because await blocks that thread, a slow server call delays every later work from any
     * method. The get-then-set sequences below therefore never interleave with each other within
     * this process, though other devices can still write in between.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so everything passed to post, answer or status runs on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** Answers whether an operation succeeded. */
    public interface BooleanCallback {
        /**
         * success is also false for the early rejections (no signed-in user, null or blank input),
         * which are answered without any server call.
         */
        void onResult(boolean success);
    }

    /** Answers whether a read succeeded, with what it read. */
    public interface ResultCallback<T> {
        /**
         * On failure data is usually null, but fetchUserCommunities and fetchCommunityPosts pass
         * an empty list instead.
         */
        void onResult(boolean success, T data);
    }

    /** Sync progress: 0 started, 1 done, 2 failed. */
    public interface StatusCallback {
        /**
         * Each sync method posts 0 before anything else, then exactly one of 1 or 2.
         */
        void onStatus(int status);
    }

    /**
     * Like Runnable but allowed to throw, so the checked exceptions from the blocking await calls
     * reach the catch in runOrFail.
     */
    private interface Work {
        void run() throws Exception;
    }

    private AppUtils() {
    }

    // ---------------------------------------------------------------- the signed-in user

    public static FirebaseUser getCurrentUser() {
        // Null when no one is signed in; every uid-based method below starts from this.
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    public static String getUserId() {
        FirebaseUser user = getCurrentUser();
        // A null uid is what callers test to answer failure without touching the server.
        return user != null ? user.getUid() : null;
    }

    /**
     * The context is not read; the result is the same as getUserId().
     */
    public static String getUserId(Context context) {
        return getUserId();
    }

    public static String getCurrentUserId() {
        return getUserId();
    }

    /** A guest is signed in anonymously (or not signed in at all). */
    public static boolean isGuestUser() {
        FirebaseUser user = getCurrentUser();
        // A missing user also counts as a guest, so with nobody signed in isGuestUser is true
        // while isUserLoggedIn is false. An anonymous user is both a guest and logged in.
        return user == null || user.isAnonymous();
    }

    /**
     * Anonymous accounts count as logged in too.
     */
    public static boolean isUserLoggedIn() {
        return getCurrentUser() != null;
    }

    public static boolean isLoggedIn() {
        return isUserLoggedIn();
    }

    public static boolean isFirebaseLogin() {
        return isUserLoggedIn();
    }

    /** The name the user gave (the sign-in keeps none), or null. */
    public static String getDisplayName() {
        String uid = getUserId();
        if (uid == null) {
            return null;
        }
        FirebaseUser user = getCurrentUser();
        // The name saved on the device by updateDisplayName for this uid takes precedence. Only
        // without one is the account's own display name returned, which may itself be null.
        String name = prefs().getString(DISPLAY_NAME_KEY + uid, null);
        return name != null ? name : user.getDisplayName();
    }

    public static String getDisplayName(Context context) {
        return getDisplayName();
    }

    /**
     * getDisplayName(Context), getUserName and getSenderName all return getDisplayName(); their
     * context is not read.
     */
    public static String getUserName(Context context) {
        return getDisplayName();
    }

    public static String getSenderName(Context context) {
        return getDisplayName();
    }

    /** name, or the account's email where she gave none. */
    public static String nameOrEmail(String name) {
        FirebaseUser user = getCurrentUser();
        // The name is returned unchanged when it is non-empty, or when nobody is signed in (so it
        // may be null or empty). For example, "" with a signed-in user gives the account's email,
        // which can also be null.
        return !TextUtils.isEmpty(name) || user == null ? name : user.getEmail();
    }

    /** The photo of the sign-in account; the sign-in keeps none (email or guest accounts), so null. */
    public static String getUserPhotoUrl() {
        return null;
    }

    public static String getDeviceId(Context context) {
        // Used as the document id of this device under the user's devices collection in
        // registerUserDevice.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserReviewsTitle(Context context) {
        String name = getDisplayName();
        // Guests and users without a name get the generic title. A named non-guest, say "Ana",
        // gets user_reviews_title formatted with "Ana".
        return TextUtils.isEmpty(name) || isGuestUser() ? context.getString(R.string.my_reviews_title)
                : context.getString(R.string.user_reviews_title, name);
    }

    // ---------------------------------------------------------------- profile and preferences

    public static void updateDisplayName(String name, BooleanCallback callback) {
        String uid = getUserId();
        // A null or blank name is rejected before anything is saved, and the name is trimmed for
        // both stores.
        if (uid == null || name == null || name.trim().isEmpty()) {
            answer(callback, false);
            return;
        }
        // The device copy is written first and synchronously, so getDisplayName shows the new name
        // at once even if the server write fails; syncPendingUserData sends it again later.
        prefs().edit().putString(DISPLAY_NAME_KEY + uid, name.trim()).apply();
        run(() -> {
            // The merge keeps every other field of the user document (purchases, lists,
            // preferences).
            await(user(uid).set(map("user_name", name.trim()), SetOptions.merge()));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Records the user's email, device and last sign-in on the server. */
    public static void updateUserInfo(FirebaseUser firebaseUser, Context context, String deviceInfo) {
        if (firebaseUser == null) {
            return;
        }
        Map<String, Object> info = new HashMap<>();
        info.put("user_id", firebaseUser.getUid());
        // The email is lowercased so that fetchUserIdUsingEmailId, which lowercases its input, can
        // match it with whereEqualTo.
        info.put("email", firebaseUser.getEmail() != null ? firebaseUser.getEmail().toLowerCase() : null);
        info.put("guest", firebaseUser.isAnonymous());
        info.put("device_info", deviceInfo);
        info.put("app_name", context.getString(R.string.app_name_english_sort));
        info.put("last_login", System.currentTimeMillis());
        // There is no callback: a failed write is only printed. The merge leaves the rest of the
        // user document as it was.
        run(() -> await(user(firebaseUser.getUid()).set(info, SetOptions.merge())), null);
    }

    /** Sends what was kept on the device while offline: the name and the body profile. */
    public static void syncPendingUserData() {
        String uid = getUserId();
        if (uid == null) {
            return;
        }
        SharedPreferences prefs = prefs();
        Map<String, Object> profile = new HashMap<>();
        String name = prefs.getString(DISPLAY_NAME_KEY + uid, null);
        if (name != null) {
            profile.put("user_name", name);
        }
        // An unset or zero height or weight (default 0f) is left out so that it cannot overwrite a
        // server value. The pref is read twice, once to test it and once to store it.
        if (prefs.getFloat("sp_user_height", 0f) > 0f) {
            profile.put("user_height", prefs.getFloat("sp_user_height", 0f));
        }
        if (prefs.getFloat("sp_user_weight", 0f) > 0f) {
            profile.put("user_weight", prefs.getFloat("sp_user_weight", 0f));
        }
        String startDate = prefs.getString("sp_user_health_activity_start_date", null);
        if (startDate != null) {
            profile.put("user_health_activity_start_date", startDate);
        }
        // Nothing is sent when none of the four values is kept on the device.
        if (!profile.isEmpty()) {
            run(() -> await(user(uid).set(profile, SetOptions.merge())), null);
        }
    }

    /** Copies the preferences kept on the server for userId into prefs. */
    public static void fetchUserPreferences(String userId, SharedPreferences prefs, BooleanCallback callback) {
        if (userId == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            // If the document has no preferences map, nothing is copied, but the call still
            // answers true.
            Object stored = await(user(userId).get()).get("preferences");
            if (stored instanceof Map) {
                SharedPreferences.Editor editor = prefs.edit();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) {
                    String key = String.valueOf(entry.getKey());
                    Object value = entry.getValue();
                    // Firestore hands numbers back as Long or Double. Doubles are stored as floats
                    // and Longs as ints through intValue, which keeps only the low 32 bits. Any
                    // other non-null value is stored as its string, and null values are skipped.
                    if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Double) {
                        editor.putFloat(key, ((Double) value).floatValue());
                    } else if (value instanceof Long) {
                        editor.putInt(key, ((Long) value).intValue());
                    } else if (value != null) {
                        editor.putString(key, value.toString());
                    }
                }
                // A single apply after all the puts, so the prefs receive every copied key in one
                // go.
                editor.apply();
            }
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void registerUserDevice(String userId, String deviceInfo, SharedPreferences.Editor editor,
            BooleanCallback callback) {
        if (userId == null) {
            answer(callback, false);
            return;
        }
        // The device id comes from the application context, not from the caller.
        String deviceId = getDeviceId(GlobalApplication.getAppContext());
        Map<String, Object> device = new HashMap<>();
        device.put("device_id", deviceId);
        device.put("device_info", deviceInfo);
        device.put("registered_time", System.currentTimeMillis());
        run(() -> {
            // The entry is keyed by ANDROID_ID under users/{uid}/devices, so registering the same
            // device again overwrites it. String.valueOf turns a null id into the text "null".
            await(db().collection("users/" + userId + "/devices").document(String.valueOf(deviceId)).set(device));
            // The flag is set only after the server write has succeeded; the caller's editor is
            // applied here.
            editor.putBoolean("sp_device_registered", true).apply();
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Copies the user's saved lists (home filter choices and the like) from the server. */
    public static void syncUserLists(String userId, BooleanCallback callback) {
        if (userId == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            Object lists = await(user(userId).get()).get("user_lists");
            if (lists instanceof Map) {
                SharedPreferences prefs = prefs();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) lists).entrySet()) {
                    // Only list values are saved, each under its own key through
                    // AppUtils2.saveStringList; entries of any other type are skipped.
                    if (entry.getValue() instanceof List) {
                        AppUtils2.saveStringList(prefs, String.valueOf(entry.getKey()), (List) entry.getValue());
                    }
                }
            }
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Reads the state of the user's food channel into the channel prefs. */
    public static void fetchChannelStatus(BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            DocumentSnapshot channel = await(db().collection("channels").document(uid).get());
            SharedPreferences.Editor editor = prefs().edit();
            if (channel.exists()) {
                // Status 1 sets channel_status and 0 sets channel_verification_in_progress; any
                // other value sets neither. A missing status field reads as 0 through toInt, so
                // such a channel counts as in verification.
                int status = toInt(channel.get("status"));
                editor.putBoolean("channel_status", status == 1)
                        .putBoolean("channel_verification_in_progress", status == 0)
                        .putBoolean("channel_repost_status", Boolean.TRUE.equals(channel.get("repost_status")))
                        .putString("my_channel_name", text(channel.get("channel_name")));
            } else {
                // Without a channel document both flags are cleared, while channel_repost_status
                // and my_channel_name keep their earlier values.
                editor.putBoolean("channel_status", false).putBoolean("channel_verification_in_progress", false);
            }
            editor.apply();
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Counts the success stories the user shared. Answers (done, isForSelfLogin). */
    public static void fetchSuccessStoryDataByMe(ResultCallback<Boolean> callback) {
        String uid = getUserId();
        if (uid == null) {
            // The answers are (false, false) with nobody signed in, (true, true) on success and
            // (false, true) when the query fails.
            answer(callback, false, false);
            return;
        }
        run(() -> {
            QuerySnapshot stories = await(db().collection("success_stories").whereEqualTo("user_id", uid).get());
            // The count goes only into the prefs; the callback does not carry it.
            prefs().edit().putInt("sp_my_success_story_count", stories.size()).apply();
            answer(callback, true, true);
        }, () -> answer(callback, false, true));
    }

    /** Reads the user's profile (height, weight, activity start date, name) from the server. */
    public static void syncUserProfileInfo(ResultCallback<HashMap<String, Object>> callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false, null);
            return;
        }
        run(() -> {
            Map<String, Object> data = await(user(uid).get()).getData();
            HashMap<String, Object> profile = new HashMap<>();
            if (data != null) {
                // Only these four fields are copied, and missing or null ones are left out, so an
                // empty map with success means nothing is stored rather than a failure.
                for (String key : new String[] {"user_height", "user_weight", "user_health_activity_start_date", "user_name"}) {
                    if (data.get(key) != null) {
                        profile.put(key, data.get(key));
                    }
                }
            }
            answer(callback, true, profile);
        }, () -> answer(callback, false, null));
    }

    /** Brings the user's diet-type scores from the server into the local database. */
    public static void syncHealthyDietPref(StatusCallback callback) {
        String uid = getUserId();
        // 0 is posted even before the uid is checked, so a signed-out caller sees 0 and then 2.
        status(callback, 0);
        if (uid == null) {
            status(callback, 2);
            return;
        }
        run(() -> {
            Map<String, Object> scores = await(db().collection("diet_scores").document(uid).get()).getData();
            if (scores != null) {
                for (Map.Entry<String, Object> entry : scores.entrySet()) {
                    DietTypeItem item = new DietTypeItem();
                    // Keys are diet type ids as decimal text, as syncDietScore writes them. A
                    // non-numeric key throws inside the work, which posts 2, although the scores
                    // saved before it stay in the database.
                    item.setId(Integer.parseInt(entry.getKey()));
                    item.setScore(toInt(entry.getValue()));
                    GlobalApplication.getDatabase().saveDietScore(item);
                }
            }
            status(callback, 1);
        }, () -> status(callback, 2));
    }

    /**
     * Adds factor (+1 included, -1 excluded) to the user's score of one diet type on the server; a
     * change against the score's sign replaces it, as on the device.
     */
    public static void syncDietScore(Context context, int dietTypeId, int factor, BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            DocumentReference scores = db().collection("diet_scores").document(uid);
            String key = String.valueOf(dietTypeId);
            int current = toInt(await(scores.get()).get(key));
            // For example, current 3 with factor +1 gives 4; current 3 with factor -1 gives -1,
            // because a change against the sign replaces the score; current 0 with factor -1 gives
            // -1. The read and the write are separate calls, not one transaction.
            int score = (current < 0 && factor > 0) || (current > 0 && factor < 0) ? factor : current + factor;
            await(scores.set(map(key, score), SetOptions.merge()));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void getFollowedChannels(String userId, ResultCallback<ArrayList<String>> callback) {
        if (userId == null) {
            answer(callback, false, null);
            return;
        }
        // A missing followed_channels field gives an empty list with success; each element is
        // turned into text by strings.
        run(() -> answer(callback, true, strings(await(user(userId).get()).get("followed_channels"))),
                () -> answer(callback, false, null));
    }

    // ---------------------------------------------------------------- account state and deletion

    public static void checkUserDeleted(BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false);
            return;
        }
        // A missing document or field answers false, just like a failed read, so false does not
        // tell the two apart.
        run(() -> answer(callback, Boolean.TRUE.equals(await(user(uid).get()).get("account_deleted"))),
                () -> answer(callback, false));
    }

    /** Reads whether the user was blocked or deleted on the server into the prefs. */
    public static void checkUserStatus(FirebaseUser firebaseUser, FirebaseFirestore firestore,
            SharedPreferences.Editor editor, BooleanCallback callback) {
        if (firebaseUser == null) {
            answer(callback, false);
            return;
        }
        // A null firestore falls back to the default instance.
        FirebaseFirestore store = firestore != null ? firestore : db();
        run(() -> {
            DocumentSnapshot user = await(store.collection("users").document(firebaseUser.getUid()).get());
            // The block status is written every time (0 when not blocked), but the deleted flag is
            // only ever set here, never cleared.
            editor.putInt("sp_user_block_status", Boolean.TRUE.equals(user.get("blocked")) ? 1 : 0);
            if (Boolean.TRUE.equals(user.get("account_deleted"))) {
                editor.putBoolean("sp_user_account_deleted", true);
            }
            editor.apply();
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /**
     * Marks the user's account as deleted on the server. authDeleteFailed records that the sign-in
     * account itself could not be deleted, so the server deletes it later.
     */
    public static void updateAccountDeleteStatus(boolean authDeleteFailed, BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false);
            return;
        }
        Map<String, Object> status = new HashMap<>();
        status.put("account_deleted", true);
        status.put("account_delete_time", System.currentTimeMillis());
        // Kept next to the deletion mark so that a failed sign-in deletion can be found on the
        // server later.
        status.put("auth_delete_pending", authDeleteFailed);
        run(() -> {
            await(user(uid).set(status, SetOptions.merge()));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void deleteUserFromAuth(BooleanCallback callback) {
        FirebaseUser firebaseUser = getCurrentUser();
        if (firebaseUser == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            // Firebase can refuse this deletion (for example when the last sign-in is too old);
            // that refusal answers false.
            await(firebaseUser.delete());
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /**
     * Takes the user out of every community they joined. Answers 4 when nothing the user shared is
     * left to delete (no community, channel, posts, reviews or favourites), otherwise 1 with the
     * name of the user's community (empty without one).
     */
    public static void deleteCommunities(String userId, DeleteCallback callback) {
        run(() -> {
            // The user document is read once for each list, and the joiner entry is removed from
            // the matching non-global or global community.
            for (String communityId : strings(await(user(userId).get()).get("joined_communities"))) {
                await(joiners(false, communityId).document(userId).delete());
            }
            for (String communityId : strings(await(user(userId).get()).get("global_joined_communities"))) {
                await(joiners(true, communityId).document(userId).delete());
            }
            // Both lists are then emptied with separate merge writes, after every joiner entry has
            // been removed.
            await(user(userId).set(map("joined_communities", new ArrayList<>()), SetOptions.merge()));
            await(user(userId).set(map("global_joined_communities", new ArrayList<>()), SetOptions.merge()));
            DocumentSnapshot own = await(communities(false).document(userId).get());
            // The search stops as soon as anything is found: the own community, the channel, or a
            // single document (limit 1) in channel_posts, reviews or edubank. Thanks to the ||
            // short-circuit, no further query runs once hasContent is true.
            boolean hasContent = own.exists() || await(db().collection("channels").document(userId).get()).exists();
            for (String name : new String[] {"channel_posts", "reviews", "edubank"}) {
                hasContent = hasContent || !await(db().collection(name).whereEqualTo("user_id", userId).limit(1).get()).isEmpty();
            }
            // Copied into an effectively final local so the main-thread lambda can read it.
            boolean contentLeft = hasContent;
            post(() -> {
                if (contentLeft) {
                    // The name is that of the user's non-global community, or "" when only a
                    // channel, posts, reviews or favourites remain.
                    callback.onResult(1, own.exists() ? text(own.get("name")) : "");
                } else {
                    callback.onResult(4, "");
                }
            });
        }, () -> post(callback::onFailure));
    }

    /**
     * Deletes what the user shared: their community (not its joiner list, which the callback
     * still notifies), food channel, channel posts, reviews and favourites.
     */
    public static void deleteUserContent(boolean deleteCommunity, boolean isGlobal, String userId, String message,
            CompletionCallback callback) {
        run(() -> {
            if (deleteCommunity) {
                // Only the community document goes; the channel delete runs unconditionally, and
                // deleting a document that does not exist still succeeds in Firestore.
                await(communities(isGlobal).document(userId).delete());
            }
            await(db().collection("channels").document(userId).delete());
            for (String name : new String[] {"channel_posts", "reviews", "edubank"}) {
                CollectionReference collection = db().collection(name);
                // Documents are deleted one at a time, so a failure midway leaves part of the
                // content deleted and answers false.
                deleteWhere(collection, collection.whereEqualTo("user_id", userId));
            }
            post(() -> callback.onComplete(true));
        }, () -> post(() -> callback.onComplete(false)));
    }

    // ---------------------------------------------------------------- purchases

    /** The purchase ids ("food_<app>_<sku>") stored for the user and app. */
    public static void getInAppDetailsFromFirebase(String appName, ResultCallback<ArrayList<String>> callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false, null);
            return;
        }
        run(() -> {
            String prefix = "food_" + appName + "_";
            ArrayList<String> purchases = new ArrayList<>();
            for (String id : strings(await(user(uid).get()).get("in_app_purchases"))) {
                // The prefix is compared without regard to case, so with appName "Raw" the stored
                // id "food_raw_premium" matches "food_Raw_".
                if (id.toLowerCase().startsWith(prefix.toLowerCase())) {
                    purchases.add(id);
                }
            }
            answer(callback, true, purchases);
        }, () -> answer(callback, false, null));
    }

    public static void fetchStoredPurchases(String appName, ResultCallback<ArrayList<String>> callback) {
        getInAppDetailsFromFirebase(appName, callback);
    }

    /** Stores the bought products of purchases as "food_<app>_<sku>" for the user. */
    public static void saveInAppPurchases(String appName, List<Purchase> purchases) {
        String uid = getUserId();
        if (uid == null || purchases == null) {
            return;
        }
        run(() -> {
            DocumentReference user = user(uid);
            ArrayList<String> stored = strings(await(user.get()).get("in_app_purchases"));
            for (Purchase purchase : purchases) {
                // A purchase can carry several products. Ids already stored are skipped, so this
                // method adds no duplicates.
                for (String sku : purchase.getSkus()) {
                    String id = "food_" + appName + "_" + sku;
                    if (!stored.contains(id)) {
                        stored.add(id);
                    }
                }
            }
            // The whole list is written back; there is no callback, and a failure is only printed.
            await(user.set(map("in_app_purchases", stored), SetOptions.merge()));
        }, null);
    }

    public static void savePurchases(String appName, List<Purchase> purchases) {
        saveInAppPurchases(appName, purchases);
    }

    // ---------------------------------------------------------------- recipes, favourites, reviews

    /** Listens to a recipe's live counts: current_recipe_view_count and favourite_count. */
    public static ListenerRegistration listenRecipeStats(Object owner, int recipeId,
            ResultCallback<HashMap<String, Object>> callback) {
        // The caller must remove the returned registration to stop listening; owner is not read.
        // The callback is called directly rather than through post, and Firestore's default
        // listener executor on Android is the main thread.
        return recipeStats(recipeId).addSnapshotListener((snapshot, error) -> {
            if (error != null || snapshot == null) {
                callback.onResult(false, null);
                return;
            }
            HashMap<String, Object> data = new HashMap<>();
            if (snapshot.exists()) {
                // getData is not null here because the snapshot exists.
                for (Map.Entry<String, Object> entry : snapshot.getData().entrySet()) {
                    Object value = entry.getValue();
                    // Readers cast the counts to Integer.
                    data.put(entry.getKey(), value instanceof Long ? Integer.valueOf(((Long) value).intValue()) : value);
                }
            }
            callback.onResult(true, data);
        });
    }

    /** People looking at the recipe right now: +1 on open, -1 on close. */
    public static void updateRecipeViewCount(int recipeId, int delta, BooleanCallback callback) {
        run(() -> {
            DocumentReference stats = recipeStats(recipeId);
            // Firestore may rerun this function when the document changes concurrently, which is
            // why it only reads and sets inside the transaction. The current count is clamped at
            // 0: stored 0 with delta -1 stays 0. view_count only grows, on opens (delta > 0).
            await(db().runTransaction(transaction -> {
                DocumentSnapshot current = transaction.get(stats);
                Map<String, Object> counts = new HashMap<>();
                counts.put("current_recipe_view_count", Math.max(0, toInt(current.get("current_recipe_view_count")) + delta));
                if (delta > 0) {
                    counts.put("view_count", toInt(current.get("view_count")) + delta);
                }
                transaction.set(stats, counts, SetOptions.merge());
                return null;
            }));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void updateFavouriteCount(int recipeId, boolean added, BooleanCallback callback) {
        run(() -> {
            DocumentReference stats = recipeStats(recipeId);
            // A separate read and write, not a transaction; the count is clamped at 0, so removing
            // from 0 stays 0.
            int count = Math.max(0, toInt(await(stats.get()).get("favourite_count")) + (added ? 1 : -1));
            await(stats.set(map("favourite_count", count), SetOptions.merge()));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Counts the recipe's favourites again from the saved favourites. */
    public static void refreshRecipeCounts(int recipeId) {
        run(() -> {
            // Every edubank document of this recipe is counted, across all users and apps, and the
            // result replaces favourite_count.
            int count = await(db().collection("edubank").whereEqualTo("recipe_id", recipeId).get()).size();
            await(recipeStats(recipeId).set(map("favourite_count", count), SetOptions.merge()));
        }, null);
    }

    public static void saveRecipeViewDuration(int recipeId, long seconds) {
        run(() -> {
            DocumentReference stats = recipeStats(recipeId);
            await(db().runTransaction(transaction -> {
                DocumentSnapshot current = transaction.get(stats);
                Map<String, Object> duration = new HashMap<>();
                // Each call adds its seconds to view_duration and one to view_sessions inside the
                // transaction.
                duration.put("view_duration", toLong(current.get("view_duration")) + seconds);
                duration.put("view_sessions", toLong(current.get("view_sessions")) + 1);
                transaction.set(stats, duration, SetOptions.merge());
                return null;
            }));
        }, null);
    }

    /** Saves the recipe in the user's favourites (EduBank) on the server. */
    public static void addToEdubank(Recipe recipe, String appName) {
        String uid = getUserId();
        if (uid == null || recipe == null) {
            return;
        }
        Map<String, Object> entry = new HashMap<>();
        entry.put("user_id", uid);
        entry.put("recipe_id", recipe.getId());
        entry.put("recipe_name", recipe.getName());
        entry.put("image_name", recipe.getImageName());
        entry.put("app_name", appName);
        entry.put("time", System.currentTimeMillis());
        // The document id is uid_recipeId, so saving the same recipe again overwrites its entry
        // (with a new time); removeFromEdubank deletes by the same id.
        run(() -> await(db().collection("edubank").document(uid + "_" + recipe.getId()).set(entry)), null);
    }

    public static void removeFromEdubank(int recipeId) {
        String uid = getUserId();
        if (uid != null) {
            run(() -> await(db().collection("edubank").document(uid + "_" + recipeId).delete()), null);
        }
    }

    /** Adds the user's tag picks (ids per tag key) to their counts on the server. */
    public static void saveUserTags(ArrayList<TagsKeyVal> tags) {
        String uid = getUserId();
        if (uid == null || tags == null || tags.isEmpty()) {
            return;
        }
        run(() -> {
            DocumentReference userTags = db().collection("user_tags").document(uid);
            Map<String, Object> stored = await(userTags.get()).getData();
            Map<String, Object> changed = new HashMap<>();
            for (TagsKeyVal tag : tags) {
                Object old = stored != null ? stored.get(tag.getKey()) : null;
                // The stored counts are copied so the tag's earlier ids are kept. For example,
                // stored cuisine {"3":2} with picks [3, 5] becomes {"3":3,"5":1}; tag keys not
                // picked are left alone by the merge.
                Map<String, Object> counts = old instanceof Map ? new HashMap<>((Map<String, Object>) old) : new HashMap<>();
                for (Object id : tag.getValues()) {
                    // An id repeated in the picks is counted once per occurrence, so [3, 3] adds
                    // 2.
                    counts.put(String.valueOf(id), toInt(counts.get(String.valueOf(id))) + 1);
                }
                changed.put(tag.getKey(), counts);
            }
            await(userTags.set(changed, SetOptions.merge()));
        }, null);
    }

    public static void reportReview(Review review, BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null || review == null) {
            answer(callback, false);
            return;
        }
        Map<String, Object> report = new HashMap<>();
        report.put("reporter_id", uid);
        report.put("review_id", review.getId());
        report.put("recipe_id", review.getRecipeId());
        // The author is the review's user id, or its anonymous id when that is empty.
        report.put("review_user_id", TextUtils.isEmpty(review.getUserId()) ? review.getAnonymousId() : review.getUserId());
        // The edit time when the review was edited (non-zero), otherwise its creation time.
        report.put("review_time", review.getUpdatedTime() == 0L ? review.getCreatedTime() : review.getUpdatedTime());
        report.put("comment", review.getComment());
        report.put("time", System.currentTimeMillis());
        run(() -> {
            // Keyed by reporter and review, so the same user reporting again overwrites one entry.
            await(db().collection("reported_reviews").document(uid + "_" + review.getId()).set(report));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void reportUser(String reportedUserId, String anonymousId, long time, BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null || reportedUserId == null) {
            answer(callback, false);
            return;
        }
        Map<String, Object> report = new HashMap<>();
        report.put("reporter_id", uid);
        report.put("user_id", reportedUserId);
        report.put("anonymous_id", anonymousId);
        report.put("time", time);
        run(() -> {
            // Keyed by reporter and reported user, so repeated reports overwrite one entry.
            await(db().collection("reported_users").document(uid + "_" + reportedUserId).set(report));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Sends one of the user's reviews; a review with status 0 stays on the server as deleted. */
    public static void syncReview(RecipeReview review, boolean replace) {
        String uid = getUserId();
        if (uid == null || review == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("review_id", review.getReviewId());
        data.put("recipe_id", review.getTermId());
        data.put("recipe_name", review.getTermName());
        data.put("image_name", review.getImageName());
        data.put("user_id", uid);
        data.put("user_name", getDisplayName());
        data.put("rating", review.getRating());
        data.put("comment", review.getReviewText());
        data.put("created_time", review.getCreatedTime());
        data.put("updated_time", review.getModifiedTime());
        data.put("status", review.getStatus());
        // One document per user and recipe (termId), so a new review of the same recipe lands on
        // the old one.
        DocumentReference document = db().collection("reviews").document(uid + "_" + review.getTermId());
        // replace overwrites the whole document; otherwise only the given fields are merged into
        // it.
        run(() -> await(replace ? document.set(data) : document.set(data, SetOptions.merge())), null);
    }

    /** Brings the user's own reviews from the server into the local database (0 start, 1 done, 2 failed). */
    public static void syncUserReviews(StatusCallback callback) {
        String uid = getUserId();
        status(callback, 0);
        if (uid == null) {
            status(callback, 2);
            return;
        }
        run(() -> {
            // Each server review is inserted into the local database with sync status 1; the
            // reviewsSynced flag is set only after all of them have been inserted.
            for (DocumentSnapshot document : await(db().collection("reviews").whereEqualTo("user_id", uid).get()).getDocuments()) {
                RecipeReview review = new RecipeReview();
                review.setReviewId(text(document.get("review_id")));
                review.setTermId(toInt(document.get("recipe_id")));
                review.setTermName(text(document.get("recipe_name")));
                review.setImageName(text(document.get("image_name")));
                review.setUserId(uid);
                // A non-numeric or missing rating becomes 0.
                review.setRating(document.get("rating") instanceof Number ? ((Number) document.get("rating")).floatValue() : 0f);
                review.setReviewText(text(document.get("comment")));
                review.setCreatedTime(toLong(document.get("created_time")));
                review.setModifiedTime(toLong(document.get("updated_time")));
                review.setStatus(toInt(document.get("status")));
                review.setSyncStatus(1);
                GlobalApplication.getDatabase().insertRecipeReview(review);
            }
            GlobalApplication.reviewsSynced = true;
            status(callback, 1);
        }, () -> status(callback, 2));
    }

    public static void syncReviews(StatusCallback callback) {
        syncUserReviews(callback);
    }

    // ---------------------------------------------------------------- health and yoga

    /**
     * The activity totals stored for one day ("<activity>_calories", "<activity>_duration"); day is
     * any "yyyy-MM-dd HH:mm:ss" time of it, and the day's data is kept under its 00:00:00.
     */
    public static void fetchDayData(String day, ResultCallback<HashMap<String, Object>> callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false, null);
            return;
        }
        run(() -> {
            // A day without a document answers success with an empty map.
            Map<String, Object> data = await(dayData(uid, day).get()).getData();
            answer(callback, true, data != null ? new HashMap<>(data) : new HashMap<>());
        }, () -> answer(callback, false, null));
    }

    /** Adds an activity's calories and duration (seconds) to the totals of a day (see fetchDayData). */
    public static void saveDayData(String day, String activity, double calories, long seconds, BooleanCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false);
            return;
        }
        run(() -> {
            DocumentReference document = dayData(uid, day);
            Map<String, Object> stored = await(document.get()).getData();
            // The whole day document is copied, the activity's totals are added, and everything is
            // written back with a full set, so the other activities' fields survive. For example,
            // stored walk_calories 120.5 and walk_duration 600 plus 30.0 and 300 give 150.5 and
            // 900.
            HashMap<String, Object> data = stored != null ? new HashMap<>(stored) : new HashMap<>();
            Object oldCalories = data.get(activity + "_calories");
            data.put(activity + "_calories", (oldCalories instanceof Number ? ((Number) oldCalories).doubleValue() : 0) + calories);
            data.put(activity + "_duration", toLong(data.get(activity + "_duration")) + seconds);
            await(document.set(data));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Brings the yoga videos of a category from the server into the local database. */
    public static void syncYogaVideos(Context context, int categoryId, BooleanCallback callback) {
        run(() -> {
            // Each video row takes its id from the entity field and is inserted with
            // CONFLICT_REPLACE, so running this again updates rows instead of duplicating them.
            QuerySnapshot videos = await(db().collection("yoga_videos").whereEqualTo("category_id", categoryId).get());
            SQLiteDatabase database = LocalDatabase.getInstance(context).getWritableDatabase();
            for (DocumentSnapshot video : videos.getDocuments()) {
                ContentValues values = new ContentValues();
                values.put("id", toInt(video.get("entity")));
                values.put("category_title", text(video.get("category_title")));
                values.put("title", text(video.get("title")));
                values.put("section", text(video.get("section")));
                values.put("section_id", toInt(video.get("section_id")));
                values.put("description", text(video.get("description")));
                values.put("media_url", text(video.get("media_url")));
                values.put("image_name", text(video.get("image_name")));
                database.insertWithOnConflict("yoga_items", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // A category without videos answers false even though the query succeeded.
            answer(callback, !videos.isEmpty());
        }, () -> answer(callback, false));
    }

    public static void logVideoPlayed(int entityId, String title) {
        run(() -> {
            DocumentReference plays = db().collection("video_plays").document(String.valueOf(entityId));
            Map<String, Object> data = new HashMap<>();
            data.put("title", title);
            // A separate read and merge write; the title is overwritten with the latest one passed
            // in.
            data.put("play_count", toLong(await(plays.get()).get("play_count")) + 1);
            await(plays.set(data, SetOptions.merge()));
        }, null);
    }

    // ---------------------------------------------------------------- communities

    /** Creates or replaces the user's community; its id is the user's id. */
    public static void saveCommunity(Context context, Map<String, ?> values, OperationCallback callback) {
        String uid = getUserId();
        if (uid == null) {
            // Unlike the boolean callbacks, a missing user is reported as an exception through
            // onFailure.
            post(() -> callback.onFailure(new IllegalStateException("Not signed in")));
            return;
        }
        runOrFail(() -> {
            // The set replaces the whole community document with values. The creator is then
            // written as its first joiner. The two writes are not atomic, so if the second fails
            // the community exists but onFailure is called.
            await(communities(false).document(uid).set(values));
            // Both arguments return the same name here; member swaps in the email only for
            // user_name when the name is empty.
            await(joiners(false, uid).document(uid).set(member(getUserName(context), getDisplayName())));
            post(callback::onSuccess);
        }, e -> post(() -> callback.onFailure(e)));
    }

    /**
     * The user's own community, those joined and those she is invited to, as Community items
     * (own first; deleted ones left out); joinedIds gets the ids of the own and joined ones.
     */
    public static void fetchUserCommunities(String userId, ArrayList<String> joinedIds,
            ResultCallback<ArrayList<models.Community>> callback) {
        run(() -> {
            ArrayList<String> ids = new ArrayList<>();
            // The own id goes first, so the own community heads the list; joinedCount marks where
            // the own and joined ids end and the invitation ids begin.
            ids.add(userId);
            ids.addAll(strings(await(user(userId).get()).get("joined_communities")));
            int joinedCount = ids.size();
            CollectionReference requests = db().collection("join_requests");
            for (DocumentSnapshot request : await(requests.whereEqualTo("user_id", userId).get()).getDocuments()) {
                ids.add(text(request.get("community_id")));
            }
            ArrayList<models.Community> list = new ArrayList<>();
            ArrayList<String> joined = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                DocumentSnapshot doc = await(communities(false).document(ids.get(i)).get());
                // Missing (deleted) communities are skipped, as is any id already seen earlier
                // (indexOf < i). For example, with ids [u, c1, c1] the second c1 is skipped. Each
                // id still costs one read.
                if (!doc.exists() || ids.indexOf(ids.get(i)) < i) {
                    continue;
                }
                list.add(new models.Community(text(doc.get("name")), doc.getId(), text(doc.get("description")),
                        text(doc.get("profile_image")), text(doc.get("cover_image")), text(doc.get("device_id")),
                        text(doc.get("created_time")), toInt(doc.get("member_count")), toInt(doc.get("post_count")),
                        true, text(doc.get("user_email")), text(doc.get("updated_time"))));
                // Communities known only from an invitation are listed but not added to joinedIds.
                if (i < joinedCount) {
                    joined.add(doc.getId());
                }
            }
            // joinedIds is filled on the main thread just before the callback runs; on failure it
            // is left untouched.
            post(() -> {
                joinedIds.addAll(joined);
                callback.onResult(true, list);
            });
        }, () -> answer(callback, false, new ArrayList<>()));
    }

    /** A participant's entry: her names, or the account's email where she gave none. */
    private static Map<String, Object> member(String userName, String displayName) {
        Map<String, Object> member = new HashMap<>();
        member.put("user_name", nameOrEmail(userName));
        member.put("display_name", displayName);
        member.put("joined_time", System.currentTimeMillis());
        return member;
    }

    public static void uploadBytes(Context context, String path, byte[] bytes, RecipeLiveData callback) {
        // The context is not read. The upload is driven by the Storage task's listeners, not
        // queued on EXECUTOR.
        upload(FirebaseStorage.getInstance().getReference().child(path).putBytes(bytes), callback);
    }

    public static void uploadFile(String path, File file, RecipeLiveData callback) {
        upload(FirebaseStorage.getInstance().getReference().child(path).putFile(Uri.fromFile(file)), callback);
    }

    /** The community's joiners as CommunityUserTaggingDto items. */
    public static void fetchCommunityJoiners(boolean isGlobal, String communityId, CommunityCallback callback) {
        run(() -> {
            ArrayList<CommunityUserTaggingDto> joiners = new ArrayList<>();
            for (DocumentSnapshot joiner : await(joiners(isGlobal, communityId).get()).getDocuments()) {
                joiners.add(new CommunityUserTaggingDto(joiner.getId(), text(joiner.get("user_name")), text(joiner.get("display_name"))));
            }
            post(() -> callback.onLoaded(joiners));
        }, () -> post(callback::onFailed));
    }

    public static void checkUserJoinedCommunity(boolean isGlobal, String communityId, String userId, BooleanCallback callback) {
        // Membership is simply the existence of the user's joiner document.
        run(() -> answer(callback, await(joiners(isGlobal, communityId).document(userId).get()).exists()),
                () -> answer(callback, false));
    }

    public static void fetchUserIdUsingEmailId(String email, ResultCallback<String> callback) {
        run(() -> {
            // The email is trimmed and lowercased to match what updateUserInfo stores, and the
            // first match is returned. A null email throws inside the work and answers false.
            QuerySnapshot users = await(db().collection("users").whereEqualTo("email", email.trim().toLowerCase()).get());
            if (users.isEmpty()) {
                answer(callback, false, null);
            } else {
                answer(callback, true, users.getDocuments().get(0).getId());
            }
        }, () -> answer(callback, false, null));
    }

    /** The pending invitation of userId to the community, if anyone sent one. */
    public static void fetchJoinRequest(String userId, String communityId, CommunityJoinCallback callback) {
        run(() -> {
            // Read by the same userId_communityId id that sendCommunityJoinRequest writes; a
            // failed read is reported as no request.
            DocumentSnapshot request = await(db().collection("join_requests").document(userId + "_" + communityId).get());
            if (request.exists()) {
                JoinRequestInfo info = new JoinRequestInfo(communityId, text(request.get("requester_id")), text(request.get("requester_name")));
                post(() -> callback.onRequestFound(info));
            } else {
                post(callback::onNoRequest);
            }
        }, () -> post(callback::onNoRequest));
    }

    /** Invites userId to the community; the invitation carries what the invitee is shown. */
    public static void sendCommunityJoinRequest(String createdTime, String userId, String communityId, String profileImage,
            String coverImage, String communityName, int memberCount, String description, String senderName,
            BooleanCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("user_id", userId);
        request.put("community_id", communityId);
        // The requester is whoever is signed in now.
        request.put("requester_id", getUserId());
        request.put("requester_name", senderName);
        request.put("name", communityName);
        request.put("description", description);
        request.put("profile_image", profileImage);
        request.put("cover_image", coverImage);
        request.put("member_count", memberCount);
        request.put("created_time", createdTime);
        request.put("time", System.currentTimeMillis());
        run(() -> {
            // One invitation per invitee and community; sending again overwrites it.
            await(db().collection("join_requests").document(userId + "_" + communityId).set(request));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Joins (joined false) or leaves (joined true) the community, keeping its member count. */
    public static void updateCommunityMembership(Context context, boolean isGlobal, String userName, String displayName,
            String communityId, String userId, boolean joined, OperationCallback callback) {
        runOrFail(() -> {
            DocumentReference community = communities(isGlobal).document(communityId);
            DocumentReference joiner = joiners(isGlobal, communityId).document(userId);
            // Membership is read before it is changed, so the count below moves only when
            // membership really changes.
            boolean wasJoiner = await(joiner.get()).exists();
            if (joined) {
                await(joiner.delete());
            } else {
                await(joiner.set(member(userName, displayName)));
                // Joining also removes any pending invitation to this community.
                await(db().collection("join_requests").document(userId + "_" + communityId).delete());
            }
            DocumentSnapshot snapshot = await(community.get());
            // The count changes only when wasJoiner == joined: leaving while a joiner gives -1,
            // and joining while not one gives +1. From 5, a first join gives 6 and a repeated join
            // stays at 6. A missing community gets no count update, but the user's list below is
            // still updated.
            if (snapshot.exists() && wasJoiner == joined) {
                int count = Math.max(0, toInt(snapshot.get("member_count")) + (joined ? -1 : 1));
                await(community.update(map("member_count", count)));
            }
            DocumentReference user = user(userId);
            String listKey = isGlobal ? "global_joined_communities" : "joined_communities";
            ArrayList<String> list = strings(await(user.get()).get(listKey));
            // Removing before adding keeps a single entry when joining (moved to the end); leaving
            // just removes it.
            list.remove(communityId);
            if (!joined) {
                list.add(communityId);
            }
            await(user.set(map(listKey, list), SetOptions.merge()));
            post(callback::onSuccess);
        }, e -> post(() -> callback.onFailure(e)));
    }

    /** Answers onSuccess(member count) when the community still exists, onFailure otherwise. */
    public static void checkCommunityExists(String communityId, FailureCallback callback) {
        runOrFail(() -> {
            // Only the non-global communities collection is checked.
            DocumentSnapshot community = await(communities(false).document(communityId).get());
            if (community.exists()) {
                int members = toInt(community.get("member_count"));
                post(() -> callback.onSuccess(members));
            } else {
                // A community that was deleted and one that never existed give the same answer.
                post(() -> callback.onFailure(new IllegalStateException("Community " + communityId + " was deleted")));
            }
        }, e -> post(() -> callback.onFailure(e)));
    }

    /** Drops a (deleted) community from the user's joined communities. */
    public static void removeCommunityForUser(String userId, String communityId, OperationCallback callback) {
        runOrFail(() -> {
            DocumentReference user = user(userId);
            // Only the non-global joined list is edited.
            ArrayList<String> list = strings(await(user.get()).get("joined_communities"));
            list.remove(communityId);
            await(user.set(map("joined_communities", list), SetOptions.merge()));
            post(callback::onSuccess);
        }, e -> post(() -> callback.onFailure(e)));
    }

    /** Hides, for userId, the community's messages up to timeStamp. */
    public static void clearCommunityChat(String communityId, String userId, String timeStamp, OperationCallback callback) {
        Map<String, Object> clear = new HashMap<>();
        clear.put("community_id", communityId);
        clear.put("user_id", userId);
        clear.put("timestamp", timeStamp);
        runOrFail(() -> {
            // One clear point per user and community, and a later clear replaces it.
            // fetchCommunityPosts reads timestamp through toLong, so non-numeric text counts as 0
            // and hides nothing.
            await(db().collection("chat_clear").document(userId + "_" + communityId).set(clear));
            post(callback::onSuccess);
        }, e -> post(() -> callback.onFailure(e)));
    }

    /** Deletes the community with its joiners and pending invitations. */
    public static void deleteCommunity(boolean keepJoiners, boolean isGlobal, String communityId, String createdTime,
            OperationCallback callback) {
        runOrFail(() -> {
            DocumentReference community = communities(isGlobal).document(communityId);
            if (!keepJoiners) {
                CollectionReference joiners = joiners(isGlobal, communityId);
                // The collection serves as its own query, so every joiner document is deleted.
                deleteWhere(joiners, joiners);
            }
            CollectionReference requests = db().collection("join_requests");
            // Invitations to this community are deleted for all invitees.
            deleteWhere(requests, requests.whereEqualTo("community_id", communityId));
            // posts() always builds the communities/ path, whatever isGlobal is.
            deleteWhere(posts(communityId), posts(communityId));
            // The community document is deleted last, after its joiners, invitations and posts.
            await(community.delete());
            post(callback::onSuccess);
        }, e -> post(() -> callback.onFailure(e)));
    }

    /**
     * The community's chat messages, oldest first: those after the user's clear point and not
     * reported by her.
     */
    public static void fetchCommunityPosts(String communityId, String userId, ResultCallback<List<DocumentSnapshot>> callback) {
        run(() -> {
            // Without a clear record the timestamp reads as 0, so every message with a positive
            // time is shown.
            long clearedAt = toLong(await(db().collection("chat_clear").document(userId + "_" + communityId).get()).get("timestamp"));
            List<DocumentSnapshot> shown = new ArrayList<>();
            for (DocumentSnapshot post : await(posts(communityId).orderBy("timeStamp", Query.Direction.ASCENDING).get()).getDocuments()) {
                // Times are compared as numbers through toLong, whether the stored value is a
                // number or text. Messages this user reported are hidden only from her.
                if (toLong(post.get("timeStamp")) > clearedAt && !strings(post.get("reported_by")).contains(userId)) {
                    shown.add(post);
                }
            }
            answer(callback, true, shown);
        }, () -> answer(callback, false, new ArrayList<>()));
    }

    /** Adds a message (CommunityPost.toMap) to the community's chat. */
    public static void addCommunityPost(String communityId, Map<String, Object> values, BooleanCallback callback) {
        run(() -> {
            // add stores the message under a new generated document id.
            await(posts(communityId).add(values));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /**
     * Acts for userId on a message, with MessageOptionsSheet's action codes: 1 likes it (or takes
     * her like back), 2 reports it, 3 deletes it (the message then reads as deleted).
     */
    public static void updateCommunityPost(String communityId, String postId, String userId, int action, BooleanCallback callback) {
        run(() -> {
            DocumentReference post = posts(communityId).document(postId);
            DocumentSnapshot snapshot = await(post.get());
            Map<String, Object> changes = new HashMap<>();
            if (action == 1) {
                ArrayList<String> likes = strings(snapshot.get("liked_by"));
                // remove returns true when the user had liked the message, which turns this into
                // an unlike. vote_up is the list's size: [a, b] liked by c becomes [a, b, c] with
                // 3; a again gives [b, c] with 2.
                if (!likes.remove(userId)) {
                    likes.add(userId);
                }
                changes.put("liked_by", likes);
                changes.put("vote_up", likes.size());
            } else if (action == 2) {
                ArrayList<String> reporters = strings(snapshot.get("reported_by"));
                // userId is appended on every report call without checking the list, and reported
                // is the list's size.
                reporters.add(userId);
                changes.put("reported_by", reporters);
                changes.put("reported", reporters.size());
            } else {
                changes.put("delete_status", 1);
                changes.put("post_caption", null);
                changes.put("post_image", null);
                changes.put("post_video", null);
            }
            // update fails when the message document does not exist, which answers false.
            await(post.update(changes));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    // ---------------------------------------------------------------- food channels

    /** The approved channels, each with its creation time ("time") and its posts' count and likes. */
    public static void fetchChannels(String userId, ResultCallback<ArrayList<ChannelDto>> callback) {
        run(() -> {
            Map<String, int[]> counts = new HashMap<>();
            // Every channel post is read once and tallied by user_id: slot 0 counts posts and slot
            // 1 sums their vote_up.
            for (DocumentSnapshot post : await(db().collection("channel_posts").get()).getDocuments()) {
                int[] count = counts.computeIfAbsent(String.valueOf(post.get("user_id")), id -> new int[2]);
                count[0]++;
                count[1] += toInt(post.get("vote_up"));
            }
            ArrayList<ChannelDto> channels = new ArrayList<>();
            for (DocumentSnapshot channel : await(db().collection("channels").whereEqualTo("status", 1).get()).getDocuments()) {
                // The channel_id field is used when present, otherwise the document id (the
                // owner's uid).
                ChannelDto dto = new ChannelDto(text(channel.get("channel_id")) != null ? text(channel.get("channel_id")) : channel.getId(),
                        channel.getId(), text(channel.get("user_name")), text(channel.get("channel_name")),
                        text(channel.get("image")), text(channel.get("description")));
                // A channel without posts gets zero counts.
                int[] count = counts.getOrDefault(channel.getId(), new int[2]);
                dto.setCreatedTime(toLong(channel.get("time")));
                dto.setPostCount(count[0]);
                dto.setLikes(count[1]);
                channels.add(dto);
            }
            answer(callback, true, channels);
        }, () -> answer(callback, false, null));
    }

    /** The newest channel posts, limit at a time, after the given document (null for the first page). */
    public static void fetchPosts(DocumentSnapshot after, int limit, ResultCallback<QuerySnapshot> callback) {
        run(() -> {
            // Newest first. For the next page, after must be the last document of the previous
            // page.
            Query query = db().collection("channel_posts").orderBy("timeStamp", Query.Direction.DESCENDING);
            if (after != null) {
                query = query.startAfter(after);
            }
            QuerySnapshot posts = await(query.limit(limit).get());
            answer(callback, true, posts);
        }, () -> answer(callback, false, null));
    }

    /** Answers (hasCustomImage, imageName) for the user's profile picture. */
    public static void fetchUserProfile(Context context, boolean forChannel, SharedPreferences prefs,
            ResultCallback<String> callback) {
        String uid = getUserId();
        if (uid == null) {
            answer(callback, false, null);
            return;
        }
        run(() -> {
            // The image comes from the channel document when forChannel is set, otherwise from the
            // user document, and is stored under the same pref in both cases. A missing or empty
            // image answers false, just as a failed read does.
            String image = text(await(forChannel ? db().collection("channels").document(uid).get() : user(uid).get()).get("image"));
            boolean custom = image != null && !image.isEmpty();
            if (custom) {
                prefs.edit().putString("channel_profile_picture_path", image).apply();
            }
            answer(callback, custom, image);
        }, () -> answer(callback, false, null));
    }

    /** Brings the ids of the channel posts the user liked into the prefs. */
    public static void syncData(boolean force, BooleanCallback callback) {
        String uid = getUserId();
        SharedPreferences prefs = prefs();
        // Unless force is set, an earlier sync skips the work: a signed-in user then gets true at
        // once, while nobody signed in gets false.
        if (uid == null || (!force && prefs.getBoolean("sp_channel_likes_synced", false))) {
            answer(callback, uid != null);
            return;
        }
        run(() -> {
            HashSet<String> liked = new HashSet<>();
            for (DocumentSnapshot like : await(db().collection("channel_likes").whereEqualTo("user_id", uid).get()).getDocuments()) {
                liked.add(text(like.get("post_id")));
            }
            // The whole set is replaced, and the flag makes later non-forced calls skip.
            prefs.edit().putStringSet("channel_posts_liked_by_me", liked).putBoolean("sp_channel_likes_synced", true).apply();
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    public static void updateChannelDescription(String userId, String description, BooleanCallback callback) {
        run(() -> {
            // A direct merge into the channel, unlike requestChannelDescriptionEdit, which leaves
            // the channel unchanged.
            await(db().collection("channels").document(userId).set(map("description", description), SetOptions.merge()));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Asks the admins to approve a new description of a verified channel. */
    public static void requestChannelDescriptionEdit(String userId, String description, String channelName,
            String userName, BooleanCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("user_id", userId);
        request.put("description", description);
        request.put("channel_name", channelName);
        request.put("user_name", userName);
        request.put("status", 0);
        request.put("time", System.currentTimeMillis());
        run(() -> {
            // One request per user with status 0; sending again replaces the pending one.
            await(db().collection("channel_edit_requests").document(userId).set(request));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Stores a new channel post. */
    public static void addChannelPost(Map<String, Object> post, BooleanCallback callback) {
        run(() -> {
            await(db().collection("channel_posts").add(post));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** Saves a post's changed caption and photos (storage paths). */
    public static void updateChannelPost(String postId, String caption, ArrayList<String> photos, BooleanCallback callback) {
        // map returns a mutable map, so the photos can be added; update fails when the post does
        // not exist.
        Map<String, Object> changes = map("caption", caption);
        changes.put("photo_list", photos);
        run(() -> {
            await(db().collection("channel_posts").document(postId).update(changes));
            answer(callback, true);
        }, () -> answer(callback, false));
    }

    /** A post's comments, oldest first: user_id, user_name, comment and timeStamp each. */
    public static void fetchPostComments(String postId, ResultCallback<ArrayList<Map<String, Object>>> callback) {
        run(() -> {
            ArrayList<Map<String, Object>> comments = new ArrayList<>();
            Query query = db().collection("channel_comments").whereEqualTo("post_id", postId).orderBy("timeStamp", Query.Direction.ASCENDING);
            for (DocumentSnapshot comment : await(query.get()).getDocuments()) {
                // Each comment is returned as its raw field map.
                comments.add(comment.getData());
            }
            answer(callback, true, comments);
        }, () -> answer(callback, false, null));
    }

    /**
     * Adds the user's comment to a post, under her name (her email where she gave none), and counts
     * it there; answers the post's new comment count.
     */
    public static void addPostComment(Context context, String postId, String comment, ResultCallback<Integer> callback) {
        Map<String, Object> data = map("comment", comment);
        data.put("post_id", postId);
        data.put("user_id", getUserId());
        data.put("user_name", nameOrEmail(getUserName(context)));
        // The time is stored as text. The query in fetchPostComments orders these strings
        // lexically, which matches numeric order while all millisecond values have the same number
        // of digits.
        data.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        run(() -> {
            await(db().collection("channel_comments").add(data));
            DocumentReference post = db().collection("channel_posts").document(postId);
            // The count is read after the comment has been added and then written with update, not
            // in one transaction.
            int count = toInt(await(post.get()).get("comments_count")) + 1;
            await(post.update(map("comments_count", count)));
            answer(callback, true, count);
        }, () -> answer(callback, false, null));
    }

    /**
     * Records the user's like of a channel post in channel_likes, once per user and post, and
     * counts it in the post's vote_up; answers the post's like count.
     */
    public static void likeChannelPost(String postId, ResultCallback<Integer> callback) {
        String uid = getUserId();
        run(() -> {
            DocumentReference like = db().collection("channel_likes").document(uid + "_" + postId);
            DocumentReference post = db().collection("channel_posts").document(postId);
            int count = toInt(await(post.get()).get("vote_up"));
            // An existing like leaves everything as it is and answers the current count, so
            // repeated likes never count twice. A new like raises vote_up by one, e.g. from 4 to
            // 5.
            if (!await(like.get()).exists()) {
                Map<String, Object> data = map("user_id", uid);
                data.put("post_id", postId);
                await(like.set(data));
                await(post.update(map("vote_up", ++count)));
            }
            answer(callback, true, count);
        }, () -> answer(callback, false, null));
    }

    // ---------------------------------------------------------------- helpers

    /** A day's data: day is any "yyyy-MM-dd HH:mm:ss" time of it, kept under its 00:00:00. */
    private static DocumentReference dayData(String uid, String day) {
        // substring keeps the first ten characters (the yyyy-MM-dd part). A shorter string throws,
        // but both callers build this inside their work, so that answers failure.
        return db().collection("day_data").document(uid + "_" + day.substring(0, 10) + " 00:00:00");
    }

    private static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    private static SharedPreferences prefs() {
        // The app-wide preferences from GlobalApplication that every method here reads and writes.
        return GlobalApplication.getPreferences(GlobalApplication.getAppContext());
    }

    private static DocumentReference user(String uid) {
        return db().collection("users").document(uid);
    }

    private static DocumentReference recipeStats(int recipeId) {
        return db().collection("recipe_stats").document(String.valueOf(recipeId));
    }

    private static CollectionReference communities(boolean isGlobal) {
        // isGlobal chooses between the two top-level community collections.
        return db().collection(isGlobal ? "global_communities" : "communities");
    }

    private static CollectionReference joiners(boolean isGlobal, String communityId) {
        // The joiners subcollection of the chosen community.
        return db().collection((isGlobal ? "global_communities/" : "communities/") + communityId + "/joiners");
    }

    private static CollectionReference posts(String communityId) {
        return db().collection("communities/" + communityId + "/posts");
    }

    /** Deletes the documents of collection that query finds. */
    private static void deleteWhere(CollectionReference collection, Query query) throws Exception {
        // Each document is deleted in turn, blocking on every delete, so a failure stops the loop
        // and leaves the rest.
        for (DocumentSnapshot document : await(query.get()).getDocuments()) {
            await(collection.document(document.getId()).delete());
        }
    }

    private static void upload(UploadTask task, RecipeLiveData callback) {
        // Only completion is reported: progress jumps straight to 100 on success, and a failure
        // hands the exception to onFailure.
        task.addOnSuccessListener(snapshot -> {
            callback.onProgress(100);
            callback.onSuccess();
        }).addOnFailureListener(callback::onFailure);
    }

    private static <T> T await(Task<T> task) throws Exception {
        // Tasks.await blocks the calling thread and throws if called on the main thread, so it is
        // only used inside works on EXECUTOR.
        return Tasks.await(task);
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        // A mutable HashMap, so callers can add more keys (updateChannelPost, addPostComment).
        map.put(key, value);
        return map;
    }

    private static ArrayList<String> strings(Object value) {
        ArrayList<String> list = new ArrayList<>();
        // null or any non-collection value gives an empty list, so a missing array field reads as
        // empty. The list is always new and mutable, so callers edit it and write it back.
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                list.add(String.valueOf(item));
            }
        }
        return list;
    }

    private static String text(Object value) {
        // null stays null, which the optional fields rely on.
        return value != null ? value.toString() : null;
    }

    private static int toInt(Object value) {
        // The cast keeps the low 32 bits of the long.
        return (int) toLong(value);
    }

    private static long toLong(Object value) {
        // A Number is truncated (3.9 gives 3). Text is trimmed and parsed (" 42 " gives 42), while
        // "4.5", "abc" and null give 0.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value != null ? Long.parseLong(value.toString().trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Runs work off the main thread; a failure goes to onFailure (if any) after it is printed. */
    private static void run(Work work, Runnable onFailure) {
        // With a null onFailure, a failure is only printed.
        runOrFail(work, onFailure == null ? null : e -> onFailure.run());
    }

    private static void runOrFail(Work work, Consumer<Exception> onFailure) {
        // Every work, from every method, queues on the one EXECUTOR thread.
        EXECUTOR.execute(() -> {
            try {
                work.run();
            } catch (Exception e) {
                // The stack trace is printed before onFailure runs, and onFailure itself posts to
                // the main thread where the callers need it.
                e.printStackTrace();
                if (onFailure != null) {
                    onFailure.accept(e);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    private static void answer(BooleanCallback callback, boolean success) {
        // A null callback is allowed. Because the answer is always posted, even the early answers
        // given before any server call arrive after the calling method has returned, never inside
        // it.
        if (callback != null) {
            post(() -> callback.onResult(success));
        }
    }

    private static <T> void answer(ResultCallback<T> callback, boolean success, T data) {
        if (callback != null) {
            post(() -> callback.onResult(success, data));
        }
    }

    /**
     * Posted like answer, so even status 0 reaches the callback after the sync method has
     * returned.
     */
    private static void status(StatusCallback callback, int status) {
        if (callback != null) {
            post(() -> callback.onStatus(status));
        }
    }
}
