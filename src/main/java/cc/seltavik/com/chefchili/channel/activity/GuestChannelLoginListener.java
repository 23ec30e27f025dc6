package cc.seltavik.com.chefchili.channel.activity;

import com.seltavik.cc.raw_food.R;

import listeners.LoginListener;

/**
 * Follows a guest linking an account to open a channel. The progress dialog shows while the link
 * runs; once linked, the create-channel button is pressed again for the now signed-in user.
 */
class GuestChannelLoginListener implements LoginListener {
    final ChannelActivity activity;

    GuestChannelLoginListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        activity.showProgress();
    }

    @Override
    public void onSuccess() {
        activity.hideProgress();
        activity.findViewById(R.id.cv_start_channel).performClick();
    }

    @Override
    public void onFailure() {
        activity.hideProgress();
    }

    @Override
    public void onSyncProgress(int from, int status) {
    }
}
