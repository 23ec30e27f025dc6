/*
 * Holds fifty-two views of one inflated layout as public final fields, so screen code reaches each
 * view through the binding instead of searching the view tree. A concrete subclass finds the views
 * and passes them to the single protected constructor. That constructor first hands the binding
 * component, root and local-field count to ViewDataBinding, then stores each view in the field of
 * the same name. Nothing here reads or changes the views, and once construction ends the
 * references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Abstract binding for R.layout.create_channel_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CreateChannelBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinateLayout;

    /**
     * The declared type decides what the constructor accepts, not the name's prefix. This one is a
     * RelativeLayout, as are llFollowersLayout, llPostLayout and llPostSorting below, while
     * cvWritePost is a TextView.
     */
    @NonNull
    public final RelativeLayout cvProfilePhoto;

    /**
     * This is the AndroidX CardView, so the subclass must pass a view of that exact class
     * hierarchy.
     */
    @NonNull
    public final CardView cvSaveChanges;

    @NonNull
    public final CardView cvWriteFirstPost;

    @NonNull
    public final TextView cvWritePost;

    @NonNull
    public final FrameLayout frameLayoutUploadPost;

    @NonNull
    public final ImageView ivChangeCoverPic;

    @NonNull
    public final ImageView ivChangeProfilePic;

    @NonNull
    public final ImageView ivCreateChannelCover;

    @NonNull
    public final ImageView ivCreateChannelProfile;

    @NonNull
    public final ImageView ivEditDescription;

    @NonNull
    public final ImageView ivEditProfile;

    @NonNull
    public final ImageView ivExpandDescription;

    @NonNull
    public final ImageView ivPostSorting;

    @NonNull
    public final ImageView ivRepostError;

    @NonNull
    public final LinearLayout llChannelDetails;

    @NonNull
    public final LinearLayout llDescription;

    @NonNull
    public final RelativeLayout llFollowersLayout;

    @NonNull
    public final LinearLayout llPostAlreadyUploaded;

    @NonNull
    public final RelativeLayout llPostLayout;

    @NonNull
    public final RelativeLayout llPostSorting;

    @NonNull
    public final LinearLayout llPostUploading;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final LinearLayout llUsernamePostFollowers;

    @NonNull
    public final LinearLayout llWriteFirstPostLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * This and refreshProgressBar are separate ProgressBars, so showing or hiding one leaves the
     * other as it was.
     */
    @NonNull
    public final ProgressBar progressBarPostUploading;

    @NonNull
    public final ProgressBar refreshProgressBar;

    @NonNull
    public final RelativeLayout rlRefreshProgress;

    @NonNull
    public final RelativeLayout rrVerifiedDescription;

    /**
     * This class sets neither an adapter nor a layout manager on the list. Whatever it shows
     * depends on setup done in the layout or by code outside this class.
     */
    @NonNull
    public final RecyclerView rvPostData;

    @NonNull
    public final TextView title;

    /**
     * This is androidx.appcompat.widget.Toolbar, and the platform android.widget.Toolbar is a
     * different class that does not fit this parameter.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChannelDescription;

    @NonNull
    public final TextView tvChannelDescriptionError;

    @NonNull
    public final TextView tvChannelNameError;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvCounterPostUploading;

    @NonNull
    public final TextView tvCoverError;

    @NonNull
    public final TextView tvCreateChannelChannelName;

    @NonNull
    public final TextView tvCreateChannelUserName;

    /**
     * This is an EditText, a subclass of TextView, so its text can be edited by the user and read
     * back with getText. A plain TextView would not compile as the argument here.
     */
    @NonNull
    public final EditText tvDescription;

    @NonNull
    public final TextView tvFollowers;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvPostSorting;

    @NonNull
    public final TextView tvPostUploading;

    @NonNull
    public final TextView tvPostsCount;

    @NonNull
    public final TextView tvProfileError;

    @NonNull
    public final TextView tvSaveEditChanges;

    /**
     * The view parameters are matched by position only and follow the field order. Many share a
     * type, such as the long run of TextViews, so swapping two arguments of the same type still
     * compiles and silently binds the wrong view. _localFieldCount goes straight to
     * ViewDataBinding and plays no part here.
     */
    protected CreateChannelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinateLayout,
            RelativeLayout cvProfilePhoto, CardView cvSaveChanges, CardView cvWriteFirstPost,
            TextView cvWritePost, FrameLayout frameLayoutUploadPost, ImageView ivChangeCoverPic,
            ImageView ivChangeProfilePic, ImageView ivCreateChannelCover,
            ImageView ivCreateChannelProfile, ImageView ivEditDescription, ImageView ivEditProfile,
            ImageView ivExpandDescription, ImageView ivPostSorting, ImageView ivRepostError,
            LinearLayout llChannelDetails, LinearLayout llDescription,
            RelativeLayout llFollowersLayout, LinearLayout llPostAlreadyUploaded,
            RelativeLayout llPostLayout, RelativeLayout llPostSorting, LinearLayout llPostUploading,
            LinearLayout llUserName, LinearLayout llUsernamePostFollowers,
            LinearLayout llWriteFirstPostLayout, NestedScrollView nestedScrollView,
            ProgressBar progressBarPostUploading, ProgressBar refreshProgressBar,
            RelativeLayout rlRefreshProgress, RelativeLayout rrVerifiedDescription,
            RecyclerView rvPostData, TextView title, Toolbar toolbar, TextView tvChannelDescription,
            TextView tvChannelDescriptionError, TextView tvChannelNameError, TextView tvCounter,
            TextView tvCounterPostUploading, TextView tvCoverError,
            TextView tvCreateChannelChannelName, TextView tvCreateChannelUserName,
            EditText tvDescription, TextView tvFollowers, TextView tvOwnerName,
            TextView tvPostSorting, TextView tvPostUploading, TextView tvPostsCount,
            TextView tvProfileError, TextView tvSaveEditChanges) {
        // Java requires the superclass constructor to run first, so the base binding is set up
        // with the root before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.cvProfilePhoto = cvProfilePhoto;
        this.cvSaveChanges = cvSaveChanges;
        this.cvWriteFirstPost = cvWriteFirstPost;
        this.cvWritePost = cvWritePost;
        this.frameLayoutUploadPost = frameLayoutUploadPost;
        this.ivChangeCoverPic = ivChangeCoverPic;
        this.ivChangeProfilePic = ivChangeProfilePic;
        this.ivCreateChannelCover = ivCreateChannelCover;
        this.ivCreateChannelProfile = ivCreateChannelProfile;
        this.ivEditDescription = ivEditDescription;
        this.ivEditProfile = ivEditProfile;
        this.ivExpandDescription = ivExpandDescription;
        this.ivPostSorting = ivPostSorting;
        this.ivRepostError = ivRepostError;
        this.llChannelDetails = llChannelDetails;
        this.llDescription = llDescription;
        this.llFollowersLayout = llFollowersLayout;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.llPostLayout = llPostLayout;
        this.llPostSorting = llPostSorting;
        this.llPostUploading = llPostUploading;
        this.llUserName = llUserName;
        this.llUsernamePostFollowers = llUsernamePostFollowers;
        this.llWriteFirstPostLayout = llWriteFirstPostLayout;
        this.nestedScrollView = nestedScrollView;
        this.progressBarPostUploading = progressBarPostUploading;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rrVerifiedDescription = rrVerifiedDescription;
        this.rvPostData = rvPostData;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelDescription = tvChannelDescription;
        this.tvChannelDescriptionError = tvChannelDescriptionError;
        this.tvChannelNameError = tvChannelNameError;
        this.tvCounter = tvCounter;
        this.tvCounterPostUploading = tvCounterPostUploading;
        this.tvCoverError = tvCoverError;
        this.tvCreateChannelChannelName = tvCreateChannelChannelName;
        this.tvCreateChannelUserName = tvCreateChannelUserName;
        this.tvDescription = tvDescription;
        this.tvFollowers = tvFollowers;
        this.tvOwnerName = tvOwnerName;
        this.tvPostSorting = tvPostSorting;
        this.tvPostUploading = tvPostUploading;
        this.tvPostsCount = tvPostsCount;
        this.tvProfileError = tvProfileError;
        // This is the only constructor, so each final field must be assigned exactly once in it. A
        // dropped assignment, or a new field without one, stops the class from compiling.
        this.tvSaveEditChanges = tvSaveEditChanges;
    }
}
