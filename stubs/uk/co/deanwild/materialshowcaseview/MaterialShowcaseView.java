/*
 * Stand-in for uk.co.deanwild.materialshowcaseview.MaterialShowcaseView, which is not served: one
 * step of a showcase. Shown, it lies over the activity's whole window, dims all but the target
 * view's rectangle, and shows the title, the content text and the dismiss text beside the target
 * (below it when the target is in the upper half, else above). Tapping the dismiss text, or with
 * dismissOnTouch anywhere, ends the step; with targetTouchable a touch on the target goes to it.
 */
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialShowcaseView extends FrameLayout {
    private final LinearLayout texts;
    private final TextView title;
    private final TextView content;
    private final TextView dismiss;
    private final Paint mask = new Paint();
    private final Rect targetRect = new Rect();
    private View target;
    private boolean dismissOnTouch;
    private boolean targetTouchable;
    /** Run when the step ends; its sequence sets it. */
    Runnable onDismissed;

    /**
     * Unlike the library's public constructors taking a Context, this one is package-private and
     * needs an Activity, so steps come only from Builder.
     */
    MaterialShowcaseView(Activity activity) {
        super(activity);
        setWillNotDraw(false);
        mask.setColor(0xdd335075);
        texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        texts.setPadding(padding, padding, padding, padding);
        title = addText(20);
        content = addText(16);
        dismiss = addText(18);
        dismiss.setOnClickListener(v -> dismiss());
        addView(texts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView addText(float sizeSp) {
        TextView text = new TextView(getContext());
        text.setTextSize(sizeSp);
        text.setTextColor(Color.WHITE);
        texts.addView(text);
        return text;
    }

    void show(Activity activity) {
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay appears at once, with no fade-in as in the library, which fades it in by
        // default; dismiss likewise removes it with no fade-out.
        window.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onDismissed != null) {
                onDismissed.run();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] targetAt = new int[2];
        int[] at = new int[2];
        target.getLocationInWindow(targetAt);
        getLocationInWindow(at);
        targetRect.set(targetAt[0] - at[0], targetAt[1] - at[1], targetAt[0] - at[0] + target.getWidth(), targetAt[1] - at[1] + target.getHeight());
        texts.setTranslationY(targetRect.centerY() < getHeight() / 2 ? targetRect.bottom : targetRect.top - texts.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), targetRect.top, mask);
        canvas.drawRect(0, targetRect.bottom, getWidth(), getHeight(), mask);
        canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, mask);
        canvas.drawRect(targetRect.right, targetRect.top, getWidth(), targetRect.bottom, mask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (targetTouchable && targetRect.contains((int) event.getX(), (int) event.getY())) {
            return false;
        }
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    /**
     * Only a few of the library Builder's options are here, for example no setMaskColour, setDelay
     * or singleUse, so the mask colour and timing are fixed.
     */
    public static class Builder {
        private final MaterialShowcaseView showcaseView;

        public Builder(Activity activity) {
            showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            showcaseView.title.setText(text);
            return this;
        }

        public Builder setTitleTextColor(int textColour) {
            showcaseView.title.setTextColor(textColour);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.content.setText(text);
            return this;
        }

        public Builder setContentTextColor(int textColour) {
            showcaseView.content.setTextColor(textColour);
            return this;
        }

        public Builder setDismissText(CharSequence dismissText) {
            showcaseView.dismiss.setText(dismissText);
            return this;
        }

        public Builder setDismissTextColor(int textColour) {
            showcaseView.dismiss.setTextColor(textColour);
            return this;
        }

        public Builder setDismissStyle(Typeface dismissStyle) {
            showcaseView.dismiss.setTypeface(dismissStyle);
            return this;
        }

        public Builder setTargetTouchable(boolean targetTouchable) {
            showcaseView.targetTouchable = targetTouchable;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** The stand-in always leaves the target's rectangle clear. */
        public Builder withRectangleShape() {
            return this;
        }

        public MaterialShowcaseView build() {
            return showcaseView;
        }
    }
}
