/*
 * Holds 37 views of one screen as public final fields: eleven LinearLayouts, three
 * RelativeLayouts, a ScrollView, twelve TextViews, three EditTexts, five ImageViews, a Button and
 * a Toolbar. A concrete subclass resolves the views and calls the protected constructor. That
 * constructor forwards the binding component, root and observable-field count to ViewDataBinding
 * and stores each argument in the field of the same name. The class adds no behavior, so any
 * reaction to taps or text entry happens in code that holds these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.bicycling_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class BicyclingBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activityDetailLl;

    @NonNull
    public final RelativeLayout activityNameLl;

    @NonNull
    public final LinearLayout adView;

    /**
     * Typed ImageView rather than Button, as is buttonStop, so callers set any click listener on
     * the image itself.
     */
    @NonNull
    public final ImageView buttonStart;

    @NonNull
    public final ImageView buttonStop;

    @NonNull
    public final Button buttonTrackBicyclingCalories;

    /**
     * Typed LinearLayout, so the subclass's cast must be LinearLayout; any other class in the
     * layout makes construction fail with ClassCastException.
     */
    @NonNull
    public final LinearLayout cvEnterDistance;

    @NonNull
    public final TextView distanceUnit;

    @NonNull
    public final ImageView ivActivityIcon;

    @NonNull
    public final ImageView ivActivityIconLiveTracking;

    @NonNull
    public final ImageView ivBicycling;

    @NonNull
    public final LinearLayout llAlreadyRecorded;

    /**
     * The only ScrollView field. As a ScrollView it can have only one direct child, unlike the
     * LinearLayouts around it.
     */
    @NonNull
    public final ScrollView llAlreadyRecordedBicycling;

    @NonNull
    public final LinearLayout llBicyclingIntroLayout;

    @NonNull
    public final LinearLayout llDistance;

    @NonNull
    public final LinearLayout llLiveTracking;

    @NonNull
    public final LinearLayout llSpeed;

    @NonNull
    public final LinearLayout llStartRecording;

    @NonNull
    public final LinearLayout llStartRecordingBicycling;

    @NonNull
    public final LinearLayout llStopRecording;

    @NonNull
    public final TextView orText;

    @NonNull
    public final RelativeLayout rrProgressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout trackLl;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvActivityNameIntroLayout;

    @NonNull
    public final TextView tvAlreadyCompletedActivityName;

    @NonNull
    public final TextView tvBicyclingAlreadyCompleted;

    @NonNull
    public final TextView tvCaloriesBurned;

    @NonNull
    public final TextView tvDistanceTravelled;

    /**
     * One of three EditText fields, with tvEnterDistance and tvEnterTime. These are the views
     * whose text the user can edit, and getText() on them returns an Editable.
     */
    @NonNull
    public final EditText tvEnterCaloriesBurnedDirectly;

    @NonNull
    public final EditText tvEnterDistance;

    @NonNull
    public final EditText tvEnterTime;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvStartRecordingBicycling;

    /**
     * Last field and last parameter. A view added to the layout needs a matching field, parameter
     * and assignment.
     */
    @NonNull
    public final TextView tvStopWatch;

    /**
     * Thirty-seven positional parameters follow the base three. Long runs of one type, such as
     * llBicyclingIntroLayout through llStopRecording (six LinearLayouts) and the three EditTexts,
     * let a swapped argument compile and bind the wrong view, so the caller's order must match
     * this list exactly.
     */
    protected BicyclingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activityDetailLl, RelativeLayout activityNameLl, LinearLayout adView,
            ImageView buttonStart, ImageView buttonStop, Button buttonTrackBicyclingCalories,
            LinearLayout cvEnterDistance, TextView distanceUnit, ImageView ivActivityIcon,
            ImageView ivActivityIconLiveTracking, ImageView ivBicycling,
            LinearLayout llAlreadyRecorded, ScrollView llAlreadyRecordedBicycling,
            LinearLayout llBicyclingIntroLayout, LinearLayout llDistance,
            LinearLayout llLiveTracking, LinearLayout llSpeed, LinearLayout llStartRecording,
            LinearLayout llStartRecordingBicycling, LinearLayout llStopRecording, TextView orText,
            RelativeLayout rrProgressBar, TextView title, Toolbar toolbar, RelativeLayout trackLl,
            TextView tvActivityName, TextView tvActivityNameIntroLayout,
            TextView tvAlreadyCompletedActivityName, TextView tvBicyclingAlreadyCompleted,
            TextView tvCaloriesBurned, TextView tvDistanceTravelled,
            EditText tvEnterCaloriesBurnedDirectly, EditText tvEnterDistance, EditText tvEnterTime,
            TextView tvSpeed, TextView tvStartRecordingBicycling, TextView tvStopWatch) {
        // Java requires this call first, so ViewDataBinding holds the root and the field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDetailLl = activityDetailLl;
        this.activityNameLl = activityNameLl;
        this.adView = adView;
        this.buttonStart = buttonStart;
        this.buttonStop = buttonStop;
        this.buttonTrackBicyclingCalories = buttonTrackBicyclingCalories;
        this.cvEnterDistance = cvEnterDistance;
        this.distanceUnit = distanceUnit;
        this.ivActivityIcon = ivActivityIcon;
        this.ivActivityIconLiveTracking = ivActivityIconLiveTracking;
        this.ivBicycling = ivBicycling;
        this.llAlreadyRecorded = llAlreadyRecorded;
        this.llAlreadyRecordedBicycling = llAlreadyRecordedBicycling;
        this.llBicyclingIntroLayout = llBicyclingIntroLayout;
        this.llDistance = llDistance;
        this.llLiveTracking = llLiveTracking;
        this.llSpeed = llSpeed;
        this.llStartRecording = llStartRecording;
        this.llStartRecordingBicycling = llStartRecordingBicycling;
        this.llStopRecording = llStopRecording;
        this.orText = orText;
        this.rrProgressBar = rrProgressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.trackLl = trackLl;
        this.tvActivityName = tvActivityName;
        this.tvActivityNameIntroLayout = tvActivityNameIntroLayout;
        this.tvAlreadyCompletedActivityName = tvAlreadyCompletedActivityName;
        this.tvBicyclingAlreadyCompleted = tvBicyclingAlreadyCompleted;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDistanceTravelled = tvDistanceTravelled;
        // The three EditText arguments arrive next to each other. Swapping any two of them
        // compiles but ties each field to the wrong input view.
        this.tvEnterCaloriesBurnedDirectly = tvEnterCaloriesBurnedDirectly;
        this.tvEnterDistance = tvEnterDistance;
        this.tvEnterTime = tvEnterTime;
        this.tvSpeed = tvSpeed;
        this.tvStartRecordingBicycling = tvStartRecordingBicycling;
        this.tvStopWatch = tvStopWatch;
    }
}
