/*
 * When the community's joiner list arrives, sends a "community_deleted" notification to each
 * joiner's own topic, then one to the community topic, clears the stored "is_community_created"
 * flag and completes the action's callback with true. A failed fetch skips the notifications and
 * the flag but still completes the callback with true.
 */
package cc.seltavik.com.chefchili.activity;

import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;

import java.util.ArrayList;

import callbacks.CommunityCallback;

class CommunityDeleteCallback implements CommunityCallback {
    final NavDrawerActivity.CommunityDeleteAction action;

    CommunityDeleteCallback(NavDrawerActivity.CommunityDeleteAction action) {
        this.action = action;
    }

    @Override
    public void onSuccess(ArrayList list) {
        System.out.println("Delete account : Joiner list fetch : size : " + list.size());
        // The raw list is cast unchecked, so an element of any other type throws
        // ClassCastException here.
        for (CommunityUserTaggingDto user : (ArrayList<CommunityUserTaggingDto>) list) {
            String analyticsFlag = cc.seltavik.com.chefchili.utils.AppUtils.getSenderName(action.activity);
            String targetAuthor = FcmIntentService.buildTopic(user.getUserId(), false);
            FcmIntentService.sendNotification(action.activity, "community_deleted", analyticsFlag, String.valueOf(674), "", action.communityId, null, "", targetAuthor);
            System.out.println("Delete account : Joiner list userId : " + user.getUserId());
        }
        // The community-wide topic is the community id plus the "_674" suffix, built with the flag
        // set to true, unlike the per-user topics above.
        String targetAuthor = FcmIntentService.buildTopic(action.communityId + "_674", true);
        FcmIntentService.sendNotification(action.activity, "community_deleted", AppUtils.getSenderName(action.activity), String.valueOf(674), "", action.communityId, null, "", targetAuthor);
        NavDrawerActivity.prefsEditor.putBoolean("is_community_created", false).apply();
        action.callback.onComplete(true);
    }

    @Override
    public void onFailure() {
        action.callback.onComplete(true);
    }
}
