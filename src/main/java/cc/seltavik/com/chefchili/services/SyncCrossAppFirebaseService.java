/*
 * Downloads two Firestore subcollections for a sync id on a background thread and saves them to
 * the local database only after both have been read. The callback hears 0 at once on the caller's
 * thread and later hears 1 or 2 on the main thread.
 */
package cc.seltavik.com.chefchili.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.utils.AppUtils;
import database.AppDatabase;
import models.FeaturedItem;
import models.NavFeature;

/**
 * Fetches the drawer content shared between the maker's apps (featured apps and items, and the
 * drawer's feature slots) for one sync id from Firestore (cross_app/{syncId}/featured_items and
 * cross_app/{syncId}/nav_features) and stores it in the local database, where HomeViewModel
 * reads it. Status: 0 started, 1 stored, 2 failed.
 */
public class SyncCrossAppFirebaseService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startSync(Context context, Intent intent, String syncId, AppUtils.StatusCallback callback) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // This is called synchronously before any work starts, so callers must be ready for a
        // status callback during startSync itself.
        callback.onStatus(0);
        Executors.newSingleThreadExecutor().execute(() -> {
            int status = 2;
            try {
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                ArrayList<FeaturedItem> items = new ArrayList<>();
                // Missing or non-numeric group_id and sort_order become 0, and missing flags
                // become false. A non-string title, icon_url or link throws ClassCastException,
                // which fails the whole sync with status 2.
                for (DocumentSnapshot item : Tasks.await(firestore.collection("cross_app/" + syncId + "/featured_items").get()).getDocuments()) {
                    items.add(new FeaturedItem(number(item.get("group_id")), number(item.get("sort_order")),
                            (String) item.get("title"), (String) item.get("icon_url"), (String) item.get("link"),
                            Boolean.TRUE.equals(item.get("more_app")), Boolean.TRUE.equals(item.get("highlighted"))));
                }
                ArrayList<NavFeature> features = new ArrayList<>();
                for (DocumentSnapshot feature : Tasks.await(firestore.collection("cross_app/" + syncId + "/nav_features").get()).getDocuments()) {
                    // The document id becomes the feature's id.
                    features.add(new NavFeature(feature.getId(), (String) feature.get("title"), (String) feature.get("icon_url")));
                }
                // Saving happens only after both queries have succeeded, so a failed download
                // leaves the stored drawer content unchanged.
                AppDatabase database = AppDatabase.getInstance(appContext);
                database.saveFeaturedItems(items);
                database.saveNavFeatures(features);
                status = 1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            int result = status;
            main.post(() -> callback.onStatus(result));
        });
    }

    /**
     * Firestore returns whole numbers as Long, so any Number is narrowed with intValue; null or
     * any other type gives 0.
     */
    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
