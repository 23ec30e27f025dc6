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
import androidx.databinding.e_2;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

/**
 * Binds the video promo layout onto the fields declared by VideoPromoBaseBinding.
 */
public class VideoPromoBinding extends VideoPromoBaseBinding  {

    private static final SparseIntArray promoViewIndexes = new SparseIntArray();

    private long promoDirtyFlags = -1;

    static {
        // Slots 1 to 13 are mapped; slot 0 is the outer RelativeLayout.
        promoViewIndexes.put(R.ViewIds.video_view_fm, 1);
        promoViewIndexes.put(R.ViewIds.video_view, 2);
        promoViewIndexes.put(R.ViewIds.ll_layout, 3);
        promoViewIndexes.put(R.ViewIds.promo_ad, 4);
        promoViewIndexes.put(R.ViewIds.rl_title1, 5);
        promoViewIndexes.put(R.ViewIds.banner_image, 6);
        promoViewIndexes.put(R.ViewIds.title1, 7);
        promoViewIndexes.put(R.ViewIds.title2, 8);
        promoViewIndexes.put(R.ViewIds.app_detail, 9);
        promoViewIndexes.put(R.ViewIds.app_icon, 10);
        promoViewIndexes.put(R.ViewIds.title5, 11);
        promoViewIndexes.put(R.ViewIds.title6, 12);
        promoViewIndexes.put(R.ViewIds.cv_join, 13);
    }
    public VideoPromoBinding(e_2 bindingComponent, View root) {
        // 14 is slot 0 plus the 13 mapped views.
        this(bindingComponent, root, ViewDataBinding.p(bindingComponent, root, 14, null, promoViewIndexes));
    }
    private VideoPromoBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, beginning with the app detail layout in
        // slot 9. The video view in slot 2 must be a CustomVideoView or this cast throws.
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

        
        t(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void g() {
        synchronized(this) {
            // Clears the flag under the same lock used to set it.
            promoDirtyFlags = 0;
        }
    }
    @Override
    public boolean l() {
        synchronized(this) {
            return promoDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            promoDirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        s();
    }
}
