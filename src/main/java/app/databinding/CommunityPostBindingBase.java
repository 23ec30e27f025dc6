/*
 * Holds typed references to sixteen views of a post-composing layout, each stored once by the
 * protected constructor and read through public final fields. The views include a caption field,
 * photo selection, a post list with a dot indicator container, a post button and a progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.community_post_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CommunityPostBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * Shares the LinearLayout type with adView, and the two are adjacent in the constructor, so
     * their arguments can be swapped without a compile error.
     */
    @NonNull
    public final LinearLayout bottomRl;

    @NonNull
    public final Button btnPost;

    /**
     * A NestedScrollView, while contentLayout further down is a ConstraintLayout. Each slot needs
     * its own type.
     */
    @NonNull
    public final NestedScrollView container;

    /**
     * Declared as RelativeLayout, not CardView.
     */
    @NonNull
    public final RelativeLayout cvProfilePhoto;

    @NonNull
    public final LinearLayout dotIndicatorContainer;

    @NonNull
    public final EditText etPostCaption;

    @NonNull
    public final ImageView ivSelectPhotos;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerPostItem;

    /**
     * Declared between recyclerPostItem and title, out of alphabetical order. The constructor
     * keeps the same slot, so a subclass must pass the ConstraintLayout there.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the three base arguments, then sixteen views in field order. Each view is stored in
     * the field of the same name, and no argument is checked for null.
     */
    protected CommunityPostBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, LinearLayout bottomRl, Button btnPost, NestedScrollView container,
            RelativeLayout cvProfilePhoto, LinearLayout dotIndicatorContainer,
            EditText etPostCaption, ImageView ivSelectPhotos, ImageView ivUserImage,
            ProgressBar progressBar, RecyclerView recyclerPostItem, ConstraintLayout contentLayout,
            TextView title, Toolbar toolbar, TextView tvChannelName, TextView tvUserName) {
        // The super call runs first, as Java requires, before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomRl = bottomRl;
        this.btnPost = btnPost;
        this.container = container;
        this.cvProfilePhoto = cvProfilePhoto;
        this.dotIndicatorContainer = dotIndicatorContainer;
        this.etPostCaption = etPostCaption;
        this.ivSelectPhotos = ivSelectPhotos;
        this.ivUserImage = ivUserImage;
        this.progressBar = progressBar;
        this.recyclerPostItem = recyclerPostItem;
        this.contentLayout = contentLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelName = tvChannelName;
        this.tvUserName = tvUserName;
    }
}
