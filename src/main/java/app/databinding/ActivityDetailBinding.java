/*
 * Holds typed, final references to the views of one detail layout: icons, value texts, a promo
 * area and a toolbar. A concrete subclass creates it once through the protected constructor, which
 * hands the root to ViewDataBinding and then stores every view. Callers read the fields directly
 * and cannot reassign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract binding for R.layout.activity_detail_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final FragmentContainerView chefchiliPromo;

    @NonNull
    public final CardView chefchiliPromoLl;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    /**
     * The five iv...Icon fields plus promoClose make six ImageViews in the constructor, all
     * interchangeable by type.
     */
    @NonNull
    public final ImageView ivActivityIcon;

    @NonNull
    public final ImageView ivCaloriesIcon;

    @NonNull
    public final ImageView ivDistanceIcon;

    @NonNull
    public final ImageView ivSpeedIcon;

    @NonNull
    public final ImageView ivTimeIcon;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ImageView promoClose;

    /**
     * The rr...Details layouts exist for distance, speed and time only; calories has an icon and
     * tvCaloriesBurned but no such layout.
     */
    @NonNull
    public final RelativeLayout rrDistanceDetails;

    @NonNull
    public final RelativeLayout rrSpeedDetails;

    @NonNull
    public final RelativeLayout rrTimeDetails;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvCaloriesBurned;

    @NonNull
    public final TextView tvDate;

    /**
     * Distance, speed and time each have two TextViews, tvX and tvXValue, adjacent in the
     * constructor, so swapping a pair compiles and shows each text in the other view.
     */
    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvDistanceValue;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedValue;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeValue;

    /**
     * Arguments follow the alphabetical order of the field names; with ten TextViews and six
     * ImageViews among them, that order is what keeps each field on its own view.
     */
    protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, FragmentContainerView chefchiliPromo, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, ImageView ivActivityIcon, ImageView ivCaloriesIcon,
            ImageView ivDistanceIcon, ImageView ivSpeedIcon, ImageView ivTimeIcon,
            LinearLayout mainLayout, ImageView promoClose, RelativeLayout rrDistanceDetails,
            RelativeLayout rrSpeedDetails, RelativeLayout rrTimeDetails, TextView title,
            Toolbar toolbar, TextView tvActivityName, TextView tvCaloriesBurned, TextView tvDate,
            TextView tvDistance, TextView tvDistanceValue, TextView tvSpeed, TextView tvSpeedValue,
            TextView tvTime, TextView tvTimeValue) {
        // ViewDataBinding takes the root view and _localFieldCount before any field is written,
        // since Java puts this call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Every final field is assigned exactly once, so dropping a line fails compilation, but
        // reading from the wrong parameter does not.
        this.adView = adView;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.ivActivityIcon = ivActivityIcon;
        this.ivCaloriesIcon = ivCaloriesIcon;
        this.ivDistanceIcon = ivDistanceIcon;
        this.ivSpeedIcon = ivSpeedIcon;
        this.ivTimeIcon = ivTimeIcon;
        this.mainLayout = mainLayout;
        this.promoClose = promoClose;
        this.rrDistanceDetails = rrDistanceDetails;
        this.rrSpeedDetails = rrSpeedDetails;
        this.rrTimeDetails = rrTimeDetails;
        this.title = title;
        this.toolbar = toolbar;
        this.tvActivityName = tvActivityName;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvDistanceValue = tvDistanceValue;
        this.tvSpeed = tvSpeed;
        this.tvSpeedValue = tvSpeedValue;
        this.tvTime = tvTime;
        this.tvTimeValue = tvTimeValue;
    }
}
