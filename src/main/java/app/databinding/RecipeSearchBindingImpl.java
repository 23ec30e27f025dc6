/*
 * Binds the recipe search screen to the view fields of AbstractRecipeSearchBinding, with no data
 * variables. The screen has a drawer, toolbar, search field with voice input, result list, sorting
 * panel, progress bars and an ad container. The static table assigns each view id a slot,
 * mapBindings fills a 28-slot array from the inflated tree, and the private constructor casts each
 * slot and passes it to the parent in its parameter order. markDirty, hasPendingBindings and
 * executeBindings coordinate through one synchronized dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltavik.cc.raw_food.R;

public class RecipeSearchBindingImpl extends AbstractRecipeSearchBinding  {

    /**
     * Ids take slots 1 to 27 with no gaps; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rewarded_video_label, 4);
        sViewsWithIds.put(R.id.marquee_text_video, 5);
        sViewsWithIds.put(R.id.watch_video_button, 6);
        sViewsWithIds.put(R.id.sync_progress_layout, 7);
        sViewsWithIds.put(R.id.progress_bar1, 8);
        sViewsWithIds.put(R.id.card_view_search, 9);
        sViewsWithIds.put(R.id.search_view, 10);
        sViewsWithIds.put(R.id.voice_input, 11);
        sViewsWithIds.put(R.id.data_layout, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.transparent_layout, 14);
        sViewsWithIds.put(R.id.sorting_layout, 15);
        sViewsWithIds.put(R.id.sorting_by_group, 16);
        sViewsWithIds.put(R.id.popularity_radio_button, 17);
        sViewsWithIds.put(R.id.calorie_radio_button, 18);
        sViewsWithIds.put(R.id.alphabet_radio_button, 19);
        sViewsWithIds.put(R.id.sorting_order_group, 20);
        sViewsWithIds.put(R.id.ascending_radio_button, 21);
        sViewsWithIds.put(R.id.descending_radio_button, 22);
        sViewsWithIds.put(R.id.sorting_button, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.ad_separator, 25);
        sViewsWithIds.put(R.id.nv, 26);
        sViewsWithIds.put(R.id.adView, 27);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public RecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is adView's index (27) plus one, so the array holds the root and all 27 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private RecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor fixes the order: ad_separator at 25 comes first as a plain View,
        // then adView at 27 as a LinearLayout. A slot whose widget differs from its cast type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[22]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[26]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The root in slot 0 is kept privately, because none of the parent arguments uses slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag on the root before registering the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Schedules the first pass; hasPendingBindings returns true until it runs.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions exist, so clearing the flag is the whole pass.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value is pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // Sets bit 0 under the lock, then schedules the pass outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
