/*
 * Sends deletion notices once the joiner list of a deleted community has loaded. Each joiner gets
 * a community_deleted notification on their own user topic, carrying the community name. Then one
 * more goes to the community topic, built with true as getTopic's second argument, followed by a
 * data notification tagged CommunityDeleted; both pass an empty name. A failed load sends nothing.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

import callbacks.CommunityCallback;

class JoinersDeleteCallback implements CommunityCallback {
    final CommunityDeleteCallback deleteCallback;

    JoinersDeleteCallback(CommunityDeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public void onLoaded(ArrayList arrayList) {
        // appId is "0" for global communities and "674" otherwise, matching the argument used in
        // the per-joiner loop.
        String appId;
        // arrayList is iterated directly, so it must be non-null.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CommunityUserTaggingDto joiner = (CommunityUserTaggingDto) it.next();
            FcmIntentService.sendNotification(deleteCallback.activity, "community_deleted", AppUtils.getUserName(deleteCallback.activity), deleteCallback.activity.isGlobalCommunity ? "0" : String.valueOf(674), deleteCallback.activity.communityName, deleteCallback.activity.communityId, null, "", FcmIntentService.getTopic(joiner.getUserId(), false));
        }
        String communityTopic = FcmIntentService.getTopic(deleteCallback.activity.communityId, true);
        if (deleteCallback.activity.isGlobalCommunity) {
            appId = "0";
        } else {
            appId = String.valueOf(674);
        }
        String senderName = AppUtils.getUserName(deleteCallback.activity);
        FcmIntentService.sendNotification(deleteCallback.activity, "community_deleted", senderName, appId, "", deleteCallback.activity.communityId, null, "", communityTopic);
        FcmIntentService.sendDataNotification(deleteCallback.activity, "community_deleted", senderName, appId, "", deleteCallback.activity.communityId, "CommunityDeleted");
    }

    @Override
    public void onFailed() {
    }
}
