/*
 * Holds typed references to the 25 id-bearing views of a list-item layout plus its root.
 * mapBindings fills a 26-slot array from the id table, and 25 slots go to CommentItemBindingBase
 * while the root LinearLayout from slot 0 is kept in a field of this class. The constructor then
 * tags the root, attaches the binding and queues a first rebind. As no expressions are bound, the
 * lock-guarded dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommentItemBinding extends CommentItemBindingBase {

    /**
     * Maps each view id to a slot from 1 to 25; slot 0 is the root, which needs no id entry.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Every slot from 1 to 25 is used once, so the slot numbers in the super call must agree
        // with this order.
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_profile_photo, 1);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_user_profile_image, 2);
        viewIds.put(com.seltavik.cc.raw_food.R.id.description_layout, 3);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_user_name_comment, 4);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_user_comment, 5);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_read_more_comment, 6);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_read_more_comment, 7);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rr_edit_comment, 8);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_edit_comment, 9);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_option_item, 10);
        viewIds.put(com.seltavik.cc.raw_food.R.id.option_item, 11);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_comment_time, 12);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_reply, 13);
        viewIds.put(com.seltavik.cc.raw_food.R.id.like_layout, 14);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_like_comment, 15);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_comment_liked_count, 16);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_reply_main_layout, 17);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_user_image_reply, 18);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_profile_photo_reply, 19);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_user_profile_image_reply, 20);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_user_name_comment_reply, 21);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_user_comment_reply, 22);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_read_more_reply, 23);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_read_more_reply, 24);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_comment_time_reply, 25);
    }

    /**
     * The root is not passed to the base class, so this is the only reference this class keeps to
     * it.
     */
    private final LinearLayout mboundView0;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the highest slot, 25, plus one for the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIds));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base-class parameters, not the slots: the first view is slot 1,
        // then slot 19, and slot 0 is left out here because it is taken just below.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[19], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[20], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.ImageView) bindings[11], (android.widget.RelativeLayout) bindings[10], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[23], (android.widget.RelativeLayout) bindings[8], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[21]
        );
        // Runs after super returns; the cast fails if the layout's root is not a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones, and this call replaces it with
        // 1 and queues the first rebind.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then asks for a rebind outside it.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, not only bit 1, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
