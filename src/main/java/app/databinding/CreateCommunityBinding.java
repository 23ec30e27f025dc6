/*
 * Keeps fifteen views of one layout as public final fields for screen code. The protected
 * constructor sets them once, after ViewDataBinding has taken the root, binding component and
 * local-field count. A concrete subclass supplies the views, and nothing here reads or changes
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_add_community: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CreateCommunityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RelativeLayout buttonGuideline;

    @NonNull
    public final Button buttonCreate;

    @NonNull
    public final RelativeLayout cvProfilePhoto;

    /**
     * editTextDescription and editTextName are EditTexts, so their text can be read back with
     * getText. The two count TextViews at the end are separate views, and nothing in this class
     * ties them to these fields.
     */
    @NonNull
    public final EditText editTextDescription;

    @NonNull
    public final EditText editTextName;

    @NonNull
    public final ImageView coverPhotoButton;

    @NonNull
    public final ImageView profilePhotoButton;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imageProfile;

    @NonNull
    public final ImageView ivGuideline;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textDescriptionCount;

    @NonNull
    public final TextView textNameCount;

    /**
     * Views are matched by position only. Five ImageView parameters sit in a row, so swapping two
     * of them still compiles and binds the wrong views, with nothing to flag the mistake.
     */
    protected CreateCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout buttonGuideline, Button buttonCreate,
            RelativeLayout cvProfilePhoto, EditText editTextDescription, EditText editTextName,
            ImageView coverPhotoButton, ImageView profilePhotoButton, ImageView imageCover,
            ImageView imageProfile, ImageView ivGuideline, TextView title, Toolbar toolbar,
            TextView textDescriptionCount, TextView textNameCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.buttonGuideline = buttonGuideline;
        this.buttonCreate = buttonCreate;
        this.cvProfilePhoto = cvProfilePhoto;
        this.editTextDescription = editTextDescription;
        this.editTextName = editTextName;
        this.coverPhotoButton = coverPhotoButton;
        this.profilePhotoButton = profilePhotoButton;
        this.imageCover = imageCover;
        this.imageProfile = imageProfile;
        this.ivGuideline = ivGuideline;
        this.title = title;
        this.toolbar = toolbar;
        this.textDescriptionCount = textDescriptionCount;
        this.textNameCount = textNameCount;
    }
}
