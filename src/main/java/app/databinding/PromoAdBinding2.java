/*
 * Holds the seventeen views of a second promotion card layout as public final fields, set once by
 * a concrete subclass through the protected constructor. It shares appDetail, appIcon, kView,
 * llLayout, promoAd, title1, title5 and title6 with PromoAdBinding. Neither class extends the
 * other, so code written against one cannot take the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Abstract binding for R.layout.promo_ad_binding_impl2: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PromoAdBinding2 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final ImageView arrow33;

    @NonNull
    public final ImageView arrow44;

    @NonNull
    public final KenBurnsView kView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * Named rootView here, where PromoAdBinding has a RelativeLayout field named rootLayout, so
     * code moving between the two must use the right name.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView promoAd;

    /**
     * rlAppDetail is a second RelativeLayout besides appDetail, and the two are separate
     * parameters of the same type.
     */
    @NonNull
    public final RelativeLayout rlAppDetail;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title33;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title44;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * Three adjacent ImageView arrows and seven TextView titles arrive in order. Swapping two of
     * one type still compiles, so the parameter order must match the assignments below.
     */
    protected PromoAdBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView arrow2, ImageView arrow33,
            ImageView arrow44, KenBurnsView kView, LinearLayout llLayout, RelativeLayout rootView,
            TextView promoAd, RelativeLayout rlAppDetail, TextView title1, TextView title2,
            TextView title33, TextView title4, TextView title44, TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.arrow2 = arrow2;
        this.arrow33 = arrow33;
        this.arrow44 = arrow44;
        this.kView = kView;
        this.llLayout = llLayout;
        this.rootView = rootView;
        this.promoAd = promoAd;
        this.rlAppDetail = rlAppDetail;
        this.title1 = title1;
        this.title2 = title2;
        this.title33 = title33;
        this.title4 = title4;
        this.title44 = title44;
        this.title5 = title5;
        this.title6 = title6;
    }
}
