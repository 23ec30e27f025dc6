/*
 * Holds typed, final references to the views of one detail layout that includes a
 * YouTubePlayerView, a drawer and a promo area. A concrete subclass constructs it once, passing
 * each view in the exact order of the constructor's parameters. After ViewDataBinding takes the
 * root, the fields are set and stay fixed.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract binding for R.layout.yoga_detail: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AbstractVideoPlayerBinding extends ViewDataBinding {
    /**
     * Field and parameter order here is not alphabetical, so the subclass call must follow this
     * list as written rather than sorted by name.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final FragmentContainerView promoImage;

    @NonNull
    public final CardView promoContainer;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    @NonNull
    public final TextView comingSoon;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final RelativeLayout playerLl;

    @NonNull
    public final ImageView promoText;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    /**
     * This class only keeps the reference to the YouTubePlayerView and does no player setup.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Five RelativeLayouts, four TextViews and two ImageViews are among the parameters, so an
     * argument moved within one of those types compiles and binds the wrong view.
     */
    protected AbstractVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, LinearLayout adView, FragmentContainerView promoImage,
            CardView promoContainer, RelativeLayout chefchiliPromoLl2, TextView comingSoon,
            RelativeLayout dataLayout, ImageView image, RelativeLayout imageLayout,
            RelativeLayout videoLayout, RelativeLayout playerLl, ImageView promoText,
            TextView title, Toolbar toolbar, TextView descriptionText, TextView titleText,
            YouTubePlayerView youtubePlayerView) {
        // ViewDataBinding gets the root and _localFieldCount first; Java allows nothing before
        // this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.adView = adView;
        this.promoImage = promoImage;
        this.promoContainer = promoContainer;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.comingSoon = comingSoon;
        this.dataLayout = dataLayout;
        this.image = image;
        this.imageLayout = imageLayout;
        this.videoLayout = videoLayout;
        this.playerLl = playerLl;
        this.promoText = promoText;
        this.title = title;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.youtubePlayerView = youtubePlayerView;
    }
}
