package cc.seltavik.com.chefchili.notifications.fcmNotification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Push messages through topics. A community's topic is its id and a user's topic is "user_" plus
 * the user id. There is no messaging server here, so each message sent is written to the
 * "fcm_messages" collection of the (in-memory) Firestore, from where a server would deliver it.
 */
public class FcmIntentService extends Service {
    private static String userId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The id of the signed-in user, sent along as the sender of this device's messages. */
    public static void setUserId(String id) {
        userId = id;
    }

    public static String getTopic(String id, boolean isCommunity) {
        return isCommunity ? id : "user_" + id;
    }

    public static String buildTopic(String id, boolean isCommunity) {
        return getTopic(id, isCommunity);
    }

    public static void subscribeToTopic(String topic, String reason) {
        setTopicSubscription(topic, true);
    }

    public static void subscribeUserTopic(String uid) {
        if (uid != null) {
            setTopicSubscription(getTopic(uid, false), true);
        }
    }

    public static void setTopicSubscription(String topic, boolean subscribe) {
        if (topic == null || topic.isEmpty()) {
            return;
        }
        if (subscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            rememberTopic(topic);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }

    /** Keeps topic in the list of subscribed topics (sp_subscribed_topics) unsubscribed on sign-out. */
    private static synchronized void rememberTopic(String topic) {
        SharedPreferences prefs = GlobalApplication.getPreferences(GlobalApplication.getAppContext());
        ArrayList<String> topics = AppUtils2.getSubscribedTopics(prefs);
        if (!topics.contains(topic)) {
            topics.add(topic);
            AppUtils2.saveStringList(prefs, "sp_subscribed_topics", topics);
        }
    }

    /** A notification about item id (a community, a channel ...) for everyone on topic. */
    public static void sendNotification(Context context, String type, String senderName, String appId, String title,
            String id, String imageUrl, String message, String topic) {
        Map<String, Object> data = message(type, title, message, topic);
        data.put("sender_name", senderName);
        data.put("app_id", appId);
        data.put("id", id);
        data.put("image_url", imageUrl);
        send(data);
    }

    /** A notification for the app's admins. */
    public static void sendNotification(String type, String title, String message) {
        send(message(type, title, message, "admin"));
    }

    /** A data-only message (nothing shown) telling the apps on item id's topic about tag. */
    public static void sendDataNotification(Context context, String type, String senderName, String appId, String title,
            String id, String tag) {
        Map<String, Object> data = message(type, title, null, getTopic(id, true));
        data.put("sender_name", senderName);
        data.put("app_id", appId);
        data.put("id", id);
        data.put("tag", tag);
        data.put("data_only", true);
        send(data);
    }

    public static void sendAdminReport(String type, String title, String message) {
        sendNotification(type, title, message);
    }

    private static Map<String, Object> message(String type, String title, String message, String topic) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        data.put("title", title);
        data.put("message", message);
        data.put("topic", topic);
        data.put("sender_id", userId);
        data.put("time", System.currentTimeMillis());
        return data;
    }

    private static void send(Map<String, Object> data) {
        FirebaseFirestore.getInstance().collection("fcm_messages").add(data);
    }
}
