/*
 * Builds the binding for a detail screen layout that has a toolbar, activity, time, distance and
 * speed rows, a promo area and an ad container. The public constructor walks the view tree once
 * with mapBindings to fill a 26-slot array. The private constructor casts each slot to its view
 * type, hands the views to the superclass and stores the binding on the root. No variables are
 * bound, so one dirty flag tracks whether a rebind is pending: markDirty sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityDetailBindingImpl extends ActivityDetailBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is not listed because mapBindings
   * fills it with the root view, which the constructor reads as mboundView0. Every slot number
   * here must stay below the 26 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.title, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.main_layout, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_activity_icon, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_activity_name, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_date, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_calories_icon, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_calories_burned, 8);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_time_details, 9);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_time_icon, 10);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_time, 11);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_time_value, 12);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_distance_details, 13);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_distance_icon, 14);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_distance, 15);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_distance_value, 16);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_speed_details, 17);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_speed_icon, 18);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_speed, 19);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_speed_value, 20);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.chefchili_promo_ll, 21);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.chefchili_promo_ll2, 22);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.chefchili_promo, 23);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.promo_close, 24);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.adView, 25);
  }

  /**
   * Starts at -1, with all bits set, so the binding reports pending work until the first
   * executeBindings runs. Only zero versus nonzero matters in this class.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: the view with id toolbar lands in slot 1, and the private constructor casts
    // bindings[1] to Toolbar. An id missing from the tree leaves its slot null, and that null is
    // passed to the superclass unchanged.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields. The casts must follow the superclass constructor's
    // parameter order, and a view of the wrong type here throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[25]
        , (androidx.fragment.app.FragmentContainerView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the marker tag the root carried for lookup. setRootTag then stores this binding on
    // the root so the binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first rebind. Because nothing is bound, that pass only resets the flag.
    markDirty();
  }

  @Override
  protected void executeBindings() {
    // Uses the same monitor as hasPendingBindings and markDirty, so a flag set on another thread
    // is not lost or half seen.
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
