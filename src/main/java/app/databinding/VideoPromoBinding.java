/*
 * Binds a promo layout to the superclass's fields: a CustomVideoView in a FrameLayout, a banner
 * image, titles, an app detail block with its icon, and a join card. mapBindings returns 14 slots,
 * with the root at 0 and the ids at 1 to 13, and the private constructor casts them in the
 * superclass's parameter order. The binding is tagged on its root and marked dirty at the end of
 * construction, and executeBindings clears the dirty flag and binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

public class VideoPromoBinding extends VideoPromoBaseBinding  {

    /**
     * The key is the view id and the value is the slot in the array. video_view at 2 is cast to
     * CustomVideoView, and video_view_fm at 1 is cast to FrameLayout.
     */
    private static final SparseIntArray promoViewIndexes = new SparseIntArray();

    private long promoDirtyFlags = -1;

    static {
        promoViewIndexes.put(R.id.video_view_fm, 1);
        promoViewIndexes.put(R.id.video_view, 2);
        promoViewIndexes.put(R.id.ll_layout, 3);
        promoViewIndexes.put(R.id.promo_ad, 4);
        promoViewIndexes.put(R.id.rl_title1, 5);
        promoViewIndexes.put(R.id.banner_image, 6);
        promoViewIndexes.put(R.id.title1, 7);
        promoViewIndexes.put(R.id.title2, 8);
        promoViewIndexes.put(R.id.app_detail, 9);
        promoViewIndexes.put(R.id.app_icon, 10);
        promoViewIndexes.put(R.id.title5, 11);
        promoViewIndexes.put(R.id.title6, 12);
        promoViewIndexes.put(R.id.cv_join, 13);
    }
    public VideoPromoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, promoViewIndexes));
    }
    private VideoPromoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout from slot 0 goes in as the sixth argument. The others follow the
        // superclass order; for example, app_detail (slot 9) comes first.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[6]
                , (CardView) bindings[13]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (CustomVideoView) bindings[2]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            promoDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return promoDirtyFlags != 0;
        }
    }

    /**
     * Sets the flag under the lock, then requests the rebind that ends in executeBindings.
     */
    public void markDirty() {
        synchronized(this) {
            promoDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
