/*
 * Exposes the 29 views of a channel edit screen as public final fields. They include image views
 * and icons for the cover and profile, EditTexts for name and description, TextViews such as
 * tvCounter and the error fields, a save CardView and toolbar items. The protected constructor
 * hands the binding component, root and local field count to ViewDataBinding, then stores each
 * view once. No validation, counting or error display happens here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.channel_edit_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ChannelEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * cvProfilePhoto is a RelativeLayout while cvSaveChanges is a CardView, so the prefix does not
     * fix the type; check the declared type before calling CardView methods.
     */
    @NonNull
    public final RelativeLayout cvProfilePhoto;

    @NonNull
    public final CardView cvSaveChanges;

    @NonNull
    public final EditText etDescription;

    @NonNull
    public final EditText etEditChannelName;

    /**
     * Six ImageView fields follow in a row, from ivChangeCoverPic to ivEditDescription, so
     * swapping any two in the constructor call still compiles; only position decides which image
     * each field holds.
     */
    @NonNull
    public final ImageView ivChangeCoverPic;

    @NonNull
    public final ImageView ivChangeProfilePic;

    @NonNull
    public final ImageView ivCreateChannelCover;

    @NonNull
    public final ImageView ivCreateChannelProfile;

    @NonNull
    public final ImageView ivEditChannelName;

    @NonNull
    public final ImageView ivEditDescription;

    @NonNull
    public final LinearLayout llChannelDetails;

    /**
     * llCoverError is declared as a RelativeLayout; the subclass must supply a view of that type,
     * whatever the prefix suggests.
     */
    @NonNull
    public final RelativeLayout llCoverError;

    @NonNull
    public final LinearLayout llDescription;

    @NonNull
    public final RelativeLayout rrCoverLayout;

    @NonNull
    public final RelativeLayout rrEditChannelName;

    @NonNull
    public final RelativeLayout rrImagesMainLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The last ten fields, tvChannelDescriptionError through tvSaveEditChanges, are all TextViews,
     * so a swapped pair in the subclass's argument list compiles and binds the wrong text without
     * any error.
     */
    @NonNull
    public final TextView tvChannelDescriptionError;

    @NonNull
    public final TextView tvChannelNameError;

    @NonNull
    public final TextView tvCounter;

    @NonNull
    public final TextView tvCounterDescription;

    @NonNull
    public final TextView tvCoverError;

    @NonNull
    public final TextView tvCreateChannelChannelName;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvProfileError;

    @NonNull
    public final TextView tvSaveEditChanges;

    protected ChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout cvProfilePhoto, CardView cvSaveChanges,
            EditText etDescription, EditText etEditChannelName, ImageView ivChangeCoverPic,
            ImageView ivChangeProfilePic, ImageView ivCreateChannelCover,
            ImageView ivCreateChannelProfile, ImageView ivEditChannelName,
            ImageView ivEditDescription, LinearLayout llChannelDetails, RelativeLayout llCoverError,
            LinearLayout llDescription, RelativeLayout rrCoverLayout,
            RelativeLayout rrEditChannelName, RelativeLayout rrImagesMainLayout, TextView title,
            Toolbar toolbar, TextView tvChannelDescriptionError, TextView tvChannelNameError,
            TextView tvCounter, TextView tvCounterDescription, TextView tvCoverError,
            TextView tvCreateChannelChannelName, TextView tvDescription, TextView tvOwnerName,
            TextView tvProfileError, TextView tvSaveEditChanges) {
        // Base setup runs first; each field is then written exactly once, which is what allows
        // them to be final.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cvProfilePhoto = cvProfilePhoto;
        this.cvSaveChanges = cvSaveChanges;
        this.etDescription = etDescription;
        this.etEditChannelName = etEditChannelName;
        this.ivChangeCoverPic = ivChangeCoverPic;
        this.ivChangeProfilePic = ivChangeProfilePic;
        this.ivCreateChannelCover = ivCreateChannelCover;
        this.ivCreateChannelProfile = ivCreateChannelProfile;
        this.ivEditChannelName = ivEditChannelName;
        this.ivEditDescription = ivEditDescription;
        this.llChannelDetails = llChannelDetails;
        this.llCoverError = llCoverError;
        this.llDescription = llDescription;
        this.rrCoverLayout = rrCoverLayout;
        this.rrEditChannelName = rrEditChannelName;
        this.rrImagesMainLayout = rrImagesMainLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelDescriptionError = tvChannelDescriptionError;
        this.tvChannelNameError = tvChannelNameError;
        this.tvCounter = tvCounter;
        this.tvCounterDescription = tvCounterDescription;
        this.tvCoverError = tvCoverError;
        this.tvCreateChannelChannelName = tvCreateChannelChannelName;
        this.tvDescription = tvDescription;
        this.tvOwnerName = tvOwnerName;
        this.tvProfileError = tvProfileError;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }
}
