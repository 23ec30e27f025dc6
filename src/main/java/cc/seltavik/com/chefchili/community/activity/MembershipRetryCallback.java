package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.OperationCallback;

/**
 * Answers the membership update of a join once MembershipCallback has found the community still
 * there. Success shows the user as a participant and runs the join follow-up of
 * NestedJoinAcceptedCallback; failure asks to retry.
 */
class MembershipRetryCallback implements OperationCallback {
    final MembershipCallback membership;

    MembershipRetryCallback(MembershipCallback membership) {
        this.membership = membership;
    }

    @Override
    public void onSuccess() {
        ActivityCommunityDetail activity = membership.activity;
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.hasJoined = true;
        activity.updateJoinButton(true, true);
        if (activity.joinersList != null) {
            activity.updateJoinersList(activity.joinersList);
            activity.joinCount = activity.joinersList.size();
        }
        new NestedJoinAcceptedCallback(this).onSuccess();
    }

    @Override
    public void onFailure(Exception exception) {
        if (membership.activity.loadingDialog.isShowing()) {
            membership.activity.loadingDialog.dismiss();
        }
        AppUtils2.showToast(membership.activity, R.string.retry);
    }
}
