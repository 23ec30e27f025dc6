/*
 * Binds the promo ad layout, with nine ids in slots 1 to 9 and the root at slot 0 of a ten-slot
 * array. The public constructor collects the views, and the private one casts each slot to its
 * widget type, including a Ken Burns image view, and passes them to the superclass. invalidateAll,
 * hasPendingBindings and executeBindings share a single dirty flag under the instance lock, and
 * executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class PromoAdBindingImpl extends PromoAdBinding  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the index of that view in the bindings array; the array size of 10 below
        // must cover the highest, 9, plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promo_ad, 1);
        sViewsWithIds.put(R.id.kView, 2);
        sViewsWithIds.put(R.id.ll_layout, 3);
        sViewsWithIds.put(R.id.title1, 4);
        sViewsWithIds.put(R.id.app_icon, 5);
        sViewsWithIds.put(R.id.app_detail, 6);
        sViewsWithIds.put(R.id.title5, 7);
        sViewsWithIds.put(R.id.title6, 8);
        sViewsWithIds.put(R.id.cv_join, 9);
    }

    public PromoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PromoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 0, the RelativeLayout root,
        // goes in sixth and slot 9 goes in third.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the superclass's root layout before setRootTag tags the root.
        rootLayout.setTag(null);
        setRootTag(root);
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
            // Returns true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
