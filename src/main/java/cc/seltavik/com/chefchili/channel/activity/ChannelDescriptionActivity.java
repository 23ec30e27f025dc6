/*
 * Lets the user edit a channel description passed in through the launching Intent, then hands the
 * edited text back to the caller. onCreate reads the preferences and extras, binds the layout,
 * fills the input and attaches a watcher that keeps description trimmed and in step with the text.
 * There are two ways out: the submit button and the back-button dialog. Two stored flags,
 * channel_status and channel_repost_status, choose between sending an edit request for
 * verification and saving directly through AppUtils. Each network callback ends the screen through
 * setResult and finish.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.EditDescriptionBindingBase;
import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

/**
 * Edit screen for a channel description. Every exit sets a result Intent carrying
 * channel_description; RESULT_OK means saved or sent for verification, RESULT_CANCELED means
 * cancelled or failed
 */
public class ChannelDescriptionActivity extends NavDrawerActivity {
    /**
     * Trimmed current text, kept in step by the watcher, so length checks and equality tests
     * ignore leading and trailing whitespace.
     */
    private String description = "";
    private EditDescriptionBindingBase binding;
    private Bundle intentExtras;
    /**
     * Text as received in the extras and never changed afterwards; the baseline for the no-change
     * toast and the back-button shortcut.
     */
    private String originalDescription = "";
    private String channelName = "";
    private String otherUserName = "";
    private SharedPreferences preferences;
    /**
     * Shared editor for writing channel_repost_changes_made_without_submit; each write calls
     * apply.
     */
    private SharedPreferences.Editor preferencesEditor;

    /**
     * Does anything only when AppUtils2.checkConnection passes. A trimmed text under 15 characters
     * puts an error on the input and stops, so a 14-character text never reaches the server. An
     * unchanged text only shows a toast and the screen stays open. channel_status is tested before
     * channel_repost_status, so with both set an edit request is sent rather than a direct save.
     */
    private void onSubmitClicked(View view) {
        if (AppUtils2.checkConnection(this, true)) {
            if (this.description.length() < 15) {
                this.binding.descriptionInput.setError(getResources().getString(R.string.channel_valid_description));
                return;
            }
            // Hidden before the branches so the keyboard is gone for the toast or for the dialog a
            // callback may open.
            hideKeyboard();
            if (this.description.equals(this.originalDescription)) {
                AppUtils2.showToast(this, R.string.no_change_in_description);
            } else if (this.preferences.getBoolean("channel_status", false)) {
                AppUtils.requestChannelDescriptionEdit(AppUtils.getCurrentUserId(), this.description, this.channelName, this.otherUserName, success -> onEditRequestResult(success));
            } else if (this.preferences.getBoolean("channel_repost_status", false)) {
                AppUtils.updateChannelDescription(AppUtils.getCurrentUserId(), this.description, success -> onRepostSaveResult(success));
            } else {
                AppUtils.updateChannelDescription(AppUtils.getCurrentUserId(), this.description, success -> onSaveResult(success));
            }
        }
    }

