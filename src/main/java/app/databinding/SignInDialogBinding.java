/*
 * Holds typed references to the views of one layout so that they can be reached as fields instead
 * of by id. The concrete subclass locates each view and passes it to the protected constructor.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding,
 * then stores all thirteen views in public final fields, which are fixed from then on.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for R.layout.sign_in_dialog_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class SignInDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLater;

    @NonNull
    public final Button btnOkLink;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editName;

    /**
     * Typed as TextInputEditText, while editEmail and editName are plain EditText, so code that
     * reads the password field can use the TextInputEditText type directly.
     */
    @NonNull
    public final TextInputEditText editPassword;

    @NonNull
    public final TextView linkMsg;

    @NonNull
    public final TextView linkTitle;

    @NonNull
    public final TextInputLayout llEmail;

    @NonNull
    public final TextInputLayout llName;

    @NonNull
    public final TextInputLayout llPassword;

    @NonNull
    public final TextView loginIssue;

    @NonNull
    public final RelativeLayout mainParentLayout;

    @NonNull
    public final ProgressBar progress;

    protected SignInDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, Button btnOkLink, EditText editEmail, EditText editName,
            TextInputEditText editPassword, TextView linkMsg, TextView linkTitle,
            TextInputLayout llEmail, TextInputLayout llName, TextInputLayout llPassword,
            TextView loginIssue, RelativeLayout mainParentLayout, ProgressBar progress) {
        // Java requires the super call before any field is assigned. The count is the number of
        // observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPassword = editPassword;
        this.linkMsg = linkMsg;
        this.linkTitle = linkTitle;
        this.llEmail = llEmail;
        this.llName = llName;
        this.llPassword = llPassword;
        this.loginIssue = loginIssue;
        this.mainParentLayout = mainParentLayout;
        this.progress = progress;
    }
}
