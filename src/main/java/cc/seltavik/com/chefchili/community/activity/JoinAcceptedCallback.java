/*
 * Does the follow-up work for a successful join reported through a JoinCallback, the type
 * onJoinButtonClick passes when joining a global community. It saves the current time as the
 * community's last-viewed timestamp through runInBackground. It also notifies the user in
 * requestSenderId on their topic that the join request was accepted, and subscribes to the
 * community's topic.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import app.community.model.LastViewedTimestamp;

import callbacks.OperationCallback;

class JoinAcceptedCallback implements OperationCallback {
    final JoinCallback joinCallback;

    JoinAcceptedCallback(JoinCallback joinCallback) {
        this.joinCallback = joinCallback;
    }

    /**
     * Failures are ignored; the page gets no notice from this callback.
     */
    @Override
    public void onFailure(Exception exc) {
    }

    @Override
    public void onSuccess() {
        AppUtils2.runInBackground(() -> updateLastViewedTimestamp());
        // The fourth notification argument is "0" for global communities and "674" otherwise, as
        // in the other notifications of this package.
        FcmIntentService.sendNotification(joinCallback.activity, "community_join_request_accepted", AppUtils.getUserName(joinCallback.activity), joinCallback.activity.isGlobalCommunity ? "0" : String.valueOf(674), joinCallback.activity.communityName, joinCallback.activity.communityId, null, "", FcmIntentService.getTopic(joinCallback.activity.requestSenderId, false));
        FcmIntentService.subscribeToTopic(joinCallback.activity.communityId, "");
    }

    private void updateLastViewedTimestamp() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String storedTimeStamp = GlobalApplication.getLastViewedDao().getLastViewedTimestamp(joinCallback.activity.communityId);
        // A stored non-null, non-empty value means a row already exists, so it is updated.
        // Otherwise a new row is inserted with the same millisecond timestamp string.
        if (storedTimeStamp != null && !storedTimeStamp.equalsIgnoreCase("")) {
            GlobalApplication.getLastViewedDao().updateLastViewedTimestamp(joinCallback.activity.communityId, timeStamp);
            System.out.println("Clear chat timeStamp : Update");
            System.out.println("PCOS : ROOMDB : updateLastViewedTimeStamp : Detail page");
            return;
        }
        LastViewedTimestamp lastViewedTimestampEntity = new LastViewedTimestamp();
        lastViewedTimestampEntity.setCommunityId(joinCallback.activity.communityId);
        lastViewedTimestampEntity.setTimestamp(timeStamp);
        GlobalApplication.getLastViewedDao().insertLastViewedTimestamp(lastViewedTimestampEntity);
        System.out.println("Clear chat timeStamp :Insert");
        System.out.println("PCOS : ROOMDB : insertLastViewedTimeStamp : Detail page");
    }
}
