/*
 * Binds the channel post media layout, which covers the upload, corrupt-media, image, video and
 * slider-dot views. The public constructor has mapBindings place each view whose id is in VIEW_IDS
 * into an 18-slot array. The private constructor casts slots 1 to 17 into the base constructor's
 * parameters and keeps slot 0 as the root layout, then markDirty requests the first rebind.
 * dirtyFlags is the only state and is read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

public class PostMediaBinding extends ChannelPostItemBinding {
    /**
     * Slots 1 to 17 are given out here, so with the root at slot 0 the mapped array must have 18
     * entries. Adding an id means raising that size.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rr_media_layout, 1);
        VIEW_IDS.put(R.id.rr_post_uploading, 2);
        VIEW_IDS.put(R.id.iv_uploading_bg_default, 3);
        VIEW_IDS.put(R.id.tv_uploading_one, 4);
        VIEW_IDS.put(R.id.rr_corrupt_media, 5);
        VIEW_IDS.put(R.id.imageView_corrupt_post, 6);
        VIEW_IDS.put(R.id.tv_corrupt_post_message, 7);
        VIEW_IDS.put(R.id.imageView, 8);
        VIEW_IDS.put(R.id.progress_bar, 9);

        VIEW_IDS.put(R.id.rr_video_view, 10);
        VIEW_IDS.put(R.id.video_view, 11);
        VIEW_IDS.put(R.id.iv_video_thumbnail, 12);
        VIEW_IDS.put(R.id.iv_play_video, 13);
        VIEW_IDS.put(R.id.pb_video_view, 14);

        VIEW_IDS.put(R.id.ll_slider_dots, 15);
        VIEW_IDS.put(R.id.tv_post_count, 16);
        VIEW_IDS.put(R.id.iv_delete_media, 17);
    }

    public PostMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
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

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private PostMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // R.id.video_view maps to slot 11, which arrives last as a CustomVideoView. A view whose
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ImageView) bindings[17]
                , (ImageView) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[15]
                , (ProgressBar) bindings[14]
                , (ProgressBar) bindings[9]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (CustomVideoView) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

}
