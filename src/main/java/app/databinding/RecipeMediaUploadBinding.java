/*
 * Holds typed references to the views of a layout with matching photo and video sections, for the
 * data binding library. A concrete subclass looks up the views and calls the single protected
 * constructor. That constructor passes the binding component, root and local field count to
 * ViewDataBinding and stores each view in a public final field. Nothing else runs, so the
 * references are fixed once the binding exists.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.recipe_media_upload_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RecipeMediaUploadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * Photo and video fields mirror each other in name and type: addPhoto and addVideo are
     * ImageViews, addPhotoLayout and addVideoLayout are RelativeLayouts, and addPhotoText and
     * addVideoText are TextViews. The empty, layout, recycler, title, titleSelector and upload
     * fields pair up the same way.
     */
    @NonNull
    public final ImageView addPhoto;

    @NonNull
    public final RelativeLayout addPhotoLayout;

    @NonNull
    public final TextView addPhotoText;

    @NonNull
    public final ImageView addVideo;

    @NonNull
    public final RelativeLayout addVideoLayout;

    @NonNull
    public final TextView addVideoText;

    @NonNull
    public final ImageView emptyPhotoImage;

    @NonNull
    public final LinearLayout emptyPhotoLayout;

    @NonNull
    public final TextView emptyPhotoText;

    @NonNull
    public final ImageView emptyVideoImage;

    @NonNull
    public final LinearLayout emptyVideoLayout;

    @NonNull
    public final TextView emptyVideoText;

    @NonNull
    public final LinearLayout photoLayout;

    /**
     * photoRecycler and videoRecycler are only referenced; no adapter or layout manager is set on
     * them here.
     */
    @NonNull
    public final RecyclerView photoRecycler;

    @NonNull
    public final TextView photoTitle;

    @NonNull
    public final RelativeLayout photoTitleSelector;

    @NonNull
    public final TextView recipeName;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RelativeLayout titleLayoutSeparator;

    /**
     * This is the appcompat Toolbar type, so the view handed in must be that class or a subclass
     * of it.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView uploadPhoto;

    @NonNull
    public final TextView uploadVideo;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final RecyclerView videoRecycler;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final RelativeLayout videoTitleSelector;

    /**
     * Parameters follow the field order. Many are TextView, LinearLayout or RelativeLayout, so
     * swapped arguments of one type compile but bind the wrong views.
     */
    protected RecipeMediaUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView addPhoto, RelativeLayout addPhotoLayout,
            TextView addPhotoText, ImageView addVideo, RelativeLayout addVideoLayout,
            TextView addVideoText, ImageView emptyPhotoImage, LinearLayout emptyPhotoLayout,
            TextView emptyPhotoText, ImageView emptyVideoImage, LinearLayout emptyVideoLayout,
            TextView emptyVideoText, LinearLayout photoLayout, RecyclerView photoRecycler,
            TextView photoTitle, RelativeLayout photoTitleSelector, TextView recipeName,
            TextView title, LinearLayout titleLayout, RelativeLayout titleLayoutSeparator,
            Toolbar toolbar, TextView uploadPhoto, TextView uploadVideo, LinearLayout videoLayout,
            RecyclerView videoRecycler, TextView videoTitle, RelativeLayout videoTitleSelector) {
        // _localFieldCount is forwarded unchanged and sizes ViewDataBinding's table of observed
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores its parameter once; a new final field needs both a parameter and
        // an assignment here, or compilation fails.
        this.adView = adView;
        this.addPhoto = addPhoto;
        this.addPhotoLayout = addPhotoLayout;
        this.addPhotoText = addPhotoText;
        this.addVideo = addVideo;
        this.addVideoLayout = addVideoLayout;
        this.addVideoText = addVideoText;
        this.emptyPhotoImage = emptyPhotoImage;
        this.emptyPhotoLayout = emptyPhotoLayout;
        this.emptyPhotoText = emptyPhotoText;
        this.emptyVideoImage = emptyVideoImage;
        this.emptyVideoLayout = emptyVideoLayout;
        this.emptyVideoText = emptyVideoText;
        this.photoLayout = photoLayout;
        this.photoRecycler = photoRecycler;
        this.photoTitle = photoTitle;
        this.photoTitleSelector = photoTitleSelector;
        this.recipeName = recipeName;
        this.title = title;
        this.titleLayout = titleLayout;
        this.titleLayoutSeparator = titleLayoutSeparator;
        this.toolbar = toolbar;
        this.uploadPhoto = uploadPhoto;
        this.uploadVideo = uploadVideo;
        this.videoLayout = videoLayout;
        this.videoRecycler = videoRecycler;
        this.videoTitle = videoTitle;
        this.videoTitleSelector = videoTitleSelector;
    }
}
