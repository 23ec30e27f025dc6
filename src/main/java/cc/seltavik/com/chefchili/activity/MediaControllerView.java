package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.MediaController;

/**
 * Media controls for the video player screen. The controls live in the screen's own layout, so
 * the back key, which MediaController would otherwise keep for itself, closes the screen.
 */
public class MediaControllerView extends MediaController {

    private final Activity activity;

    public MediaControllerView(Activity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                activity.finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
