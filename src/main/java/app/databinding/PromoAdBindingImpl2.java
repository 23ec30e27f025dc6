/*
 * Binds a promotional layout (a KenBurnsView, titles, arrow icons and an app detail row) to typed
 * view references, with no data variables. The public constructor collects 17 views by id. The
 * private one casts them into the superclass in its parameter order and marks the binding dirty.
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class PromoAdBindingImpl2 extends PromoAdBinding2 {

    /**
     * Ids map to slots 1 to 16; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.promo_ad, 1);
        viewIdMap.put(R.id.kView, 2);
        viewIdMap.put(R.id.title2, 3);
        viewIdMap.put(R.id.arrow2, 4);
        viewIdMap.put(R.id.title33, 5);
        viewIdMap.put(R.id.arrow33, 6);
        viewIdMap.put(R.id.title44, 7);
        viewIdMap.put(R.id.arrow44, 8);
        viewIdMap.put(R.id.ll_layout, 9);
        viewIdMap.put(R.id.title1, 10);
        viewIdMap.put(R.id.title4, 11);
        viewIdMap.put(R.id.rl_app_detail, 12);
        viewIdMap.put(R.id.app_icon, 13);
        viewIdMap.put(R.id.app_detail, 14);
        viewIdMap.put(R.id.title5, 15);
        viewIdMap.put(R.id.title6, 16);
    }
    /**
     * Starts at -1, so a new binding reports pending work until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public PromoAdBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private PromoAdBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot order differs from argument order: slot 14 is first, and the root (slot 0) is
        // eighth. Changing the layout's widget types without updating these casts throws
        // ClassCastException at construction.
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[14], (ImageView) bindings[13], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (KenBurnsView) bindings[2], (LinearLayout) bindings[9], (RelativeLayout) bindings[0], (TextView) bindings[1], (RelativeLayout) bindings[12], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[16]
        );
        this.rootView.setTag(null);
        setRootTag(root0);
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
        requestRebind();
    }

}
