package cc.seltavik.com.chefchili.utils;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.raw_food.R;

import org.json.JSONArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import cc.seltavik.com.chefchili.activity.PremiumActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import models.CategoryInfo;
import models.MealPlanItem;

/**
 * Small helpers the screens share: messages, network and permission gates, click animations,
 * image loading, the app language and number/date formats, purchases (asked of the billing
 * client; premium comes only with a purchase) and a few stored lists. Several screens call the
 * same helper under different names; those names are listed together.
 */
public final class AppUtils2 {

    /** A step or a choice reported as a number, e.g. a click animation: 1 started, 2 done. */
    public interface IntCallback {
        void onResult(int value);
    }

    /** A file picked for a contribution and the kind of entry it is ("0" a photo). */
    public static class PathEntry {
        public final String path;
        public final String type;

        public PathEntry(String path, String type) {
            this.path = path;
            this.type = type;
        }
    }

    private static final String IMAGE_PACKAGE_URL = "https://storage.googleapis.com/example-bucket/image_package.zip";
    private static final String ACTION_MEAL_PLAN_REMINDER = "cc.seltavik.com.chefchili.MEAL_PLAN_REMINDER";
    public static final String PROFILE_IMAGE_FOLDER = "user_contribution/profile_media/";
    /** The profile picture each view was last asked to show. */
    private static final Map<ImageView, String> requestedProfileImages = new WeakHashMap<>();
    private static final String SUBSCRIBED_TOPICS_KEY = "sp_subscribed_topics";
    private static final int CLICK_ANIMATION_MS = 300;
    private static final Random RANDOM = new Random();

    private AppUtils2() {
    }

    private static SharedPreferences prefs(Context context) {
        return GlobalApplication.getPreferences(context);
    }

    // ---------------------------------------------------------------- messages

    public static void showToast(Context context, int messageRes) {
        showToast(context, context.getString(messageRes));
    }

