/*
 * Settings screen that loads the app's shared preferences into its controls and writes user
 * changes back: notifications, voice commands, unit system, beef and pork visibility, keto phase,
 * language, image package, purchases and account actions. onCreate runs a session check, inflates
 * the binding, fills every control from the stored prefs in initViews, and only then attaches
 * handlers in bindListeners, so the initial setChecked calls do not run any handler. Handlers
 * write through the shared editor prefsEditor8, and changing the unit system, the keto phase, or
 * beef and pork visibility (checked on back press) restarts the app from the splash and finishes
 * this activity. Notification and audio permission requests come back through
 * onRequestPermissionsResult by request code, and onResume matches both switches to the current
 * permission state again.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.databinding.SettingsBaseBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.HtmlPageBuilder;

import com.seltavik.cc.raw_food.R;

import contracts.StartForResultContract;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import localdb.LocalDatabase;

import fragments.KetoPhaseDialogFragment;

import callbacks.KetoPhaseRadioButtonCallback;

import tasks.BackgroundTask;

/**
 * Implements KetoPhaseRadioButtonCallback so the keto phase dialog fragment can hand the chosen
 * phase back through onKetoPhaseSelected.
 */
public class SettingsActivity extends NavDrawerActivity implements KetoPhaseRadioButtonCallback {

    /**
     * Assigned in bindLayout; every view access depends on it, so bindLayout must run before
     * initViews and bindListeners.
     */
    private SettingsBaseBinding binding;
    private SharedPreferences prefs;
    /**
     * Single editor created once in initViews and shared by all handlers; each write path ends in
     * apply(), which commits every value queued on it up to that point.
     */
    private SharedPreferences.Editor prefsEditor8;

    /**
     * Beef and pork hidden flags as they were when the screen opened; onBackPressed compares them
     * with the current flags to decide whether a restart is needed.
     */
    private boolean initialFirstPref;
    private boolean initialSecondPref;
    /**
     * Set when the user turns notifications on without permission, so onResume can finish enabling
     * them if the permission was granted meanwhile; cleared once the enable branch runs with
     * permission.
     */
    private boolean awaitingNotificationPermission;
    /**
     * Set by the permission settings launcher's callback when the user comes back from the
     * settings screen.
     */
    private boolean returnedFromPermissionSettings;

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> permissionSettingsLauncher =
            registerForActivityResult(new StartForResultContract(), this::onPermissionSettingsResult);

    /**
     * Recounts keto phase entries in the category tables after a beef or pork preference change;
     * holds the activity only weakly so a queued task does not keep a closed screen alive.
     */
    private static class KetoCountUpdateTask extends BackgroundTask {

        private final WeakReference<SettingsActivity> activityRef;

        public KetoCountUpdateTask(SettingsActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void doInBackground() {
            SettingsActivity activity = activityRef.get();

            if (GlobalApplication.isKetoApp(activity)) {
                LocalDatabase database = LocalDatabase.getInstance(activity);
                // Runs only for the keto variant of the app, because only there are phase counts
                // kept per category.
                database.updateKetoPhaseCounts();
                System.out.println("Keto phase count updated in category tables on setting beef/pork pref change");
            }
        }
    }

    /**
     * Builds the custom account dialog showing name, email and picture, with buttons that log out,
     * move on to the delete confirmation, or close.
     */
    private void showDeleteAccountDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_user_delete_account);

        final TextView logout = dialog.findViewById(R.id.btn_logout);
        final TextView deleteAccount = dialog.findViewById(R.id.btn_delete_account);
        final TextView cancel = dialog.findViewById(R.id.btn_cancel);
        final TextView userNameView = dialog.findViewById(R.id.user_name);
        final TextView userEmailView = dialog.findViewById(R.id.user_email);
        final ImageView userImage = dialog.findViewById(R.id.iv_user_image);
        final String userName = AppUtils.getUserName(this);
        userNameView.setText(userName);
        final String userEmail = AppUtils.getCurrentUser().getEmail();

        if (userEmail != null && !userEmail.equalsIgnoreCase(userName)) {
            userEmailView.setText(userEmail);
        } else {
            userEmailView.setVisibility(View.GONE);
        }

        AppUtils2.loadUserImage(this, userImage, R.drawable.user, true);

        logout.setOnClickListener(v -> {
            dialog.dismiss();
            logout();
        });

        // The dialog closes first and the name read when it opened is passed on, so the
        // confirmation title uses the same name.
        deleteAccount.setOnClickListener(v -> {
            dialog.dismiss();
            confirmDeleteAccount(userName);
        });

        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Keeps both radio buttons consistent with the new value, stores it, then restarts the app
     * from the splash and finishes, since measurement units apply app-wide.
     */
    private void applyMksSystemSetting(boolean enabled) {
        binding.mksRadioButton.setChecked(enabled);
        binding.lpsRadioButton.setChecked(!enabled);
        prefsEditor8.putBoolean("mks_system_enabled", enabled).apply();
        // Result code 1001 is set before finish() so the calling screen receives it.
        setResult(1001);
        System.out.println("Calling splash from setting lps/mks");
        AppUtils2.restartFromSplash(this);
        finish();
    }

