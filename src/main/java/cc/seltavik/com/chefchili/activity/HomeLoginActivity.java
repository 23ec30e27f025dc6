/*
 * Runs the login screen. It either forwards a user who is already signed in, or lets them choose a
 * primary, guest or skip ("later") sign-in. onCreate first checks the session, then applies the
 * theme, binds the layout, fills the content and attaches the click listeners, in that order. When
 * a sign-in succeeds, the login type is recorded in analytics. After 100 ms, callHomeFilter2
 * either opens the next screen or shows the deleted-account dialog, based on a deleted-account
 * check that can be kept in preferences. The loginInProgress and loginDialogShown flags are shared
 * by the listener callbacks, the back key and the skip dialog.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.WelcomeLoginBinding;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import listeners.LoginListener;

public class HomeLoginActivity extends NavDrawerActivity {
    private WelcomeLoginBinding binding;
    private SharedPreferences prefs;
    private Bundle extras;
    /**
     * Set to true when a login starts. It is cleared on failure, or just before the post-success
     * routing runs. While it is true, the back key shows a message instead of skipping the login.
     */
    private boolean loginInProgress;
    /**
     * Reset to false each time the skip dialog opens, and set to true once a dialog option starts
     * a login. The dismiss listener therefore restores the options layout only when the dialog was
     * closed without choosing an option.
     */
    private boolean loginDialogShown;

    /**
     * These fields are final ints with constant initializers, so they can serve as case labels in
     * onSuccess. Only the primary type goes through launchAuthUi; the guest and later types sign
     * in directly through signInWithFirebase.
     */
    private final int loginTypePrimary = 1;
    private final int loginTypeGuest = 2;
    private final int loginTypeLater = 3;

    /**
     * Chooses HomeActivity once the "sp_home_filter_applied" preference is true, and otherwise the
     * allergy and cuisine filter screen. It forwards this screen's incoming extras and then closes
     * this screen.
     */
    private void openNextScreen() {
        Class<?> nextActivity = prefs.getBoolean("sp_home_filter_applied", false)
                ? HomeActivity.class
                : HomeFilterAllergyCuisineActivity.class;

        Intent intent = new Intent(this, nextActivity);

        // The activity can be launched with no extras, so an empty Bundle is forwarded in that
        // case.
        if (extras == null) {
            extras = new Bundle();
        }

        intent.putExtras(extras);

        if (isFirebaseLoggedIn()) {
            FcmIntentService.setUserId(AppUtils.getUserId());
        }

        startActivityForResult(intent, 310);
        // The finish override below adds the "is_to_app_exit" result when there is no Firebase
        // sign-in.
        finish();
    }

    /**
     * Has three paths. A logged-in user goes straight on. When a check is requested, the
     * deleted-account API is asked and its answer is stored in "is_user_deleted_checked".
     * Otherwise the stored answer is reused. For example, once true has been stored, later
     * launches without a new check show the dialog again without calling the API.
     */
    private void callHomeFilter2(boolean isToCheckUserDeleteAPICall) {

        System.out.println("HomeLoginActivity: callHomeFilter(), checkDeleteStatus:" + isToCheckUserDeleteAPICall);
        if (AppUtils.isLoggedIn()) {
            openNextScreen();
        } else if (isToCheckUserDeleteAPICall) {
            // ask whether the user account was deleted
            System.out.println("User Delete check user Status after syn.");
            // The answer arrives through a callback, so the next screen or the dialog is chosen
            // only once the check has completed.
            AppUtils.checkUserDeleted(isUserDeleted -> {
                if (isUserDeleted) {
                    System.out.println("User Delete account get status isUserDeleted is true, show delete user dialog");
                    prefs.edit().putBoolean("is_user_deleted_checked", true).apply();
                    showAccountDeletedDialog();
                }
                else{
                    System.out.println("User Delete account get status isUserDeleted is false, call to home");
                    prefs.edit().putBoolean("is_user_deleted_checked", false).apply();
                    openNextScreen();
                }
            });
        } else {
            System.out.println("User Delete check user Status already login");
            //user already login, check for IS_USER_DELETED_CHECKED
            if(!prefs.getBoolean("is_user_deleted_checked",false)){
                System.out.println("User Delete check IS_USER_DELETED_CHECKED is false call to home");
                openNextScreen();
            } else {
                System.out.println("User Delete check IS_USER_DELETED_CHECKED is true show user delete dialog");
                showAccountDeletedDialog();
            }
        }
    }

    /**
     * Builds a listener that drives the progress views, then starts the sign-in that matches
     * loginType. alwaysAuth is true only from the force-login button.
     */
    private void startLogin(final int loginType, boolean alwaysAuth) {
        LoginListener loginListener = new LoginListener() {
            @Override
            public void start() {
                loginInProgress = true;
                updateLoginViews(false, loginType);
            }

            @Override
            public void onSyncProgress(int stepId, int result) {
                // Step ids 101 to 103 map to the three step rows. Each one swaps its spinner for
                // an icon, and a negative result changes that icon to a cross. Other ids are
                // ignored.
                switch (stepId) {
                    case 101:
                        binding.stepOneProgress.setVisibility(View.GONE);
                        binding.stepOneIcon.setVisibility(View.VISIBLE);
                        if (result < 0) {
                            binding.stepOneIcon.setImageResource(R.drawable.cross);
                        }
                        break;
                    case 102:
                        binding.stepTwoProgress.setVisibility(View.GONE);
                        binding.stepTwoIcon.setVisibility(View.VISIBLE);
                        if (result < 0) {
                            binding.stepTwoIcon.setImageResource(R.drawable.cross);
                        }
                        break;
                    case 103:
                        binding.stepThreeProgress.setVisibility(View.GONE);
                        binding.stepThreeIcon.setVisibility(View.VISIBLE);
                        if (result < 0) {
                            binding.stepThreeIcon.setImageResource(R.drawable.cross);
                        }
                        break;
                }
            }

            @Override
            public void onSuccess() {
                String loginType2Str;

                // The analytics label falls back to an empty string for any type outside the three
                // constants.
                switch (loginType) {
                    case loginTypePrimary:
                        loginType2Str = "Primary";
                        break;
                    case loginTypeGuest:
                        loginType2Str = "Guest";
                        break;
                    case loginTypeLater:
                        loginType2Str = "Login skip";
                        break;
                    default:
                        loginType2Str = "";
                        break;
                }
                AnalyticsTracker.getInstance(HomeLoginActivity.this).trackEvent("login_behaviour", "Login type", loginType2Str);
                AnalyticsTracker.getInstance(HomeLoginActivity.this).setUserProperty("Login type", loginType2Str);
                System.out.println("HomeLoginActivity: calling callHomeFilter() after login success");
                // The 100 ms post delays both the clearing of loginInProgress and the
                // deleted-account check, which is always requested (true) after a fresh login.
                new Handler().postDelayed(() -> {
                    loginInProgress = false;
                    callHomeFilter2(true);
                }, 100);
            }

            @Override
            public void onFailure() {
                // Clears the flag so the back key works again, and shows the login options again
                // for a retry.
                loginInProgress = false;
                updateLoginViews(true, loginType);
            }
        };

        if (loginType == loginTypePrimary) {
            launchAuthUi(true, true, true, alwaysAuth, loginListener);
        } else {
            // The result 100 is not negative, so the three rows keep their default icon rather
            // than a cross.
            signInWithFirebase(false, false, false, loginListener);
            // mark the login steps as done one after another
            new Handler().postDelayed(() -> loginListener.onSyncProgress(103,100), 30);
            new Handler().postDelayed(() -> loginListener.onSyncProgress(102,100), 50);
            new Handler().postDelayed(() -> loginListener.onSyncProgress(101,100), 70);
            // This runs at 10 ms, which is earlier than all three step updates.
            new Handler().postDelayed(()->{
                binding.loginProgressLayout.setVisibility(View.GONE);
            },10);
        }
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_login);
    }

    /**
     * Reads extras and prefs first, because openNextScreen and callHomeFilter2 depend on them.
     */
    private void setupContent() {
        extras = getIntent().getExtras();
        prefs = getPrefs(this);
        System.out.println("HomeLoginActivity called");

        if (AppUtils.isFirebaseLogin() && isFirebaseLoggedIn()) {
            System.out.println("HomeLoginActivity: calling callHomeFilter() isFirebaseLogin already");
            boolean isToCheckUserDeleteAPICall = prefs.getBoolean("sp_check_account_delete_after_inapp_benefit", false);
            // "sp_check_account_delete_after_inapp_benefit" is consumed here by resetting it to
            // false, so the deleted-account API check runs on only one launch per setting of the
            // flag.
            if (isToCheckUserDeleteAPICall) {
                prefs.edit().putBoolean("sp_check_account_delete_after_inapp_benefit", false).apply();
            }
            setLoginViewsVisible(false);
            callHomeFilter2(isToCheckUserDeleteAPICall);
        } else {
            setupTitleFonts();
            String login_hint = getString(R.string.app_login_message1);
            binding.loginMessageText.setText(login_hint);
            // The by-line joins the two strings with either a single space or a colon and a space,
            // as AppUtils2.shouldUseSpace decides from prefs.
            String separator = AppUtils2.shouldUseSpace(prefs) ? " " : ": ";
            String by_line = getResources().getBoolean(R.bool.isChefchiliApp)
                    ? getString(R.string.text_by_small_case) + separator + getString(R.string.by_edu_ven)
                    : getString(R.string.by_chefchili);
            binding.byLineText.setText(by_line);
            AnalyticsTracker.getInstance(this).trackScreen("Login Page");
        }
    }

    /**
     * Returns true after redirecting and finishing, so onCreate stops before any layout is bound.
     */
    private boolean redirectIfNotReady() {
        AppSession.checkSession();
        if (AppSession.sessionState == 0) {
            AppSession.redirectToStart(this);
            finish();
            return true;
        } else {
            return false;
        }
    }

    private void setupTitleFonts() {
        Typeface typefaceDoubleHappy = AppUtils2.loadFont(this, R.string.font_berkshire_swash);
        binding.appNameText.setTypeface(typefaceDoubleHappy);
        String app_name;
        app_name = getString(R.string.app_name);
        binding.appNameText.setText(app_name);
        binding.trademarkText.setTypeface(typefaceDoubleHappy);
        binding.trademarkText.setText(R.string.trademark_text);
    }

    private void bindClickListeners() {
        binding.primaryLoginButton.setOnClickListener(this::onPrimaryLoginClicked);
        binding.forceLoginButton.setOnClickListener(this::onPrimaryLoginForceClicked);
        binding.guestLoginButton.setOnClickListener(this::onGuestLoginClicked);
        binding.skipLoginButton.setOnClickListener(this::showLoginSkipDialog);
    }

    private void onPrimaryLoginClicked(View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            startLogin(loginTypePrimary, false);
        }
    }

    private void onPrimaryLoginForceClicked(View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            startLogin(loginTypePrimary, true);
        }
    }

    private void onGuestLoginClicked(View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            startLogin(loginTypeGuest, false);
        }
    }

    private void showLoginSkipDialog(View view) {
        // The options are hidden while the dialog is open, and onLoginDialogDismissed decides
        // whether they come back.
        binding.loginOptionsLayout.setVisibility(View.INVISIBLE);
        loginDialogShown = false;

        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        dialog.setContentView(R.layout.dialog_firebase_login_skip);
        dialog.setOnDismissListener(this::onLoginDialogDismissed);

        LinearLayout loginEmail = dialog.findViewById(R.id.login_email_ll);
        LinearLayout loginGuest = dialog.findViewById(R.id.login_guest_ll);
        LinearLayout loginLater = dialog.findViewById(R.id.login_later_ll);

        // Each option sets loginDialogShown before dismissing the dialog, so the dismiss listener
        // leaves the options hidden while the login runs.
        loginEmail.setOnClickListener(v -> onDialogEmailClicked(dialog, v));
        loginGuest.setOnClickListener(v -> onDialogGuestClicked(dialog, v));
        loginLater.setOnClickListener(v -> onDialogLaterClicked(dialog, v));
        dialog.show();
    }

    private void onLoginDialogDismissed(DialogInterface dialogInterface) {
        if (!loginDialogShown) {
            binding.loginOptionsLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onDialogEmailClicked(Dialog dialog, View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            loginDialogShown = true;
            startLogin(loginTypePrimary, false);
            dialog.dismiss();
        }
    }

    private void onDialogGuestClicked(Dialog dialog, View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            loginDialogShown = true;
            startLogin(loginTypeGuest, false);
            dialog.dismiss();
        }
    }

    private void onDialogLaterClicked(Dialog dialog, View view) {
        if (AppUtils2.ensureLogin(this, true)) {
            loginDialogShown = true;
            startLogin(loginTypeLater, false);
            dialog.dismiss();
        }
    }

    /**
     * With loginFailed false, the progress is shown and the options and skip button are hidden.
     * The step rows appear only for guest and later logins, because primary uses the auth UI. With
     * loginFailed true, only the options and skip button are visible.
     */
    private void updateLoginViews(boolean loginFailed, int loginType) {
        binding.loginProgressLayout.setVisibility(!loginFailed ? View.VISIBLE : View.INVISIBLE);
        binding.loginOptionsLayout.setVisibility(loginFailed ? View.VISIBLE : View.INVISIBLE);
        binding.skipLoginButton.setVisibility(loginFailed ? View.VISIBLE : View.INVISIBLE);
        binding.loginStepsLayout.setVisibility(loginType == loginTypePrimary || loginFailed
                ? View.GONE : View.VISIBLE);
    }

    /**
     * Called with false for an already signed-in user. This hides progress, options and the skip
     * button, and leaves only the step rows visible.
     */
    private void setLoginViewsVisible(boolean isLoginPending) {
        binding.loginProgressLayout.setVisibility(isLoginPending ? View.VISIBLE : View.INVISIBLE);
        binding.loginOptionsLayout.setVisibility(isLoginPending ? View.VISIBLE : View.INVISIBLE);
        binding.skipLoginButton.setVisibility(isLoginPending ? View.VISIBLE : View.INVISIBLE);
        binding.loginStepsLayout.setVisibility(isLoginPending ? View.GONE : View.VISIBLE);
    }

    @Override
    public void finish() {
        // When there is no Firebase sign-in at finish time, the caller receives RESULT_OK with
        // "is_to_app_exit" set to true.
        if (!isFirebaseLoggedIn()) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("is_to_app_exit", true);
            setResult(RESULT_OK, resultIntent);
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Pressing back while no login runs counts as a skip. It logs the skip and starts a
        // "later" login when AppUtils2.ensureLogin returns true, or falls back to the normal back
        // action otherwise.
        if (!loginInProgress) {
            System.out.println("HomeLogin: onBackPressed- applying firebase login skip algo");
            AnalyticsTracker.getInstance(this).trackEvent("login_behaviour", "Login page skip", "back key");
            if (AppUtils2.ensureLogin(this, true)) {
                startLogin(loginTypeLater, false);
            } else {
                super.onBackPressed();
            }
        } else {
            AppUtils2.showMessage(this, R.string.firebase_getting_detail_msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to be called before any content view is set, so it comes before
        // super.onCreate and bindLayout.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        if (redirectIfNotReady()) {
            return;
        }
        AppUtils2.applyTheme(getBaseContext());
        bindLayout();
        setupContent();
        bindClickListeners();
    }

    /**
     * Only the UI-hidden trim level, when the user leaves this screen, is logged as a login-page
     * skip labelled "recent key".
     */
    @Override
    public void onTrimMemory(int memContext) {
        super.onTrimMemory(memContext);
        System.out.println("HomeLogin: onTrimMemory");
        if (memContext == TRIM_MEMORY_UI_HIDDEN) {
            AnalyticsTracker.getInstance(this).trackEvent("login_behaviour", "Login page skip", "recent key");
        }
    }
}
