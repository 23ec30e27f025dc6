/*
 * Collects the fourteen views of a promo layout, including a banner, an app icon, several titles
 * and a CustomVideoView inside a FrameLayout. The protected constructor initialises
 * ViewDataBinding and then fixes each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

/**
 * Abstract binding for R.layout.video_promo_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class VideoPromoBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final CardView cvJoin;

    @NonNull
    public final LinearLayout llLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView promoAd;

    @NonNull
    public final RelativeLayout rlTitle1;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * CustomVideoView is a type from the application's own widget package, so code using this
     * field depends on that class.
     */
    @NonNull
    public final CustomVideoView videoView;

    @NonNull
    public final FrameLayout videoViewFm;

    /**
     * appDetail, rootLayout and rlTitle1 are RelativeLayouts, while promoAd, title1, title2,
     * title5 and title6 are TextViews. For example, passing title5 and title6 in each other's
     * place compiles, and each field would then hold the other text view. The subclass has to
     * follow this order exactly.
     */
    protected VideoPromoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView bannerImage, CardView cvJoin,
            LinearLayout llLayout, RelativeLayout rootLayout, TextView promoAd,
            RelativeLayout rlTitle1, TextView title1, TextView title2, TextView title5,
            TextView title6, CustomVideoView videoView, FrameLayout videoViewFm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.bannerImage = bannerImage;
        this.cvJoin = cvJoin;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.rlTitle1 = rlTitle1;
        this.title1 = title1;
        this.title2 = title2;
        this.title5 = title5;
        this.title6 = title6;
        this.videoView = videoView;
        this.videoViewFm = videoViewFm;
    }
}
