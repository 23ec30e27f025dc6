/*
 * Uploads contributed recipe drafts on a background thread, one draft at a time: first its media
 * files go to Firebase Storage, then a Firestore document built by values is written. Progress and
 * the final outcome are posted to the listener on the main thread in the order they happen. A
 * shared-preferences flag marks an upload as running from the call until it succeeds or fails.
 */
package cc.seltavik.com.chefchili.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.FirebaseStorage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import listeners.UploadListener;
import models.RecipeDraft;

/**
 * Sends contributed recipes: the picture (thumbnail bytes, else the draft's image file) and the
 * video go to Storage under user_contribution/recipe_media/, then each RecipeDraft becomes a
 * document of "user_contributions" that names them. Intent extras: "videoInputPath" (the video file) and
 * "videoInputPathUri" (its Uri, as a Uri or a String). No video encoder is served, so the video
 * is sent as it was recorded: the compression step reports 100% at once.
 */
public class UploadContributionToFirebaseService extends Service {
    /**
     * Set to true before the background work starts and set back to false on both success and
     * failure.
     */
    static final String UPLOAD_IN_PROGRESS = "sp_contribution_upload_in_progress";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Starts the upload in the background; listener hears each step on the main thread. */
    public static void start(Context context, Intent intent, ArrayList<RecipeDraft> drafts, byte[] thumbnail,
            UploadListener listener) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        SharedPreferences prefs = GlobalApplication.getPreferences(appContext);
        // getExtras is called directly on intent, so intent must not be null.
        Object extraUri = intent.getExtras() != null ? intent.getExtras().get("videoInputPathUri") : null;
        String videoPath = intent.getStringExtra("videoInputPath");
        // A Uri extra is used as it is, and any other non-null extra is parsed from its toString.
        // Only when that extra is absent does a non-empty videoInputPath become a file Uri; with
        // neither, no video is sent.
        Uri videoUri = extraUri instanceof Uri ? (Uri) extraUri
                : extraUri != null ? Uri.parse(extraUri.toString())
                : videoPath != null && !videoPath.isEmpty() ? Uri.fromFile(new File(videoPath)) : null;
        prefs.edit().putBoolean(UPLOAD_IN_PROGRESS, true).apply();
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                if (videoUri != null) {
                    // These are posted in order to the same looper, so the listener hears started,
                    // then 100, then success.
                    main.post(listener::onCompressStarted);
                    main.post(() -> listener.onCompressProgress(100f));
                    main.post(listener::onCompressSuccess);
                }
                StorageReference media = FirebaseStorage.getInstance().getReference().child("user_contribution/recipe_media");
                for (RecipeDraft draft : drafts) {
                    // Storage names follow userId_appId_createdAt: user "u1", app "7" and created
                    // 1700 give "u1_7_1700_image". Drafts that share all three values share the
                    // same media paths.
                    String name = draft.getUserId() + "_" + draft.getAppId() + "_" + draft.getCreatedAt();
                    String imagePath = null;
                    String videoStoragePath = null;
                    // When a thumbnail is given, it is uploaded for every draft and takes
                    // precedence over the draft's own image file.
                    if (thumbnail != null) {
                        imagePath = "user_contribution/recipe_media/" + name + "_image";
                        Tasks.await(media.child(name + "_image").putBytes(thumbnail));
                    } else if (draft.getImagePath() != null) {
                        imagePath = "user_contribution/recipe_media/" + name + "_image";
                        Tasks.await(media.child(name + "_image").putFile(Uri.fromFile(new File(draft.getImagePath()))));
                    }
                    if (videoUri != null) {
                        videoStoragePath = "user_contribution/recipe_media/" + name + "_video";
                        Tasks.await(media.child(name + "_video").putFile(videoUri));
                    }
                    // Reports 100 once per draft, after its media uploads and before its document
                    // is written; no partial progress is reported.
                    main.post(() -> listener.onUploadProgress(100));
                    // The document stores full Storage paths, with null for the image or video
                    // when none was uploaded.
                    Tasks.await(FirebaseFirestore.getInstance().collection("user_contributions").add(values(draft, imagePath, videoStoragePath)));
                }
                prefs.edit().putBoolean(UPLOAD_IN_PROGRESS, false).apply();
                main.post(listener::onTaskFinished);
            } catch (Exception e) {
                e.printStackTrace();
                prefs.edit().putBoolean(UPLOAD_IN_PROGRESS, false).apply();
                main.post(() -> listener.onFailure(e));
            }
        });
    }

    private static Map<String, Object> values(RecipeDraft draft, String imagePath, String videoPath) {
        Map<String, Object> values = new HashMap<>();
        values.put("category", draft.getCategory());
        values.put("app_code", draft.getAppCode());
        values.put("created_at", draft.getCreatedAt());
        values.put("app_name", draft.getAppName());
        values.put("app_id", draft.getAppId());
        values.put("user_id", draft.getUserId());
        values.put("status", draft.getStatus());
        values.put("recipe_name", draft.getRecipeName());
        values.put("servings", draft.getServings());
        values.put("cooking_time", draft.getCookingTime());
        values.put("ingredients", draft.getIngredients());
        values.put("method_steps", draft.getMethodSteps());
        values.put("language", draft.getLanguage());
        values.put("image", imagePath);
        values.put("video", videoPath);
        return values;
    }
}
