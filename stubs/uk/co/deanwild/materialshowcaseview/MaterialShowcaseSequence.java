/*
 * Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence, which is not served:
 * shows its steps one after another, each after the config's delay, and tells the listeners as
 * each is shown and dismissed. With singleUse, the end of the sequence is remembered in
 * SharedPreferences, and the sequence does not show again.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemShownListener shownListener;
    private OnSequenceItemDismissedListener dismissedListener;
    private String sequenceID;
    private int position;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public MaterialShowcaseSequence singleUse(String sequenceID) {
        this.sequenceID = sequenceID;
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        items.add(sequenceItem);
        return this;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        shownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        dismissedListener = listener;
    }

    public void start() {
        // Only a finished sequence is remembered here, under the bare sequenceID key, while the
        // library also saves the position of each dismissed step and resumes from there.
        if (sequenceID == null || !prefs().getBoolean(sequenceID, false)) {
            showNext();
        }
    }

    private void showNext() {
        if (position == items.size()) {
            if (sequenceID != null) {
                prefs().edit().putBoolean(sequenceID, true).apply();
            }
            return;
        }
        MaterialShowcaseView item = items.get(position);
        item.onDismissed = () -> {
            if (dismissedListener != null) {
                dismissedListener.onDismiss(item, position);
            }
            position++;
            showNext();
        };
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing()) {
                item.show(activity);
                if (shownListener != null) {
                    shownListener.onShow(item, position);
                }
            }
        }, config.delay);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("material_showcaseview_prefs", Context.MODE_PRIVATE);
    }

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
