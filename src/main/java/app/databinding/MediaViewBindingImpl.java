/*
 * Builds the binding for a media slider item that shows an image, a corrupt-media message, a video
 * view with thumbnail, play button and progress bar, slider dots, a count and a delete icon. One
 * mapBindings walk fills 14 slots. The private constructor casts them into the ImageSliderBinding
 * superclass and stores the binding on the root. A single dirty flag records pending work:
 * markDirty sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaViewBindingImpl extends ImageSliderBinding {
  /**
   * Slots 1 to 13 come from these ids. Slot 0 is the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_media_layout, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.imageView, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_corrupt_media, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.imageView_corrupt_post, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_corrupt_post_message, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_video_view, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_video_thumbnail, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.video_view, 8);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_play_video, 9);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.pb_video_view, 10);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.ll_slider_dots, 11);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_post_count, 12);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_delete_media, 13);
  }

  /**
   * All bits set at start, so a rebind counts as pending until executeBindings has run once.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public MediaViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: video_view goes to slot 8 and is cast to VideoView, and pb_video_view goes to slot
    // 10 as a ProgressBar. The 14 leaves room for slots 0 to 13.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private MediaViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes its views in this exact order. Five ImageViews come first, so swapping
    // their indexes would not be caught at compile time.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.VideoView) bindings[8]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the lookup marker on the root, and setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    markDirty();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Schedules executeBindings, whose only effect here is to reset the flag.
    requestRebind();
  }

}
