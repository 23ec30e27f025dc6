/*
 * Holds typed references to the views of a login screen, so code reaches them as fields instead of
 * looking them up by id. A concrete subclass builds the views and calls the protected constructor.
 * That constructor first hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view in the final field of the same name. Every field is set
 * once there and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_home_login: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class WelcomeLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView crateAccount;

    /**
     * Typed as a LinearLayout rather than a Button, as primaryLoginButton and guestLoginButton
     * are, while skipLoginButton is a RelativeLayout. Each is therefore used through View and
     * ViewGroup methods.
     */
    @NonNull
    public final LinearLayout forceLoginButton;

    @NonNull
    public final RelativeLayout dietLayout;

    @NonNull
    public final ProgressBar stepThreeProgress;

    @NonNull
    public final TextView dietTxt;

    @NonNull
    public final ImageView stepThreeIcon;

    @NonNull
    public final RelativeLayout edubankLayout;

    @NonNull
    public final ProgressBar stepTwoProgress;

    @NonNull
    public final TextView edubankTxt;

    @NonNull
    public final ImageView stepTwoIcon;

    @NonNull
    public final ImageView foodIcon;

    /**
     * A ProgressBar despite the Layout suffix, so it takes ProgressBar calls and holds no child
     * views.
     */
    @NonNull
    public final ProgressBar loginProgressLayout;

    @NonNull
    public final TextView loginEmail;

    @NonNull
    public final LinearLayout primaryLoginButton;

    @NonNull
    public final TextView loginGuest;

    @NonNull
    public final LinearLayout guestLoginButton;

    @NonNull
    public final RelativeLayout loginOptionsLayout;

    @NonNull
    public final TextView loginSkip;

    @NonNull
    public final RelativeLayout skipLoginButton;

    @NonNull
    public final RelativeLayout mainParentLayout;

    @NonNull
    public final TextView or;

    @NonNull
    public final LinearLayout orLl;

    @NonNull
    public final RelativeLayout loginStepsLayout;

    @NonNull
    public final RelativeLayout reviewLayout;

    @NonNull
    public final ProgressBar stepOneProgress;

    @NonNull
    public final TextView reviewTxt;

    @NonNull
    public final ImageView stepOneIcon;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Typed as a plain View, the most general type among these fields, so only View methods apply
     * without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView trademarkText;

    @NonNull
    public final TextView loginMessageText;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView byLineText;

    @NonNull
    public final RelativeLayout welcomeTitle1Ll;

    /**
     * A subclass must pass the views in exactly this order. Many parameters share a type (several
     * TextViews, RelativeLayouts, ProgressBars and ImageViews), so swapping two of the same type
     * still compiles but stores each view under the other's field.
     */
    protected WelcomeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView crateAccount, LinearLayout forceLoginButton, RelativeLayout dietLayout,
            ProgressBar stepThreeProgress, TextView dietTxt, ImageView stepThreeIcon,
            RelativeLayout edubankLayout, ProgressBar stepTwoProgress, TextView edubankTxt,
            ImageView stepTwoIcon, ImageView foodIcon, ProgressBar loginProgressLayout,
            TextView loginEmail, LinearLayout primaryLoginButton, TextView loginGuest,
            LinearLayout guestLoginButton, RelativeLayout loginOptionsLayout, TextView loginSkip,
            RelativeLayout skipLoginButton, RelativeLayout mainParentLayout, TextView or,
            LinearLayout orLl, RelativeLayout loginStepsLayout, RelativeLayout reviewLayout,
            ProgressBar stepOneProgress, TextView reviewTxt, ImageView stepOneIcon,
            ScrollView scrollView, View separator, TextView trademarkText,
            TextView loginMessageText, TextView appNameText, TextView byLineText,
            RelativeLayout welcomeTitle1Ll) {
        // Java requires the superclass call first, so ViewDataBinding receives the root and the
        // local field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one parameter into its same-named field. A view added to this
        // binding needs a field, a parameter and an assignment here, kept in step.
        this.crateAccount = crateAccount;
        this.forceLoginButton = forceLoginButton;
        this.dietLayout = dietLayout;
        this.stepThreeProgress = stepThreeProgress;
        this.dietTxt = dietTxt;
        this.stepThreeIcon = stepThreeIcon;
        this.edubankLayout = edubankLayout;
        this.stepTwoProgress = stepTwoProgress;
        this.edubankTxt = edubankTxt;
        this.stepTwoIcon = stepTwoIcon;
        this.foodIcon = foodIcon;
        this.loginProgressLayout = loginProgressLayout;
        this.loginEmail = loginEmail;
        this.primaryLoginButton = primaryLoginButton;
        this.loginGuest = loginGuest;
        this.guestLoginButton = guestLoginButton;
        this.loginOptionsLayout = loginOptionsLayout;
        this.loginSkip = loginSkip;
        this.skipLoginButton = skipLoginButton;
        this.mainParentLayout = mainParentLayout;
        this.or = or;
        this.orLl = orLl;
        this.loginStepsLayout = loginStepsLayout;
        this.reviewLayout = reviewLayout;
        this.stepOneProgress = stepOneProgress;
        this.reviewTxt = reviewTxt;
        this.stepOneIcon = stepOneIcon;
        this.scrollView = scrollView;
        this.separator = separator;
        this.trademarkText = trademarkText;
        this.loginMessageText = loginMessageText;
        this.appNameText = appNameText;
        this.byLineText = byLineText;
        this.welcomeTitle1Ll = welcomeTitle1Ll;
    }
}
