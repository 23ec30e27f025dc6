/*
 * Does the same post-join work as JoinAcceptedCallback, but reaches the detail activity through
 * MembershipRetryCallback, which MembershipCallback.onSuccess creates after the existence check
 * for a private community. On success it saves the current time as the community's last-viewed
 * timestamp, notifies the topic of requestSenderId with community_join_request_accepted, and
 * subscribes to the community topic. Failures are ignored.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import app.community.model.LastViewedTimestamp;

import callbacks.OperationCallback;

class NestedJoinAcceptedCallback implements OperationCallback {
    final MembershipRetryCallback retryCallback;

    NestedJoinAcceptedCallback(MembershipRetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void onSuccess() {
        // Only the DAO work goes to runInBackground; the notification and the topic subscription
        // run directly in the callback.
        AppUtils2.runInBackground(() -> updateLastViewedTimestamp());
        FcmIntentService.sendNotification(retryCallback.membership.activity, "community_join_request_accepted", AppUtils.getUserName(retryCallback.membership.activity), retryCallback.membership.activity.isGlobalCommunity ? "0" : String.valueOf(674), retryCallback.membership.activity.communityName, retryCallback.membership.activity.communityId, null, "", FcmIntentService.getTopic(retryCallback.membership.activity.requestSenderId, false));
        FcmIntentService.subscribeToTopic(retryCallback.membership.activity.communityId, "");
    }

    private void updateLastViewedTimestamp() {
        // Milliseconds since the epoch as a string, the same form clearChatConfirmed uses for its
        // timestamp.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String storedTimeStamp = GlobalApplication.getLastViewedDao().getLastViewedTimestamp(retryCallback.membership.activity.communityId);
        // A stored non-empty value means a row already exists and is updated; null or empty leads
        // to an insert.
        if (storedTimeStamp != null && !storedTimeStamp.equalsIgnoreCase("")) {
            GlobalApplication.getLastViewedDao().updateLastViewedTimestamp(retryCallback.membership.activity.communityId, timeStamp);
            System.out.println("Clear chat timeStamp : Update");
            System.out.println("PCOS : ROOMDB : updateLastViewedTimeStamp : Detail page");
            return;
        }
        LastViewedTimestamp lastViewedTimestampEntity = new LastViewedTimestamp();
        lastViewedTimestampEntity.setCommunityId(retryCallback.membership.activity.communityId);
        lastViewedTimestampEntity.setTimestamp(timeStamp);
        GlobalApplication.getLastViewedDao().insertLastViewedTimestamp(lastViewedTimestampEntity);
        System.out.println("Clear chat timeStamp :Insert");
        System.out.println("PCOS : ROOMDB : insertLastViewedTimeStamp : Detail page");
    }
}
