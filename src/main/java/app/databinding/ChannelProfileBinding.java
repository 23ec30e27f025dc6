/*
 * Holds typed references to forty-six views of a channel profile layout, each stored once by the
 * protected constructor and kept in public final fields. The views cover an app bar, header and
 * follow controls, post sorting, a post list and progress indicators. A field's prefix does not
 * always match its declared type. A subclass must therefore cast each view to the exact type of
 * its parameter slot, or building the binding throws.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract binding for R.layout.channel_profile_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ChannelProfileBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adSeparator;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * This field and the next two share a name stem but have three different types: a
     * FragmentContainerView, a CardView and a RelativeLayout. Each view handed in must match its
     * own slot.
     */
    @NonNull
    public final FragmentContainerView chefchiliPromo;

    @NonNull
    public final CardView chefchiliPromoLl;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    /**
     * Declared as RelativeLayout, not CardView. A cast to CardView for this slot fails.
     */
    @NonNull
    public final RelativeLayout cvUserProfilePhoto;

    /**
     * The Bottom and Top fields pair up as two RelativeLayouts here, as two ProgressBars and as
     * two TextViews further down. Within each pair the types match, so swapping the two arguments
     * compiles and silently binds each field to the other view.
     */
    @NonNull
    public final RelativeLayout followChannelBottom;

    @NonNull
    public final RelativeLayout followChannelTop;

    @NonNull
    public final ImageView ivExpandDescription;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivPostSorting;

    @NonNull
    public final ImageView ivUserChannelCover;

    @NonNull
    public final ImageView ivUserChannelProfile;

    /**
     * Of the ll fields, llMain, llPostAlreadyUploaded and llPostSorting are RelativeLayouts. The
     * other six are LinearLayouts, so code that treats every ll field as a LinearLayout breaks on
     * those three.
     */
    @NonNull
    public final LinearLayout llChannelDetails;

    @NonNull
    public final LinearLayout llFollowersLayout;

    @NonNull
    public final RelativeLayout llMain;

    @NonNull
    public final RelativeLayout llPostAlreadyUploaded;

    @NonNull
    public final LinearLayout llPostLayout;

    @NonNull
    public final RelativeLayout llPostSorting;

    @NonNull
    public final LinearLayout llSync;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final LinearLayout llUsernamePostFollowers;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * progressPostData and refreshProgressBar are both ProgressBars, and rlRefreshProgress is a
     * separate RelativeLayout between them. Nothing in the types keeps the two bars from being
     * passed in each other's slot.
     */
    @NonNull
    public final ProgressBar progressPostData;

    @NonNull
    public final ImageView promoClose;

    @NonNull
    public final ProgressBar refreshProgressBar;

    @NonNull
    public final RelativeLayout rlRefreshProgress;

    @NonNull
    public final RelativeLayout rrVerifiedDescription;

    @NonNull
    public final RecyclerView rvPostData;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChannelDescription;

    /**
     * Declared as ProgressBar, as is tvFollowProgressTop, so neither offers TextView methods
     * despite the tv prefix.
     */
    @NonNull
    public final ProgressBar tvFollowProgressBottom;

    @NonNull
    public final ProgressBar tvFollowProgressTop;

    @NonNull
    public final TextView tvFollowTextBottom;

    @NonNull
    public final TextView tvFollowTextTop;

    @NonNull
    public final TextView tvFollowersCount;

    @NonNull
    public final TextView tvNoPostsYet;

    @NonNull
    public final TextView tvPostSorting;

    @NonNull
    public final TextView tvPostsCount;

    @NonNull
    public final TextView tvSync;

    @NonNull
    public final TextView tvUserChannelChannelName;

    @NonNull
    public final TextView tvUserChannelUserName;

    /**
     * Takes the three base arguments, then the forty-six views in the same order as the field
     * declarations. Adding a view means adding a field, a parameter in the matching position and
     * an assignment. Every subclass call must then be updated to pass the new view in that
     * position.
     */
    protected ChannelProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adSeparator, LinearLayout adView, AppBarLayout appBarLayout,
            FragmentContainerView chefchiliPromo, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, CollapsingToolbarLayout collapsingToolbarLayout,
            CoordinatorLayout coordinateLayout, RelativeLayout cvUserProfilePhoto,
            RelativeLayout followChannelBottom, RelativeLayout followChannelTop,
            ImageView ivExpandDescription, ImageView ivMenu, ImageView ivPostSorting,
            ImageView ivUserChannelCover, ImageView ivUserChannelProfile,
            LinearLayout llChannelDetails, LinearLayout llFollowersLayout, RelativeLayout llMain,
            RelativeLayout llPostAlreadyUploaded, LinearLayout llPostLayout,
            RelativeLayout llPostSorting, LinearLayout llSync, LinearLayout llUserName,
            LinearLayout llUsernamePostFollowers, NestedScrollView nestedScrollView,
            ProgressBar progressPostData, ImageView promoClose, ProgressBar refreshProgressBar,
            RelativeLayout rlRefreshProgress, RelativeLayout rrVerifiedDescription,
            RecyclerView rvPostData, TextView title, Toolbar toolbar, TextView tvChannelDescription,
            ProgressBar tvFollowProgressBottom, ProgressBar tvFollowProgressTop,
            TextView tvFollowTextBottom, TextView tvFollowTextTop, TextView tvFollowersCount,
            TextView tvNoPostsYet, TextView tvPostSorting, TextView tvPostsCount, TextView tvSync,
            TextView tvUserChannelChannelName, TextView tvUserChannelUserName) {
        // Runs before any assignment, as Java requires, so ViewDataBinding is set up before the
        // view fields hold anything.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line stores the reference it is given, and the lines do not depend on one another.
        // Because every field is final, the compiler rejects the constructor if any one of the
        // forty-six assignments is dropped or repeated.
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.cvUserProfilePhoto = cvUserProfilePhoto;
        this.followChannelBottom = followChannelBottom;
        this.followChannelTop = followChannelTop;
        this.ivExpandDescription = ivExpandDescription;
        this.ivMenu = ivMenu;
        this.ivPostSorting = ivPostSorting;
        this.ivUserChannelCover = ivUserChannelCover;
        this.ivUserChannelProfile = ivUserChannelProfile;
        this.llChannelDetails = llChannelDetails;
        this.llFollowersLayout = llFollowersLayout;
        this.llMain = llMain;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.llPostLayout = llPostLayout;
        this.llPostSorting = llPostSorting;
        this.llSync = llSync;
        this.llUserName = llUserName;
        this.llUsernamePostFollowers = llUsernamePostFollowers;
        this.nestedScrollView = nestedScrollView;
        this.progressPostData = progressPostData;
        this.promoClose = promoClose;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rrVerifiedDescription = rrVerifiedDescription;
        this.rvPostData = rvPostData;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelDescription = tvChannelDescription;
        this.tvFollowProgressBottom = tvFollowProgressBottom;
        this.tvFollowProgressTop = tvFollowProgressTop;
        this.tvFollowTextBottom = tvFollowTextBottom;
        this.tvFollowTextTop = tvFollowTextTop;
        this.tvFollowersCount = tvFollowersCount;
        this.tvNoPostsYet = tvNoPostsYet;
        this.tvPostSorting = tvPostSorting;
        this.tvPostsCount = tvPostsCount;
        this.tvSync = tvSync;
        this.tvUserChannelChannelName = tvUserChannelChannelName;
        this.tvUserChannelUserName = tvUserChannelUserName;
    }
}