    /**
     * Added only after loadIntentData has filled the input, so the initial setText does not run
     * it; from then on every edit updates the counter and description.
     */
    private void addDescriptionWatcher() {
        this.binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int length = charSequence.length();
                // The counter shows the untrimmed length, while description holds the trimmed
                // text: "abc  " shows 5/1000 but leaves description as "abc", length 3.
                ChannelDescriptionActivity.this.binding.characterCount.setText(length + "/1000");
                ChannelDescriptionActivity.this.description = charSequence.toString();
                ChannelDescriptionActivity.this.description = ChannelDescriptionActivity.this.description.trim();
            }
        });
    }

    private void bindViews() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_description);
    }

    /**
     * Callback for the direct save started from the back dialog when both flags are set. On
     * success it records channel_repost_changes_made_without_submit before returning RESULT_OK.
     * Either way the dialog is dismissed and the screen closes.
     */
    private void onDialogRepostSaveResult(DialogInterface dialogInterface, boolean success) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        if (success) {
            this.preferencesEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }
        dialogInterface.dismiss();
        finish();
    }

    /**
     * On success no result is set here; it is set to RESULT_OK only when OK is pressed in the
     * verification dialog
     */
    private void onEditRequestResult(boolean success) {
        if (success) {
            FcmIntentService.sendNotification("NewChannelRequest", "Channel Edit Request : " + this.channelName, getResources().getString(R.string.msg_description_changed));
            showVerificationDialog();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Branch order differs from onSubmitClicked: with both flags set this saves directly instead
     * of sending an edit request. With channel_status unset nothing is sent; the text only goes
     * back in a RESULT_OK result
     */
    private void onDialogSaveClicked(DialogInterface dialogInterface, int which) {
        if (AppUtils2.checkConnection(this, true)) {
            if (this.description.length() < 15) {
                dialogInterface.dismiss();
                this.binding.descriptionInput.setError(getResources().getString(R.string.channel_valid_description));
            } else if (!this.preferences.getBoolean("channel_status", false)) {
                if (this.preferences.getBoolean("channel_repost_status", false)) {
                    this.preferencesEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
                }
                Intent intent = new Intent();
                intent.putExtra("channel_description", this.description);
                dialogInterface.dismiss();
                setResult(RESULT_OK, intent);
                finish();
            } else if (this.preferences.getBoolean("channel_repost_status", false)) {
                AppUtils.updateChannelDescription(AppUtils.getCurrentUserId(), this.description, success -> onDialogRepostSaveResult(dialogInterface, success));
            } else {
                AppUtils.requestChannelDescriptionEdit(AppUtils.getCurrentUserId(), this.description, this.channelName, this.otherUserName, success -> onDialogEditRequestResult(success));
            }
        }
    }

    /**
     * Returns the edited but unsaved text with RESULT_CANCELED
     */
    private void onDialogExitClicked(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_CANCELED, intent);
        dialogInterface.dismiss();
        finish();
    }

    /**
     * Same steps as onEditRequestResult, for an edit request started from the back dialog. On
     * success it notifies through FcmIntentService and leaves setting the result to the
     * verification dialog's OK button.
     */
    private void onDialogEditRequestResult(boolean success) {
        if (success) {
            FcmIntentService.sendNotification("NewChannelRequest", "Channel Edit Request : " + this.channelName, getResources().getString(R.string.msg_description_changed));
            showVerificationDialog();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Callback for the direct save when only channel_repost_status is set. Only on success does it
     * log the analytics event and set channel_repost_changes_made_without_submit; failure closes
     * with RESULT_CANCELED and writes nothing.
     */
    private void onRepostSaveResult(boolean success) {
        if (!success) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", this.description);
            setResult(RESULT_CANCELED, intent);
            finish();
            return;
        }
        AnalyticsTracker.getInstance(this).logEvent("User Channel resubmit description saved");
        this.preferencesEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Plain save path when neither flag is set. The success flag alone picks the result code, and
     * no preference is written.
     */
    private void onSaveResult(boolean success) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(success ? RESULT_OK : RESULT_CANCELED, intent);
        finish();
    }

    /**
     * The dialog cannot be cancelled, so after a successful edit request this button is the only
     * way the screen closes.
     */
    private void onVerificationOkClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does nothing when no view has focus; otherwise hides the soft keyboard for the focused
     * view's window.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Must run before loadIntentData, which reads intentExtras, and before any submit, which reads
     * preferences.
     */
    private void initState() {
        this.intentExtras = getIntent().getExtras();
        SharedPreferences prefs = getPrefs(this);
        this.preferences = prefs;
        this.preferencesEditor = prefs.edit();
        AnalyticsTracker.getInstance(this).logEvent("Channel description page");
    }

    /**
     * Needs binding, so onCreate calls it after bindViews. originalDescription takes the same
     * string as description, so the two stay equal until the user types.
     */
    private void loadIntentData() {
        loadBannerAd();
        this.description = this.intentExtras.getString("channel_description");
        this.channelName = this.intentExtras.getString("channel_name");
        this.otherUserName = this.intentExtras.getString("other_user_name");
        this.originalDescription = this.description;
        this.binding.descriptionInput.setText(this.originalDescription);
        this.binding.characterCount.setText(this.description.length() + "/1000");
        addDescriptionWatcher();
    }

    private void setupListeners() {
        setupSubmitClick();
    }

    private void setupSubmitClick() {
        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChannelDescriptionActivity.this.onSubmitClicked(view);
            }
        });
    }

    /**
     * Built with setCancelable(false), so back or an outside tap cannot dismiss it; only OK leads
     * on to onVerificationOkClicked.
     */
    private void showVerificationDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.channel_changes_verification_in_progress).setCancelable(false).setPositiveButton(R.string.ok_all_caps, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionActivity.this.onVerificationOkClicked(dialogInterface, which);
            }
        }).create().show();
    }

    @Override
    public void onBackPressed() {
        // Compared case-sensitively. An unchanged description closes with RESULT_CANCELED and no
        // dialog
        if (this.description.equals(this.originalDescription)) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", this.description);
            setResult(RESULT_CANCELED, intent);
            finish();
            return;
        }
        // Only a changed description reaches here. The dialog cannot be cancelled, so the user
        // must pick save or exit.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText(getResources().getString(R.string.alert_title));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_green_rich));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20.0f);
        builder.setCancelable(false).setCustomTitle(textView).setMessage(R.string.exit_description_alert_dialog_message).setPositiveButton(R.string.text_save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionActivity.this.onDialogSaveClicked(dialogInterface, which);
            }
        }).setNegativeButton(R.string.exit_without_saving, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionActivity.this.onDialogExitClicked(dialogInterface, which);
            }
        });
        // The dialog's button and message views are looked up only after builder.show has
        // displayed it, and the styling is applied to them then.
        AlertDialog dialog = builder.show();
        // Keep the button labels as written instead of all caps
        ((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
        ((Button) dialog.findViewById(android.R.id.button2)).setTransformationMethod(null);
        ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters: initState loads extras and preferences, bindViews sets binding,
        // loadIntentData fills the views and adds the watcher, and setupListeners wires the submit
        // button.
        super.onCreate(bundle);
        initState();
        bindViews();
        loadIntentData();
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, with the description string as the toolbar title.
        setupToolbar(getString(R.string.description), true, null, this.binding.toolbar);
    }
}
