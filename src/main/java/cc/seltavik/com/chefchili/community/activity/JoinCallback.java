package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.OperationCallback;

/**
 * Answers the membership update of a join on a global community. Success shows the user as a
 * participant and runs the join follow-up of JoinAcceptedCallback; failure asks to retry.
 */
class JoinCallback implements OperationCallback {
    final ActivityCommunityDetail activity;

    JoinCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.hasJoined = true;
        activity.updateJoinButton(true, true);
        if (activity.joinersList != null) {
            activity.updateJoinersList(activity.joinersList);
            activity.joinCount = activity.joinersList.size();
        }
        new JoinAcceptedCallback(this).onSuccess();
    }

    @Override
    public void onFailure(Exception exception) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        AppUtils2.showToast(activity, R.string.retry);
    }
}
