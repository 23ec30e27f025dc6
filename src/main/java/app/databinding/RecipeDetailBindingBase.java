/*
 * Holds the views of the recipe detail screen as final public fields, so screen code can reach
 * toolbars, lists, ad hosts, review widgets and action rows by name once a concrete subclass has
 * built the binding. The constructor gives the component, root view and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name; the class keeps
 * no other state and has no methods. Because many neighbouring parameters share a type, the
 * subclass must pass them in exactly the declared order, or views end up under the wrong names
 * without any compile error.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Abstract binding for R.layout.activity_recipe_detail: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RecipeDetailBindingBase extends ViewDataBinding {
    /**
     * final fixes only which view this field refers to; its visibility and children can still be
     * changed freely after construction.
     */
    @NonNull
    public final LinearLayout handsFreeControls;

    /**
     * pauseButton, speakButton and repeatButton are three Button parameters in a row; passing two
     * of them swapped compiles, and a click handler set on one field then fires for the view meant
     * for another.
     */
    @NonNull
    public final Button pauseButton;

    @NonNull
    public final Button speakButton;

    @NonNull
    public final Button repeatButton;

    /**
     * Declared as a plain View, like appliancesDivider, so only View methods are reachable; a cast
     * to a narrower type throws ClassCastException if the inflated view is not of that type.
     */
    @NonNull
    public final View adPlaceholder;

    /**
     * Same name and type, LinearLayout, as adView in RateReviewBindingBase and
     * RecentActivitiesBindingBase, so a helper taking a LinearLayout can serve all three screens.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView shoppingIcon;

    /**
     * AppBarLayout, CollapsingToolbarLayout, CoordinatorLayout and Toolbar are held as separate
     * fields; their parent-child relations come from the inflated layout, and these fields only
     * point at the views.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout applianceLayout;

    /**
     * Like ingredientsRecycler, tagsRecycler and relatedRecipesRecycler, this RecyclerView stays
     * blank until the caller sets a layout manager and an adapter, and each list needs its own
     * layout manager instance.
     */
    @NonNull
    public final RecyclerView appliancesRecycler;

    @NonNull
    public final View appliancesDivider;

    @NonNull
    public final TextView appliancesTitle;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final ImageView caloriesImage;

    /**
     * Typed as FragmentContainerView, so its content comes from a fragment placed into it through
     * a fragment manager, not from an image setter.
     */
    @NonNull
    public final FragmentContainerView promoIcon;

    /**
     * The only CardView in this class; reviewCard is a LinearLayout, so CardView methods such as
     * setCardElevation apply to this field alone.
     */
    @NonNull
    public final CardView promoContainer;

    @NonNull
    public final RelativeLayout chefchiliPromoLl2;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    @NonNull
    public final TextView viewCountText;

    @NonNull
    public final ImageView viewCountIcon;

    @NonNull
    public final LinearLayout viewCountLayout;

    @NonNull
    public final LinearLayout descriptionLayoutMain;

    /**
     * Drawer open and close calls go through this DrawerLayout, while the menu listener API
     * belongs to the separate navigationView field.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final TextView favouriteCountText;

    /**
     * A RelativeLayout here, while RecipeDetailBinding4 declares edubankLayout as a LinearLayout;
     * code serving both bindings can treat it only as a ViewGroup.
     */
    @NonNull
    public final RelativeLayout edubankLayout;

    /**
     * Like shareButton, printButton, nutritionButton and mealPlannerButton, this is a
     * LinearLayout, not a Button; clicks are wired with View.setOnClickListener, and Button-only
     * API is not available.
     */
    @NonNull
    public final LinearLayout handsFreeButton;

    @NonNull
    public final LinearLayout richValueInfoButton;

    @NonNull
    public final RecyclerView ingredientsRecycler;

    @NonNull
    public final ImageView editReviewButton;

    @NonNull
    public final ImageView reviewerImage;

    @NonNull
    public final ImageView editNameButton;

    @NonNull
    public final ImageView reviewCalloutImage;

    @NonNull
    public final RelativeLayout favouriteLayout;

    @NonNull
    public final LinearLayout calloutLayout;

    @NonNull
    public final LinearLayout signInReviewLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout mealPlannerButton;

    @NonNull
    public final TextView methodText;

    @NonNull
    public final TextView methodTitle;

    @NonNull
    public final RelativeLayout nativeAdContainer;

    @NonNull
    public final RelativeLayout nativeLayout2;

    @NonNull
    public final ImageView nativePromoImage;

    /**
     * TemplateView from the native ad templates library is only a container; it shows an ad once
     * the caller hands it a loaded native ad.
     */
    @NonNull
    public final TemplateView nativeAdTemplate;

    /**
     * NestedScrollView accepts a single direct child, so views added in code must go inside that
     * child.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView nextRecipe;

    @NonNull
    public final LinearLayout nutritionButton;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ImageView reviewOptionsButton;

    @NonNull
    public final ImageView photoVideoShareIcon;

    @NonNull
    public final ImageView photoVideoShareImageNav;

    @NonNull
    public final LinearLayout addMediaButton;

    @NonNull
    public final LinearLayout addMediaCollapsedButton;

    @NonNull
    public final RelativeLayout addMediaExpandedButton;

    @NonNull
    public final TextView userMediaTitleSmall;

    @NonNull
    public final TextView userMediaTitle;

    @NonNull
    public final ImageView previousRecipe;

    @NonNull
    public final ImageView printImageView;

    @NonNull
    public final LinearLayout printButton;

    @NonNull
    public final TextView printText;

    /**
     * Typed as ImageView, not TextView, so it takes drawables through the ImageView setters and
     * has no setText.
     */
    @NonNull
    public final ImageView promoText;

    @NonNull
    public final ImageView recipeImage;

    @NonNull
    public final TextView recipeTitle;

    @NonNull
    public final LinearLayout recipeNameLayout;

    @NonNull
    public final RelativeLayout bottomBar;

    /**
     * recipeRatingBar and reviewRatingBar are two separate RatingBar views; a rating set on one
     * does not show on the other.
     */
    @NonNull
    public final RatingBar recipeRatingBar;

    /**
     * A Material FloatingActionButton; its show() and hide() animate it in and out, unlike a plain
     * visibility change.
     */
    @NonNull
    public final FloatingActionButton videoPlayButton;

    @NonNull
    public final LinearLayout reviewCommentLayout;

    @NonNull
    public final LinearLayout reviewDetailUserLayout;

    /**
     * The binding never shows or hides this ProgressBar; its visibility during loading is entirely
     * the caller's to set.
     */
    @NonNull
    public final ProgressBar reviewProgress;

    @NonNull
    public final RelativeLayout reviewUserImageLayout;

    @NonNull
    public final RelativeLayout reviewOptionsLayout;

    @NonNull
    public final LinearLayout rlUserName;

    /**
     * The AppCompatSpinner lists no choices until an adapter is set, and selection changes reach
     * code only through a listener the caller registers.
     */
    @NonNull
    public final AppCompatSpinner servingSpinner;

    @NonNull
    public final ImageView servingImage;

    @NonNull
    public final LinearLayout servingLayout;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView similarRecipes;

    @NonNull
    public final LinearLayout relatedRecipesLayout;

    @NonNull
    public final RecyclerView relatedRecipesRecycler;

    @NonNull
    public final TextView startVideo;

    @NonNull
    public final LinearLayout tagsLayout;

    @NonNull
    public final RecyclerView tagsRecycler;

    @NonNull
    public final TextView tagsTitle;

    @NonNull
    public final TextView shoppingText;

    @NonNull
    public final TextView textHandsfree;

    @NonNull
    public final TextView textMenuPlanner;

    @NonNull
    public final TextView textNutrition;

    @NonNull
    public final TextView textVideo;

    @NonNull
    public final ImageView timeImage;

    @NonNull
    public final TextView timeUnit;

    /**
     * title, toolbar, adView and reviewDate share name and type with fields in
     * RateReviewBindingBase, so small helpers can fill them on either screen.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleCalorie;

    @NonNull
    public final TextView titleServing;

    @NonNull
    public final TextView titleTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView cookingTimeText;

    @NonNull
    public final TextView tvLoginForReview;

    @NonNull
    public final TextView reviewDate;

    @NonNull
    public final TextView reviewComment;

    @NonNull
    public final TextView reviewHeader;

    @NonNull
    public final TextView reviewerName;

    @NonNull
    public final TextView reviewCountText;

    @NonNull
    public final TextView tvWriteReview;

    @NonNull
    public final LinearLayout unitConversionButton;

    @NonNull
    public final LinearLayout userReviewDetailLayout;

    @NonNull
    public final LinearLayout reviewCard;

    @NonNull
    public final RatingBar reviewRatingBar;

    @NonNull
    public final ImageView videoImage;

    @NonNull
    public final LinearLayout videoThumbButton;

    @NonNull
    public final TextView videoText;

    @NonNull
    public final LinearLayout allReviewsButton;

    @NonNull
    public final RelativeLayout addReviewButton;

    @NonNull
    public final LinearLayout writeReviewLayout;

    @NonNull
    public final ImageView headerVideoButton;

    /**
     * Three superclass arguments come first, then one view per field in declaration order; keeping
     * that order in step with the subclass call is the only guard, since same-typed neighbours
     * pass Java's type checks when swapped.
     */
    protected RecipeDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout handsFreeControls, Button pauseButton, Button speakButton,
            Button repeatButton, View adPlaceholder, LinearLayout adView, ImageView shoppingIcon,
            AppBarLayout appBarLayout, LinearLayout applianceLayout,
            RecyclerView appliancesRecycler, View appliancesDivider, TextView appliancesTitle,
            TextView caloriesText, ImageView caloriesImage, FragmentContainerView promoIcon,
            CardView promoContainer, RelativeLayout chefchiliPromoLl2,
            CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinateLayout,
            TextView viewCountText, ImageView viewCountIcon, LinearLayout viewCountLayout,
            LinearLayout descriptionLayoutMain, DrawerLayout drawerLayout, ImageView favouriteIcon,
            TextView favouriteCountText, RelativeLayout edubankLayout, LinearLayout handsFreeButton,
            LinearLayout richValueInfoButton, RecyclerView ingredientsRecycler,
            ImageView editReviewButton, ImageView reviewerImage, ImageView editNameButton,
            ImageView reviewCalloutImage, RelativeLayout favouriteLayout,
            LinearLayout calloutLayout, LinearLayout signInReviewLayout, RelativeLayout mainLayout,
            LinearLayout mealPlannerButton, TextView methodText, TextView methodTitle,
            RelativeLayout nativeAdContainer, RelativeLayout nativeLayout2,
            ImageView nativePromoImage, TemplateView nativeAdTemplate,
            NestedScrollView nestedScrollView, ImageView nextRecipe, LinearLayout nutritionButton,
            NavigationView navigationView, ImageView reviewOptionsButton,
            ImageView photoVideoShareIcon, ImageView photoVideoShareImageNav,
            LinearLayout addMediaButton, LinearLayout addMediaCollapsedButton,
            RelativeLayout addMediaExpandedButton, TextView userMediaTitleSmall,
            TextView userMediaTitle, ImageView previousRecipe, ImageView printImageView,
            LinearLayout printButton, TextView printText, ImageView promoText,
            ImageView recipeImage, TextView recipeTitle, LinearLayout recipeNameLayout,
            RelativeLayout bottomBar, RatingBar recipeRatingBar,
            FloatingActionButton videoPlayButton, LinearLayout reviewCommentLayout,
            LinearLayout reviewDetailUserLayout, ProgressBar reviewProgress,
            RelativeLayout reviewUserImageLayout, RelativeLayout reviewOptionsLayout,
            LinearLayout rlUserName, AppCompatSpinner servingSpinner, ImageView servingImage,
            LinearLayout servingLayout, ImageView shareImageView, LinearLayout shareButton,
            TextView shareText, TextView similarRecipes, LinearLayout relatedRecipesLayout,
            RecyclerView relatedRecipesRecycler, TextView startVideo, LinearLayout tagsLayout,
            RecyclerView tagsRecycler, TextView tagsTitle, TextView shoppingText,
            TextView textHandsfree, TextView textMenuPlanner, TextView textNutrition,
            TextView textVideo, ImageView timeImage, TextView timeUnit, TextView title,
            TextView titleCalorie, TextView titleServing, TextView titleTime, Toolbar toolbar,
            TextView cookingTimeText, TextView tvLoginForReview, TextView reviewDate,
            TextView reviewComment, TextView reviewHeader, TextView reviewerName,
            TextView reviewCountText, TextView tvWriteReview, LinearLayout unitConversionButton,
            LinearLayout userReviewDetailLayout, LinearLayout reviewCard, RatingBar reviewRatingBar,
            ImageView videoImage, LinearLayout videoThumbButton, TextView videoText,
            LinearLayout allReviewsButton, RelativeLayout addReviewButton,
            LinearLayout writeReviewLayout, ImageView headerVideoButton) {
        // super must be the first statement; it gives ViewDataBinding the component, the root that
        // getRoot() later returns, and the local field count the base class uses for the
        // observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once in this constructor; dropping an
        // assignment is a compile error, and a null argument is stored as is because @NonNull is
        // not enforced at run time.
        this.handsFreeControls = handsFreeControls;
        this.pauseButton = pauseButton;
        this.speakButton = speakButton;
        this.repeatButton = repeatButton;
        this.adPlaceholder = adPlaceholder;
        this.adView = adView;
        this.shoppingIcon = shoppingIcon;
        this.appBarLayout = appBarLayout;
        this.applianceLayout = applianceLayout;
        this.appliancesRecycler = appliancesRecycler;
        this.appliancesDivider = appliancesDivider;
        this.appliancesTitle = appliancesTitle;
        this.caloriesText = caloriesText;
        this.caloriesImage = caloriesImage;
        this.promoIcon = promoIcon;
        this.promoContainer = promoContainer;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.viewCountText = viewCountText;
        this.viewCountIcon = viewCountIcon;
        this.viewCountLayout = viewCountLayout;
        this.descriptionLayoutMain = descriptionLayoutMain;
        this.drawerLayout = drawerLayout;
        this.favouriteIcon = favouriteIcon;
        this.favouriteCountText = favouriteCountText;
        this.edubankLayout = edubankLayout;
        this.handsFreeButton = handsFreeButton;
        this.richValueInfoButton = richValueInfoButton;
        this.ingredientsRecycler = ingredientsRecycler;
        this.editReviewButton = editReviewButton;
        this.reviewerImage = reviewerImage;
        this.editNameButton = editNameButton;
        this.reviewCalloutImage = reviewCalloutImage;
        this.favouriteLayout = favouriteLayout;
        this.calloutLayout = calloutLayout;
        this.signInReviewLayout = signInReviewLayout;
        this.mainLayout = mainLayout;
        this.mealPlannerButton = mealPlannerButton;
        this.methodText = methodText;
        this.methodTitle = methodTitle;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeLayout2 = nativeLayout2;
        this.nativePromoImage = nativePromoImage;
        this.nativeAdTemplate = nativeAdTemplate;
        this.nestedScrollView = nestedScrollView;
        this.nextRecipe = nextRecipe;
        this.nutritionButton = nutritionButton;
        this.navigationView = navigationView;
        this.reviewOptionsButton = reviewOptionsButton;
        this.photoVideoShareIcon = photoVideoShareIcon;
        this.photoVideoShareImageNav = photoVideoShareImageNav;
        this.addMediaButton = addMediaButton;
        this.addMediaCollapsedButton = addMediaCollapsedButton;
        this.addMediaExpandedButton = addMediaExpandedButton;
        this.userMediaTitleSmall = userMediaTitleSmall;
        this.userMediaTitle = userMediaTitle;
        this.previousRecipe = previousRecipe;
        this.printImageView = printImageView;
        this.printButton = printButton;
        this.printText = printText;
        this.promoText = promoText;
        this.recipeImage = recipeImage;
        this.recipeTitle = recipeTitle;
        this.recipeNameLayout = recipeNameLayout;
        this.bottomBar = bottomBar;
        this.recipeRatingBar = recipeRatingBar;
        this.videoPlayButton = videoPlayButton;
        this.reviewCommentLayout = reviewCommentLayout;
        this.reviewDetailUserLayout = reviewDetailUserLayout;
        this.reviewProgress = reviewProgress;
        this.reviewUserImageLayout = reviewUserImageLayout;
        this.reviewOptionsLayout = reviewOptionsLayout;
        this.rlUserName = rlUserName;
        this.servingSpinner = servingSpinner;
        this.servingImage = servingImage;
        this.servingLayout = servingLayout;
        this.shareImageView = shareImageView;
        this.shareButton = shareButton;
        this.shareText = shareText;
        this.similarRecipes = similarRecipes;
        this.relatedRecipesLayout = relatedRecipesLayout;
        this.relatedRecipesRecycler = relatedRecipesRecycler;
        this.startVideo = startVideo;
        this.tagsLayout = tagsLayout;
        this.tagsRecycler = tagsRecycler;
        this.tagsTitle = tagsTitle;
        this.shoppingText = shoppingText;
        this.textHandsfree = textHandsfree;
        this.textMenuPlanner = textMenuPlanner;
        this.textNutrition = textNutrition;
        this.textVideo = textVideo;
        this.timeImage = timeImage;
        this.timeUnit = timeUnit;
        this.title = title;
        this.titleCalorie = titleCalorie;
        this.titleServing = titleServing;
        this.titleTime = titleTime;
        this.toolbar = toolbar;
        this.cookingTimeText = cookingTimeText;
        this.tvLoginForReview = tvLoginForReview;
        this.reviewDate = reviewDate;
        this.reviewComment = reviewComment;
        this.reviewHeader = reviewHeader;
        this.reviewerName = reviewerName;
        this.reviewCountText = reviewCountText;
        this.tvWriteReview = tvWriteReview;
        this.unitConversionButton = unitConversionButton;
        this.userReviewDetailLayout = userReviewDetailLayout;
        this.reviewCard = reviewCard;
        this.reviewRatingBar = reviewRatingBar;
        this.videoImage = videoImage;
        this.videoThumbButton = videoThumbButton;
        this.videoText = videoText;
        this.allReviewsButton = allReviewsButton;
        this.addReviewButton = addReviewButton;
        this.writeReviewLayout = writeReviewLayout;
        // After this last assignment no field can be pointed at a different view, so replacing a
        // view means building a new binding.
        this.headerVideoButton = headerVideoButton;
    }
}
