/*
 * Binds a video layout made of a FrameLayout, a CustomVideoView, an ImageView and a ProgressBar,
 * with the root RelativeLayout in slot 0. mapBindings fills a five-slot array, and all five slots
 * go to the superclass, so the root is reached through the inherited videoLayout field. No
 * variables are bound, and the class keeps only a dirty flag for the rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

public class VideoViewBinding extends VideoViewBaseBinding  {
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_fm, 1);
        sViewsWithIds.put(R.id.video_view, 2);
        sViewsWithIds.put(R.id.cross, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public VideoViewBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four table ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slots 3, 0, 4, 2 and 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[4]
            , (CustomVideoView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        // Clears the tag on the inherited videoLayout view. setRootTag then attaches this binding
        // to the root view.
        this.videoLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        // Schedules a pass that ends in executeBindings() resetting the flag to 0.
        requestRebind();
    }
}
