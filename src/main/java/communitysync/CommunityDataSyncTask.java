/*
 * Runs after sign-in: it reads the user's Firestore document, checks that each listed community
 * still exists, and writes the result to shared preferences. Every Firestore read is made blocking
 * with Tasks.await, so the steps run strictly in order and the method has to run off the main
 * thread. Any failure is caught and printed. The preference writes happen only after the whole
 * loop finishes, so a failed read leaves the saved list as it was.
 */
package communitysync;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Collection;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import tasks.BackgroundTask;

/**
 * After sign-in, brings the user's community state to this device: the communities they joined
 * (saved in "sp_community_joined_list" and subscribed to), the ones deleted meanwhile (kept in
 * GlobalApplication's deleted list), whether they run a community ("is_community_created"), and
 * the channel posts they liked.
 */
public class CommunityDataSyncTask extends BackgroundTask {
    private final Context context;

    public CommunityDataSyncTask(Context context) {
        // Keeps the application context, so a task that outlives a screen does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    protected void doInBackground() {
        String userId = AppUtils.getUserId();
        // Without a signed-in user, nothing is read or written.
        if (userId == null) {
            return;
        }
        try {
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            Object stored = Tasks.await(firestore.collection("users").document(userId).get()).get("joined_communities");
            ArrayList<String> joined = new ArrayList<>();
            // If the field is missing or is not a list, joined stays empty, so an empty list is
            // saved and the subscribed flag becomes false.
            if (stored instanceof Collection) {
                for (Object communityId : (Collection<?>) stored) {
                    String id = String.valueOf(communityId);
                    // Only ids whose community document still exists are kept and subscribed to;
                    // the others go to the application's deleted list instead.
                    if (Tasks.await(firestore.collection("communities").document(id).get()).exists()) {
                        joined.add(id);
                        FcmIntentService.subscribeToTopic(id, "community sync");
                    } else {
                        GlobalApplication.getInstance().addDeletedCommunityId(id);
                    }
                }
            }
            SharedPreferences prefs = GlobalApplication.getPreferences(context);
            AppUtils2.saveStringList(prefs, "sp_community_joined_list", joined);
            // The user runs a community when a community document exists under their own user id.
            boolean created = Tasks.await(firestore.collection("communities").document(userId).get()).exists();
            prefs.edit().putBoolean("sp_has_community_subscribed", !joined.isEmpty())
                    .putBoolean("is_community_created", created).apply();
            AppUtils.syncData(false, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
