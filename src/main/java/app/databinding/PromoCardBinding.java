/*
 * Holds typed references to the 14 views of one inflated layout. Thirteen ids map to slots 1 to
 * 13, mapBindings fills a 14-slot array with the root in slot 0, and each slot is cast and handed
 * to PromoCardBindingBase. The constructor then queues a first rebind, which only clears the
 * lock-guarded dirty flag, because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class PromoCardBinding extends PromoCardBindingBase {

    /**
     * Maps each view id to a slot from 1 to 13; the root in slot 0 needs no entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo_ad, 1);
        sViewsWithIds.put(R.id.ll_layout, 2);
        sViewsWithIds.put(R.id.title1_p1, 3);
        sViewsWithIds.put(R.id.rl_p3, 4);
        sViewsWithIds.put(R.id.title1_p3, 5);
        sViewsWithIds.put(R.id.title2, 6);
        sViewsWithIds.put(R.id.dish_card, 7);
        sViewsWithIds.put(R.id.dish, 8);
        sViewsWithIds.put(R.id.rl_app_detail, 9);
        sViewsWithIds.put(R.id.app_icon, 10);
        sViewsWithIds.put(R.id.app_detail, 11);
        sViewsWithIds.put(R.id.title5, 12);
        sViewsWithIds.put(R.id.title6, 13);
    }

    public PromoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the highest slot, 13, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PromoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from slot order: slot 11 is passed first and the root
        // RelativeLayout from slot 0 is passed sixth. A cast that does not match the view's class
        // throws here.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[11], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[8], (androidx.cardview.widget.CardView) bindings[7], (android.widget.LinearLayout) bindings[2], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[1], (android.widget.RelativeLayout) bindings[9], (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag from its all-ones start value to 1 and queues the first rebind.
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
            // True while any bit is set, from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
