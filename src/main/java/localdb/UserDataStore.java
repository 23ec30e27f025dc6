package localdb;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key/value stores of user data kept in their own preference files (the user's profile
 * data by default; e.g. "search_history" or "notifications" by name). Signing out clears them.
 */
public class UserDataStore {
    private static UserDataStore instance;
    private final Context context;
    private final SharedPreferences preferences;

    public UserDataStore(Context context, String name) {
        this.context = context.getApplicationContext();
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized UserDataStore getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new UserDataStore(context, "user_data");
        }
        return instance;
    }

    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