    /**
     * Guest users only get a toast; signed-in users get the confirmation only when the internet
     * check passes, since both choices reach remote account operations.
     */
    private void confirmDeleteAccount(String userName) {
        if (AppUtils.isGuestUser()) {
            AppUtils2.showToast(this, R.string.user_account_delete_guest_message);
        } else if (AppUtils2.isInternetAvailable(this, true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String headerText = getString(R.string.user_account_delete_title);

            if (userName != null) {
                String userNameText = "<b>" + "<font color=" + androidx.core.content.ContextCompat.getColor(
                        this, R.color.common_color_green_rich) + ">";
                // Only the first word of the trimmed name is used; for "Maria Lopez" the title
                // becomes a bold, green "Maria" followed by ", " and the standard delete title.
                headerText = userNameText + userName.trim().split(" ")[0] + "</font></b>, " + headerText;
            }

            // Positive button is labelled sign out and calls unsubscribeAndSignOut(false); the
            // negative button performs the account deletion; neutral just closes.
            builder.setTitle(Html.fromHtml(headerText))
                    .setMessage(R.string.user_account_delete_msg)
                    .setPositiveButton(R.string.sign_out,
                            (dialog, which) -> {
                                dialog.dismiss();
                                unsubscribeAndSignOut(false);
                            })
                    .setNegativeButton(R.string.user_account_delete_button_text,
                            (dialog, which) -> deleteAccount())
                    .setNeutralButton(R.string.cancel_button_alert_text,
                            (dialog, which) -> dialog.dismiss());

            final AlertDialog dialog = builder.create();

            // The delete button is recolored in the show listener because AlertDialog creates its
            // buttons only when shown, so getButton returns null before that.
            dialog.setOnShowListener(dialogInterface ->
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(androidx.core.content.ContextCompat.getColor(
                                    this, R.color.red)));

            dialog.show();
        }
    }

    /**
     * An already downloaded package only gives a toast; otherwise, with internet, a download offer
     * is made unless a download is already running or cannot start.
     */
    private void promptImagePackageDownload() {
        if (prefs.getBoolean("spVarientImagePackageDownloaded", false)) {
            AppUtils2.showToast(this, R.string.variant_image_package_download_again_msg2);
        } else if (AppUtils2.isInternetAvailable(this, true)) {
            if (!GlobalApplication.imageDownloadInProgress && AppUtils2.canStartImageDownload(this)) {
                // Size comes from the local database and is shown in megabytes; with a size of 120
                // the message reads the download text, then " 120 ", then the MB label.
                int packageSize = LocalDatabase.getInstance(this).getImagePackageSize();
                String message = getString(R.string.variant_image_package_download_msg)
                        + " " + packageSize + " " + getString(R.string.mb);

                new AlertDialog.Builder(this)
                        .setMessage(message)
                        .setPositiveButton(R.string.download_now_msg, (dialog, which) -> {
                            AppUtils2.startImagePackageDownload(this, true);
                            binding.imagePackageText.setText(getString(R.string.image_packages_downloading));
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.download_later_msg,
                                (dialog, which) -> dialog.dismiss())
                        .show();
            } else {
                AppUtils2.showToast(this, R.string.download_in_progress_msg);
            }

            // Written for both inner outcomes, dialog or in-progress toast, but not when the
            // package is already downloaded or there is no internet.
            prefsEditor8.putBoolean("sp_first_time_image_pack_alert_shown", true).apply();
        }
    }

    /**
     * Phases 1 to 3 append their own short title and phase 4 appends the all-phases title; for
     * phase 2 the result is "<setting label>: <phase 2 short title>". Any other value, such as 0,
     * returns the bare label.
     */
    private String ketoPhaseLabel(int phase) {
        String label = getString(R.string.keto_phase_text_on_setting);

        switch (phase) {
            case 1:
                label = label + ": " + getString(R.string.keto_phase_1_title_short);
                break;
            case 2:
                label = label + ": " + getString(R.string.keto_phase_2_title_short);
                break;
            case 3:
                label = label + ": " + getString(R.string.keto_phase_3_title_short);
                break;
            case 4:
                label = label + ": " + getString(R.string.keto_phase_all_title_short);
                break;
        }

        return label;
    }

    /**
     * Inflates the settings layout as the content view and keeps the generated binding for later
     * view access.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.settings_layout);
    }

    /**
     * Only records the return; whether the permission was granted is rechecked in onResume.
     */
    private void onPermissionSettingsResult(ActivityResult result) {
        returnedFromPermissionSettings = true;
    }

    private void openKnowHowApp(View v) {
        startActivity(new Intent(this, KnowHowAppActivity.class));
    }

    /**
     * Bound to userExtraIcon so taps on it are absorbed; initViews also hides that icon.
     */
    private static void onNoOpClick(View v) {
        // Do nothing
    }

    private void openAllergyCuisineFilter(View v) {
        Intent intent = new Intent(this, HomeFilterAllergyCuisineActivity.class);
        intent.putExtra("intentFromPage", "bk_from_Settings_page");
        startActivity(intent);
    }

    /**
     * Row click is forwarded to changePreferenceText so the whole row opens the allergy and
     * cuisine filter.
     */
    private void forwardClickFoodPref(View v) {
        binding.changePreferenceText.performClick();
    }

    private void onImagePackageClick(View v) {
        promptImagePackageDownload();
    }

    /**
     * Tapping the notification row toggles the recipe notification switch as if the switch itself
     * were tapped.
     */
    private void forwardClickOther(View v) {
        binding.recipeNotificationSwitch.performClick();
    }

    /**
     * Three cases: switching off stores all three notification flags as false; switching on with
     * permission stores them as true; switching on without permission reverts the switch and asks
     * for it with request code 1029.
     */
    private void onRecipeNotificationToggled(CompoundButton view, boolean enabled) {
        if (!enabled) {
            AppUtils2.showToast(this, R.string.all_your_notification_might_be_turned_off);
            binding.notificationTimeText.setVisibility(View.GONE);

            prefsEditor8
                    .putBoolean("internalNotification", enabled)
                    .putBoolean("showRecipeOfTheDayNotification", enabled)
                    .putBoolean("rod_call_for_first_time", enabled)
                    .apply();

            // Rescheduling comes after apply(), whose in-memory update is immediate, so any read
            // of these prefs by the scheduler sees the new values.
            new notifications.RecipeOfTheDayScheduler(this).schedule(0);

        } else if (AppUtils2.hasNotificationPermission(this)) {
            binding.notificationTimeText.setVisibility(View.GONE);

            prefsEditor8
                    .putBoolean("internalNotification", enabled)
                    .putBoolean("showRecipeOfTheDayNotification", enabled)
                    .putBoolean("rod_call_for_first_time", enabled)
                    .apply();

            awaitingNotificationPermission = false;

            new notifications.RecipeOfTheDayScheduler(this).schedule(0);

        } else {
            // Flag is set before setChecked(false); that call fires this listener again with
            // false, which runs the off branch and stores the flags as false until permission
            // arrives.
            awaitingNotificationPermission = true;
            binding.recipeNotificationSwitch.setChecked(false);
            // The answer arrives in onRequestPermissionsResult under 1029; onResume also rechecks
            // while the flag stays set.
            AppUtils2.requestNotificationPermission(this, 1029);
        }
    }

    /**
     * Shows the chosen time, stores hour and minute, sets the first-call flag, and reschedules the
     * recipe-of-the-day notification.
     */
    private void onNotificationTimeSet(TimePicker view, int hour, int minute) {
        binding.notificationTimeText.setText(
                AppUtils2.formatNotificationTime(this,
                        String.valueOf(hour),
                        String.valueOf(minute))
        );

        prefsEditor8
                .putBoolean("rod_call_for_first_time", true)
                .putInt("notification_rod_hour", hour)
                .putInt("notification_rod_minute", minute)
                .apply();

        new notifications.RecipeOfTheDayScheduler(this).schedule(0);
    }

    /**
     * Picker opens at 19:00 and uses 24-hour mode only when the device is set to it.
     */
    private void showNotificationTimePicker(View view) {
        new TimePickerDialog(this,
                (timePicker, hour, minute) -> onNotificationTimeSet(timePicker, hour, minute),
                19, 0,
                DateFormat.is24HourFormat(this)).show();
    }

    /**
     * A restart happens only when the checked button differs from the stored value; for example,
     * checking MKS while mks_system_enabled is already true does nothing.
     */
    private void onMksRadioChanged(RadioGroup group, int checkedId) {
        if (checkedId == binding.lpsRadioButton.getId()) {
            if (prefs.getBoolean("mks_system_enabled", false)) {
                applyMksSystemSetting(false);
            }
        } else if (checkedId == binding.mksRadioButton.getId()) {
            if (!prefs.getBoolean("mks_system_enabled", false)) {
                applyMksSystemSetting(true);
            }
        }
    }

    private void onRemoveAdsClick(View v) {
        AppUtils2.launchPurchase(this, "com.ma.chefchili.removeads");
    }

    private void onPremiumClick(View v) {
        AppUtils2.launchPurchase(this, "com.ma.chefchili.premium");
    }

    private void onUserNameRetrieved(boolean success) {
        if (success) {
            binding.userNameText.setText(AppUtils.getUserName(this));
            AppUtils2.loadUserImage(this, binding.userImage, R.drawable.user, true);
            binding.guestSignInView.performClick();
        }
    }

    private void openMealPlanner(View v) {
        startActivity(new Intent(this, MealPlannerListActivity.class));
    }

    /**
     * Builds the disclaimer page as an HTML string in colors matching the theme and opens it in
     * HtmlOpener under the "url" extra.
     */
    private void openDisclaimer(View v) {
        String url = "";
        try {
            String bgColor;
            String textColor;

            // to set html for dark and light mode of not
            if (AppUtils2.getThemeMode(this) == 1) {
                bgColor = "#F8F9F9";
                textColor = "black";
            } else {
                bgColor = "#1C2833";
                textColor = "white";
            }
            // If building fails the exception is printed and url stays empty, so the page still
            // opens, with no content.
            url = new HtmlPageBuilder().buildDisclaimerHtml(bgColor, textColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(this, HtmlOpener.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.app_name));
        bundle.putString("bk_event_key", "Disclaimer Page");
        bundle.putBoolean("bk_has_file", false);
        bundle.putString("url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void onFaqClick(View v) {
        openFaq();
    }

    private void openTermsAndConditions(View v) {
        AppUtils2.openUrl(this, "https://recipes.example/terms-and-conditions");
    }

    private void openPrivacyPolicy(View v) {
        AppUtils2.openUrl(this, "https://recipes.example/privacy-and-policy");
    }

    /**
     * Row click is forwarded to the beef switch so the whole row toggles it.
     */
    private void forwardClickAppSwitch(View v) {
        binding.beefPrefSwitch.performClick();
    }

    /**
     * Switch on means beef is shown, so the stored hidden flag is the inverse: switching off
     * stores hidden = true.
     */
    private void onBeefPrefToggled(CompoundButton buttonView, boolean isChecked) {
        GlobalApplication.setBeefHidden(prefs, !isChecked);
        new KetoCountUpdateTask(this).execute();
    }

    private void forwardClickPorkPref(View v) {
        binding.porkPrefSwitch.performClick();
    }

    private void onPorkPrefToggled(CompoundButton buttonView, boolean isChecked) {
        GlobalApplication.setPorkHidden(prefs, !isChecked);
        new KetoCountUpdateTask(this).execute();
    }

    private void onKetoPhaseClick(View v) {
        showKetoPhaseFragment(true);
    }

    /**
     * Guests, and users who already have a non-blank name, go on to the guest sign-in handler;
     * others are first asked for details, and onUserNameRetrieved refreshes the header on success.
     */
    private void onUserNameClick(View v) {
        String userName = AppUtils.getUserName(this);
        if (AppUtils.isGuestUser() || (userName != null && !userName.trim().isEmpty())) {
            binding.guestSignInView.performClick();
        } else {
            showAddDetailDialog(this::onUserNameRetrieved);
        }
    }

    private void openAccountDialog(View v) {
        showDeleteAccountDialog();
    }

    private void forwardClickSignOut(View v) {
        binding.signOutText.performClick();
    }

    private void onSignInClick(View v) {
        logout();
    }

    /**
     * The user info row forwards its click to guestSignInView, so it only does something for guest
     * users.
     */
    private void forwardClickLanguage(View v) {
        binding.guestSignInView.performClick();
    }

    /**
     * Offers account linking only to guests; for signed-in users the click is ignored.
     */
    private void onGuestSignInClick(View v) {
        if (AppUtils.isGuestUser()) {
            showLinkAccountDialog(null);
        }
    }

    /**
     * Loads the FAQ list from the local database in doInBackground, then builds a themed HTML page
     * in onPostExecute and opens it in HtmlOpener.
     */
    private void openFaq() {
        new BackgroundTask() {

            // Shared between the two phases of the task: filled by doInBackground, read by
            // onPostExecute.
            ArrayList faqList = null;

            @Override
            protected void doInBackground() {

                try {
                    LocalDatabase database = LocalDatabase.getInstance(SettingsActivity.this);
                    faqList = database.getFaqList();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();

                // A null list, for example after a database exception, means no page is opened.
                if (faqList != null) {

                    String url = "";

                    try {

                        String bgColor, textColor, boxBgColor, boxBorderColor;

                        // to set html for dark and light mode of not
                        if (AppUtils2.getThemeMode(SettingsActivity.this) == 1) {
                            bgColor = "#fdfdfd";
                            textColor = "#000000";
                            boxBgColor = "#f9f9f9";
                            boxBorderColor = "#f1f1f1";
                        } else {
                            bgColor = "#161616";
                            textColor = "#fafafa";
                            boxBgColor = "#323131";
                            boxBorderColor = "#383838";
                        }

                        url = new HtmlPageBuilder().buildFaqHtml(faqList, bgColor, textColor, boxBgColor, boxBorderColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Intent intent = new Intent(SettingsActivity.this, HtmlOpener.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.faq_s));
                    bundle.putString("bk_event_key", "Faq Page");
                    bundle.putBoolean("bk_has_file", false);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }

        }.execute();

    }

    private void forwardClickVoice(View v) {
        binding.voiceCommandSwitch.performClick();
    }

    /**
     * Turning voice on also clears firstTimeStartCooking; the enable flag is stored only if audio
     * permission is already held, otherwise a request with code 2022 decides it later.
     */
    private void onVoiceCommandToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            prefsEditor8.putBoolean("firstTimeStartCooking", false);
            if (AppUtils2.hasRecordAudioPermission(this)) {
                prefsEditor8.putBoolean("enableVoiceCommand", true);
            } else {
                AppUtils2.requestRecordAudioPermission(this, 2022);
            }
        } else {
            prefsEditor8.putBoolean("enableVoiceCommand", false);
        }

        // One apply() commits whatever the branches above queued on the editor.
        prefsEditor8.apply();
    }

    /**
     * The language row forwards its click to changeLanguageText, which opens the language
     * selection screen.
     */
    private void forwardClickRecipeStorage(View v) {
        binding.changeLanguageText.performClick();
    }

    private void openLanguageSelection(View v) {
        Intent intent = new Intent(this, LanguageSelectionActivity.class);
        intent.putExtra("is_from_splash", false);
        startActivity(intent);
    }

    /**
     * Fills every control from the stored prefs before any listener exists; a setChecked here
     * therefore only sets state and runs no handler.
     */
    private void initViews() {
        // Prefs and editor are set first because every later step and every handler reads them.
        prefs = getPrefs(this);
        prefsEditor8 = prefs.edit();

        setupToolbar(getString(R.string.sub_title_settings), true, null, binding.toolbar);

        binding.topSectionLayout.setVisibility(View.GONE);
        binding.changeLanguageLayout.setVisibility(View.VISIBLE);
        binding.changeLanguageDivider.setVisibility(View.VISIBLE);
        binding.storagePermissionLayout.setVisibility(View.GONE);

        binding.rlSound.setVisibility(View.GONE);
        binding.separator9.setVisibility(View.GONE);

        // to remove food preference section if it is not required
        if (!getResources().getBoolean(R.bool.showFoodPrefPage)) {
            // Height is forced to 0 as well as GONE, collapsing the section completely when the
            // build turns the food preference page off.
            binding.foodPreferenceLayout.getLayoutParams().height = 0;
            binding.changePreferenceText.setVisibility(View.GONE);
            binding.foodPreferenceDivider.setVisibility(View.GONE);
            binding.changePreferenceLayout.setVisibility(View.GONE);
            binding.foodPreferenceLayout.setVisibility(View.GONE);
        }

        binding.appInfoText.setText(getString(R.string.setting_app_info_text_prefix) +
                " " + getResources().getString(R.string.app_name));

        // One flag decides the app info row, its text and its divider together.
        boolean showAppInfo = AppUtils2.shouldShowAppInfo(prefs);
        binding.appInfoLayout.setVisibility(showAppInfo ? View.VISIBLE : View.GONE);

        binding.appInfoText.setVisibility(showAppInfo ? View.VISIBLE : View.GONE);
        binding.appInfoDivider.setVisibility(showAppInfo ? View.VISIBLE : View.GONE);
        binding.appInfoText.setOnClickListener(this::openKnowHowApp);

        loadBannerAd();

        // A downloaded package shows the done icon; if no download can start and the stored "url"
        // pref matches the package address, a download is taken to be running and the downloading
        // text is shown.
        boolean isPackageDownloaded = prefs.getBoolean("spVarientImagePackageDownloaded", false);
        if (isPackageDownloaded) {
            binding.imagePackageDoneIcon.setVisibility(View.VISIBLE);
        } else if (!AppUtils2.canStartImageDownload(this)
                && prefs.getString("url", "")
                .equalsIgnoreCase("https://storage.googleapis.com/example-bucket/image_package.zip")) {
            binding.imagePackageText.setText(getString(R.string.image_packages_downloading));
        } else {
            binding.imagePackageDoneIcon.setVisibility(View.GONE);
        }

        String lang = getString(R.string.change_language);
        String sp_language_locale = prefs.getString("sp_selected_app_language_locale", "");

        if (!sp_language_locale.isEmpty()) // means the language section selected by the user
        {
            // get the selected language
            String selected_lang_name = prefs.getString("sp_selected_app_language", "");

            // update string title with the selected language
            if (!selected_lang_name.isEmpty()) {
                lang += " - <b>" + AppUtils2.capitalize(selected_lang_name) + "</b>";
            }

            // get the default language
            String default_lang_name = GlobalApplication.getDefaultLanguage(prefs, "");

            // default language shown next to the language code
            String default_lang_suffix = "";
            // The default language is added only when it differs from the selected one; with
            // locale "es", selected "spanish" and default "english" the title becomes the
            // change-language text, " - ", the bold capitalized "spanish", then " (ES | " and the
            // capitalized "english" and ")".
            if (!default_lang_name.isEmpty() && !selected_lang_name.equalsIgnoreCase(default_lang_name)) {
                default_lang_suffix = " | " + AppUtils2.capitalize(default_lang_name);
            }

            // append code of the language to the string title
            lang += " (" + sp_language_locale.toUpperCase() + default_lang_suffix + ")";

            // set the formatted title to the button
            binding.changeLanguageText.setText(Html.fromHtml(lang));
        } else {
            // With no stored locale the plain label is used and no HTML parsing happens.
            binding.changeLanguageText.setText(lang); // set default title
        }

        String[] mLanguageList = getResources().getStringArray(R.array.language_list);

        // The language row is only useful when there is more than one language to pick, so one or
        // zero entries hide it.
        if (mLanguageList != null && mLanguageList.length > 1) {
            binding.changeLanguageLayout.setVisibility(View.VISIBLE);
            binding.changeLanguageDivider.setVisibility(View.VISIBLE);
        } else {
            binding.changeLanguageLayout.setVisibility(View.GONE);
            binding.changeLanguageDivider.setVisibility(View.GONE);
        }

        // A null or blank name falls back to the generic user text, which the email check below
        // also compares against.
        String userName = AppUtils.getUserName(this);
        if (userName == null || userName.trim().isEmpty()) {
            userName = getString(R.string.chefchili_user_text);
        }
        binding.userNameText.setText(userName);

        String userEmail = AppUtils.getCurrentUser().getEmail();
        if (userEmail != null && !userEmail.equalsIgnoreCase(userName)) {
            binding.userEmailText.setText(userEmail);
        } else {
            binding.userEmailText.setVisibility(View.GONE);
        }
        AppUtils2.loadUserImage(this, binding.userImage, R.drawable.user, true);

        binding.userExtraIcon.setVisibility(View.GONE);

        // The switch is on only if permission is held and the pref is set; losing permission shows
        // the switch off even when the pref is still true.
        if (AppUtils2.hasNotificationPermission(this) && prefs.getBoolean("showRecipeOfTheDayNotification", false)) {
            binding.recipeNotificationSwitch.setChecked(true);
            binding.notificationTimeText.setVisibility(View.GONE);
        } else {
            binding.recipeNotificationSwitch.setChecked(false);
            binding.notificationTimeText.setVisibility(View.GONE);
        }

        binding.eeaConsent.setVisibility(View.GONE);
        binding.separatorEea.setVisibility(View.GONE);

        // Radio buttons are set here, before the group's listener exists, so this does not trigger
        // the restart in onMksRadioChanged.
        boolean mksSystemEnabled = prefs.getBoolean("mks_system_enabled", false);
        binding.mksRadioButton.setChecked(mksSystemEnabled);
        binding.lpsRadioButton.setChecked(!mksSystemEnabled);

        // Once ads are removed the row is collapsed to zero height and padding instead of just
        // being hidden.
        if (GlobalApplication.isAdsRemoved(prefs)) {
            binding.removeAdsText.setHeight(0);
            binding.removeAdsDivider.setVisibility(View.GONE);
            binding.removeAdsLayout.getLayoutParams().height = 0;
            binding.removeAdsLayout.setPadding(0, 0, 0, 0);
        }

        if (GlobalApplication.isPremiumPurchased(prefs)) {
            binding.premiumLayout.setVisibility(View.GONE);
        }

        binding.unitToggle.setVisibility(View.GONE);

        binding.changePreferenceText.setText(getResources().getString(R.string.change_preference));

        // Stored values are hidden flags while switches show visibility, so each switch gets the
        // inverse; the flags are also kept as the snapshot for onBackPressed.
        boolean beefPref = GlobalApplication.isBeefHidden(prefs), porkPref = GlobalApplication.isPorkHidden(prefs);
        initialFirstPref = beefPref;
        initialSecondPref = porkPref;
        binding.beefPrefSwitch.setChecked(!beefPref);
        binding.porkPrefSwitch.setChecked(!porkPref);

        // Keto phase controls exist only in the keto variant; the label comes from the stored
        // phase via ketoPhaseLabel.
        if (GlobalApplication.isKetoApp(this)) {
            binding.ketoPhaseLayout.setVisibility(View.VISIBLE);
            binding.ketoPhaseDivider.setVisibility(View.VISIBLE);

            int ketoPhase = GlobalApplication.getKetoPhase(prefs);
            String text = this.ketoPhaseLabel(ketoPhase);
            binding.ketoPhaseText.setText(text);
        } else {
            binding.ketoPhaseLayout.setVisibility(View.GONE);
            binding.ketoPhaseDivider.setVisibility(View.GONE);
        }

        binding.rlSound.setVisibility(View.GONE);
        binding.separator9.setVisibility(View.GONE);

        // Member-only options are hidden for guest users.
        binding.memberOptionsLayout.setVisibility(AppUtils.isGuestUser() ? View.GONE : View.VISIBLE);

        boolean isFirebaseLogin = prefs.getBoolean("is_firebase_login", false);
        binding.firebaseLoginLayout.setVisibility(isFirebaseLogin ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes the session state; state 0 restarts the session and finishes this screen,
     * returning true so onCreate stops before any layout work. Otherwise the screen view is
     * tracked and false is returned.
     */
    private boolean handleStartupCheck() {
        AppSession.refreshState();

        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }

        AnalyticsTracker.getInstance(this).trackScreen("Setting page");
        return false;
    }

    /**
     * Rows forward their clicks to an inner control with performClick, so tapping anywhere on a
     * row acts like tapping that control; the target is set here, not by the handler's name.
     */
    private void bindListeners() {
        binding.userExtraIcon.setOnClickListener(SettingsActivity::onNoOpClick);
        binding.userNameText.setOnClickListener(this::onUserNameClick);
        binding.userInfoLayout.setOnClickListener(this::forwardClickLanguage);
        binding.guestSignInView.setOnClickListener(this::onGuestSignInClick);
        binding.voiceCommandLayout.setOnClickListener(this::forwardClickVoice);
        binding.voiceCommandSwitch.setOnCheckedChangeListener(this::onVoiceCommandToggled);
        binding.changeLanguageLayout.setOnClickListener(this::forwardClickRecipeStorage);
        binding.changeLanguageText.setOnClickListener(this::openLanguageSelection);
        binding.changePreferenceText.setOnClickListener(this::openAllergyCuisineFilter);
        binding.changePreferenceLayout.setOnClickListener(this::forwardClickFoodPref);
        binding.imagePackageText.setOnClickListener(this::onImagePackageClick);
        binding.recipeNotificationLayout.setOnClickListener(this::forwardClickOther);
        binding.recipeNotificationSwitch.setOnCheckedChangeListener(this::onRecipeNotificationToggled);
        binding.notificationTimeText.setOnClickListener(this::showNotificationTimePicker);
        binding.unitSystemRadioGroup.setOnCheckedChangeListener(this::onMksRadioChanged);
        binding.removeAdsText.setOnClickListener(this::onRemoveAdsClick);
        binding.premiumText.setOnClickListener(this::onPremiumClick);
        binding.mealPlannerText.setOnClickListener(this::openMealPlanner);
        binding.disclaimerText.setOnClickListener(this::openDisclaimer);
        binding.faqText.setOnClickListener(this::onFaqClick);
        binding.termsText.setOnClickListener(this::openTermsAndConditions);
        binding.privacyPolicyText.setOnClickListener(this::openPrivacyPolicy);
        binding.beefPrefLayout.setOnClickListener(this::forwardClickAppSwitch);
        binding.beefPrefSwitch.setOnCheckedChangeListener(this::onBeefPrefToggled);
        binding.porkPrefLayout.setOnClickListener(this::forwardClickPorkPref);
        binding.porkPrefSwitch.setOnCheckedChangeListener(this::onPorkPrefToggled);
        binding.ketoPhaseLayout.setOnClickListener(this::onKetoPhaseClick);
        binding.manageAccountText.setOnClickListener(this::openAccountDialog);

        // Guests see the sign-in link text on the same view, which still calls logout() when
        // tapped.
        if (AppUtils.isGuestUser()) {
            binding.signOutText.setText(getString(R.string.sign_in_guest_link_title));
        }

        binding.signOutLayout.setOnClickListener(this::forwardClickSignOut);
        binding.signOutText.setOnClickListener(this::onSignInClick);
    }

    /**
     * Uses the framework DialogFragment and manager with a fixed tag; the fragment reports the
     * chosen phase through onKetoPhaseSelected.
     */
    private void showKetoPhaseFragment(boolean cancelable) {
        DialogFragment dialogFragment = new KetoPhaseDialogFragment();
        dialogFragment.setCancelable(cancelable);
        dialogFragment.show(getFragmentManager(), "keto_fragment_tag");
    }

    // implemented method of KetoPhaseRadioButtonCallback
    @Override
    public void onKetoPhaseSelected(int phaseNumber) {
        // Values of 0 or below and the phase already stored are ignored, so re-picking the current
        // phase causes no restart.
        if ((phaseNumber > 0) && (GlobalApplication.getKetoPhase(prefs) != phaseNumber)) {
            String text = this.ketoPhaseLabel(phaseNumber);
            binding.ketoPhaseText.setText(text);
            GlobalApplication.setKetoPhase(prefs, phaseNumber);

            // The current time is stored as the phase's first-open date, so phase-based recipe
            // timing starts again from the change.
            prefsEditor8
                    .putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis())
                    .apply();

            System.out.println("Calling splash from setting after Keto Phase update");
            AppUtils2.restartFromSplash(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Current flags are read before super.onBackPressed(); a change from the values captured
        // in initViews, in either flag, restarts the app from the splash so the new visibility
        // applies everywhere.
        boolean firstPref = GlobalApplication.isBeefHidden(prefs);
        boolean secondPref = GlobalApplication.isPorkHidden(prefs);

        super.onBackPressed();

        if ((initialFirstPref != firstPref) ||
                (initialSecondPref != secondPref)) {
            AppUtils2.restartFromSplash(this);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the check has already finished the activity, nothing else runs.
        if (handleStartupCheck()) {
            return;
        }

        // Locale is applied before bindLayout, so it precedes inflation and every getString call
        // in initViews.
        AppUtils2.applyAppLocale(getBaseContext());
        bindLayout();
        // Order matters: initViews needs the binding, and bindListeners must come after initViews
        // so the initial control states do not run handlers.
        initViews();
        bindListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Dispatches on the request code passed when asking: 1029 for notifications and 2022 for
        // record audio.
        switch (requestCode) {
            case 1029:
                // Permission is taken as granted only when the results array is non-empty and its
                // first entry is PERMISSION_GRANTED; an empty array counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    prefsEditor8.putBoolean("showRecipeOfTheDayNotification", true).apply();
                    prefsEditor8.putBoolean("rod_call_for_first_time", true).apply();

                    prefsEditor8
                            .putBoolean("internalNotification", true)
                            .putBoolean("showRecipeOfTheDayNotification", true)
                            .putBoolean("rod_call_for_first_time", true)
                            .apply();

                    // Setting the switch to true fires onRecipeNotificationToggled, which with
                    // permission now held runs its enable branch.
                    binding.recipeNotificationSwitch.setChecked(true);
                    new notifications.RecipeOfTheDayScheduler(this).schedule(0);
                } else {

                    // The settings dialog is shown only when AppUtils2 allows it; the deny count
                    // key is handed to it for the notification permission.
                    if (AppUtils2.canShowPermissionSettingsDialog()) {
                        AppUtils2.showPermissionSettingsDialog(this,
                                "notification_permission_deny_count",
                                R.string.notification_permission_from_setting_msg,
                                R.drawable.icn_nav_notification);
                    }

                    // After a denial the notification pref is stored as false while the first-call
                    // flag is still set to true.
                    prefsEditor8.putBoolean("showRecipeOfTheDayNotification", false).apply();
                    prefsEditor8.putBoolean("rod_call_for_first_time", true).apply();
                }

                break;

            case 2022:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    prefsEditor8.putBoolean("enableVoiceCommand", true).apply();
                } else {

                    // Unchecking fires onVoiceCommandToggled with false, which also stores the
                    // disabled flag.
                    binding.voiceCommandSwitch.setChecked(false);
                    prefsEditor8.putBoolean("enableVoiceCommand", false).apply();

                    if (AppUtils2.canShowPermissionSettingsDialog()) {
                        // This variant opens permission settings through
                        // permissionSettingsLauncher, whose result sets
                        // returnedFromPermissionSettings.
                        AppUtils2.showPermissionSettingsDialogWithLauncher(
                                this,
                                "record_audio_permission_deny_count",
                                R.string.permission_record_audio_msg,
                                R.drawable.voice_recorder,
                                permissionSettingsLauncher);
                    }
                }

                break;

            case 53322:
                // Results 1 and 2 from AppUtils2 hide the storage row and mark the permission as
                // asked; any other result may offer the settings dialog instead.
                switch (AppUtils2.getPermissionResult(grantResults)) {
                    case 1:
                    case 2:
                        binding.storagePermissionLayout.setVisibility(View.GONE);
                        prefsEditor8.putBoolean("is_read_external_storage_asked", true).apply();
                        break;

                    default:
                        if (AppUtils2.canShowPermissionSettingsDialog()) {
                            AppUtils2.showPermissionSettingsDialog(this,
                                    "storage_permission_deny_count",
                                    R.string.permission_storage_msg,
                                    R.drawable.icn_storage_icon);
                        }
                        break;
                }

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Finishes a notification enable that was waiting on permission, for example after the
        // user granted it from system settings; without permission the switch is set back off.
        if (awaitingNotificationPermission) {
            if (AppUtils2.hasNotificationPermission(this)) {

                // This setChecked fires onRecipeNotificationToggled with true, which clears
                // awaitingNotificationPermission in its enable branch.
                binding.recipeNotificationSwitch.setChecked(true);
                binding.notificationTimeText.setVisibility(View.GONE);

                prefsEditor8
                        .putBoolean("internalNotification", true)
                        .putBoolean("showRecipeOfTheDayNotification", true)
                        .putBoolean("rod_call_for_first_time", true)
                        .apply();

                new notifications.RecipeOfTheDayScheduler(this).schedule(0);
            } else {
                binding.recipeNotificationSwitch.setChecked(false);
            }
        }

        // Voice stays enabled only when both the audio permission and the stored pref are true.
        boolean voiceEnabled = AppUtils2.hasRecordAudioPermission(this) && prefs.getBoolean("enableVoiceCommand", false);
        // The voice pref is turned off on a resume that finds the permission gone. If the switch
        // state changes, setChecked fires onVoiceCommandToggled, which also stores
        // firstTimeStartCooking as false.
        prefsEditor8.putBoolean("enableVoiceCommand", voiceEnabled).apply();
        binding.voiceCommandSwitch.setChecked(voiceEnabled);
    }
}
