/*
 * Keeps eight final view references for one dialog layout. A concrete subclass hands them in
 * through the protected constructor, which forwards the base values to ViewDataBinding and then
 * assigns each field once.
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

import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract binding for R.layout.issue_email_dialog_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class IssueEmailDialogBindingBase extends ViewDataBinding {
    /**
     * btnLater is a TextView and btnOkLink is a Button. Code that treats both alike must use their
     * shared TextView type, since Button extends TextView.
     */
    @NonNull
    public final TextView btnLater;

    @NonNull
    public final Button btnOkLink;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final TextView issueMsg;

    @NonNull
    public final TextView issueTitle;

    @NonNull
    public final TextInputLayout llEmail;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * progress is declared last, after rootLayout, to match its place at the end of the
     * constructor's parameters rather than the alphabetical order of the others.
     */
    @NonNull
    public final ProgressBar progress;

    protected IssueEmailDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, Button btnOkLink, EditText editEmail, TextView issueMsg,
            TextView issueTitle, TextInputLayout llEmail, RelativeLayout rootLayout,
            ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.issueMsg = issueMsg;
        this.issueTitle = issueTitle;
        this.llEmail = llEmail;
        this.rootLayout = rootLayout;
        this.progress = progress;
    }
}
