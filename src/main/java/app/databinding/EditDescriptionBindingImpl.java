/*
 * Builds the binding for a description screen with a toolbar, an edit or save control, a read-only
 * description, an EditText, a character counter and an ad container. mapBindings fills 13 slots in
 * one tree walk, and the private constructor casts them into the ActivitySeeDescriptionBinding
 * superclass. With no variables, the only state is a dirty flag: markDirty sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditDescriptionBindingImpl extends ActivitySeeDescriptionBinding {
  /**
   * Id-to-slot table for slots 1 to 12. Slot 0 is the root RelativeLayout, which mapBindings takes
   * from the root itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.title, 2);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.rr_desc_edit_save, 3);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.iv_edit_description, 4);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.cv_save_changes, 5);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_save_edit_changes, 6);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.ll_description, 7);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_description_heading, 8);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_description, 9);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.et_description, 10);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.tv_counter_description, 11);
    sViewsWithIds.put(com.seltavik.cc.raw_food.R.id.adView, 12);
  }

  /**
   * Nonzero until executeBindings first runs, so hasPendingBindings is true right after
   * construction.
   */
  private long mDirtyFlags = -1;
  private final RelativeLayout mboundView0;

  public EditDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: et_description is found in slot 10 and cast to EditText in the private constructor.
    // The 13 must exceed the largest slot, 12, or that view has nowhere to go.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private EditDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order must match the superclass constructor. Several neighbouring arguments are
    // TextViews, so a wrong index still compiles but wires the wrong text.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the lookup marker from the root before the binding is attached to it.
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
    // Asks the framework to run executeBindings later, which here only clears the flag.
    requestRebind();
  }

}
