/*
 * Shows a channel description read-only and, for the channel owner, switches to an in-place editor
 * with a save button. The extras supply the text, channel name and owner id; the edit button is
 * visible only when the owner id matches the current user. A text watcher keeps description
 * trimmed and toggles hasChanges and the save button. onSaveClicked submits through AppUtils,
 * choosing a direct save or an edit request from the stored channel_repost_status and
 * channel_status flags, while a progress dialog covers the call. The hasChanges and changesSaved
 * flags decide what the back button does and which result code the caller receives.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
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

import app.databinding.ActivitySeeDescriptionBinding;
import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

public class ChannelDescriptionViewActivity extends NavDrawerActivity {
    private String channelName;
    private SharedPreferences.Editor preferencesEditor;
    private ActivitySeeDescriptionBinding binding;
    private String description;
    private SharedPreferences preferences;
    private String originalDescription;
    private String otherUserId;
    private String otherUserName;
    private Bundle intentExtras;
    private ProgressDialog progressDialog;
    /**
     * Set by the watcher for a changed text over 15 characters, or by a RESULT_OK from request
     * 726; cleared after a successful submit.
     */
    private boolean hasChanges = false;
    /**
     * Set once a submit succeeds, so that back returns RESULT_OK without asking.
     */
    private boolean changesSaved = false;

    /**
     * Returns RESULT_CANCELED after a successful edit request, while a successful repost save
     * returns RESULT_OK
     */
    private void onVerificationOkClicked(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        AppUtils2.showMessage(this, getString(R.string.channel_changes_verification_in_progress), 1255, 0);
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Runs the save button's handler through performClick, so the dialog shares onSaveClicked's
     * checks and submit path. The dialog is dismissed only when the connection check passes, and
     * any close of the screen comes later from the submit callback.
     */
    private void onDialogSaveClicked(DialogInterface dialogInterface, int which) {
        if (AppUtils2.checkConnection(this, true)) {
            this.binding.saveButton.performClick();
            dialogInterface.dismiss();
        }
    }

    /**
     * Returns channel_name as well as the current, unsaved description.
     */
    private void onDialogExitClicked(DialogInterface dialogInterface, int which) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        intent.putExtra("channel_name", this.channelName);
        setResult(RESULT_CANCELED, intent);
        dialogInterface.dismiss();
        finish();
    }

    private void onEditClicked(View view) {
        showEditMode();
    }

    /**
     * Does nothing unless hasChanges is set and the text differs from originalDescription. The
     * trim check accepts 15 characters or more, one fewer than the watcher needs. It therefore
     * decides only for text set by onActivityResult: a 15-character description returned with
     * RESULT_OK is submitted. A shorter text shows the error on the input when the input is
     * visible, and as a toast otherwise.
     */
    private void onSaveClicked(View view) {
        if (AppUtils2.checkConnectionWithListener(this, true, null)) {
            hideKeyboard();
            if (this.hasChanges && !this.description.equals(this.originalDescription)) {
                if (this.description.trim().length() > 14) {
                    // Shown before the call; each callback dismisses it.
                    showProgress();
                    submitDescription();
                } else if (this.binding.descriptionInput.getVisibility() == View.VISIBLE) {
                    this.binding.descriptionInput.setError(getResources().getString(R.string.channel_valid_description));
                } else {
                    AppUtils2.showToast(this, R.string.channel_valid_description);
                }
            }
        }
    }

    /**
     * On failure only the progress dialog is dismissed; the editor stays open and hasChanges stays
     * set, so the user can save again.
     */
    private void onRepostSaveResult(boolean success) {
        dismissProgressDialog();
        if (success) {
            this.hasChanges = false;
            this.preferencesEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            this.changesSaved = true;
            Intent intent = new Intent();
            intent.putExtra("channel_description", this.description);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * On success the flags are cleared and set before the verification dialog, so back no longer
     * prompts. On failure the editor is hidden and descriptionText comes back; typing never
     * updates descriptionText, so it shows the last text set on it.
     */
    private void onEditRequestResult(boolean success) {
        if (success) {
            this.hasChanges = false;
            this.changesSaved = true;
            FcmIntentService.sendNotification("NewChannelRequest", "Channel Edit Request : " + this.channelName, getResources().getString(R.string.msg_description_changed));
            dismissProgressDialog();
            showVerificationDialog(this.otherUserId, false);
            return;
        }
        showReadMode();
        dismissProgressDialog();
    }

    /**
     * showEditMode's setText also runs this watcher. With untouched text, description equals
     * originalDescription and the save button stays hidden.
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
                ChannelDescriptionViewActivity.this.binding.characterCount.setText(length + "/1000");
                ChannelDescriptionViewActivity.this.description = charSequence.toString();
                ChannelDescriptionViewActivity.this.description = ChannelDescriptionViewActivity.this.description.trim();
                // The save button is shown only for a changed description longer than 15 characters
                if (ChannelDescriptionViewActivity.this.description.equals(ChannelDescriptionViewActivity.this.originalDescription)) {
                    ChannelDescriptionViewActivity.this.hasChanges = false;
                    ChannelDescriptionViewActivity.this.binding.saveButton.setVisibility(View.GONE);
                } else if (ChannelDescriptionViewActivity.this.description.length() > 15) {
                    ChannelDescriptionViewActivity.this.hasChanges = true;
                    ChannelDescriptionViewActivity.this.binding.saveButton.setVisibility(View.VISIBLE);
                } else {
                    ChannelDescriptionViewActivity.this.hasChanges = false;
                    ChannelDescriptionViewActivity.this.binding.saveButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private void bindLayout() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_see_description);
    }

    /**
     * Safe to call when nothing is showing or before the dialog exists.
     */
    private void dismissProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * A missing id, name or owner name defaults to an empty string; the description extra is read
     * later without a default.
     */
    private void loadArguments() {
        this.intentExtras = getIntent().getExtras();
        this.otherUserId = this.intentExtras.getString("other_user_id", "");
        this.channelName = this.intentExtras.getString("channel_name", "");
        this.otherUserName = this.intentExtras.getString("other_user_name", "");
        SharedPreferences prefs = getPrefs(this);
        this.preferences = prefs;
        this.preferencesEditor = prefs.edit();
        AnalyticsTracker.getInstance(this).logEvent("Channel see description page");
    }

    private void populateDescription() {
        loadBannerAd();
        // Created here but displayed only by showProgress; setCancelable(false) keeps back from
        // dismissing it while a submit is pending.
        this.progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        this.progressDialog.setCancelable(false);
        String channelDescription = this.intentExtras.getString("channel_description");
        this.description = channelDescription;
        this.binding.descriptionText.setText(channelDescription);
        this.originalDescription = this.description;
        // Only the channel owner may edit the description
        if (this.otherUserId.equalsIgnoreCase(AppUtils.getCurrentUserId())) {
            this.binding.editButton.setVisibility(View.VISIBLE);
        } else {
            this.binding.editButton.setVisibility(View.GONE);
        }
    }

    private void setupEditButton() {
        this.binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChannelDescriptionViewActivity.this.onEditClicked(view);
            }
        });
    }

    private void setupSaveButton() {
        this.binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChannelDescriptionViewActivity.this.onSaveClicked(view);
            }
        });
    }

    private void setupViews() {
        setupEditButton();
        addDescriptionWatcher();
        setupSaveButton();
    }

    /**
     * Loads the current description into the input, which also runs the watcher, and hides the
     * edit button; showReadMode does not bring the edit button back.
     */
    private void showEditMode() {
        this.binding.descriptionText.setVisibility(View.GONE);
        this.binding.descriptionInput.setVisibility(View.VISIBLE);
        this.binding.descriptionInput.setText(this.description);
        this.binding.characterCount.setVisibility(View.VISIBLE);
        this.binding.characterCount.setText(this.description.length() + "/1000");
        this.binding.editButton.setVisibility(View.GONE);
    }

    /**
     * Same custom title and button styling as the back dialog in ChannelDescriptionActivity, with
     * save routed through the save button.
     */
    private void showExitConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText(getResources().getString(R.string.alert_title));
        textView.setPadding(10, 10, 10, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_green_rich));
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(20.0f);
        builder.setCancelable(false).setCustomTitle(textView).setMessage(R.string.exit_without_saving_changes_alert_message).setPositiveButton(R.string.text_save, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionViewActivity.this.onDialogSaveClicked(dialogInterface, which);
            }
        }).setNegativeButton(R.string.exit_without_saving, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionViewActivity.this.onDialogExitClicked(dialogInterface, which);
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

    private void showProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void showReadMode() {
        this.binding.descriptionText.setVisibility(View.VISIBLE);
        this.binding.descriptionInput.setVisibility(View.GONE);
        this.binding.characterCount.setVisibility(View.GONE);
    }

    /**
     * Dismisses the progress dialog first. This dialog cannot be cancelled, so OK is the only way
     * on.
     */
    private void showVerificationDialog(String userId, boolean isRepost) {
        dismissProgressDialog();
        new AlertDialog.Builder(this).setMessage(R.string.channel_changes_verification_in_progress).setCancelable(false).setPositiveButton(R.string.ok_all_caps, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                ChannelDescriptionViewActivity.this.onVerificationOkClicked(dialogInterface, which);
            }
        }).create().show();
    }

    /**
     * Tests channel_repost_status first, the reverse of the order in
     * ChannelDescriptionActivity.onSubmitClicked. With neither flag set, nothing is sent.
     */
    private void submitDescription() {
        if (this.preferences.getBoolean("channel_repost_status", false)) {
            AppUtils.updateChannelDescription(AppUtils.getCurrentUserId(), this.description, success -> onRepostSaveResult(success));
        } else if (this.preferences.getBoolean("channel_status", false)) {
            AppUtils.requestChannelDescriptionEdit(AppUtils.getCurrentUserId(), this.description, this.channelName, this.otherUserName, success -> onEditRequestResult(success));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For request 726, a RESULT_OK result marks unsaved changes. The returned description is
        // shown even when the result is RESULT_CANCELED
        if (requestCode == 726) {
            if (resultCode == RESULT_OK) {
                this.hasChanges = true;
            }
            // Reads the extras without a check, so request 726 is expected to come back with an
            // Intent that carries extras.
            this.description = intent.getExtras().getString("channel_description");
            this.binding.descriptionText.setText(this.description);
        }
    }

    @Override
    public void onBackPressed() {
        // A successful save takes priority over pending changes and returns RESULT_OK without the
        // confirm dialog
        if (this.changesSaved) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", this.description);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if (this.hasChanges) {
            showExitConfirmDialog();
            return;
        }
        // No saved and no pending changes: the current description goes back with RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("channel_description", this.description);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Order matters: loadArguments sets intentExtras and preferences, bindLayout sets binding,
        // populateDescription fills the read-only view, and setupViews wires the buttons and the
        // watcher.
        super.onCreate(bundle);
        loadArguments();
        bindLayout();
        populateDescription();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(this.channelName, true, null, this.binding.toolbar);
        // The navigation icon is tinted with text_color_black_white on every resume, after
        // setupToolbar has set up the toolbar.
        this.binding.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.text_color_black_white), PorterDuff.Mode.SRC_ATOP);
    }
}
