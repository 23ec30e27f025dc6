/*
 * Keeps seventeen final view references for one layout. A concrete subclass hands them in through
 * the protected constructor, which first forwards the binding component, root view and local field
 * count to ViewDataBinding and then stores each view. The fields are public, so callers reach the
 * views directly instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.ingredient_detail_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class IngredientDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RecyclerView benefitsList;

    @NonNull
    public final TextView benefitsName;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final RelativeLayout followLayout;

    @NonNull
    public final ImageView ingredientImage;

    @NonNull
    public final ImageView instagramIcon;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final ImageView note;

    @NonNull
    public final ImageView tiktokIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final CardView videoLayout;

    @NonNull
    public final ImageView youtubeIcon;

    @NonNull
    public final ImageView youtubePlayButton;

    @NonNull
    public final RelativeLayout youtubePlayButtonLl;

    /**
     * There are seven ImageView, three RelativeLayout and three TextView parameters, so an
     * argument order that differs from this list still compiles. Fields such as note and
     * tiktokIcon would then hold each other's views.
     */
    protected IngredientDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RecyclerView benefitsList, TextView benefitsName,
            ImageView facebookIcon, RelativeLayout followLayout, ImageView ingredientImage,
            ImageView instagramIcon, RelativeLayout nameLayout, ImageView note,
            ImageView tiktokIcon, TextView title, Toolbar toolbar, TextView tvFollow,
            CardView videoLayout, ImageView youtubeIcon, ImageView youtubePlayButton,
            RelativeLayout youtubePlayButtonLl) {
        // Java requires the super call to come first; each final field below is then assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.benefitsList = benefitsList;
        this.benefitsName = benefitsName;
        this.facebookIcon = facebookIcon;
        this.followLayout = followLayout;
        this.ingredientImage = ingredientImage;
        this.instagramIcon = instagramIcon;
        this.nameLayout = nameLayout;
        this.note = note;
        this.tiktokIcon = tiktokIcon;
        this.title = title;
        this.toolbar = toolbar;
        this.tvFollow = tvFollow;
        this.videoLayout = videoLayout;
        this.youtubeIcon = youtubeIcon;
        this.youtubePlayButton = youtubePlayButton;
        this.youtubePlayButtonLl = youtubePlayButtonLl;
    }
}
