/*
 * Holds references to the views of a large home screen: a drawer, toolbar, scroll view, lists,
 * fragment containers, video views, cards, banners and many labels and icons. A concrete subclass
 * locates the views and passes them to the single protected constructor. That constructor forwards
 * the binding component, root view and local field count to ViewDataBinding, then copies each view
 * into the public final field of the same name. The class adds no behaviour beyond holding these
 * references; adapters, fragments, video playback, visibility and text are all managed by the code
 * that uses the binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;
import cc.seltavik.com.chefchili.utils.widget.NestedScrollViewEV;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for R.layout.home_fragment_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class HomeFragmentBindingBase extends ViewDataBinding {
    /**
     * Typed as plain View rather than a layout subclass, so any view may be passed for this slot,
     * and callers reach only View methods such as setVisibility without a cast.
     */
    @NonNull
    public final View adSeparator;

    @NonNull
    public final LinearLayout adView;

    /**
     * An androidx.cardview CardView, so elevation and corner radius are set through the CardView
     * API rather than plain View attributes.
     */
    @NonNull
    public final CardView appConnectPromo;

    @NonNull
    public final View appConnectSeparator;

    @NonNull
    public final TextView appConnectText;

    @NonNull
    public final RelativeLayout articleLayout;

    /**
     * RecyclerView lays out nothing until it has both a LayoutManager and an adapter; this class
     * sets neither, so the code using the binding must supply both for each list.
     */
    @NonNull
    public final RecyclerView articleList;

    @NonNull
    public final TextView articleTxt;

    @NonNull
    public final RelativeLayout articleTxtLl;

    @NonNull
    public final TextView articleViewAll;

    @NonNull
    public final RelativeLayout blankBg;

    @NonNull
    public final CardView cardSuccessStoryBanner;

    @NonNull
    public final TextView catDetail;

    @NonNull
    public final RelativeLayout catDetailLl;

    @NonNull
    public final TextView catDetailViewAllRecipe;

    @NonNull
    public final RecyclerView catItemList;

    @NonNull
    public final RecyclerView catTitleList;

    /**
     * One of several separate ProgressBar fields; each section's indicator is shown and hidden
     * independently, and this class toggles none of them.
     */
    @NonNull
    public final ProgressBar channelProgress;

    @NonNull
    public final View channelSeparator;

    /**
     * A FragmentContainerView only hosts fragments; the fragment shown in it is added and replaced
     * through a FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView chefchiliPromo;

    /**
     * contentLayout is declared between chefchiliPromo and chefchiliPromoLl, breaking the
     * otherwise alphabetical order, and its constructor parameter sits in the same place.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CardView chefchiliPromoLl;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    @NonNull
    public final ProgressBar communityProgress;

    @NonNull
    public final View communitySeparator;

    @NonNull
    public final TextView cookWithDesc;

    @NonNull
    public final ImageView cookWithIcon;

    @NonNull
    public final CardView cookWithLl;

    @NonNull
    public final View cookWithSeparatorTop;

    @NonNull
    public final TextView cookWithTxt;

    /**
     * The binding holds the DrawerLayout but does not open or close it; callers use its openDrawer
     * and closeDrawer methods with the drawer's gravity.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final TextView exploreYoga;

    @NonNull
    public final ImageView facebookIcon;

    @NonNull
    public final RecyclerView festivalList;

    @NonNull
    public final View festivalSeparator;

    @NonNull
    public final TextView festivalTxt;

    @NonNull
    public final LinearLayout floatingVideoLayout;

    @NonNull
    public final RelativeLayout floatingVideoLayoutBg;

    @NonNull
    public final RelativeLayout foodChanelSwitch;

    @NonNull
    public final RecyclerView foodChannelList;

    @NonNull
    public final TextView foodChannelNewest;

    @NonNull
    public final TextView foodChannelPopularity;

    @NonNull
    public final RelativeLayout foodChannelStartInner;

    @NonNull
    public final TextView foodChannelText;

    @NonNull
    public final RecyclerView foodCommunityList;

    @NonNull
    public final TextView foodCommunityText;

    @NonNull
    public final FragmentContainerView healthMetricsFrag;

    @NonNull
    public final RecyclerView healthMetricsList;

    @NonNull
    public final View healthMetricsSeparator;

    @NonNull
    public final TextView healthMetricsTxt;

    @NonNull
    public final RecyclerView healthWellnessList;

    @NonNull
    public final TextView healthWellnessTxt;

    @NonNull
    public final LinearLayout healthYogaBg;

    @NonNull
    public final RecyclerView healthyDietPrefList;

    @NonNull
    public final TextView healthyDietPrefTxt;

    @NonNull
    public final View healthyDietSeparator;

    /**
     * homeTipsIcon2 through homeTipsIcon7 are six consecutive ImageView parameters, so passing
     * them in the wrong order compiles and silently shifts each icon into a neighbouring field.
     */
    @NonNull
    public final ImageView homeTipsIcon2;

    @NonNull
    public final ImageView homeTipsIcon3;

    @NonNull
    public final ImageView homeTipsIcon4;

    @NonNull
    public final ImageView homeTipsIcon5;

    @NonNull
    public final ImageView homeTipsIcon6;

    @NonNull
    public final ImageView homeTipsIcon7;

    @NonNull
    public final ImageView instagramIcon;

    @NonNull
    public final ImageView ivFoodChannelStart;

    @NonNull
    public final ImageView ivFoodChannelStartPlus;

    @NonNull
    public final ImageView ivFoodChannelUser;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final ImageView ivSuccessStoryThumbnail;

    @NonNull
    public final ImageView ivUserProfileImageSuccessStory;

    @NonNull
    public final LinearLayout llFoodChannel;

    @NonNull
    public final RelativeLayout llFoodChannelStart;

    @NonNull
    public final RelativeLayout llFoodChannelUser;

    @NonNull
    public final LinearLayout llFoodCommunity;

    @NonNull
    public final LinearLayout llSuccessStoryInsideMain;

    @NonNull
    public final LinearLayout llUserSuccessStory;

    @NonNull
    public final RelativeLayout mainFoodChannelUser;

    /**
     * Typed as the app's own NestedScrollViewEV, so callers reach its extra methods without a
     * cast; swapping the widget in the layout requires changing this type and the value the
     * subclass passes.
     */
    @NonNull
    public final NestedScrollViewEV nestedScrollView;

    @NonNull
    public final LinearLayout nutritionVideos;

    @NonNull
    public final NavigationView nv;

    @NonNull
    public final ProgressBar pbSuccessStoryVideo;

    @NonNull
    public final LinearLayout popularRecipeTxtLl;

    @NonNull
    public final RecyclerView popularRecipesList;

    @NonNull
    public final TextView popularRecipesTxt;

    @NonNull
    public final View popularSeparator;

    /**
     * This generic progressBar is a separate view from channelProgress, communityProgress,
     * pbSuccessStoryVideo and both successStoryProgress fields.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Plain View, so any view type can fill this slot, and only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View promoBanner1;

    @NonNull
    public final ImageView promoClose;

    @NonNull
    public final RelativeLayout recipeVideoLayout;

    @NonNull
    public final RelativeLayout recipeVideoSeparator;

    @NonNull
    public final LinearLayout recipeVideos;

    @NonNull
    public final RecyclerView recommendedRecipeList;

    @NonNull
    public final TextView recommendedRecipeTxt;

    @NonNull
    public final View recommendedSeparator;

    @NonNull
    public final RelativeLayout rlShareYourStory;

    @NonNull
    public final RelativeLayout rlSuccessStoryBanner;

    @NonNull
    public final TextView searchRecipeText;

    @NonNull
    public final ProgressBar successStoryProgress;

    @NonNull
    public final ProgressBar successStoryProgress2;

    @NonNull
    public final View successStorySeparator;

    @NonNull
    public final TextView successStoryText;

    @NonNull
    public final ImageView tiktokIcon;

    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final View tipsSeparator;

    @NonNull
    public final TextView tipsTitle;

    @NonNull
    public final TextView tipsTitle2;

    @NonNull
    public final LinearLayout tipsVideos;

    @NonNull
    public final TextView title;

    /**
     * This is the androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar
     * accepts.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView trendingRecipeList;

    @NonNull
    public final TextView trendingRecipeTxt;

    @NonNull
    public final LinearLayout trendingRecipeTxtLl;

    @NonNull
    public final View trendingSeparator;

    @NonNull
    public final TextView tvFoodChannelStart;

    @NonNull
    public final TextView tvJoinedBy;

    @NonNull
    public final TextView tvJoinedDateSuccessStory;

    @NonNull
    public final TextView tvStoryBannerMessage;

    @NonNull
    public final TextView tvSuccessStoryUserName;

    @NonNull
    public final TextView userDetail;

    @NonNull
    public final RelativeLayout userLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView userSetting;

    @NonNull
    public final TextView userSignIn;

    /**
     * A Material FloatingActionButton, so its show() and hide() methods are available in addition
     * to setVisibility.
     */
    @NonNull
    public final FloatingActionButton videoFeatureIcon;

    @NonNull
    public final RelativeLayout videoFeatureIconLl;

    @NonNull
    public final ImageView viewAllArrow;

    /**
     * viewAllFoodChannel and viewAllFoodChannel1 are two distinct TextViews with adjacent
     * parameters, so swapping them compiles and exchanges the two views.
     */
    @NonNull
    public final TextView viewAllFoodChannel;

    @NonNull
    public final TextView viewAllFoodChannel1;

    @NonNull
    public final ImageView viewAllFoodChannelArrow;

    @NonNull
    public final RelativeLayout viewAllFoodChannelLl;

    /**
     * viewAllFoodCommunity and viewAllFoodCommunity2 are adjacent TextView parameters of the same
     * type, so the compiler cannot catch them being passed in swapped order.
     */
    @NonNull
    public final TextView viewAllFoodCommunity;

    @NonNull
    public final TextView viewAllFoodCommunity2;

    @NonNull
    public final ImageView viewAllFoodCommunityArrow;

    @NonNull
    public final RelativeLayout viewAllFoodCommunityLl;

    @NonNull
    public final TextView viewAllRecipe;

    @NonNull
    public final RelativeLayout viewAllRecipeLayout;

    @NonNull
    public final View viewAllSeparator;

    @NonNull
    public final RelativeLayout viewAllSuccessStoriesLl;

    @NonNull
    public final TextView viewAllSuccessStory;

    @NonNull
    public final ImageView viewAllSuccessStoryArrow;

    @NonNull
    public final TextView viewAllSuccessStoryTop;

    @NonNull
    public final TextView viewAllYoga;

    @NonNull
    public final RelativeLayout viewAllYogaLl;

    /**
     * Typed as the app's own CustomVideoView; this binding starts, stops and sizes nothing,
     * leaving playback to the code that uses it.
     */
    @NonNull
    public final CustomVideoView vvSuccessStory;

    @NonNull
    public final RelativeLayout yogaSeparator;

    @NonNull
    public final ImageView youtubeIcon;

    /**
     * Parameters follow the field order, mostly alphabetical by name but with contentLayout
     * between chefchiliPromo and chefchiliPromoLl, so a subclass must pass views in exactly this
     * declared sequence. Many neighbours share a type, such as tipsTitle and tipsTitle2 or the run
     * of homeTipsIcon ImageViews, so a positional slip compiles and wires the wrong view. Adding a
     * view means adding a field, a parameter here in the matching place, an assignment below, and
     * the same argument in the subclass call.
     */
    protected HomeFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View adSeparator, LinearLayout adView, CardView appConnectPromo,
            View appConnectSeparator, TextView appConnectText, RelativeLayout articleLayout,
            RecyclerView articleList, TextView articleTxt, RelativeLayout articleTxtLl,
            TextView articleViewAll, RelativeLayout blankBg, CardView cardSuccessStoryBanner,
            TextView catDetail, RelativeLayout catDetailLl, TextView catDetailViewAllRecipe,
            RecyclerView catItemList, RecyclerView catTitleList, ProgressBar channelProgress,
            View channelSeparator, FragmentContainerView chefchiliPromo,
            RelativeLayout contentLayout, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, ProgressBar communityProgress,
            View communitySeparator, TextView cookWithDesc, ImageView cookWithIcon,
            CardView cookWithLl, View cookWithSeparatorTop, TextView cookWithTxt,
            DrawerLayout drawerLayout, TextView exploreYoga, ImageView facebookIcon,
            RecyclerView festivalList, View festivalSeparator, TextView festivalTxt,
            LinearLayout floatingVideoLayout, RelativeLayout floatingVideoLayoutBg,
            RelativeLayout foodChanelSwitch, RecyclerView foodChannelList,
            TextView foodChannelNewest, TextView foodChannelPopularity,
            RelativeLayout foodChannelStartInner, TextView foodChannelText,
            RecyclerView foodCommunityList, TextView foodCommunityText,
            FragmentContainerView healthMetricsFrag, RecyclerView healthMetricsList,
            View healthMetricsSeparator, TextView healthMetricsTxt, RecyclerView healthWellnessList,
            TextView healthWellnessTxt, LinearLayout healthYogaBg, RecyclerView healthyDietPrefList,
            TextView healthyDietPrefTxt, View healthyDietSeparator, ImageView homeTipsIcon2,
            ImageView homeTipsIcon3, ImageView homeTipsIcon4, ImageView homeTipsIcon5,
            ImageView homeTipsIcon6, ImageView homeTipsIcon7, ImageView instagramIcon,
            ImageView ivFoodChannelStart, ImageView ivFoodChannelStartPlus,
            ImageView ivFoodChannelUser, ImageView ivPlayVideo, ImageView ivSuccessStoryThumbnail,
            ImageView ivUserProfileImageSuccessStory, LinearLayout llFoodChannel,
            RelativeLayout llFoodChannelStart, RelativeLayout llFoodChannelUser,
            LinearLayout llFoodCommunity, LinearLayout llSuccessStoryInsideMain,
            LinearLayout llUserSuccessStory, RelativeLayout mainFoodChannelUser,
            NestedScrollViewEV nestedScrollView, LinearLayout nutritionVideos, NavigationView nv,
            ProgressBar pbSuccessStoryVideo, LinearLayout popularRecipeTxtLl,
            RecyclerView popularRecipesList, TextView popularRecipesTxt, View popularSeparator,
            ProgressBar progressBar, View promoBanner1, ImageView promoClose,
            RelativeLayout recipeVideoLayout, RelativeLayout recipeVideoSeparator,
            LinearLayout recipeVideos, RecyclerView recommendedRecipeList,
            TextView recommendedRecipeTxt, View recommendedSeparator,
            RelativeLayout rlShareYourStory, RelativeLayout rlSuccessStoryBanner,
            TextView searchRecipeText, ProgressBar successStoryProgress,
            ProgressBar successStoryProgress2, View successStorySeparator,
            TextView successStoryText, ImageView tiktokIcon, LinearLayout tipsLayout,
            View tipsSeparator, TextView tipsTitle, TextView tipsTitle2, LinearLayout tipsVideos,
            TextView title, Toolbar toolbar, RecyclerView trendingRecipeList,
            TextView trendingRecipeTxt, LinearLayout trendingRecipeTxtLl, View trendingSeparator,
            TextView tvFoodChannelStart, TextView tvJoinedBy, TextView tvJoinedDateSuccessStory,
            TextView tvStoryBannerMessage, TextView tvSuccessStoryUserName, TextView userDetail,
            RelativeLayout userLayout, TextView userName, ImageView userSetting,
            TextView userSignIn, FloatingActionButton videoFeatureIcon,
            RelativeLayout videoFeatureIconLl, ImageView viewAllArrow, TextView viewAllFoodChannel,
            TextView viewAllFoodChannel1, ImageView viewAllFoodChannelArrow,
            RelativeLayout viewAllFoodChannelLl, TextView viewAllFoodCommunity,
            TextView viewAllFoodCommunity2, ImageView viewAllFoodCommunityArrow,
            RelativeLayout viewAllFoodCommunityLl, TextView viewAllRecipe,
            RelativeLayout viewAllRecipeLayout, View viewAllSeparator,
            RelativeLayout viewAllSuccessStoriesLl, TextView viewAllSuccessStory,
            ImageView viewAllSuccessStoryArrow, TextView viewAllSuccessStoryTop,
            TextView viewAllYoga, RelativeLayout viewAllYogaLl, CustomVideoView vvSuccessStory,
            RelativeLayout yogaSeparator, ImageView youtubeIcon) {
        // Java requires the super call first; ViewDataBinding receives _localFieldCount unchanged,
        // and none of the fields below are set until it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once from the parameter of the same name; omitting
        // any one of these lines fails compilation, and the order of the lines has no effect.
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectSeparator = appConnectSeparator;
        this.appConnectText = appConnectText;
        this.articleLayout = articleLayout;
        this.articleList = articleList;
        this.articleTxt = articleTxt;
        this.articleTxtLl = articleTxtLl;
        this.articleViewAll = articleViewAll;
        this.blankBg = blankBg;
        this.cardSuccessStoryBanner = cardSuccessStoryBanner;
        this.catDetail = catDetail;
        this.catDetailLl = catDetailLl;
        this.catDetailViewAllRecipe = catDetailViewAllRecipe;
        this.catItemList = catItemList;
        this.catTitleList = catTitleList;
        this.channelProgress = channelProgress;
        this.channelSeparator = channelSeparator;
        this.chefchiliPromo = chefchiliPromo;
        // Placed between the two chefchiliPromo assignments to mirror the declared order, though
        // assignment order here does not affect behaviour.
        this.contentLayout = contentLayout;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.communityProgress = communityProgress;
        this.communitySeparator = communitySeparator;
        this.cookWithDesc = cookWithDesc;
        this.cookWithIcon = cookWithIcon;
        this.cookWithLl = cookWithLl;
        this.cookWithSeparatorTop = cookWithSeparatorTop;
        this.cookWithTxt = cookWithTxt;
        this.drawerLayout = drawerLayout;
        this.exploreYoga = exploreYoga;
        this.facebookIcon = facebookIcon;
        this.festivalList = festivalList;
        this.festivalSeparator = festivalSeparator;
        this.festivalTxt = festivalTxt;
        this.floatingVideoLayout = floatingVideoLayout;
        this.floatingVideoLayoutBg = floatingVideoLayoutBg;
        this.foodChanelSwitch = foodChanelSwitch;
        this.foodChannelList = foodChannelList;
        this.foodChannelNewest = foodChannelNewest;
        this.foodChannelPopularity = foodChannelPopularity;
        this.foodChannelStartInner = foodChannelStartInner;
        this.foodChannelText = foodChannelText;
        this.foodCommunityList = foodCommunityList;
        this.foodCommunityText = foodCommunityText;
        this.healthMetricsFrag = healthMetricsFrag;
        this.healthMetricsList = healthMetricsList;
        this.healthMetricsSeparator = healthMetricsSeparator;
        this.healthMetricsTxt = healthMetricsTxt;
        this.healthWellnessList = healthWellnessList;
        this.healthWellnessTxt = healthWellnessTxt;
        this.healthYogaBg = healthYogaBg;
        this.healthyDietPrefList = healthyDietPrefList;
        this.healthyDietPrefTxt = healthyDietPrefTxt;
        this.healthyDietSeparator = healthyDietSeparator;
        this.homeTipsIcon2 = homeTipsIcon2;
        this.homeTipsIcon3 = homeTipsIcon3;
        this.homeTipsIcon4 = homeTipsIcon4;
        this.homeTipsIcon5 = homeTipsIcon5;
        this.homeTipsIcon6 = homeTipsIcon6;
        this.homeTipsIcon7 = homeTipsIcon7;
        this.instagramIcon = instagramIcon;
        this.ivFoodChannelStart = ivFoodChannelStart;
        this.ivFoodChannelStartPlus = ivFoodChannelStartPlus;
        this.ivFoodChannelUser = ivFoodChannelUser;
        this.ivPlayVideo = ivPlayVideo;
        this.ivSuccessStoryThumbnail = ivSuccessStoryThumbnail;
        this.ivUserProfileImageSuccessStory = ivUserProfileImageSuccessStory;
        this.llFoodChannel = llFoodChannel;
        this.llFoodChannelStart = llFoodChannelStart;
        this.llFoodChannelUser = llFoodChannelUser;
        this.llFoodCommunity = llFoodCommunity;
        this.llSuccessStoryInsideMain = llSuccessStoryInsideMain;
        this.llUserSuccessStory = llUserSuccessStory;
        this.mainFoodChannelUser = mainFoodChannelUser;
        this.nestedScrollView = nestedScrollView;
        this.nutritionVideos = nutritionVideos;
        this.nv = nv;
        this.pbSuccessStoryVideo = pbSuccessStoryVideo;
        this.popularRecipeTxtLl = popularRecipeTxtLl;
        this.popularRecipesList = popularRecipesList;
        this.popularRecipesTxt = popularRecipesTxt;
        this.popularSeparator = popularSeparator;
        this.progressBar = progressBar;
        this.promoBanner1 = promoBanner1;
        this.promoClose = promoClose;
        this.recipeVideoLayout = recipeVideoLayout;
        this.recipeVideoSeparator = recipeVideoSeparator;
        this.recipeVideos = recipeVideos;
        this.recommendedRecipeList = recommendedRecipeList;
        this.recommendedRecipeTxt = recommendedRecipeTxt;
        this.recommendedSeparator = recommendedSeparator;
        this.rlShareYourStory = rlShareYourStory;
        this.rlSuccessStoryBanner = rlSuccessStoryBanner;
        this.searchRecipeText = searchRecipeText;
        this.successStoryProgress = successStoryProgress;
        this.successStoryProgress2 = successStoryProgress2;
        this.successStorySeparator = successStorySeparator;
        this.successStoryText = successStoryText;
        this.tiktokIcon = tiktokIcon;
        this.tipsLayout = tipsLayout;
        this.tipsSeparator = tipsSeparator;
        this.tipsTitle = tipsTitle;
        this.tipsTitle2 = tipsTitle2;
        this.tipsVideos = tipsVideos;
        this.title = title;
        this.toolbar = toolbar;
        this.trendingRecipeList = trendingRecipeList;
        this.trendingRecipeTxt = trendingRecipeTxt;
        this.trendingRecipeTxtLl = trendingRecipeTxtLl;
        this.trendingSeparator = trendingSeparator;
        this.tvFoodChannelStart = tvFoodChannelStart;
        this.tvJoinedBy = tvJoinedBy;
        this.tvJoinedDateSuccessStory = tvJoinedDateSuccessStory;
        this.tvStoryBannerMessage = tvStoryBannerMessage;
        this.tvSuccessStoryUserName = tvSuccessStoryUserName;
        this.userDetail = userDetail;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userSetting = userSetting;
        this.userSignIn = userSignIn;
        this.videoFeatureIcon = videoFeatureIcon;
        this.videoFeatureIconLl = videoFeatureIconLl;
        this.viewAllArrow = viewAllArrow;
        this.viewAllFoodChannel = viewAllFoodChannel;
        this.viewAllFoodChannel1 = viewAllFoodChannel1;
        this.viewAllFoodChannelArrow = viewAllFoodChannelArrow;
        this.viewAllFoodChannelLl = viewAllFoodChannelLl;
        this.viewAllFoodCommunity = viewAllFoodCommunity;
        this.viewAllFoodCommunity2 = viewAllFoodCommunity2;
        this.viewAllFoodCommunityArrow = viewAllFoodCommunityArrow;
        this.viewAllFoodCommunityLl = viewAllFoodCommunityLl;
        this.viewAllRecipe = viewAllRecipe;
        this.viewAllRecipeLayout = viewAllRecipeLayout;
        this.viewAllSeparator = viewAllSeparator;
        this.viewAllSuccessStoriesLl = viewAllSuccessStoriesLl;
        this.viewAllSuccessStory = viewAllSuccessStory;
        this.viewAllSuccessStoryArrow = viewAllSuccessStoryArrow;
        this.viewAllSuccessStoryTop = viewAllSuccessStoryTop;
        this.viewAllYoga = viewAllYoga;
        this.viewAllYogaLl = viewAllYogaLl;
        this.vvSuccessStory = vvSuccessStory;
        this.yogaSeparator = yogaSeparator;
        // Once the constructor returns, every field holds whatever view the subclass passed;
        // @NonNull is not checked at run time, so a null passed in stays null until a caller
        // dereferences it.
        this.youtubeIcon = youtubeIcon;
    }
}
