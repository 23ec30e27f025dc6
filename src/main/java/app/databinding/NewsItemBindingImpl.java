/*
 * Builds the binding for a news list item with a title, a date and subtitle row, an image block, a
 * description and a read-more view. mapBindings fills 9 slots, the private constructor casts them
 * into NewsItemBinding, and the binding is then stored on the root. A single dirty flag, set by
 * markDirty and cleared by executeBindings, is all the state this class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NewsItemBindingImpl extends NewsItemBinding {
  /**
   * Ids for slots 1 to 8. Slot 0 is the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.title, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rl_sub_title, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.date, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.sub_title, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.image_title_ll, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.image_title, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.title_description, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.read_more, 8);
  }

  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public NewsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: read_more lands in slot 8 and is passed as a TextView. A size of 9 covers slots 0
    // to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NewsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass constructor, not slot order. Slot 3, date, comes first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending until the scheduled executeBindings clears the flag.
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
