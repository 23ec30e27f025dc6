/*
 * Holds the ten views of a promotion card layout as public final fields, set once by a concrete
 * subclass through the protected constructor after ViewDataBinding gets its three arguments. kView
 * is a KenBurnsView from the kenburnsview library, so this class compiles only with that library
 * present.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Abstract binding for R.layout.promo_ad_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PromoAdBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final CardView cvJoin;

    @NonNull
    public final KenBurnsView kView;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * rootLayout is a field of its own, stored apart from the root passed to the super
     * constructor; nothing here makes them the same view.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView promoAd;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * promoAd, title1, title5 and title6 are four TextViews in a row, so only their argument order
     * maps them to fields.
     */
    protected PromoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, CardView cvJoin, KenBurnsView kView,
            LinearLayout llLayout, RelativeLayout rootLayout, TextView promoAd, TextView title1,
            TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.cvJoin = cvJoin;
        this.kView = kView;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.title1 = title1;
        this.title5 = title5;
        this.title6 = title6;
    }
}
