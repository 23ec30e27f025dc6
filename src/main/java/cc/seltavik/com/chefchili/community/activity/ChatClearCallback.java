package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import callbacks.OperationCallback;

/**
 * Answers the server side of clearing the chat. Success marks the chat as cleared, which the
 * screen reports back as IsChatCleared; failure asks to retry.
 */
class ChatClearCallback implements OperationCallback {
    final ActivityCommunityDetail activity;

    ChatClearCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.chatCleared = true;
        AppUtils2.showToast(activity, R.string.msg_chat_cleared);
    }

    @Override
    public void onFailure(Exception exception) {
        if (activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        AppUtils2.showToast(activity, R.string.retry);
    }
}
