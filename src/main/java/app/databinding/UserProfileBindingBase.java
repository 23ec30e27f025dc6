/*
 * Exposes eleven views as public final fields: three buttons, two images, three layouts and three
 * text views. The subclass hands them to the protected constructor, which first sets up
 * ViewDataBinding and then stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.user_profile_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnDeleteAccount;

    @NonNull
    public final Button btnLogout;

    @NonNull
    public final ImageView ivUserAppPrivacy;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RelativeLayout rlUserAppPrivacy;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final TextView userAppPrivacy;

    @NonNull
    public final TextView userEmail;

    @NonNull
    public final TextView userName;

    /**
     * Several neighbouring parameters share a type: btnCancel, btnDeleteAccount and btnLogout are
     * Buttons; ivUserAppPrivacy and ivUserImage are ImageViews; mainLayout, rlUserAppPrivacy and
     * rlUserInfo are RelativeLayouts; the last three are TextViews. Passing btnDeleteAccount and
     * btnLogout in each other's place compiles, and each button's click handling would then be set
     * on the other button, so the subclass must keep this exact order.
     */
    protected UserProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnDeleteAccount, Button btnLogout, ImageView ivUserAppPrivacy,
            ImageView ivUserImage, RelativeLayout mainLayout, RelativeLayout rlUserAppPrivacy,
            RelativeLayout rlUserInfo, TextView userAppPrivacy, TextView userEmail,
            TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnLogout = btnLogout;
        this.ivUserAppPrivacy = ivUserAppPrivacy;
        this.ivUserImage = ivUserImage;
        this.mainLayout = mainLayout;
        this.rlUserAppPrivacy = rlUserAppPrivacy;
        this.rlUserInfo = rlUserInfo;
        this.userAppPrivacy = userAppPrivacy;
        this.userEmail = userEmail;
        this.userName = userName;
    }
}
