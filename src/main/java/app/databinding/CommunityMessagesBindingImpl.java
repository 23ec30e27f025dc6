/*
 * Concrete binding for the community messages screen. A static table maps 33 view ids to slots 1
 * to 33. mapBindings walks the inflated view tree and fills a 34-slot array with the matching
 * views, slot 0 holding the root ConstraintLayout, and the private constructor casts each slot and
 * passes it to the superclass. The screen binds no variables, so the dirty-flag methods only track
 * whether a rebind was requested: invalidateAll sets a flag and schedules a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltavik.cc.raw_food.R;

public class CommunityMessagesBindingImpl extends CommunityMessagesBinding {

    /**
     * Slot numbers must be unique and below the array size of 34 given to mapBindings, with slot 0
     * kept for the root. For example, R.id.et_add_text goes to slot 24, so bindings[24] is cast to
     * EditText in the constructor.
     */
    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    static {
        VIEW_ID_INDEXES.put(R.id.toolbar, 1);
        VIEW_ID_INDEXES.put(R.id.cv_community_icon, 2);
        VIEW_ID_INDEXES.put(R.id.iv_community_icon, 3);
        VIEW_ID_INDEXES.put(R.id.title, 4);
        VIEW_ID_INDEXES.put(R.id.cv_filter, 5);
        VIEW_ID_INDEXES.put(R.id.iv_filter, 6);
        VIEW_ID_INDEXES.put(R.id.data_layout, 7);
        VIEW_ID_INDEXES.put(R.id.swipeRefreshLayout, 8);
        VIEW_ID_INDEXES.put(R.id.rv_community, 9);
        VIEW_ID_INDEXES.put(R.id.blurred_overlay, 10);
        VIEW_ID_INDEXES.put(R.id.progress_bar_top_scroll, 11);
        VIEW_ID_INDEXES.put(R.id.ll_filter_languages, 12);
        VIEW_ID_INDEXES.put(R.id.tv_all_language, 13);
        VIEW_ID_INDEXES.put(R.id.tv_device_language, 14);
        VIEW_ID_INDEXES.put(R.id.tv_no_messages, 15);
        VIEW_ID_INDEXES.put(R.id.progress_bar, 16);
        VIEW_ID_INDEXES.put(R.id.rl_users_tagging, 17);
        VIEW_ID_INDEXES.put(R.id.rv_users_list, 18);
        VIEW_ID_INDEXES.put(R.id.rl_new_messages, 19);
        VIEW_ID_INDEXES.put(R.id.tv_new_messages, 20);
        VIEW_ID_INDEXES.put(R.id.view_separator, 21);
        VIEW_ID_INDEXES.put(R.id.cv_post_community_data, 22);
        VIEW_ID_INDEXES.put(R.id.ll_add_comment, 23);
        VIEW_ID_INDEXES.put(R.id.et_add_text, 24);
        VIEW_ID_INDEXES.put(R.id.iv_post_text, 25);
        VIEW_ID_INDEXES.put(R.id.iv_add_image, 26);
        VIEW_ID_INDEXES.put(R.id.iv_add_audio, 27);
        VIEW_ID_INDEXES.put(R.id.iv_add_pdf, 28);
        VIEW_ID_INDEXES.put(R.id.cv_join_community, 29);
        VIEW_ID_INDEXES.put(R.id.cv_join_community_text, 30);
        VIEW_ID_INDEXES.put(R.id.tv_join_login, 31);
        VIEW_ID_INDEXES.put(R.id.frame_layout, 32);
        VIEW_ID_INDEXES.put(R.id.adView, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommunityMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed by the slot numbers above, and the private
        // constructor then consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, VIEW_ID_INDEXES));
    }
    private CommunityMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local observable field count; the view arguments follow the superclass
        // constructor's parameter order, not slot order. The ninth view argument, for instance, is
        // bindings[24], the et_add_text EditText; moving a slot or changing a view's class in the
        // layout breaks the matching cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[33]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[30]
            , (CardView) bindings[22]
            , (RelativeLayout) bindings[7]
            , (EditText) bindings[24]
            , (FrameLayout) bindings[32]
            , (ImageView) bindings[27]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[25]
            , (RelativeLayout) bindings[23]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[16]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[19]
            , (CardView) bindings[17]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[18]
            , (SwipeRefreshLayout) bindings[8]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (View) bindings[21]
            );
        // The root's tag is cleared and the binding is recorded on root before invalidateAll, so
        // the first rebind request comes from a fully built binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is only read or written while holding this binding's lock.
        synchronized(this) {
                // 0x1 is the only flag this binding sets; any non-zero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are bound, so there is nothing to push to views; clearing the flags makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
