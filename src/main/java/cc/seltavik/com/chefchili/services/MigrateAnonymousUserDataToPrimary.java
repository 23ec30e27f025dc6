/*
 * Copies a guest's server data onto a registered account on a background thread and reports
 * success or failure to the caller on the main thread. Documents in reviews and edubank are
 * re-homed one by one. Next, the guest's documents in diet_scores, user_tags and users are merged
 * into the account's documents, and finally the guest's users document is marked with migrated_to.
 * Every Firestore call is awaited in turn, so a failure stops the remaining steps and leaves
 * whatever was already moved in place.
 */
package cc.seltavik.com.chefchili.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.utils.AppUtils;

/**
 * Moves what a guest kept on the server to the account they signed in with. When a guest signs
 * in to an existing (registered) account, the guest's id (oldUserId) and the account's id
 * (userId) differ: the guest's reviews, favourites, diet scores and tag counts move to the
 * account, and the guest's profile fills what the account's profile lacks. A guest who linked a
 * new email keeps the same id, so nothing moves.
 */
public class MigrateAnonymousUserDataToPrimary extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void startMigration(Context context, Intent intent, String oldUserId, String userId,
            boolean emailRegistered, AppUtils.BooleanCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // There is nothing to move, so it reports true. The result is posted rather than called
        // directly, so the callback runs on the main thread after startMigration returns, as in
        // the other path.
        if (oldUserId == null || userId == null || !emailRegistered || oldUserId.equals(userId)) {
            main.post(() -> callback.onResult(true));
            return;
        }
        // Tasks.await blocks and must not run on the main thread, hence the executor; each call
        // creates a new single-thread executor.
        Executors.newSingleThreadExecutor().execute(() -> {
            boolean done = false;
            try {
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                for (String name : new String[] {"reviews", "edubank"}) {
                    CollectionReference collection = firestore.collection(name);
                    for (DocumentSnapshot document : Tasks.await(collection.whereEqualTo("user_id", oldUserId).get()).getDocuments()) {
                        Map<String, Object> data = document.getData();
                        data.put("user_id", userId);
                        String id = document.getId();
                        // A document whose id starts with the guest id keeps its suffix under the
                        // account id: with guest "g1" and account "a2", id "g1_r5" becomes
                        // "a2_r5". Any other id gets a freshly generated one.
                        DocumentReference target = id.startsWith(oldUserId) ? collection.document(userId + id.substring(oldUserId.length()))
                                : collection.document();
                        // An existing target is never overwritten, but the guest document is still
                        // deleted next, so in that case the account's copy wins.
                        if (!Tasks.await(target.get()).exists()) {
                            Tasks.await(target.set(data));
                        }
                        // Because the delete comes only after the copy has been awaited, a failed
                        // write leaves the guest document in place.
                        Tasks.await(collection.document(document.getId()).delete());
                    }
                }
                for (String name : new String[] {"diet_scores", "user_tags", "users"}) {
                    DocumentReference guest = firestore.collection(name).document(oldUserId);
                    DocumentReference account = firestore.collection(name).document(userId);
                    Map<String, Object> guestData = Tasks.await(guest.get()).getData();
                    if (guestData != null) {
                        Map<String, Object> accountData = Tasks.await(account.get()).getData();
                        Map<String, Object> moved = new HashMap<>(guestData);
                        if (accountData != null) {
                            // Account values win. For example, guest keys {name, diet, email}
                            // against account keys {name} leave {diet, email}, and removing email
                            // next leaves only diet to merge in.
                            moved.keySet().removeAll(accountData.keySet());
                        }
                        moved.remove("email");
                        moved.remove("guest");
                        moved.remove("user_id");
                        Tasks.await(account.set(moved, SetOptions.merge()));
                    }
                }
                Map<String, Object> migrated = new HashMap<>();
                migrated.put("migrated_to", userId);
                Tasks.await(firestore.collection("users").document(oldUserId).set(migrated, SetOptions.merge()));
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean result = done;
            main.post(() -> callback.onResult(result));
        });
    }
}
