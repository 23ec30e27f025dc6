/*
 * Binds the one_item_recipe_photo_video layout by walking the view tree once into 15 slots. The
 * private constructor passes all of them to RecipePhotoVideoItemBinding. It then clears the lookup
 * tags on the root and the content layout and stores the binding on the root. The one piece of
 * state is a dirty flag: markDirty sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecipePhotoVideoItemBindingImpl extends RecipePhotoVideoItemBinding {
  /**
   * The table starts at slot 2. Slot 0, the root, and slot 1, the content LinearLayout, are not
   * found by id, so mapBindings fills them from the tags those views carry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.vote_up_badge, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.vote_down_badge, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.image, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.video_play, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.delete_item, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.media_lang, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.progress_bar, 8);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.user_info_ll, 9);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.user_image, 10);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.user_name, 11);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.media_time, 12);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rl_option_item, 13);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.option_item, 14);
  }

  /**
   * Nonzero at first, so the binding is pending until executeBindings runs.
   */
  private long mDirtyFlags = -1;

  public RecipePhotoVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 14 need the size 15. Example: progress_bar goes to slot 8 and is cast to
    // ProgressBar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private RecipePhotoVideoItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] becomes the public root field and bindings[1] becomes content. Both are the
    // tag-mapped slots.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[2]
        );
    // Both tag-mapped views lose their lookup tags once they are in the fields, and the root then
    // receives this binding.
    this.root.setTag(null);
    this.content.setTag(null);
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
    requestRebind();
  }

}
