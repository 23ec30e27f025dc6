package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.widget.Toast;

import com.seltavik.cc.raw_food.R;

/**
 * Rewarded videos: onRewarded may run only after a video has been watched to the end. The build
 * has no rewarded-ad network (the ads stand-in never fills), so no video is ever ready: the user
 * is told so and the reward is not granted.
 */
public class AdHelper {

    public void showRewardedVideo(Activity activity, Runnable onRewarded) {
        Toast.makeText(activity, R.string.rewarded_video_not_available, Toast.LENGTH_SHORT).show();
    }

    public void showRewardedAd(Activity activity, Runnable onRewarded) {
        showRewardedVideo(activity, onRewarded);
    }
}
