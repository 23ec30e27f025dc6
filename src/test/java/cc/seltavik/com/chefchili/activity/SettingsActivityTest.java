/*
 * Covers the settings screen as a home screen's drawer opens it, for a signed-in member or a
 * guest. The helpers build the intent through the drawer, start the activity, and tap rows, each
 * returning the intent the tap started, so tests assert on target classes and extras. The tests
 * check the stored preferences for hidden meats, the unit system, voice commands and the
 * recipe-of-the-day notification. They also check when leaving or changing a choice starts
 * HomeLoginActivity, the alarm chain behind the daily notification, the image package offer, and
 * the guest sign-out row.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /** The settings screen as the drawer opens it for a signed-in member. */
    private static Intent settingsIntent() {
        return settingsIntent(false);
    }

    private static Intent settingsIntent(boolean guest) {
        // The guest flag picks which kind of home screen is built, and idle lets the drawer's
        // start finish before the started intent is read.
        HomeActivity home = home(guest);
        tapDrawer(home, R.id.nav_settings);
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static SettingsActivity settings() {
        return start(SettingsActivity.class, settingsIntent());
    }

    /** Taps a row as a finger would, after scrolling to it. */
    private static Intent tap(SettingsActivity settings, int id) {
        AppStart.touch(settings.findViewById(id));
        // Returns null when the touch started nothing, which lets tests assert that a row opens no
        // screen.
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreensWithTheExtrasTheyNeed() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.change_language).performClick(); // the row shows only with more than one language
        Intent language = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), language.getComponent().getClassName());
        // The true default makes a missing is_from_splash extra fail, so the language screen must
        // be told it did not come from the splash screen.
        assertFalse(language.getBooleanExtra("is_from_splash", true));
        LanguageSelectionActivity languages = start(LanguageSelectionActivity.class, language);
        // Closing the language screen only finishes that screen, and the settings screen stays in
        // place for the taps that follow.
        AppStart.touch(languages.findViewById(R.id.close));
        assertTrue(languages.isFinishing());
        Intent food = tap(settings, R.id.change_food_preferences);
        assertEquals(HomeFilterAllergyCuisineActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("bk_from_Settings_page", food.getStringExtra("intentFromPage"));
        assertEquals(MealPlannerListActivity.class.getName(), tap(settings, R.id.remove_planned_menu).getComponent().getClassName());
        Intent disclaimer = tap(settings, R.id.disclaimer);
        assertEquals("Disclaimer Page", disclaimer.getStringExtra("bk_event_key"));
        // Starting HtmlOpener with the disclaimer intent, and later the FAQ intent, checks that
        // those screens start from the extras settings sends.
        start(HtmlOpener.class, disclaimer);
        assertEquals("https://recipes.example/terms-and-conditions", tap(settings, R.id.terms).getDataString());
        AppStart.touch(settings.findViewById(R.id.faq));
        Intent faq = AppStart.next(settings);
        // The FAQ screen's title extra must be the faq_s string.
        assertEquals(settings.getString(R.string.faq_s), faq.getStringExtra("title"));
        start(HtmlOpener.class, faq);
        Intent premium = tap(settings, R.id.upgrade_to_premium);
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertEquals("com.ma.chefchili.premium", premium.getStringExtra("in_app_purchase_id"));
    }

    @Test
    public void hidingBeefIsStoredAndBackRestartsOnlyWhenAChoiceChanged() {
        SettingsActivity settings = settings();
        CompoundButton beef = settings.findViewById(R.id.beef_checkbox);
        // Touching the box flips it, so the stored hidden flag must equal the box's state from
        // before the touch.
        boolean shown = beef.isChecked();
        AppStart.touch(beef);
        assertEquals(shown, GlobalApplication.isBeefHidden(prefs()));
        // Back after a real change starts HomeLoginActivity.
        settings.onBackPressed();
        assertEquals(HomeLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        SettingsActivity again = settings();
        CompoundButton pork = again.findViewById(R.id.pork_checkbox);
        // Two touches return the pork box to its starting state, so nothing changed and back
        // starts no screen.
        AppStart.touch(pork);
        AppStart.touch(pork);
        again.onBackPressed();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void choosingTheOtherUnitSystemStoresItAndRestarts() {
        SettingsActivity settings = settings();
        // Touching the already selected unit starts nothing. Switching to the MKS button stores
        // mks_system_enabled, finishes settings and starts HomeLoginActivity.
        AppStart.touch(settings.findViewById(R.id.radio_lps));
        assertNull(shadowOf(settings).getNextStartedActivity());
        AppStart.touch(settings.findViewById(R.id.radio_mks));
        assertTrue(prefs().getBoolean("mks_system_enabled", false));
        assertTrue(settings.isFinishing());
        assertEquals(HomeLoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceCommandsSwitchedOffStayOffAfterTheScreenResumes() {
        // With the microphone permission granted first, the checkbox writes enableVoiceCommand
        // directly instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, settingsIntent()).setup();
        CompoundButton voice = controller.get().findViewById(R.id.voice_commands_checkbox);
        AppStart.touch(voice);
        // The pause and resume after each touch check that resuming keeps the stored choice rather
        // than resetting the box.
        controller.pause().resume();
        assertTrue(prefs().getBoolean("enableVoiceCommand", false));
        AppStart.touch(voice);
        controller.pause().resume();
        assertFalse(voice.isChecked());
        assertFalse(prefs().getBoolean("enableVoiceCommand", true));
    }

    @Test
    public void voiceCommandsWithoutTheMicrophonePermissionAskForIt() {
        SettingsActivity settings = settings();
        CompoundButton voice = settings.findViewById(R.id.voice_commands_checkbox);
        assertFalse(voice.isChecked());
        AppStart.touch(voice);
        // Without RECORD_AUDIO the touch requests the permission with code 2022 and leaves the
        // preference off.
        assertEquals(2022, shadowOf(settings).getLastRequestedPermission().requestCode);
        assertFalse(prefs().getBoolean("enableVoiceCommand", false));
    }

    @Test
    public void recipeOfTheDayAsksForTheNotificationPermissionAndTurnsOnWhenGranted() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, settingsIntent()).setup();
        SettingsActivity settings = controller.get();
        CompoundButton daily = settings.findViewById(R.id.notifications_checkbox);
        // Without POST_NOTIFICATIONS the first touch asks with request code 1029 and leaves both
        // the box and the preference off.
        AppStart.touch(daily);
        assertEquals(1029, shadowOf(settings).getLastRequestedPermission().requestCode);
        assertFalse(daily.isChecked());
        assertFalse(prefs().getBoolean("showRecipeOfTheDayNotification", false));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Granting the permission and then resuming turns the box and the preference on. A further
        // touch turns the preference off.
        controller.pause().resume();
        assertTrue(daily.isChecked());
        assertTrue(prefs().getBoolean("showRecipeOfTheDayNotification", false));
        AppStart.touch(daily);
        assertFalse(prefs().getBoolean("showRecipeOfTheDayNotification", true));
    }

    @Test
    public void theRecipeOfTheDayAlarmPostsARecipeThatOpensItsPageAndSetsTheNextDay() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs().edit().putInt("notification_rod_hour", 0).commit(); // at midnight: the first alarm is tomorrow's
        SettingsActivity settings = settings();
        // Turning the notification on schedules the first alarm. Firing that alarm must post one
        // notification and schedule the next alarm.
        settings.findViewById(R.id.notifications_checkbox).performClick();
        ShadowAlarmManager alarms = shadowOf(settings.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        idle();

        // Only the day of the year is compared, so the hour is ignored. At the end of a year both
        // calendars move to the first day of the next year, so they still match.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), next.get(Calendar.DAY_OF_YEAR));
        List<Notification> posted = shadowOf(settings.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        String recipe = posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        // Sending the content intent starts an activity through the application, and the shadow
        // records it. The detail page built from that intent must show the recipe named in the
        // notification text.
        posted.get(0).contentIntent.send();
        RecipeDetailActivity page = start(RecipeDetailActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The title is filled in after setup, so the test polls the binding until it matches.
        AppStart.idleUntil(() -> recipe.equals(RecipeDetailActivityTest.binding(page).recipeTitle.getText().toString()));
        assertEquals(recipe, RecipeDetailActivityTest.binding(page).recipeTitle.getText().toString());
    }

    @Test
    public void imagePackageIsOfferedWithItsSizeUntilDownloaded() {
        SettingsActivity settings = settings();
        AppStart.touch(settings.findViewById(R.id.download_image_packages));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The first tap offers the package in a dialog whose message ends with a space and the MB
        // unit. Dismissing it stores that the first alert was shown.
        assertTrue(shadowOf(offer).getMessage().toString().endsWith(" " + settings.getString(R.string.mb)));
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(prefs().getBoolean("sp_first_time_image_pack_alert_shown", false));

        prefs().edit().putBoolean("spVarientImagePackageDownloaded", true).commit();
        // Clearing the earlier dialog means a null below proves no new dialog appeared once the
        // package counts as downloaded; only the download-again toast shows.
        ShadowAlertDialog.reset();
        AppStart.touch(settings.findViewById(R.id.download_image_packages));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(settings.getString(R.string.variant_image_package_download_again_msg2), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestsSignOutRowOffersToLinkAnEmailAccount() {
        SettingsActivity settings = start(SettingsActivity.class, settingsIntent(true));
        TextView signOut = settings.findViewById(R.id.txt_logout);
        // For a guest the sign-out row carries the link-account title instead.
        assertEquals(settings.getString(R.string.sign_in_guest_link_title), signOut.getText().toString());
        AppStart.touch(signOut);
        idle();
        // Confirming the first dialog opens a second one with an email field, which
        // AppStart.dialog returns.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(AppStart.dialog().findViewById(R.id.edit_email).isShown());
    }
}
