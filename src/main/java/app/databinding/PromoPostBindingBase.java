/*
 * Keeps the views of the promo post layout as final public fields, filled once by a concrete
 * subclass and read directly afterwards. The constructor first passes the component, root and
 * local field count to ViewDataBinding, then stores each view argument in the same-named field.
 * appDetail, appIcon, promoAd, title2, title5 and title6 have the same names and types as in
 * PromoCardBindingBase, so one helper can fill those views on either card; only rootLayout differs
 * in type.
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
 * Abstract binding for R.layout.promo_post_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PromoPostBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout appDetail;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView ivCounter;

    /**
     * KenBurnsView extends ImageView, so image-loading code written for an ImageView also accepts
     * this field.
     */
    @NonNull
    public final KenBurnsView kView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView postImg;

    @NonNull
    public final RelativeLayout postImgLl;

    @NonNull
    public final TextView promoAd;

    @NonNull
    public final RelativeLayout rlCounter;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    @NonNull
    public final LinearLayout titleLl;

    @NonNull
    public final TextView tvCounter;

    /**
     * title1 to title6 are six TextView parameters in a row; a subclass that passes them shifted
     * by one still compiles, and title1 then holds the view meant for title2.
     */
    protected PromoPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout appDetail, ImageView appIcon, ImageView ivCounter, KenBurnsView kView,
            LinearLayout rootLayout, ImageView postImg, RelativeLayout postImgLl, TextView promoAd,
            RelativeLayout rlCounter, TextView title1, TextView title2, TextView title3,
            TextView title4, TextView title5, TextView title6, LinearLayout titleLl,
            TextView tvCounter) {
        // super must run first; the base class keeps the root view here, which getRoot() returns
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.appDetail = appDetail;
        this.appIcon = appIcon;
        this.ivCounter = ivCounter;
        this.kView = kView;
        this.rootLayout = rootLayout;
        this.postImg = postImg;
        this.postImgLl = postImgLl;
        this.promoAd = promoAd;
        this.rlCounter = rlCounter;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.titleLl = titleLl;
        this.tvCounter = tvCounter;
    }
}
