/*
 * Holds final, public references to the views of the promo card layout, so code can reach each
 * view as a field once a concrete subclass has passed them in. The constructor gives the
 * component, root view and local field count to ViewDataBinding, then stores each view argument in
 * the field of the same name; the class keeps no other state and has no methods.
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

/**
 * Abstract binding for R.layout.promo_card_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PromoCardBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView dish;

    @NonNull
    public final CardView dishCard;

    @NonNull
    public final LinearLayout llLayout;

    /**
     * A RelativeLayout here, while PromoPostBindingBase declares rootLayout as a LinearLayout, so
     * code shared by both cards can only treat it as a ViewGroup.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView promoAd;

    @NonNull
    public final RelativeLayout rlAppDetail;

    @NonNull
    public final RelativeLayout rlP3;

    @NonNull
    public final TextView title1P1;

    @NonNull
    public final TextView title1P3;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * The last five view parameters, title1P1 through title6, are all TextViews in a row, so
     * swapping two of them in the subclass call compiles and binds the wrong view.
     */
    protected PromoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView dish, CardView dishCard,
            LinearLayout llLayout, RelativeLayout rootLayout, TextView promoAd,
            RelativeLayout rlAppDetail, RelativeLayout rlP3, TextView title1P1, TextView title1P3,
            TextView title2, TextView title5, TextView title6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.dish = dish;
        this.dishCard = dishCard;
        this.llLayout = llLayout;
        this.rootLayout = rootLayout;
        this.promoAd = promoAd;
        this.rlAppDetail = rlAppDetail;
        this.rlP3 = rlP3;
        this.title1P1 = title1P1;
        this.title1P3 = title1P3;
        this.title2 = title2;
        this.title5 = title5;
        this.title6 = title6;
    }
}
