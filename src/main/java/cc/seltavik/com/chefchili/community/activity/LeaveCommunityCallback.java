/*
 * Works directly on the detail screen's fields. It dismisses loadingDialog if it is showing, sets
 * hasJoined to false, hides the member-only add and invite buttons, and turns off the community's
 * notification topic.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.OperationCallback;

/**
 * Answers the membership update of a leave. Success shows the user as no longer a participant
 * and stops the community's notifications; failure asks to retry.
 */
class LeaveCommunityCallback implements OperationCallback {
    final ActivityCommunityDetail activity;

    LeaveCommunityCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.hasJoined = false;
        activity.updateJoinButton(true, false);
        activity.setAddParticipantVisible(false);
        activity.setInviteButtonVisible(false);
        // The participant view and joinCount are refreshed only when joinersList is loaded.
        // joinCount becomes that list's size and otherwise keeps its old value.
        if (activity.joinersList != null) {
            activity.updateJoinersList(activity.joinersList);
            activity.joinCount = activity.joinersList.size();
        }
        FcmIntentService.setTopicSubscription(activity.communityId, false);
    }

    @Override
    public void onFailure(Exception exception) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        AppUtils2.showToast(activity, R.string.retry);
    }
}
