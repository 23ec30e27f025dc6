package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.activity.HomeLoginActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;

/**
 * The session check every screen runs first. The session is alive (state 1) while the
 * application is up with its preferences; otherwise (state 0) the screen restarts the app from
 * its first screen. Screens read the state under several names (state, status, sessionState,
 * loginState) and call the check and the restart under several names; all of them are the same.
 */
public final class AppSession {
    public static int state = 1;
    public static int status = 1;
    public static int sessionState = 1;
    public static int loginState = 1;

    private AppSession() {
    }

    public static void refresh() {
        int value = GlobalApplication.getInstance() != null
                && GlobalApplication.getPreferences(GlobalApplication.getAppContext()) != null ? 1 : 0;
        state = value;
        status = value;
        sessionState = value;
        loginState = value;
    }

    public static void refreshState() {
        refresh();
    }

    public static void check() {
        refresh();
    }

    public static void checkSession() {
        refresh();
    }

    public static void checkState() {
        refresh();
    }

    public static void init() {
        refresh();
    }

    public static void restore() {
        refresh();
    }

    /** Starts the app again from its first screen, dropping the screens above it. */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, HomeLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void restart(Activity activity) {
        restartApp(activity);
    }

    public static void redirectToStart(Activity activity) {
        restartApp(activity);
    }

    public static void redirectToLogin(Activity activity) {
        restartApp(activity);
    }

    public static void relaunch(Activity activity) {
        restartApp(activity);
    }
}