    public static void showToast(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToastMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastText(Context context, String message) {
        showToastMessage(context, message);
    }

    public static void showMessage(Context context, int messageRes) {
        showToastMessage(context, context.getString(messageRes));
    }

    /** A centred message shown for durationMs, moved yOffset pixels down from the centre. */
    public static void showMessage(Context context, String message, int durationMs, int yOffset) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, yOffset);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, durationMs);
    }

    /** A toast in the colours of the theme mode (1 light, 2 dark, see getThemeMode). */
    public static void showStyledToast(Context context, String message, int gravity, int duration, int themeMode) {
        boolean dark = themeMode == 2;
        int padding = dpToPx(context, 12);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(dark ? Color.WHITE : Color.BLACK);
        text.setBackgroundColor(dark ? Color.DKGRAY : Color.WHITE);
        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

    /** A dialog with an icon, a message and one action: the callback gets 1 for it, 0 for cancel. */
    public static void showIconDialog(Activity activity, int iconRes, int messageRes, int buttonRes, IntCallback callback) {
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setMessage(messageRes)
                .setPositiveButton(buttonRes, (dialog, which) -> callback.onResult(1))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(0))
                .show();
    }

    /** The options popup of a view; type 0 is a photo, whose item 2 adds a photo. */
    public static void showOptionsPopup(View anchor, int type, IntCallback callback) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        if (type == 0) {
            popup.getMenu().add(0, 2, 0, R.string.add_photo_option);
        }
        popup.setOnMenuItemClickListener(item -> {
            callback.onResult(item.getItemId());
            return true;
        });
        popup.show();
    }

    public static void showUnsupportedImageMessage(Context context) {
        showToastMessage(context, context.getString(R.string.unsupported_image_msg));
    }

    public static void showInvalidMediaMessage(Context context) {
        showToastMessage(context, context.getString(R.string.invalid_media_msg));
    }

    /**
     * The offline message: a toast, or, when onRetry is given, a dialog whose retry button runs
     * it.
     */
    public static void showNetworkError(Activity activity, Runnable onRetry) {
        if (onRetry == null) {
            showToast(activity, R.string.no_internet_connection_msg);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.no_internet_connection_msg)
                .setPositiveButton(R.string.network_retry_button, (dialog, which) -> onRetry.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- network and sign-in gates

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** Whether the device is online; when it is not and showMessage is set, says so. */
    public static boolean isNetworkAvailable(Context context, boolean showMessage) {
        boolean online = isNetworkConnected(context);
        if (!online && showMessage) {
            showToast(context, R.string.no_internet_connection_msg);
        }
        return online;
    }

    public static boolean isInternetAvailable(Context context, boolean showMessage) {
        return isNetworkAvailable(context, showMessage);
    }

    public static boolean checkConnection(Context context, boolean showMessage) {
        return isNetworkAvailable(context, showMessage);
    }

    public static boolean checkNetwork(Context context, boolean showMessage) {
        return isNetworkAvailable(context, showMessage);
    }

    /** As isNetworkAvailable; offline with an onRetry, the message offers a retry instead. */
    public static boolean checkNetwork(Context context, boolean showMessage, Runnable onRetry) {
        if (isNetworkConnected(context)) {
            return true;
        }
        if (showMessage) {
            if (onRetry != null && context instanceof Activity) {
                showNetworkError((Activity) context, onRetry);
            } else {
                showToast(context, R.string.no_internet_connection_msg);
            }
        }
        return false;
    }

    public static boolean checkConnectionWithListener(Context context, boolean showMessage, Runnable onRetry) {
        return checkNetwork(context, showMessage, onRetry);
    }

    /** Whether the device is online; offline, only a given onRetry is offered. */
    public static boolean isOnline(Context context, Runnable onRetry) {
        return checkNetwork(context, onRetry != null, onRetry);
    }

    /** Signing in (or going on signed in) needs the network. */
    public static boolean ensureLogin(Activity activity, boolean showMessage) {
        return isNetworkAvailable(activity, showMessage);
    }

    /** Online and signed in (a guest counts as signed in). */
    public static boolean checkLogin(Activity activity, boolean showMessage) {
        if (!isNetworkAvailable(activity, showMessage)) {
            return false;
        }
        FirebaseUser user = AppUtils.getCurrentUser();
        if (user == null && showMessage) {
            showToast(activity, R.string.sign_in_required_msg);
        }
        return user != null;
    }

    /**
     * A user the server blocked (pref sp_user_block_status, not 0) may not contribute or review:
     * the answer is false and a dialog says so; its OK button gives the callback the status.
     */
    public static boolean checkUserNotBlocked(Context context, IntCallback callback) {
        int status = prefs(context).getInt("sp_user_block_status", 0);
        if (status == 0) {
            return true;
        }
        if (context instanceof Activity) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.user_blocked_msg)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        if (callback != null) {
                            callback.onResult(status);
                        }
                    })
                    .show();
        }
        return false;
    }

    public static boolean canContribute(Context context, IntCallback callback) {
        return checkUserNotBlocked(context, callback);
    }

    public static boolean canOpenReviews(Context context, IntCallback callback) {
        return checkUserNotBlocked(context, callback);
    }

    // ---------------------------------------------------------------- permissions

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA);
    }

    public static void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static void requestRecordAudioPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return granted(context, Manifest.permission.POST_NOTIFICATIONS);
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Asks for the notification permission; before Android 13 opens the app's notification settings. */
    public static void requestNotificationPermission(Activity activity, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        } else {
            activity.startActivity(appSettingsIntent(activity));
        }
    }

    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode);
    }

    /**
     * Access to the user's photos and videos: 1 all of them, 2 only those the user selected
     * (Android 14), 0 none.
     */
    public static int getStorageAccessLevel(Context context) {
        String[] permissions = storagePermissions();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return granted(context, permissions[0]) ? 1 : 0;
        }
        if (granted(context, permissions[0]) && granted(context, permissions[1])) {
            return 1;
        }
        return permissions.length > 2 && granted(context, permissions[2]) ? 2 : 0;
    }

    public static int getStoragePermissionStatus(Context context) {
        return getStorageAccessLevel(context);
    }

    /** The answer to requestStoragePermission, in getStorageAccessLevel's terms. */
    public static int getStorageGrantLevel(int[] grantResults) {
        if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        return grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED ? 2 : 0;
    }

    public static int getPermissionResult(int[] grantResults) {
        return getStorageGrantLevel(grantResults);
    }

    /**
     * From Android 10 a permission denied twice is no longer asked for by the system, so the
     * screens then offer the app settings instead.
     */
    public static boolean canShowPermissionDialog() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean shouldShowPermissionDialog() {
        return canShowPermissionDialog();
    }

    public static boolean canShowPermissionSettings() {
        return canShowPermissionDialog();
    }

    public static boolean canShowPermissionSettingsDialog() {
        return canShowPermissionDialog();
    }

    /**
     * Counts a denial under denyCountKey; from the second denial on, a dialog explains why the
     * permission is needed and opens the app's settings.
     */
    public static void showPermissionDeniedDialog(Activity activity, String denyCountKey, int messageRes, int iconRes) {
        showPermissionSettingsDialogWithLauncher(activity, denyCountKey, messageRes, iconRes, null);
    }

    public static void showPermissionSettingsDialog(Activity activity, String denyCountKey, int messageRes, int iconRes) {
        showPermissionSettingsDialogWithLauncher(activity, denyCountKey, messageRes, iconRes, null);
    }

    /** As showPermissionDeniedDialog; the settings open through launcher when one is given. */
    public static void showPermissionSettingsDialogWithLauncher(Activity activity, String denyCountKey, int messageRes,
            int iconRes, ActivityResultLauncher<Intent> launcher) {
        SharedPreferences prefs = prefs(activity);
        int count = prefs.getInt(denyCountKey, 0) + 1;
        prefs.edit().putInt(denyCountKey, count).apply();
        if (count < 2) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setTitle(R.string.permission_required_title)
                .setMessage(messageRes)
                .setPositiveButton(R.string.open_app_settings, (dialog, which) -> {
                    if (launcher != null) {
                        launcher.launch(appSettingsIntent(activity));
                    } else {
                        activity.startActivity(appSettingsIntent(activity));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static Intent appSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    // ---------------------------------------------------------------- device

    public static boolean isAtLeastPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isPhotoPickerAvailable() {
        return ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable();
    }

    /** From Android 10 (scoped storage) the camera hands back its small picture instead of a file. */
    public static boolean usesCameraThumbnail() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Every supported version lets the camera record into a file this app shares. */
    public static boolean isVideoOutputUnsupported() {
        return false;
    }

    /** Progress dialogs use the app's own layouts on every supported version. */
    public static boolean isCustomProgressLayoutEnabled() {
        return true;
    }

    public static boolean useCompactProgress() {
        return isCustomProgressLayoutEnabled();
    }

    /** The blur below is plain Java, so every device can do it. */
    public static boolean isBlurSupported() {
        return true;
    }

    /** Low-memory devices get more time to load. */
    public static boolean needsLongDelay(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && am.isLowRamDevice();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 1 when the app shows light, 2 when it shows dark (night mode). */
    public static int getThemeMode(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    /** An ad can only fill online and for users who have not removed ads. */
    public static boolean canReserveAdSpace(Context context) {
        return !GlobalApplication.isAdFree(prefs(context)) && isNetworkConnected(context);
    }

    public static String getDeviceInfo(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version = version == null ? "" : version;
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + "), app " + version;
    }

    /** Whether packageName is installed; if so and launch is set, opens it. */
    public static boolean isAppInstalled(Context context, String packageName, boolean launch) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (launch && intent != null) {
            context.startActivity(intent);
        }
        return true;
    }

    /** The network's (else the SIM's, else the device's) country is one where TikTok is banned (India). */
    public static boolean isRestrictedRegion(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = tm == null ? "" : tm.getNetworkCountryIso();
        if (TextUtils.isEmpty(country) && tm != null) {
            country = tm.getSimCountryIso();
        }
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return "in".equalsIgnoreCase(country);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, R.string.no_app_to_open_link);
        }
    }

    public static String getSupportLink(SharedPreferences prefs) {
        return prefs.getString("sp_support_link", "https://recipes.example/support");
    }

    /** Starts the app again from its first screen (the sign-in gate). */
    public static void restartFromSplash(Activity activity) {
        AppSession.restartApp(activity);
    }

    public static void openSplash(Activity activity) {
        restartFromSplash(activity);
    }

    public static Intent getSpeechIntent(Context context) {
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, getAppLocale(prefs(context), true).toString())
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName())
                .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
    }

    public static Intent getSpeechRecognizerIntent(Context context) {
        return getSpeechIntent(context);
    }

    // ---------------------------------------------------------------- language

    /** The language the user chose in the app (pref sp_selected_app_language_locale), "en" if none. */
    public static String getLanguage(Context context) {
        return languageOf(prefs(context));
    }

    private static String languageOf(SharedPreferences prefs) {
        String language = prefs.getString("sp_selected_app_language_locale", "");
        return TextUtils.isEmpty(language) ? "en" : language;
    }

    public static Locale getAppLocale(SharedPreferences prefs) {
        return new Locale(languageOf(prefs));
    }

    /** The app's language; with deviceIfUnset, the device's locale while the user chose none. */
    public static Locale getAppLocale(SharedPreferences prefs, boolean deviceIfUnset) {
        if (deviceIfUnset && TextUtils.isEmpty(prefs.getString("sp_selected_app_language_locale", ""))) {
            return Locale.getDefault();
        }
        return getAppLocale(prefs);
    }

    public static Locale getLocale(SharedPreferences prefs) {
        return getAppLocale(prefs);
    }

    public static Locale getNumberLocale(SharedPreferences prefs) {
        return getAppLocale(prefs);
    }

    public static Locale getDisplayLocale(Context context) {
        return ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
    }

    public static String getTtsLanguage(SharedPreferences prefs) {
        return languageOf(prefs);
    }

    public static boolean isEnglishLanguage(SharedPreferences prefs) {
        return languageOf(prefs).startsWith("en");
    }

    /** Ingredient and unit names come in the app's language when it is not English. */
    public static boolean useLocalizedNames(SharedPreferences prefs) {
        return !isEnglishLanguage(prefs);
    }

    /** English joins "by" and the name with a space; other languages with ": ". */
    public static boolean shouldUseSpace(SharedPreferences prefs) {
        return isEnglishLanguage(prefs);
    }

    /** The how-the-app-works pages are written in English only. */
    public static boolean shouldShowAppInfo(SharedPreferences prefs) {
        return isEnglishLanguage(prefs);
    }

    public static boolean isMksSystemEnabled(SharedPreferences prefs) {
        return prefs.getBoolean("mks_system_enabled", false);
    }

    /** The app's string named like text ("morning walk" is morning_walk), else text itself. */
    public static String getLocalizedText(Context context, String text) {
        String name = text.trim().toLowerCase(Locale.ROOT).replace(' ', '_');
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : text;
    }

    /** Puts the chosen app language into context's resources; nothing changes while none is chosen. */
    public static void applyAppLocale(Context context) {
        String language = prefs(context).getString("sp_selected_app_language_locale", "");
        if (TextUtils.isEmpty(language)) {
            return;
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void applyLocale(Context context) {
        applyAppLocale(context);
    }

    public static void applyTheme(Context context) {
        applyAppLocale(context);
    }

    public static void prepareContext(Context context) {
        applyAppLocale(context);
    }

    public static void initialize(Context context) {
        applyAppLocale(context);
    }

    // ---------------------------------------------------------------- text and numbers

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static String capitalizeWords(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String word : text.split(" ")) {
            result.append(capitalize(word)).append(' ');
        }
        return result.toString().trim();
    }

    public static String formatTitle(String title) {
        return capitalize(title == null ? "" : title.trim());
    }

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }

    /** Firebase accounts need a password of at least 6 characters. */
    public static boolean isValidPassword(CharSequence password) {
        return password != null && password.length() >= 6;
    }

    public static boolean containsId(String id, List<?> ids) {
        return ids != null && ids.contains(id);
    }

    public static <T> ArrayList<T> copyList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static float toFloat(Object value) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? 0f : Float.parseFloat(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** A whole number from min to max, both included. */
    public static int randomInRange(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** Counts as people read them: 950, 1.2K, 3.4M. */
    public static String formatCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        DecimalFormat format = new DecimalFormat("0.#");
        return count < 1000000 ? format.format(count / 1000.0) + "K" : format.format(count / 1000000.0) + "M";
    }

    /** A recipe's calories as a whole number ("" when unknown). */
    public static String formatCalories(Object calories) {
        try {
            return String.valueOf(Math.round(Double.parseDouble(String.valueOf(calories).trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A number written in locale with up to 2 decimals; text that is no number stays as it is. */
    public static String formatNumber(String value, Locale locale) {
        try {
            NumberFormat format = NumberFormat.getInstance(locale);
            format.setMaximumFractionDigits(2);
            return format.format(Double.parseDouble(value.trim()));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    public static DecimalFormat getDecimalFormat() {
        return new DecimalFormat("#.##");
    }

    /** Minutes as "45 min", "1 hr" or "1 hr 30 min"; "-" when there are none. */
    public static String formatCookingTime(Context context, String minutes) {
        if (!isNotEmpty(minutes)) {
            return "-";
        }
        String digits = minutes.trim().replaceAll("^(\\d+).*", "$1");
        if (!digits.matches("\\d+")) {
            return minutes.trim();
        }
        return formatMinutes(context, Long.parseLong(digits));
    }

    /** A duration given in seconds, written as formatCookingTime does. */
    public static String formatDuration(Context context, long seconds) {
        return formatMinutes(context, seconds / 60);
    }

    private static String formatMinutes(Context context, long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return context.getString(R.string.cooking_time_minutes, rest);
        }
        return rest == 0 ? context.getString(R.string.cooking_time_hours, hours)
                : context.getString(R.string.cooking_time_hours_minutes, hours, rest);
    }

    /** A time of day (24-hour hour and minute) in the device's 12- or 24-hour style. */
    public static String formatTime(Context context, String hour, String minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour.trim()));
        calendar.set(Calendar.MINUTE, Integer.parseInt(minute.trim()));
        return android.text.format.DateFormat.getTimeFormat(context).format(calendar.getTime());
    }

    public static CharSequence formatNotificationTime(Context context, String hour, String minute) {
        return formatTime(context, hour, minute);
    }

    /** A date (month 1 to 12) in the device's medium style, e.g. "Mar 5, 2024". */
    public static String formatDate(Context context, int day, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return getDateFormat(context).format(calendar.getTime());
    }

    public static String formatDate(ZonedDateTime date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy"));
    }

    public static DateFormat getDateFormat(Context context) {
        return android.text.format.DateFormat.getMediumDateFormat(context);
    }

    public static ZoneId getZoneId() {
        return ZoneId.systemDefault();
    }

    /** Today from 00:00:00 to 23:59:59 in the device's zone. */
    public static DateRange getTodayRange() {
        ZonedDateTime start = ZonedDateTime.now(getZoneId()).truncatedTo(ChronoUnit.DAYS);
        return new DateRange(start, start.plusDays(1).minusSeconds(1));
    }

    // ---------------------------------------------------------------- stored lists

    public static void saveStringList(SharedPreferences prefs, String key, List<String> list) {
        if (list == null) {
            clearStringList(prefs, key);
        } else {
            prefs.edit().putString(key, new JSONArray(list).toString()).apply();
        }
    }

    public static void clearStringList(SharedPreferences prefs, String key) {
        prefs.edit().remove(key).apply();
    }

    public static ArrayList<String> getStringList(SharedPreferences prefs, String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** The push topics this device subscribed to, kept under sp_subscribed_topics. */
    public static ArrayList<String> getSubscribedTopics(SharedPreferences prefs) {
        return getStringList(prefs, SUBSCRIBED_TOPICS_KEY);
    }

    public static void clearSubscribedTopics(SharedPreferences prefs) {
        clearStringList(prefs, SUBSCRIBED_TOPICS_KEY);
    }

    // ---------------------------------------------------------------- animations

    /**
     * Presses view (shrinks it and lets it go) over durationMs. The callback gets 1 as it starts,
     * so the caller can disable the view, and 2 when it is done, to act on the click.
     */
    public static void animateClick(View view, int durationMs, IntCallback callback) {
        if (callback != null) {
            callback.onResult(1);
        }
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(durationMs / 2).withEndAction(() ->
                view.animate().scaleX(1f).scaleY(1f).setDuration(durationMs / 2).withEndAction(() -> {
                    if (callback != null) {
                        callback.onResult(2);
                    }
                }));
    }

    public static void animateClick(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    public static void performDelayedAction(View view, int durationMs, IntCallback callback) {
        animateClick(view, durationMs, callback);
    }

    public static void animateItemClick(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    public static void animateApplianceClick(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    public static void animateTap(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    public static void handleClick(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    public static void performActionWithResult(View view, IntCallback callback) {
        animateClick(view, CLICK_ANIMATION_MS, callback);
    }

    /** Shows view by fading it in; the callback gets 2 when it is fully shown. */
    public static void fadeIn(View view, int durationMs, IntCallback callback) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(durationMs).withEndAction(() -> {
            if (callback != null) {
                callback.onResult(2);
            }
        });
    }

    /** Fades view out and back in; the callback gets 2 while it is hidden, to change it. */
    public static void fadeView(View view, long durationMs, IntCallback callback) {
        view.animate().alpha(0f).setDuration(durationMs / 2).withEndAction(() -> {
            if (callback != null) {
                callback.onResult(2);
            }
            view.animate().alpha(1f).setDuration(durationMs / 2);
        });
    }

    /** Lets view grow and shrink without end, starting after delayMs, one beat per durationMs. */
    public static void animateView(View view, int delayMs, int durationMs) {
        ObjectAnimator animator = pulse(view, durationMs);
        animator.setStartDelay(delayMs);
        animator.start();
    }

    public static ObjectAnimator startPulseAnimation(View view, Animator.AnimatorListener listener) {
        ObjectAnimator animator = pulse(view, 600);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
        return animator;
    }

    private static ObjectAnimator pulse(View view, int durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f));
        animator.setDuration(durationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        return animator;
    }

    /** A started blink (full to faint and back, durationMs a beat) repeating in repeatMode. */
    public static ObjectAnimator createBlinkAnimator(View view, int repeatMode, int durationMs) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f, 1f);
        animator.setDuration(durationMs);
        animator.setRepeatMode(repeatMode);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return animator;
    }

    // ---------------------------------------------------------------- images

    private static boolean canLoadInto(Context context) {
        return !(context instanceof Activity) || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private static void load(Context context, Object source, ImageView view, int placeholderRes, boolean circular,
            boolean skipCache) {
        if (!canLoadInto(context)) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(source).skipMemoryCache(skipCache);
        if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes).error(placeholderRes);
        }
        (circular ? request.circleCrop() : request).into(view);
    }

    /** The signed-in user's photo, or placeholderRes while there is none (a guest has none). */
    public static void loadUserImage(Context context, ImageView view, int placeholderRes, boolean circular) {
        String photo = AppUtils.getCurrentUser() == null || AppUtils.isGuestUser() ? null : AppUtils.getUserPhotoUrl();
        load(context, isNotEmpty(photo) ? photo : placeholderRes, view, placeholderRes, circular, false);
    }

    /** A reviewer's photo; guests and reviewers without one show placeholderRes. */
    public static void loadUserAvatar(Context context, boolean guest, String name, String photoUrl, ImageView view,
            int placeholderRes, boolean circular, boolean skipCache) {
        view.setContentDescription(name);
        Object source = !guest && isNotEmpty(photoUrl) ? photoUrl : placeholderRes;
        load(context, source, view, placeholderRes, circular, skipCache);
    }

    /**
     * A user's profile picture, stored as key in the profile folder of Storage. The callback, if
     * any, hears whether one was found; without one the default user image shows.
     */
    public static void loadProfileImage(Context context, String key, ImageView view, boolean circular, boolean skipCache,
            AppUtils.BooleanCallback callback) {
        requestedProfileImages.put(view, key);
        FirebaseStorage.getInstance().getReference().child(PROFILE_IMAGE_FOLDER + key).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    if (key.equals(requestedProfileImages.get(view))) {
                        load(context, uri, view, R.drawable.user, circular, skipCache);
                    }
                    if (callback != null) {
                        callback.onResult(true);
                    }
                })
                .addOnFailureListener(e -> {
                    if (key.equals(requestedProfileImages.get(view))) {
                        load(context, R.drawable.user, view, 0, circular, false);
                    }
                    if (callback != null) {
                        callback.onResult(false);
                    }
                });
    }

    /**
     * A recipe picture by name: a web or local address as it is, else the copy in the downloaded
     * image package, else the one shipped in the assets' images folder; the plain placeholder
     * while it loads or when there is none.
     */
    /** Runs task on a thread of its own, which ends once the task is done. */
    public static void runInBackground(Runnable task) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
        executor.shutdown();
    }

    public static void loadRecipeImage(Context context, String imageName, ImageView view, boolean circular) {
        load(context, recipeImageSource(context, imageName), view, R.drawable.recipe_image_placeholder, circular, false);
    }

    public static void migrateAnonymousData(Context context, String imageName, ImageView view, boolean circular) {
        loadRecipeImage(context, imageName, view, circular);
    }

    private static Object recipeImageSource(Context context, String imageName) {
        if (imageName.contains("://") || imageName.startsWith("/")) {
            return imageName;
        }
        File packaged = new File(getImagePackageDir(context), imageName);
        return packaged.isFile() ? packaged : Uri.parse("file:///android_asset/images/" + imageName);
    }

    public static void loadImage(Context context, ImageView view, int drawableRes) {
        load(context, drawableRes, view, 0, false, false);
    }

    public static void loadDrawableInto(Context context, ImageView view, int drawableRes) {
        loadImage(context, view, drawableRes);
    }

    public static void loadDrawable(int drawableRes, ImageView view, boolean circular) {
        load(view.getContext(), drawableRes, view, 0, circular, false);
    }

    public static void setBannerImage(Context context, View view, int drawableRes) {
        view.setBackground(ContextCompat.getDrawable(context, drawableRes));
    }

    /** Colours a rating's stars: green from 4, amber from 3, red below. */
    public static void tintRatingBar(Context context, RatingBar ratingBar, float rating) {
        int color = ContextCompat.getColor(context, rating >= 4 ? android.R.color.holo_green_dark
                : rating >= 3 ? android.R.color.holo_orange_dark : android.R.color.holo_red_dark);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color));
    }

    /** A typeface from the assets file whose path is the string fontPathRes; the default one if missing. */
    public static Typeface loadFont(Context context, int fontPathRes) {
        try {
            return Typeface.createFromAsset(context.getAssets(), context.getString(fontPathRes));
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }

    public static Bitmap getBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int height, int width) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int height, int width) {
        return scaleBitmap(bitmap, height, width);
    }

    /** What view shows now, or null while it has no size. */
    public static Bitmap captureView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A blurred copy of bitmap at scale (0.3 is 30 % of its size), for a dialog's background. */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float scale) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        int[] passed = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int radius = dpToPx(context, 4);
        blurPass(pixels, passed, width, height, radius, true);
        blurPass(passed, pixels, width, height, radius, false);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Each pixel becomes the mean of its neighbours up to radius away along rows or columns. */
    private static void blurPass(int[] in, int[] out, int width, int height, int radius, boolean rows) {
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int p = in[rows ? line * width + k : k * width + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                out[rows ? line * width + i : i * width + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    // ---------------------------------------------------------------- media files

    /** The app's own pictures folder, where captures are written before upload. */
    public static File getImageStorageDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        dir.mkdirs();
        return dir;
    }

    public static File getMediaDirectory(Context context) {
        return getImageStorageDir(context);
    }

    public static String generateFileName() {
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            return copy(in, target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        }
        return true;
    }

    /** Copies what uri holds into the media directory as fileName; its path, or null on failure. */
    public static String saveUriToFile(Uri uri, String fileName, Context context) {
        File target = new File(getMediaDirectory(context), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && copy(in, target) ? target.getAbsolutePath() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPathFromUri(Uri uri, Context context) {
        return UriPathUtils.getPath(context, uri);
    }

    public static String mimeType(Context context, Uri uri) {
        String type = "content".equalsIgnoreCase(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.ROOT);
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /** Photos may be JPEG, PNG or WebP. */
    public static boolean isUnsupportedImage(Context context, Uri uri) {
        String type = uri == null ? null : mimeType(context, uri);
        return !("image/jpeg".equals(type) || "image/png".equals(type) || "image/webp".equals(type));
    }

    public static boolean isMediaInvalid(Context context, Uri uri) {
        return isUnsupportedImage(context, uri);
    }

    /** A picked video: a non-empty file of a video type. */
    public static boolean isMediaValid(Context context, String path) {
        if (path == null || !new File(path).isFile() || new File(path).length() == 0) {
            return false;
        }
        String type = mimeType(context, Uri.fromFile(new File(path)));
        return type != null && type.startsWith("video/");
    }

    /** A frame of the video at path (or, failing that, at uri); null if none can be read. */
    public static Bitmap getVideoThumbnail(Context context, Uri uri, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            try {
                retriever.setDataSource(path);
            } catch (RuntimeException e) {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------------------------------------------------------- image package

    private static File getImagePackageDir(Context context) {
        return new File(context.getFilesDir(), "image_package");
    }

    /** Another download may start unless one is running or the package is already here. */
    public static boolean canStartImageDownload(Context context) {
        return !GlobalApplication.imageDownloadInProgress
                && !prefs(context).getBoolean("spVarientImagePackageDownloaded", false);
    }

    /**
     * Downloads the recipe image package and unpacks it into the app's files; on success
     * spVarientImagePackageDownloaded is set. With showMessage the outcome is told.
     */
    public static void startImagePackageDownload(Context context, boolean showMessage) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = prefs(app);
        GlobalApplication.imageDownloadInProgress = true;
        prefs.edit().putString("url", IMAGE_PACKAGE_URL).apply();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = downloadPackage(app);
            main.post(() -> {
                GlobalApplication.imageDownloadInProgress = false;
                if (done) {
                    prefs.edit().putBoolean("spVarientImagePackageDownloaded", true).apply();
                }
                if (showMessage) {
                    showToast(app, done ? R.string.image_package_downloaded_msg : R.string.image_package_download_failed_msg);
                }
            });
        }).start();
    }

    /** True when the package held at least one file and all of it was unpacked. */
    private static boolean downloadPackage(Context context) {
        File dir = getImagePackageDir(context);
        dir.mkdirs();
        int files = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(IMAGE_PACKAGE_URL).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try (ZipInputStream zip = new ZipInputStream(connection.getInputStream())) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    File file = new File(dir, entry.getName());
                    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        file.mkdirs();
                    } else {
                        file.getParentFile().mkdirs();
                        copy(zip, file);
                        files++;
                    }
                }
            } finally {
                connection.disconnect();
            }
            return files > 0;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    // ---------------------------------------------------------------- purchases and reminders

    /** The premium screen offering sku ("com.ma.chefchili.premium" or "com.ma.chefchili.removeads"). */
    public static Intent getPurchaseIntent(Context context, String sku) {
        Intent intent = new Intent(context, PremiumActivity.class).putExtra("in_app_purchase_id", sku);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getPremiumIntent(Context context, String sku) {
        return getPurchaseIntent(context, sku);
    }

    public static void openPurchase(Context context, String sku) {
        context.startActivity(getPurchaseIntent(context, sku));
    }

    public static void launchPurchase(Context context, String sku) {
        openPurchase(context, sku);
    }

    public static void openPremiumPurchase(Context context, String sku) {
        openPurchase(context, sku);
    }

    /**
     * Asks the billing client for the products this user owns. The callback hears whether it
     * could ask and what is owned. The billing stand-in has no purchase query, so a connection
     * answers with nothing owned.
     */
    public static void checkInAppPurchaseStatus(Context context, AppUtils.ResultCallback<List<Purchase>> callback) {
        BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((result, purchases) -> { })
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() != 0) {
                    callback.onResult(false, null);
                    return;
                }
                client.queryPurchasesAsync("inapp", (queryResult, purchases) ->
                        callback.onResult(queryResult.getResponseCode() == 0, purchases));
            }

            @Override
            public void onBillingServiceDisconnected() {
                callback.onResult(false, null);
            }
        });
    }

    public static void queryPurchases(Context context, AppUtils.ResultCallback<List<Purchase>> callback) {
        checkInAppPurchaseStatus(context, callback);
    }

    /**
     * Grants a bought product: 101 premium (which also removes ads), 102 no ads. Then runs
     * onApplied, if given.
     */
    public static void applyInAppBenefit(Context context, int benefitId, Runnable onApplied) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (benefitId == 101) {
            GlobalApplication.setPremiumUser(editor, true);
            GlobalApplication.setAdsRemoved(editor, true);
        } else if (benefitId == 102) {
            GlobalApplication.setAdsRemoved(editor, true);
        }
        editor.apply();
        GlobalApplication.resetState();
        if (onApplied != null) {
            onApplied.run();
        }
    }

    public static void applyBenefit(Context context, int benefitId, Runnable onApplied) {
        applyInAppBenefit(context, benefitId, onApplied);
    }

    /** The yoga videos' category on the server (pref sp_yoga_category_id, 1 unless the server set another). */
    public static CategoryInfo getYogaCategory(SharedPreferences prefs) {
        return new CategoryInfo(prefs.getInt("sp_yoga_category_id", 1), "yoga");
    }

    /**
     * Sets an alarm for the planned meal's time; it is broadcast to this app as
     * ACTION_MEAL_PLAN_REMINDER with the plan's id and title.
     */
    public static void scheduleMealReminder(Context context, MealPlanItem item) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ACTION_MEAL_PLAN_REMINDER).setPackage(context.getPackageName())
                .putExtra("meal_plan_id", item.getId())
                .putExtra("title", item.getTitle());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, item.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, item.getTime(), pendingIntent);
    }
}
