/*
 * Reads the settings document synchronously on a worker thread and writes each field into the
 * editor according to its type. It commits them with a single apply, then reports the outcome on
 * the main thread in onPostExecute.
 */
package tasks;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import cc.seltavik.com.chefchili.utils.AppUtils;

/**
 * Copies the app-wide settings kept on the server (Firestore app_config/settings) into the
 * preferences, then tells the callback (which may be null) whether that worked.
 */
public class FirebasePrefsTask extends BackgroundTask {
    private final SharedPreferences.Editor editor;
    private final AppUtils.BooleanCallback callback;
    /**
     * Stays false unless the read and every put finish without an exception.
     */
    private boolean success;

    public FirebasePrefsTask(SharedPreferences.Editor editor, AppUtils.BooleanCallback callback) {
        this.editor = editor;
        this.callback = callback;
    }

    @Override
    protected void doInBackground() {
        try {
            Map<String, Object> settings = Tasks.await(FirebaseFirestore.getInstance().collection("app_config")
                    .document("settings").get()).getData();
            // A missing document yields null data: nothing is written, yet the call still counts
            // as a success.
            if (settings != null) {
                for (Map.Entry<String, Object> entry : settings.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Boolean) {
                        editor.putBoolean(entry.getKey(), (Boolean) value);
                    } else if (value instanceof Long) {
                        editor.putInt(entry.getKey(), ((Long) value).intValue());
                    } else if (value instanceof Double) {
                        editor.putFloat(entry.getKey(), ((Double) value).floatValue());
                    } else if (value != null) {
                        editor.putString(entry.getKey(), value.toString());
                    }
                }
                // apply commits every put together in one batch and writes to disk asynchronously.
                editor.apply();
            }
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute() {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
