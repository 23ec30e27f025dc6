/*
 * Holds the thirty views of the premium layout as public final fields, so callers can reach them
 * directly. A concrete subclass supplies them once through the protected constructor, after the
 * binding component, root and local field count that ViewDataBinding receives first. Each field is
 * final, so a view can only be set here. @NonNull only marks the contract for tools and does not
 * stop a null from being stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_premium: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PremiumRestoreBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView adBullet1;

    /**
     * Go by the declared type, not the name: this tap area is a CardView, while removeAdsButton is
     * a LinearLayout.
     */
    @NonNull
    public final CardView removeAdsTapArea;

    @NonNull
    public final TextView adDescription;

    @NonNull
    public final TextView adNote;

    @NonNull
    public final TextView removeAdsPrice;

    @NonNull
    public final ImageView adPurchase;

    @NonNull
    public final LinearLayout removeAdsButton;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ImageView blurBackground;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The four bullet fields share the ImageView type and arrive as four adjacent parameters, so
     * their order in the subclass call decides which field gets which view, and a swap is not
     * caught by the compiler.
     */
    @NonNull
    public final ImageView premiumBullet1;

    @NonNull
    public final ImageView premiumBullet2;

    @NonNull
    public final ImageView premiumBullet3;

    @NonNull
    public final ImageView premiumBullet4;

    @NonNull
    public final CardView premiumTapArea;

    /**
     * premiumDescription through premiumDescription4 are likewise four adjacent TextViews whose
     * mapping rests only on argument order.
     */
    @NonNull
    public final TextView premiumDescription;

    @NonNull
    public final TextView premiumDescription2;

    @NonNull
    public final TextView premiumDescription3;

    @NonNull
    public final TextView premiumDescription4;

    @NonNull
    public final TextView premiumNote;

    @NonNull
    public final TextView premiumPrice;

    @NonNull
    public final ImageView premiumPurchase;

    @NonNull
    public final LinearLayout premiumButton;

    @NonNull
    public final TextView premiumTitle;

    /**
     * restoreAltTapArea is an ImageView and restoreTapArea a TextView, with restoreButton a
     * RelativeLayout between them; code that casts or styles them must follow these types.
     */
    @NonNull
    public final ImageView restoreAltTapArea;

    @NonNull
    public final RelativeLayout restoreButton;

    @NonNull
    public final TextView restoreTapArea;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Thirty views follow the three ViewDataBinding arguments, and each is stored in the field of
     * the same name. Adding a view therefore means adding a field, a parameter in the matching
     * position and an assignment.
     */
    protected PremiumRestoreBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adBullet1, CardView removeAdsTapArea, TextView adDescription, TextView adNote,
            TextView removeAdsPrice, ImageView adPurchase, LinearLayout removeAdsButton,
            TextView adTitle, ImageView blurBackground, RelativeLayout rootLayout,
            ImageView premiumBullet1, ImageView premiumBullet2, ImageView premiumBullet3,
            ImageView premiumBullet4, CardView premiumTapArea, TextView premiumDescription,
            TextView premiumDescription2, TextView premiumDescription3,
            TextView premiumDescription4, TextView premiumNote, TextView premiumPrice,
            ImageView premiumPurchase, LinearLayout premiumButton, TextView premiumTitle,
            ImageView restoreAltTapArea, RelativeLayout restoreButton, TextView restoreTapArea,
            ScrollView scrollView, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBullet1 = adBullet1;
        this.removeAdsTapArea = removeAdsTapArea;
        this.adDescription = adDescription;
        this.adNote = adNote;
        this.removeAdsPrice = removeAdsPrice;
        this.adPurchase = adPurchase;
        this.removeAdsButton = removeAdsButton;
        this.adTitle = adTitle;
        this.blurBackground = blurBackground;
        this.rootLayout = rootLayout;
        this.premiumBullet1 = premiumBullet1;
        this.premiumBullet2 = premiumBullet2;
        this.premiumBullet3 = premiumBullet3;
        this.premiumBullet4 = premiumBullet4;
        this.premiumTapArea = premiumTapArea;
        this.premiumDescription = premiumDescription;
        this.premiumDescription2 = premiumDescription2;
        this.premiumDescription3 = premiumDescription3;
        this.premiumDescription4 = premiumDescription4;
        this.premiumNote = premiumNote;
        this.premiumPrice = premiumPrice;
        this.premiumPurchase = premiumPurchase;
        this.premiumButton = premiumButton;
        this.premiumTitle = premiumTitle;
        this.restoreAltTapArea = restoreAltTapArea;
        this.restoreButton = restoreButton;
        this.restoreTapArea = restoreTapArea;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
