package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import callbacks.OperationCallback;

/**
 * Answers the admin's delete of the community. Success tells every participant already loaded
 * through JoinersDeleteCallback, stops the community's notifications, frees the admin to create a
 * community again and closes the screen with isCommunityLeaved; failure asks to retry.
 */
class CommunityDeleteCallback implements OperationCallback {
    final ActivityCommunityDetail activity;

    CommunityDeleteCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The joiners are gone from the store with the community, so the list loaded on this
        // screen is the one notified.
        ArrayList joiners = activity.joinersList != null ? activity.joinersList : new ArrayList();
        new JoinersDeleteCallback(this).onLoaded(joiners);
        FcmIntentService.setTopicSubscription(activity.communityId, false);
        activity.prefs.edit().putBoolean("is_community_created", false).apply();
        if (activity.deletingDialog.isShowing()) {
            activity.deletingDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("isCommunityLeaved", true);
        intent.putExtra("communityId", activity.communityId);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(Exception exception) {
        if (activity.deletingDialog.isShowing()) {
            activity.deletingDialog.dismiss();
        }
        AppUtils2.showToast(activity, R.string.retry);
    }
}
