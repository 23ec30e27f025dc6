/*
 * Receives the existence check that onJoinButtonClick runs before joining a private community. A
 * failure means the community is gone: its removal from the user's list starts with a
 * CommunityRemovedCallback, and the page closes with the deleted notice and isCommunityLeaved. On
 * success the membership update runs and reports to a MembershipRetryCallback.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.FailureCallback;

class MembershipCallback implements FailureCallback {
    final ActivityCommunityDetail activity;

    MembershipCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exc) {
        // The removal request goes out before the page finishes, and its callback shows the same
        // notice and sets the same result again.
        AppUtils.removeCommunityForUser(AppUtils.getUserId(), activity.communityId, new CommunityRemovedCallback(this));
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        AppUtils2.showToastMessage(activity, activity.communityName + " " + activity.getResources().getString(R.string.msg_abc_community_is_deleted));
        Intent intent = new Intent();
        intent.putExtra("isCommunityLeaved", true);
        intent.putExtra("communityId", activity.communityId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onSuccess(int i) {
        AppUtils.updateCommunityMembership(activity, activity.isGlobalCommunity, AppUtils.getUserName(activity), AppUtils.getDisplayName(), activity.communityId, AppUtils.getUserId(), activity.hasJoined, new MembershipRetryCallback(this));
    }
}
