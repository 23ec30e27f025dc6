/*
 * Binds the benefits screen layout to typed view references. At construction, mapBindings walks
 * the inflated tree and fills a 14-slot array. Slot 0 holds the root layout, and slots 1 to 13
 * hold the views whose ids are in the static table; the constructor hands those slots to the
 * superclass. No variables are bound, so the rebind cycle only sets and clears one dirty flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class BenefitsBaseBindingImpl extends BenefitsBaseBinding  {
    /**
     * Maps each layout view id (the key) to its slot in the bindings array (the value). Slot
     * numbers must be distinct and below the array size given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set. The constructor's markDirty() call then replaces it with 1,
     * and executeBindings() resets it to 0.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.benefits_list, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.app_connect_promo, 7);
        sViewsWithIds.put(R.id.app_connect_text, 8);
        sViewsWithIds.put(R.id.facebook_icon, 9);
        sViewsWithIds.put(R.id.youtube_icon, 10);
        sViewsWithIds.put(R.id.instagram_icon, 11);
        sViewsWithIds.put(R.id.tiktok_icon, 12);
        sViewsWithIds.put(R.id.adView, 13);
    }

    public BenefitsBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is one slot for the root plus the 13 table entries. A new table id needs this count
        // raised too, or its slot index exceeds the array length.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private BenefitsBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 13 comes first and
        // slot 10 last. Each cast must match the view type placed in that slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[13]
            , (CardView) bindings[7]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[12]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root view's tag now that the bindings array is built. setRootTag then stores
        // this binding on the root so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only marks the binding clean.
            dirtyFlags = 0;
        }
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
     * Sets only the lowest bit. That is enough for hasPendingBindings(), which tests for any
     * nonzero value.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        // Schedules a pending bind pass, which ends in executeBindings() clearing the flag.
        requestRebind();
    }
}
