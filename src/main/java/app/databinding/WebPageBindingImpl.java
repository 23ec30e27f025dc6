package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBindingImpl extends WebPageBinding {
  /**
   * Ids fill slots 1 to 6, and slot 0 is the root RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.title, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.web_view, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.text_copyright, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.adView, 6);
  }

  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: web_view lands in slot 4 and is cast to WebView. The 7 covers slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private WebPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass constructor's order, starting with the ad container from
    // slot 6.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding pending and schedules a rebind that only clears the flag.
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
