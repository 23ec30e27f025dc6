/*
 * Finds the root RelativeLayout and 52 child views of the channel creation and editing screen. It
 * passes the children to the superclass as typed fields. Among them are the app bar and collapsing
 * toolbar, the cover and profile images, error text views, the post RecyclerView and an upload
 * frame. VIEW_IDS gives each id its slot in the array that mapBindings fills, and the private
 * constructor casts those slots in the superclass's argument order. A lock-guarded dirty flag
 * tracks pending rebinds, and executing the bindings only clears it.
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

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CreateChannelBinding extends CreateChannelBindingBase {

    // Layout view ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots run 1 to 52 with no gaps. Slot 0 is the root, so the mapped array needs 53
        // entries.
        VIEW_IDS.put(R.id.coordinate_layout, 1);
        VIEW_IDS.put(R.id.app_bar_layout, 2);
        VIEW_IDS.put(R.id.collapsing_toolbar_layout, 3);
        VIEW_IDS.put(R.id.iv_create_channel_cover, 4);
        VIEW_IDS.put(R.id.iv_change_cover_pic, 5);
        VIEW_IDS.put(R.id.tv_cover_error, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.title, 8);
        VIEW_IDS.put(R.id.cv_save_changes, 9);
        VIEW_IDS.put(R.id.tv_save_edit_changes, 10);
        VIEW_IDS.put(R.id.cv_profile_photo, 11);
        VIEW_IDS.put(R.id.iv_create_channel_profile, 12);
        VIEW_IDS.put(R.id.iv_change_profile_pic, 13);
        VIEW_IDS.put(R.id.tv_profile_error, 14);
        VIEW_IDS.put(R.id.iv_repost_error, 15);
        VIEW_IDS.put(R.id.iv_edit_profile, 16);
        VIEW_IDS.put(R.id.ll_channel_details, 17);
        VIEW_IDS.put(R.id.tv_create_channel_channel_name, 18);
        VIEW_IDS.put(R.id.tv_channel_name_error, 19);
        VIEW_IDS.put(R.id.tv_create_channel_user_name, 20);
        VIEW_IDS.put(R.id.rr_verified_description, 21);
        VIEW_IDS.put(R.id.tv_channel_description, 22);
        VIEW_IDS.put(R.id.tv_channel_description_error, 23);
        VIEW_IDS.put(R.id.iv_expand_description, 24);
        VIEW_IDS.put(R.id.ll_username_post_followers, 25);
        VIEW_IDS.put(R.id.ll_post_layout, 26);
        VIEW_IDS.put(R.id.tv_posts_count, 27);
        VIEW_IDS.put(R.id.ll_user_name, 28);
        VIEW_IDS.put(R.id.cv_write_post, 29);
        VIEW_IDS.put(R.id.ll_followers_layout, 30);
        VIEW_IDS.put(R.id.tv_followers, 31);
        VIEW_IDS.put(R.id.ll_post_uploading, 32);
        VIEW_IDS.put(R.id.tv_post_uploading, 33);
        VIEW_IDS.put(R.id.progress_bar_post_uploading, 34);
        VIEW_IDS.put(R.id.tv_counter_post_uploading, 35);
        VIEW_IDS.put(R.id.ll_description, 36);
        VIEW_IDS.put(R.id.tv_owner_name, 37);
        VIEW_IDS.put(R.id.iv_edit_description, 38);
        VIEW_IDS.put(R.id.tv_description, 39);
        VIEW_IDS.put(R.id.tv_counter, 40);
        VIEW_IDS.put(R.id.nested_scroll_view, 41);
        VIEW_IDS.put(R.id.ll_post_already_uploaded, 42);
        VIEW_IDS.put(R.id.ll_post_sorting, 43);
        VIEW_IDS.put(R.id.tv_post_sorting, 44);
        VIEW_IDS.put(R.id.iv_post_sorting, 45);
        VIEW_IDS.put(R.id.rv_post_data, 46);
        VIEW_IDS.put(R.id.ll_write_first_post_layout, 47);
        VIEW_IDS.put(R.id.cv_write_first_post, 48);
        VIEW_IDS.put(R.id.rl_refresh_progress, 49);
        VIEW_IDS.put(R.id.refresh_progress_bar, 50);
        VIEW_IDS.put(R.id.frame_layout_upload_post, 51);
        VIEW_IDS.put(R.id.adView, 52);
    }

    /**
     * Holds the root view from slot 0, which is not among the superclass arguments.
     */
    private final RelativeLayout mboundView0;

    /**
     * -1 is nonzero, so a binding counts as pending from the moment its fields exist.
     */
    private long mDirtyFlags = -1;

    public CreateChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 53 is the 52 table entries plus the root. Views under root whose ids are not in VIEW_IDS
        // get no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, VIEW_IDS));
    }

    private CreateChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters. For example, slot 52 (adView) is
        // passed first as a LinearLayout. Slot 39 (tv_description) is cast to EditText, while most
        // nearby slots are TextViews. Changing a view's class in the layout without changing its
        // cast here throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[52]
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (RelativeLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[48]
                , (TextView) bindings[29]
                , (FrameLayout) bindings[51]
                , (ImageView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[38]
                , (ImageView) bindings[16]
                , (ImageView) bindings[24]
                , (ImageView) bindings[45]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[36]
                , (RelativeLayout) bindings[30]
                , (LinearLayout) bindings[42]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[43]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[47]
                , (androidx.core.widget.NestedScrollView) bindings[41]
                , (ProgressBar) bindings[34]
                , (ProgressBar) bindings[50]
                , (RelativeLayout) bindings[49]
                , (RelativeLayout) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[46]
                , (TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[19]
                , (TextView) bindings[40]
                , (TextView) bindings[35]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (EditText) bindings[39]
                , (TextView) bindings[31]
                , (TextView) bindings[37]
                , (TextView) bindings[44]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view for
        // later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the two writers, so the value read is the one most recently
        // written.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // Writing 1 keeps the flag nonzero until executeBindings runs. The rebind request is made
        // after the lock is released.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With nothing bound to the views, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
