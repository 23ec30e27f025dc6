/*
 * Runs as a BackgroundTask. onPreExecute reports 0 on the calling thread, and doInBackground
 * queries the server synchronously on a worker thread and marks each favourite in the local
 * database. onPostExecute then reports the final status on the main thread.
 */
package sync;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.AppDatabase;
import tasks.BackgroundTask;

/**
 * Brings the signed-in user's favourites (EduBank) of this app from the server into the local
 * database, then sets GlobalApplication.edubankSynced. Status: 0 started, 1 done, 2 failed.
 */
public class RemoteFetchTask extends BackgroundTask {
    private final String appName;
    private final AppUtils.StatusCallback callback;
    /**
     * Starts as failure, so a signed-out user, a failed query or an exception all report 2; only a
     * complete pass sets 1.
     */
    private int status = 2;

    public RemoteFetchTask(String appName, AppUtils.StatusCallback callback) {
        this.appName = appName;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStatus(0);
    }

    @Override
    protected void doInBackground() {
        String userId = AppUtils.getUserId();
        // With no signed-in user nothing is fetched, and status stays 2.
        if (userId == null) {
            return;
        }
        try {
            AppDatabase database = GlobalApplication.getDatabase();
            // Tasks.await blocks the worker thread until the query returns, and throws if it
            // fails.
            for (DocumentSnapshot favourite : Tasks.await(FirebaseFirestore.getInstance().collection("edubank")
                    .whereEqualTo("user_id", userId).whereEqualTo("app_name", appName).get()).getDocuments()) {
                Object recipeId = favourite.get("recipe_id");
                // A document whose recipe_id is missing or not a number is skipped without
                // counting as a failure.
                if (recipeId instanceof Number) {
                    database.updateFavourite(((Number) recipeId).intValue(), true, true);
                }
            }
            // The flag is set only after every document has been written, so if any update throws,
            // it stays unset.
            GlobalApplication.edubankSynced = true;
            status = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute() {
        callback.onStatus(status);
    }
}
