/*
 * Holds typed references to the 55 views of one inflated layout. 54 view ids map to slots 1 to 54,
 * mapBindings fills a 55-slot array with the root ConstraintLayout in slot 0, and every slot, the
 * root included, is cast and passed to PostItemBindingBase. After the super call, the constructor
 * clears the root's tag, attaches the binding to the root and queues a first rebind. No
 * expressions are bound, so the lock-guarded dirty flag is the only state: invalidateAll sets it
 * to 1, executeBindings sets it to 0, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PostItemBinding extends PostItemBindingBase {

    /**
     * Each entry pairs a layout view id with its slot in the array that mapBindings fills; ids the
     * inflated tree lacks leave null slots.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots go from 1 to 54 in this order, each once; adding a view means adding an entry
        // here, raising the array size and adding a matching parameter to the base class.
        viewIds.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
        viewIds.put(com.seltavik.cc.raw_food.R.id.title, 2);
        viewIds.put(com.seltavik.cc.raw_food.R.id.container, 3);
        viewIds.put(com.seltavik.cc.raw_food.R.id.inside_container, 4);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rr_inside_layout, 5);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_post_view, 6);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_profile_photo, 7);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_channel_profile_image, 8);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_channel_name, 9);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_user_name, 10);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_date_time, 11);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_post_caption, 12);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_read_more, 13);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_post_tags, 14);
        viewIds.put(com.seltavik.cc.raw_food.R.id.recycler_post_item, 15);
        viewIds.put(com.seltavik.cc.raw_food.R.id.dotIndicatorContainer, 16);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_likes_ll, 17);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_likes, 18);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_likes_count, 19);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_share_ll, 20);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_share, 21);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_share_count, 22);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_comments_ll, 23);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_comments, 24);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_comments_count, 25);
        viewIds.put(com.seltavik.cc.raw_food.R.id.view, 26);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rv_post_comments, 27);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_no_comments, 28);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rr_progress_bar_comments, 29);
        viewIds.put(com.seltavik.cc.raw_food.R.id.progress_bar, 30);
        viewIds.put(com.seltavik.cc.raw_food.R.id.bottomContainer, 31);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_comment_reply_layout, 32);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_add_comment, 33);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_my_profile_add_comment, 34);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_my_channel_profile_image, 35);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_add_comment, 36);
        viewIds.put(com.seltavik.cc.raw_food.R.id.et_add_comment, 37);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_post_comment, 38);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_comment_reply, 39);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_my_profile_comment_reply, 40);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_my_channel_profile_image_comment_reply, 41);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_comment_reply, 42);
        viewIds.put(com.seltavik.cc.raw_food.R.id.et_comment_reply, 43);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_post_comment_reply, 44);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rr_discard_reply, 45);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_discard_reply, 46);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_edit_comment, 47);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_my_profile_edit_comment, 48);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_my_channel_profile_image_edit_comment, 49);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_edit_comment, 50);
        viewIds.put(com.seltavik.cc.raw_food.R.id.et_edit_comment, 51);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tv_post_edit_comment, 52);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rr_discard_edit_comment, 53);
        // 54 is the last slot, which fixes the array length at 55.
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_discard_edit_comment, 54);
    }

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        // 55 is the highest slot, 54, plus one for slot 0, where the root view is placed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, viewIds));
    }

    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order. For example, the
        // first view passed is slot 31, a LinearLayout, and the root ConstraintLayout from slot 0
        // falls near the middle of the list. Slot 26 is passed last, cast only to View. A slot
        // whose view is of another class makes its cast throw a ClassCastException.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[31], (androidx.core.widget.NestedScrollView) bindings[3], (androidx.cardview.widget.CardView) bindings[33], (androidx.cardview.widget.CardView) bindings[39], (androidx.cardview.widget.CardView) bindings[47], (android.widget.RelativeLayout) bindings[34], (android.widget.RelativeLayout) bindings[40], (android.widget.RelativeLayout) bindings[48], (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[16], (android.widget.EditText) bindings[37], (android.widget.EditText) bindings[43], (android.widget.EditText) bindings[51], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[24], (android.widget.RelativeLayout) bindings[23], (android.widget.ImageView) bindings[54], (android.widget.ImageView) bindings[46], (android.widget.ImageView) bindings[18], (android.widget.RelativeLayout) bindings[17], (android.widget.ImageView) bindings[35], (android.widget.ImageView) bindings[41], (android.widget.ImageView) bindings[49], (android.widget.ImageView) bindings[21], (android.widget.RelativeLayout) bindings[20], (android.widget.LinearLayout) bindings[36], (android.widget.LinearLayout) bindings[42], (android.widget.LinearLayout) bindings[32], (android.widget.LinearLayout) bindings[50], (androidx.cardview.widget.CardView) bindings[6], (android.widget.ProgressBar) bindings[30], (androidx.recyclerview.widget.RecyclerView) bindings[15], (android.widget.RelativeLayout) bindings[53], (android.widget.RelativeLayout) bindings[45], (android.widget.RelativeLayout) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.RelativeLayout) bindings[29], (androidx.recyclerview.widget.RecyclerView) bindings[27], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[38], (android.widget.ImageView) bindings[44], (android.widget.ImageView) bindings[52], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[10], (android.view.View) bindings[26]
        );
        // rootLayout is the base-class field that received slot 0; its tag is reset once mapping
        // is done.
        this.rootLayout.setTag(null);
        // Makes this binding reachable from the root view.
        setRootTag(root);
        // Field initializers ran after super, so the flag was all ones until this sets it to 1 and
        // queues the first rebind.
        invalidateAll();
    }

    /**
     * Bit 1 stands for the whole binding; the flag is set under the lock, and the rebind is
     * requested after the lock is released.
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
            // Any non-zero value, whether 1 or the all-ones start value, means a rebind has not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the 55 views, so a rebind only resets the flag and leaves the views
        // untouched.
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
