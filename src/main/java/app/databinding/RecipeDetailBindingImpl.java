/*
 * Concrete RecipeDetailBinding that fills a 15-slot array through mapBindings and passes 14 of
 * those views to the superclass, in its parameter order. Slot 0, the root RelativeLayout, is not a
 * superclass argument and is kept in its own field. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class RecipeDetailBindingImpl extends RecipeDetailBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 14 follow the order listed. Slot 0 is reserved for the root.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.llyout, 3);
        VIEWS_WITH_IDS.put(R.id.recipe_image, 4);
        VIEWS_WITH_IDS.put(R.id.recipe_name, 5);
        VIEWS_WITH_IDS.put(R.id.ll2, 6);
        VIEWS_WITH_IDS.put(R.id.quantity_title, 7);
        VIEWS_WITH_IDS.put(R.id.dri_info_button, 8);
        VIEWS_WITH_IDS.put(R.id.divider, 9);
        VIEWS_WITH_IDS.put(R.id.progress_bar, 10);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 11);
        VIEWS_WITH_IDS.put(R.id.divider2, 12);
        VIEWS_WITH_IDS.put(R.id.textview_dri, 13);
        VIEWS_WITH_IDS.put(R.id.adView, 14);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from construction until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds bindings[0], since the superclass constructor does not take the root RelativeLayout.
     */
    private final RelativeLayout rootLayout;

    public RecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one more than the largest slot, 14, in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }
    private RecipeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts include ProgressBar, RecyclerView and Toolbar. Each must match the view at its
        // slot in the inflated layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L and schedules executeBindings.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    @Override
    protected void executeBindings() {
        // The only work in a pass is clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
