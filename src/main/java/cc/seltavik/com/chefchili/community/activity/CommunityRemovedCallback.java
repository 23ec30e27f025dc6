/*
 * Handles the result of removing a deleted private community from the current user's list, a
 * removal started by MembershipCallback.onFailure. Success and failure are treated the same: the
 * loading dialog is dismissed if still showing, the deleted notice is shown, and the page finishes
 * with RESULT_OK, isCommunityLeaved and the community id.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.OperationCallback;

class CommunityRemovedCallback implements OperationCallback {
    /**
     * The detail activity is reached through membership.activity.
     */
    final MembershipCallback membership;

    CommunityRemovedCallback(MembershipCallback membership) {
        this.membership = membership;
    }

    @Override
    public void onFailure(Exception exc) {
        // The isShowing check matters because MembershipCallback.onFailure may already have
        // dismissed this dialog.
        if (membership.activity.loadingDialog.isShowing()) {
            membership.activity.loadingDialog.dismiss();
        }
        AppUtils2.showToastMessage(membership.activity, membership.activity.communityName + " " + membership.activity.getResources().getString(R.string.msg_abc_community_is_deleted));
        Intent intent = new Intent();
        intent.putExtra("isCommunityLeaved", true);
        intent.putExtra("communityId", membership.activity.communityId);
        // isCommunityLeaved with the id reports the removal to the caller.
        membership.activity.setResult(Activity.RESULT_OK, intent);
        membership.activity.finish();
    }

    /**
     * Identical to onFailure, so the outcome of the removal does not change what the user sees.
     */
    @Override
    public void onSuccess() {
        if (membership.activity.loadingDialog.isShowing()) {
            membership.activity.loadingDialog.dismiss();
        }
        AppUtils2.showToastMessage(membership.activity, membership.activity.communityName + " " + membership.activity.getResources().getString(R.string.msg_abc_community_is_deleted));
        Intent intent = new Intent();
        intent.putExtra("isCommunityLeaved", true);
        intent.putExtra("communityId", membership.activity.communityId);
        membership.activity.setResult(Activity.RESULT_OK, intent);
        membership.activity.finish();
    }
}
