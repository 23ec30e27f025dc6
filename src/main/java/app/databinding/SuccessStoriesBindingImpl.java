/*
 * Binds a list screen layout (toolbar, guideline icon, share row, list, empty text and progress
 * bars) to typed view references, with no data variables. The public constructor fills 12 slots by
 * id. The private one casts eleven of them into the superclass, keeps slot 0 as its root field and
 * requests the first rebind. executeBindings only clears the dirty mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.appbar.AppBarLayout;

public class SuccessStoriesBindingImpl extends SuccessStoriesBinding {

    /**
     * Ids map to slots 1 to 11; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.iv_guideline, 4);
        viewIdMap.put(R.id.rl_share_your_story, 5);
        viewIdMap.put(R.id.rv_user_success_stories, 6);
        viewIdMap.put(R.id.tv_no_stories, 7);
        viewIdMap.put(R.id.progress_bar, 8);
        viewIdMap.put(R.id.rl_refresh_progress, 9);
        viewIdMap.put(R.id.refresh_progress_bar, 10);
        viewIdMap.put(R.id.adView, 11);
    }
    private final RelativeLayout rootLayout;
    /**
     * -1 at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SuccessStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private SuccessStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 11 comes first and slot 10 fifth to match the superclass parameters; both
        // ProgressBar casts, slots 8 and 10, must match the layout.
        super(bindingComponent, root0, 0, (LinearLayout) bindings[11], (AppBarLayout) bindings[1], (ImageView) bindings[4], (ProgressBar) bindings[8], (ProgressBar) bindings[10], (RelativeLayout) bindings[9], (RelativeLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[3], (Toolbar) bindings[2], (TextView) bindings[7]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
