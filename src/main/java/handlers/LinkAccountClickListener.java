/*
 * Holds every view of the link-account dialog and forwards each click of its OK button, with all
 * of those views and the clicked view, to the static NavDrawerActivity.onEmailSubmitClick.
 */
package handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import listeners.LoginListener;

/**
 * The OK button of the link-account dialog: each click is handed with the dialog's views to
 * NavDrawerActivity.onEmailSubmitClick.
 */
public class LinkAccountClickListener implements View.OnClickListener {
    /**
     * References taken once at construction and passed unchanged on every click; the dialog itself
     * is passed as well.
     */
    private final NavDrawerActivity activity;
    private final Button btnOkLink;
    private final EditText editEmail;
    private final ProgressBar progress;
    private final EditText editName;
    private final TextInputLayout llName;
    private final TextInputEditText editPassword;
    private final TextView txtLater;
    private final TextInputLayout llPassword;
    private final TextView txtIssue;
    private final Dialog dialog;
    private final LoginListener listener;

    /**
     * The parameter order matches the argument order used in onClick.
     */
    public LinkAccountClickListener(
            NavDrawerActivity activity,
            Button btnOkLink,
            EditText editEmail,
            ProgressBar progress,
            EditText editName,
            TextInputLayout llName,
            TextInputEditText editPassword,
            TextView txtLater,
            TextInputLayout llPassword,
            TextView txtIssue,
            Dialog dialog,
            LoginListener listener) {
        this.activity = activity;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.progress = progress;
        this.editName = editName;
        this.llName = llName;
        this.editPassword = editPassword;
        this.txtLater = txtLater;
        this.llPassword = llPassword;
        this.txtIssue = txtIssue;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The clicked view goes last, after the stored references and the listener.
        NavDrawerActivity.onEmailSubmitClick(
                activity, btnOkLink, editEmail, progress, editName, llName, editPassword, txtLater,
                llPassword, txtIssue, dialog, listener, view);
    }
}
