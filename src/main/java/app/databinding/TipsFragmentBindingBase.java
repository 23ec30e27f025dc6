/*
 * Gathers the thirty-eight views of a large screen into public final fields. These include a
 * toolbar with a search field, tabs with a view pager, four lists, several promo and icon views,
 * and placeholder text views. The subclass locates each view and passes it to the protected
 * constructor. The constructor first initialises ViewDataBinding and then assigns every field
 * once, so the set of views is fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract binding for R.layout.tips_fragment_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class TipsFragmentBindingBase extends ViewDataBinding {
    /**
     * Declared and passed first, ahead of the remaining parameters, which run in alphabetical
     * order. The subclass has to pass it first as well.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final CardView appConnectPromo;

    @NonNull
    public final TextView appConnectText;

    @NonNull
    public final TextView benefitsMsgs;

    /**
     * Typed as plain View, so any view type fits this parameter and a misplaced argument of any
     * kind still compiles here.
     */
    @NonNull
    public final View benefitsMsgsSeparator;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final TextView goPremium;

    @NonNull
    public final ImageView instagramIcon;

    @NonNull
    public final RelativeLayout lumenPromoLl;

    @NonNull
    public final ImageView navInfo;

    /**
     * The androidx.appcompat SearchView, not android.widget.SearchView. Listeners and casts must
     * use the appcompat class.
     */
    @NonNull
    public final SearchView navSearch;

    @NonNull
    public final TextView noItemsTextView;

    @NonNull
    public final TextView noVideo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FloatingActionButton promoIcon;

    @NonNull
    public final RelativeLayout rlNavSearch;

    @NonNull
    public final RelativeLayout rlTextView;

    /**
     * A NestedScrollView, unlike the other rl fields, which are RelativeLayouts. Code that casts
     * it to RelativeLayout would throw ClassCastException.
     */
    @NonNull
    public final NestedScrollView rlVideoView;

    @NonNull
    public final RelativeLayout rlVideoViewData;

    @NonNull
    public final RelativeLayout switchTips;

    @NonNull
    public final RelativeLayout switchTipsVideoText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView tiktokIcon;

    @NonNull
    public final ImageView tipsFloatingIcon;

    @NonNull
    public final TextView tipsFloatingText;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * One of four RecyclerViews, along with videoCat2List, videoFeaturedList and videoMoreList.
     * Each one needs its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView videoCat1List;

    @NonNull
    public final TextView videoCat1Text;

    @NonNull
    public final RecyclerView videoCat2List;

    @NonNull
    public final TextView videoCat2Text;

    @NonNull
    public final RecyclerView videoFeaturedList;

    @NonNull
    public final RecyclerView videoMoreList;

    @NonNull
    public final TextView videoMoreText;

    /**
     * The androidx.viewpager ViewPager. Any pairing with tabLayout is done by callers, not here.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ImageView youtubeIcon;

    /**
     * Repeated types make the order critical. There are seven RelativeLayouts, ten TextViews,
     * seven ImageViews and four RecyclerViews. For example, passing videoCat1Text where
     * videoCat2Text belongs compiles, and each text would end up on the other section. Adding a
     * view means adding a final field, a parameter at the matching position and an assignment
     * below, and updating the subclass call to match.
     */
    protected TipsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, LinearLayout adView, CardView appConnectPromo,
            TextView appConnectText, TextView benefitsMsgs, View benefitsMsgsSeparator,
            ImageView bg, ImageView facebookIcon, TextView goPremium, ImageView instagramIcon,
            RelativeLayout lumenPromoLl, ImageView navInfo, SearchView navSearch,
            TextView noItemsTextView, TextView noVideo, ProgressBar progressBar,
            FloatingActionButton promoIcon, RelativeLayout rlNavSearch, RelativeLayout rlTextView,
            NestedScrollView rlVideoView, RelativeLayout rlVideoViewData, RelativeLayout switchTips,
            RelativeLayout switchTipsVideoText, TabLayout tabLayout, ImageView tiktokIcon,
            ImageView tipsFloatingIcon, TextView tipsFloatingText, TextView title, Toolbar toolbar,
            RecyclerView videoCat1List, TextView videoCat1Text, RecyclerView videoCat2List,
            TextView videoCat2Text, RecyclerView videoFeaturedList, RecyclerView videoMoreList,
            TextView videoMoreText, ViewPager viewPager, ImageView youtubeIcon) {
        // Java requires this call before any field is set. Thirty-eight assignments follow, one
        // per field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectText = appConnectText;
        this.benefitsMsgs = benefitsMsgs;
        this.benefitsMsgsSeparator = benefitsMsgsSeparator;
        this.bg = bg;
        this.facebookIcon = facebookIcon;
        this.goPremium = goPremium;
        this.instagramIcon = instagramIcon;
        this.lumenPromoLl = lumenPromoLl;
        this.navInfo = navInfo;
        this.navSearch = navSearch;
        this.noItemsTextView = noItemsTextView;
        this.noVideo = noVideo;
        this.progressBar = progressBar;
        this.promoIcon = promoIcon;
        this.rlNavSearch = rlNavSearch;
        this.rlTextView = rlTextView;
        this.rlVideoView = rlVideoView;
        this.rlVideoViewData = rlVideoViewData;
        this.switchTips = switchTips;
        this.switchTipsVideoText = switchTipsVideoText;
        this.tabLayout = tabLayout;
        this.tiktokIcon = tiktokIcon;
        this.tipsFloatingIcon = tipsFloatingIcon;
        this.tipsFloatingText = tipsFloatingText;
        this.title = title;
        this.toolbar = toolbar;
        this.videoCat1List = videoCat1List;
        this.videoCat1Text = videoCat1Text;
        this.videoCat2List = videoCat2List;
        this.videoCat2Text = videoCat2Text;
        this.videoFeaturedList = videoFeaturedList;
        this.videoMoreList = videoMoreList;
        this.videoMoreText = videoMoreText;
        this.viewPager = viewPager;
        this.youtubeIcon = youtubeIcon;
    }
}
