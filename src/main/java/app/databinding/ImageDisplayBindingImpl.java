/*
 * Builds the binding for a one-image layout: a RelativeLayout root holding a TouchImageView. It
 * walks the tree once, passes the two views to the superclass, and keeps a dirty flag that
 * markDirty sets, executeBindings clears, and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

public class ImageDisplayBindingImpl extends ImageDisplayBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.imgDisplay, 1);
  }

  private long mDirtyFlags = -1;

  public ImageDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root is in slot 0, and imgDisplay in slot 1 becomes the TouchImageView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ImageDisplayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is passed to the superclass, with no separate mboundView0 field.
    super(bindingComponent, root, 0
        , (TouchImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Clears the root's lookup marker tag through the field the superclass holds.
    this.rootLayout.setTag(null);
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
