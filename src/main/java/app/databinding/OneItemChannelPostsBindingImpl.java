/*
 * Binds the one_item_channel_posts layout by walking the view tree once and filling 26 slots. Slot
 * 0 is the root RelativeLayout, and slots 1 to 25 come from the id table. The private constructor
 * hands 25 of the views to OneItemChannelPostsBinding and then tags the root with this binding.
 * With no variables, a single dirty flag carries the rebind state: markDirty sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for OneItemChannelPostsBinding. It holds no variables, so its only work is looking
 * up the views once.
 */
public class OneItemChannelPostsBindingImpl extends OneItemChannelPostsBinding {
  /**
   * Each id's slot number is the index the constructor reads. Adding a view means adding an entry
   * here, raising the 26 in mapBindings, and inserting the cast at the matching constructor
   * position.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.cv_profile_photo, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_channel_profile_image, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_channel_name, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_user_name, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rl_option_item, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.option_item, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_date_time, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_error_post, 8);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_post_status, 9);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_edit_post, 10);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_refresh_post, 11);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_post_caption, 12);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_read_more, 13);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_post_tags, 14);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.recycler_post_item, 15);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.dotIndicatorContainer, 16);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_likes_ll, 17);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_likes, 18);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_likes_count, 19);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_share_ll, 20);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_share, 21);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_share_count, 22);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_comments_ll, 23);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_comments, 24);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_comments_count, 25);
  }

  /**
   * Set to -1, with all bits on, so a new binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public OneItemChannelPostsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots hold indexes 0 to 25. Example: recycler_post_item is found in slot 15 and cast to
    // RecyclerView. An id absent from the inflated tree leaves null in its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private OneItemChannelPostsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments match the parameter order of OneItemChannelPostsBinding's constructor. For example,
    // cv_profile_photo (slot 1) becomes profilePhotoContainer, and tv_comments_count (slot 25)
    // becomes commentsCount. Many neighbouring views share a type, so swapping indexes 19 and 22
    // would still compile but show likes in the share count.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[4]
        );
    // The root is read from slot 0, which no id entry covers.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    setRootTag(root);
    // The first call marks work pending and schedules a rebind, which here only resets the flag.
    markDirty();
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that markDirty and hasPendingBindings use.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, and again after each markDirty.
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
    // Called outside the lock, after the flag is set. The scheduled executeBindings sees the flag
    // already nonzero.
    requestRebind();
  }

}
