/*
 * Tests planning a recipe into a meal slot. The planner is reached from the first home recipe's
 * detail page, and its intent is kept so each test starts a fresh planner from it. plan fills the
 * menu name, picks the second date row, optionally taps a meal type, taps add, and waits for the
 * planner to finish. Results are checked in the database from GlobalApplication.getDbHelper(), the
 * meal_planner_daily_value preference, scheduled alarms and posted notifications. The refusal
 * tests rely on plan returning even when the planner never finishes.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.raw_food.R;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MealPlannerActivityTest {
    /**
     * The intent the detail page fired for the planner; reusing it makes each planner start like
     * one opened from that page.
     */
    private Intent plannerIntent;

    @Before
    public void openPlannerFromARecipePage() throws Exception {
        AppStart.reset();
        HomeActivity home = AppStart.loadedHome();
        ((RecyclerView) home.findViewById(R.id.cat_item_list)).getChildAt(0).performClick();
        RecipeDetailActivity page = AppStart.start(RecipeDetailActivity.class, AppStart.next(home));
        page.findViewById(R.id.meal_planner_layout).performClick();
        plannerIntent = AppStart.next(page);
    }

    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * mealType is a view id to tap, or 0 to leave the meal type unset.
     */
    private MealPlannerActivity plan(String menu, int mealType) {
        MealPlannerActivity planner = AppStart.start(MealPlannerActivity.class, plannerIntent);
        AppStart.fill(planner, R.id.name_edit_text, menu);
        RecyclerView days = planner.findViewById(R.id.recycler_date);
        // Picks the second date row, which the first test treats as tomorrow.
        AppStart.touch(days.getChildAt(1));
        if (mealType != 0) {
            AppStart.touch(planner.findViewById(mealType));
        }
        AppStart.touch(planner.findViewById(R.id.add_button));
        AppStart.idleUntil(planner::isFinishing);
        return planner;
    }

    @Test
    public void aRecipeIsPlannedForTomorrowsBreakfastAndATwinIsRefused() {
        assertEquals(MealPlannerActivity.class.getName(), plannerIntent.getComponent().getClassName());
        MealPlannerActivity planner = plan("Week", R.id.breakfast);

        assertEquals(Activity.RESULT_OK, shadowOf(planner).getResultCode());
        assertTrue(shadowOf(planner).getResultIntent().getBooleanExtra("bk_is_meal_planned", false));
        // The plan is saved asynchronously, so the test waits for the row before counting.
        AppStart.idleUntil(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);
        assertEquals(1, GlobalApplication.getDbHelper().getMealPlans().size());
        // Breakfast is stored as meal type 1; the picker test expects 3 for a dinner.
        assertEquals(1, GlobalApplication.getDbHelper().getMealPlans().get(0).getMealTypeId());
        assertEquals(1, AppStart.prefs().getInt("meal_planner_daily_value", 0));

        // The daily counter is set back to 0 so that the twin is refused by the duplicate check
        // and not by the daily limit exercised in the last test.
        AppStart.prefs().edit().putInt("meal_planner_daily_value", 0).commit();
        MealPlannerActivity twin = plan("Week", R.id.breakfast);
        assertEquals(twin.getString(R.string.can_t_add_duplicate_planned_recipe), ShadowToast.getTextOfLatestToast());
        assertEquals(1, GlobalApplication.getDbHelper().getMealPlans().size());
    }

    @Test
    public void aDuePlanPostsItsReminderWithItsTitle() {
        MealPlannerActivity planner = plan("Week", R.id.lunch);
        AppStart.idleUntil(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);
        ShadowAlarmManager alarms = shadowOf(planner.getSystemService(AlarmManager.class));
        // Waits for the reminder alarm to be scheduled, then fires it by hand so the notification
        // is posted.
        AppStart.idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        AppStart.idle();

        List<Notification> posted = shadowOf(planner.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification title must equal the stored plan's title.
        assertEquals(GlobalApplication.getDbHelper().getMealPlans().get(0).getTitle(), posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aDateAndALateTimeFromThePickersPlanADinner() {
        MealPlannerActivity planner = AppStart.start(MealPlannerActivity.class, plannerIntent);
        ((EditText) planner.findViewById(R.id.name_edit_text)).setText("Week");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 2);
        AppStart.touch(planner.findViewById(R.id.rl_select_date));
        ((DatePickerDialog) AppStart.dialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        AppStart.touch(planner.findViewById(R.id.time_edit_text));
        ((TimePickerDialog) AppStart.dialog()).updateTime(21, 30);
        ((TimePickerDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        AppStart.touch(planner.findViewById(R.id.add_button));
        AppStart.idleUntil(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);

        // No meal type button is tapped, so type 3 comes from the 21:30 time that was picked.
        assertEquals(3, GlobalApplication.getDbHelper().getMealPlans().get(0).getMealTypeId());
        Calendar planned = Calendar.getInstance();
        planned.setTimeInMillis(GlobalApplication.getDbHelper().getMealPlans().get(0).getTime());
        assertEquals(day.get(Calendar.DAY_OF_YEAR), planned.get(Calendar.DAY_OF_YEAR));
        // Compares minutes of the day: 21 * 60 + 30 = 1290.
        assertEquals(21 * 60 + 30, planned.get(Calendar.HOUR_OF_DAY) * 60 + planned.get(Calendar.MINUTE));
    }

    @Test
    public void aPlanNeedsANameAndAMealType() {
        // A name of a single space counts as no name.
        MealPlannerActivity planner = plan(" ", R.id.lunch);
        assertEquals(planner.getString(R.string._menu_planner_name_not_entered_msg), ShadowToast.getTextOfLatestToast());
        planner = plan("Week", 0);
        assertEquals(planner.getString(R.string._menu_planner_type_not_entered_msg), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt stores anything.
        assertEquals(0, GlobalApplication.getDbHelper().getMealPlans().size());
    }

    @Test
    public void aSecondPlanTheSameDayIsHeldBehindTheLimitForAnUnpaidUser() {
        // With the counter already at 1 for today, the next plan triggers the limit dialog.
        AppStart.prefs().edit().putInt("meal_planner_daily_value", 1).commit();
        MealPlannerActivity planner = plan("Week", R.id.dinner);

        AlertDialog limit = (AlertDialog) AppStart.dialog();
        assertTrue(limit.isShowing());
        // The positive button does not add the plan; the planner stays open with nothing stored.
        limit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertTrue(!planner.isFinishing());
        assertEquals(0, GlobalApplication.getDbHelper().getMealPlans().size());
    }
}
