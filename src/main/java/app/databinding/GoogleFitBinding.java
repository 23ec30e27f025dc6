/*
 * Holds references to the views of one settings-style screen: text views, icons and RelativeLayout
 * rows. A concrete subclass finds the views and passes them to the single protected constructor.
 * That constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in the public final field of the same name. The class
 * adds no behaviour beyond keeping these references, so text, images and visibility are set by
 * whoever uses the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.google_fit_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class GoogleFitBinding extends ViewDataBinding {
    @NonNull
    public final TextView fitAppMsg;

    @NonNull
    public final TextView fitAppNote;

    @NonNull
    public final RelativeLayout fitAppSeparator;

    @NonNull
    public final TextView fitPhysicalActivity;

    @NonNull
    public final TextView fitText;

    @NonNull
    public final TextView googleFitText;

    @NonNull
    public final ImageView icnFit;

    @NonNull
    public final ImageView icnFitPhysical;

    @NonNull
    public final ImageView icnLocation;

    @NonNull
    public final ImageView icnPhysical;

    @NonNull
    public final ImageView ivGoogleFitIcon;

    @NonNull
    public final RelativeLayout llFitConnect;

    @NonNull
    public final RelativeLayout llFitPhysical;

    @NonNull
    public final RelativeLayout llGoogleFitName;

    @NonNull
    public final RelativeLayout llLocation;

    @NonNull
    public final RelativeLayout llPhysical;

    @NonNull
    public final TextView location;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout noteSeparator;

    @NonNull
    public final TextView permissionMsg;

    @NonNull
    public final TextView physicalActivity;

    /**
     * Parameters follow the field order, which is alphabetical except that rootLayout sits between
     * location and noteSeparator, so a subclass must follow this declared order rather than sort
     * by name. Neighbours often share a type, such as fitPhysicalActivity and fitText (both
     * TextView), so swapping two of them still compiles but wires the wrong view into each field.
     */
    protected GoogleFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fitAppMsg, TextView fitAppNote, RelativeLayout fitAppSeparator,
            TextView fitPhysicalActivity, TextView fitText, TextView googleFitText,
            ImageView icnFit, ImageView icnFitPhysical, ImageView icnLocation,
            ImageView icnPhysical, ImageView ivGoogleFitIcon, RelativeLayout llFitConnect,
            RelativeLayout llFitPhysical, RelativeLayout llGoogleFitName, RelativeLayout llLocation,
            RelativeLayout llPhysical, TextView location, RelativeLayout rootLayout,
            RelativeLayout noteSeparator, TextView permissionMsg, TextView physicalActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so each must be assigned exactly once here; adding a field without
        // a matching parameter and assignment fails to compile.
        this.fitAppMsg = fitAppMsg;
        this.fitAppNote = fitAppNote;
        this.fitAppSeparator = fitAppSeparator;
        this.fitPhysicalActivity = fitPhysicalActivity;
        this.fitText = fitText;
        this.googleFitText = googleFitText;
        this.icnFit = icnFit;
        this.icnFitPhysical = icnFitPhysical;
        this.icnLocation = icnLocation;
        this.icnPhysical = icnPhysical;
        this.ivGoogleFitIcon = ivGoogleFitIcon;
        this.llFitConnect = llFitConnect;
        this.llFitPhysical = llFitPhysical;
        this.llGoogleFitName = llGoogleFitName;
        this.llLocation = llLocation;
        this.llPhysical = llPhysical;
        this.location = location;
        this.rootLayout = rootLayout;
        this.noteSeparator = noteSeparator;
        this.permissionMsg = permissionMsg;
        this.physicalActivity = physicalActivity;
    }
}
