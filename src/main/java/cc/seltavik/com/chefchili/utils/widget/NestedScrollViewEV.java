package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A nested scroll view for screens whose content scrolls under a toolbar. */
public class NestedScrollViewEV extends NestedScrollView {

    public NestedScrollViewEV(Context context) {
        super(context);
    }

    public NestedScrollViewEV(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
