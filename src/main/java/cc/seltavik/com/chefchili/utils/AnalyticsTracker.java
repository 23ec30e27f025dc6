package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.util.Log;

/**
 * Screen and event logging. Analytics is not served, so each entry goes to the log under the tag
 * "Analytics". Screens call the same things under several names: logScreen = trackScreen =
 * track = logEvent(String), and trackEvent = trackAction = logEvent(category, action, label).
 */
public final class AnalyticsTracker {
    private static final String TAG = "Analytics";
    private static AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void logScreen(String screenName) {
        trackScreen(screenName);
    }

    public void track(String screenName) {
        trackScreen(screenName);
    }

    public void logEvent(String screenName) {
        trackScreen(screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }

    public void trackAction(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void logEvent(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property: " + name + " = " + value);
    }
}
