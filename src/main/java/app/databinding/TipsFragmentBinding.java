/*
 * Binds the tips screen's views without binding any data. A static table gives 37 view IDs the
 * slots 1 to 37. The public constructor has ViewDataBinding.mapBindings fill a 38-slot array, and
 * the private constructor casts each slot to its view class for the superclass, passing slot 0,
 * the root, as the first view. dirtyFlags is the only state: markDirty sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class TipsFragmentBinding extends TipsFragmentBindingBase {

    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Nonzero from the start (-1), so the binding counts as dirty until executeBindings() clears
     * it.
     */
    private long dirtyFlags = -1L;
    static {
        // Each slot number must match the index cast in the private constructor; a change here
        // without the matching cast puts the wrong view in a field or throws ClassCastException.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.rl_nav_search, 3);
        viewIdMap.put(R.id.nav_search, 4);
        viewIdMap.put(R.id.nav_info, 5);
        viewIdMap.put(R.id.rl_video_view, 6);
        viewIdMap.put(R.id.rl_video_view_data, 7);
        viewIdMap.put(R.id.video_featured_list, 8);
        viewIdMap.put(R.id.video_cat1_text, 9);
        viewIdMap.put(R.id.video_cat1_list, 10);
        viewIdMap.put(R.id.video_cat2_text, 11);
        viewIdMap.put(R.id.video_cat2_list, 12);
        viewIdMap.put(R.id.video_more_text, 13);
        viewIdMap.put(R.id.video_more_list, 14);
        viewIdMap.put(R.id.no_video, 15);
        // The promo card, its text and the four social icons each take their own slot, 16 to 21,
        // so the superclass receives every one of them.
        viewIdMap.put(R.id.app_connect_promo, 16);
        viewIdMap.put(R.id.app_connect_text, 17);
        viewIdMap.put(R.id.facebook_icon, 18);
        viewIdMap.put(R.id.youtube_icon, 19);
        viewIdMap.put(R.id.instagram_icon, 20);
        viewIdMap.put(R.id.tiktok_icon, 21);
        viewIdMap.put(R.id.rl_text_view, 22);
        viewIdMap.put(R.id.bg, 23);
        viewIdMap.put(R.id.tab_layout, 24);
        viewIdMap.put(R.id.view_pager, 25);
        viewIdMap.put(R.id.lumen_promo_ll, 26);
        viewIdMap.put(R.id.promo_icon, 27);
        viewIdMap.put(R.id.benefits_msgs_separator, 28);
        viewIdMap.put(R.id.benefits_msgs, 29);
        viewIdMap.put(R.id.go_premium, 30);
        viewIdMap.put(R.id.no_items_text_view, 31);
        viewIdMap.put(R.id.progress_bar, 32);
        viewIdMap.put(R.id.switch_tips_video_text, 33);
        viewIdMap.put(R.id.switch_tips, 34);
        viewIdMap.put(R.id.tips_floating_icon, 35);
        viewIdMap.put(R.id.tips_floating_text, 36);
        viewIdMap.put(R.id.adView, 37);
    }



    public TipsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 38 slots: slot 0 for the root plus the 37 IDs in viewIdMap.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 or the 1 set by markDirty, reports pending
            // bindings.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // marks all bindings dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            // Set under the lock before requestRebind, so executeBindings finds it set whenever it
            // runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private TipsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the root in slot 0
        // comes first and the ad container in slot 37 second. A view whose ID is missing from the
        // tree arrives as null.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[37]
                , (CardView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[29]
                , (View) bindings[28]
                , (ImageView) bindings[23]
                , (ImageView) bindings[18]
                , (TextView) bindings[30]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[26]
                , (ImageView) bindings[5]
                , (SearchView) bindings[4]
                , (TextView) bindings[31]
                , (TextView) bindings[15]
                , (ProgressBar) bindings[32]
                , (FloatingActionButton) bindings[27]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[22]
                , (NestedScrollView) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[33]
                , (TabLayout) bindings[24]
                , (ImageView) bindings[21]
                , (ImageView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[14]
                , (TextView) bindings[13]
                , (ViewPager) bindings[25]
                , (ImageView) bindings[19]
        );

        // Clears the tag on the root layout before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a finished
        // binding.
        markDirty();
    }


}
