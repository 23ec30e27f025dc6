/*
 * Gives the promotional post layout's views typed fields; it binds no variables. mapBindings
 * collects the root LinearLayout in slot 0 and sixteen id-mapped views in slots 1 to 16. The
 * private constructor casts each slot, including an animated image view, and passes them in the
 * base constructor's order. It then clears the inherited root tag, registers this binding on the
 * root view and marks it dirty. The scheduled rebind does nothing but reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;
import com.flaviofaria.kenburnsview.KenBurnsView;

public class PromoPostBinding extends PromoPostBindingBase {

    /**
     * Sixteen ids map to slots 1 to 16. Adding the root at slot 0 gives the count of 17 used by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.promo_ad, 1);
        viewIds.put(R.id.title1, 2);
        viewIds.put(R.id.title_ll, 3);
        viewIds.put(R.id.title2, 4);
        viewIds.put(R.id.title3, 5);
        viewIds.put(R.id.title4, 6);
        viewIds.put(R.id.app_icon, 7);
        viewIds.put(R.id.app_detail, 8);
        viewIds.put(R.id.title5, 9);
        viewIds.put(R.id.title6, 10);
        viewIds.put(R.id.kView, 11);
        viewIds.put(R.id.post_img_ll, 12);
        viewIds.put(R.id.post_img, 13);
        viewIds.put(R.id.rl_counter, 14);
        viewIds.put(R.id.iv_counter, 15);
        viewIds.put(R.id.tv_counter, 16);
    }

    public PromoPostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, kView is stored in bindings[11] and cast to KenBurnsView, and tv_counter,
        // in slot 16, becomes the last argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private PromoPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is not the slot order. app_detail (slot 8) comes first, the root
        // (slot 0) is fifth, and the six title TextViews follow in slot order 2, 4, 5, 6, 9 and
        // 10. A type mismatch in the layout throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[15]
                , (KenBurnsView) bindings[11]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[13]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[16]
        );
        // Set to all bits, then replaced with 1 by markDirty, so the binding reports pending work
        // until executeBindings runs.
        this.dirtyFlags = -1;
        // rootLayout is the inherited field that received slot 0. Its tag is cleared before
        // setRootTag registers this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
