/*
 * Holds six views of a dialog layout (three TextViews, two Buttons and a LinearLayout) as public
 * final fields. The protected constructor sets each field once, after passing the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.alert_dialog_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AlertDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView alertDesc;

    @NonNull
    public final Button alertGetButton;

    @NonNull
    public final TextView alertMsg;

    @NonNull
    public final Button alertNotNowButton;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final LinearLayout ll;

    /**
     * alertDesc, alertMsg and alertTitle are all TextViews, and the two Buttons share a type as
     * well. Arguments must therefore follow this exact order, because a swap still compiles.
     */
    protected AlertDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView alertDesc, Button alertGetButton, TextView alertMsg, Button alertNotNowButton,
            TextView alertTitle, LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertDesc = alertDesc;
        this.alertGetButton = alertGetButton;
        this.alertMsg = alertMsg;
        this.alertNotNowButton = alertNotNowButton;
        this.alertTitle = alertTitle;
        this.ll = ll;
    }
}
