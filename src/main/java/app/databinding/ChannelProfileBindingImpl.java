/*
 * Binds a channel profile layout (cover, follow controls, post list and promo area) to typed view
 * references, with no data variables. The public constructor collects 47 views through the id
 * table. The private one casts them into the superclass fields, keeps the root in its own field,
 * tags the root with this binding and requests the first rebind. executeBindings only clears the
 * dirty mark, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ChannelProfileBindingImpl extends ChannelProfileBinding {

    /**
     * Each listed id gets a fixed slot from 1 to 46 in the bindings array; slot 0 is reserved for
     * the root RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_main, 1);
        viewIdMap.put(R.id.coordinate_layout, 2);
        viewIdMap.put(R.id.app_bar_layout, 3);
        viewIdMap.put(R.id.collapsing_toolbar_layout, 4);
        viewIdMap.put(R.id.iv_user_channel_cover, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.title, 7);
        viewIdMap.put(R.id.follow_channel_top, 8);
        viewIdMap.put(R.id.tv_follow_text_top, 9);
        viewIdMap.put(R.id.tv_follow_progress_top, 10);
        viewIdMap.put(R.id.iv_menu, 11);
        viewIdMap.put(R.id.ll_sync, 12);
        viewIdMap.put(R.id.tv_sync, 13);
        viewIdMap.put(R.id.cv_user_profile_photo, 14);
        viewIdMap.put(R.id.iv_user_channel_profile, 15);
        viewIdMap.put(R.id.ll_channel_details, 16);
        viewIdMap.put(R.id.tv_user_channel_channel_name, 17);
        viewIdMap.put(R.id.tv_user_channel_user_name, 18);
        viewIdMap.put(R.id.rr_verified_description, 19);
        viewIdMap.put(R.id.tv_channel_description, 20);
        viewIdMap.put(R.id.iv_expand_description, 21);
        viewIdMap.put(R.id.ll_username_post_followers, 22);
        viewIdMap.put(R.id.ll_post_layout, 23);
        viewIdMap.put(R.id.tv_posts_count, 24);
        viewIdMap.put(R.id.ll_user_name, 25);
        viewIdMap.put(R.id.follow_channel_bottom, 26);
        viewIdMap.put(R.id.tv_follow_text_bottom, 27);
        viewIdMap.put(R.id.tv_follow_progress_bottom, 28);
        viewIdMap.put(R.id.ll_followers_layout, 29);
        viewIdMap.put(R.id.tv_followers_count, 30);
        viewIdMap.put(R.id.nested_scroll_view, 31);
        viewIdMap.put(R.id.ll_post_already_uploaded, 32);
        viewIdMap.put(R.id.ll_post_sorting, 33);
        viewIdMap.put(R.id.tv_post_sorting, 34);
        viewIdMap.put(R.id.iv_post_sorting, 35);
        viewIdMap.put(R.id.rv_post_data, 36);
        viewIdMap.put(R.id.progress_post_data, 37);
        viewIdMap.put(R.id.tv_no_posts_yet, 38);
        viewIdMap.put(R.id.rl_refresh_progress, 39);
        viewIdMap.put(R.id.refresh_progress_bar, 40);
        viewIdMap.put(R.id.chefchili_promo_ll, 41);
        viewIdMap.put(R.id.chefchili_promo_ll2, 42);
        viewIdMap.put(R.id.chefchili_promo, 43);
        viewIdMap.put(R.id.promo_close, 44);
        viewIdMap.put(R.id.ad_separator, 45);
        viewIdMap.put(R.id.adView, 46);
    }
    /**
     * Root view from slot 0, kept here because none of the superclass arguments is slot 0.
     */
    private final RelativeLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending; starting at -1 makes hasPendingBindings true
     * before the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public ChannelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 47 slots: the root in slot 0 plus the 46 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, viewIdMap));
    }

    private ChannelProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 45 comes first and
        // slot 46 second, so reordering either side misassigns views. Each cast must match the
        // layout's widget type, or construction throws ClassCastException. The 0 means the binding
        // observes no fields.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[45], (LinearLayout) bindings[46], (AppBarLayout) bindings[3], (FragmentContainerView) bindings[43], (CardView) bindings[41], (RelativeLayout) bindings[42], (CollapsingToolbarLayout) bindings[4], (CoordinatorLayout) bindings[2], (RelativeLayout) bindings[14], (RelativeLayout) bindings[26], (RelativeLayout) bindings[8], (ImageView) bindings[21], (ImageView) bindings[11], (ImageView) bindings[35], (ImageView) bindings[5], (ImageView) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[29], (RelativeLayout) bindings[1], (RelativeLayout) bindings[32], (LinearLayout) bindings[23], (RelativeLayout) bindings[33], (LinearLayout) bindings[12], (LinearLayout) bindings[25], (LinearLayout) bindings[22], (NestedScrollView) bindings[31], (ProgressBar) bindings[37], (ImageView) bindings[44], (ProgressBar) bindings[40], (RelativeLayout) bindings[39], (RelativeLayout) bindings[19], (RecyclerView) bindings[36], (TextView) bindings[7], (Toolbar) bindings[6], (TextView) bindings[20], (ProgressBar) bindings[28], (ProgressBar) bindings[10], (TextView) bindings[27], (TextView) bindings[9], (TextView) bindings[30], (TextView) bindings[38], (TextView) bindings[34], (TextView) bindings[24], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[18]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Runs after mapBindings has already read the layout tags, so clearing the root's tag here
        // does not affect view lookup.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root0);
        // Marks the binding dirty and schedules the first rebind only after every field is
        // assigned.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the mark is the whole rebind.
            dirtyFlags = 0;
        }
    }

    /**
     * Reads the mark under the same lock that invalidateBinding and executeBindings use when they
     * write it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling does not run while holding this
        // binding's monitor.
        requestRebind();
    }

}
