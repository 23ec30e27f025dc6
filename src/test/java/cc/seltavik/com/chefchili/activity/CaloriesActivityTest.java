/*
 * Reaches the calories screen the way a first-time user does and checks the goal editor, the back
 * result, and the day and date-range totals. The calories helper taps the drawer from home and
 * submits the about-you screen untouched. It then hands that result back to home and starts the
 * calories screen from the next intent home fires, pinning request codes 1920 and 1919 along the
 * way. Day data is written straight into the day_data collection before the screen opens, keyed by
 * user id and the day's midnight. That way every total the screen draws can be traced back to the
 * numbers stored here.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.dialog;
import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CaloriesActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /** A first calories tap asks the user's height and weight, then opens the calories screen. */
    private static CaloriesActivity calories() {
        return calories(() -> { });
    }

    /** beforeOpen runs once the user is signed in, before the calories tap. */
    private static CaloriesActivity calories(Runnable beforeOpen) {
        HomeActivity home = home(false);
        beforeOpen.run();
        tapDrawer(home, R.id.nav_calories);
        idle();
        ShadowActivity.IntentForResult aboutYou = shadowOf(home).getNextStartedActivityForResult();
        // The about-you screen is started for a result with code 1920, and submitting it must
        // record that a height was given.
        assertEquals(1920, aboutYou.requestCode);
        AppStart.touch(start(AboutYouActivity.class, aboutYou.intent).findViewById(R.id.button_submit));
        assertTrue(prefs().getBoolean("is_user_height_submitted", false));
        // Only after home receives RESULT_OK does it start the calories screen, for a result with
        // code 1919 and with the calories title as its extra.
        shadowOf(home).receiveResult(aboutYou.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult calories = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1919, calories.requestCode);
        assertEquals(home.getString(R.string.home_calories_text), calories.intent.getStringExtra("title"));
        return start(CaloriesActivity.class, calories.intent);
    }

    @Test
    public void goalStepsByAHundredWithinItsLimitsAndIsSaved() {
        CaloriesActivity calories = calories();
        shadowOf(calories).clickMenuItem(R.id.nav_goal);
        Dialog goal = dialog();
        // Fifteen steps of 100 are more than the room below the cap, so the count stops at 2000
        // and the last taps raise the maximum toast, whose @ is replaced by the limit.
        for (int i = 0; i < 15; i++) {
            AppStart.touch(goal.findViewById(R.id.calorie_quantity_plus));
        }
        assertEquals("2000", ((TextView) goal.findViewById(R.id.calorie_quantity_text)).getText().toString());
        assertEquals(calories.getString(R.string.edit_calories_goal_max).replace("@", "2000"), ShadowToast.getTextOfLatestToast());
        // Twenty taps down likewise stop at the floor of 100, and the one tap up that follows
        // gives 200, which submit stores.
        for (int i = 0; i < 20; i++) {
            AppStart.touch(goal.findViewById(R.id.calorie_quantity_minus));
        }
        assertEquals(calories.getString(R.string.edit_calories_goal_min).replace("@", "100"), ShadowToast.getTextOfLatestToast());
        AppStart.touch(goal.findViewById(R.id.calorie_quantity_plus));
        AppStart.touch(goal.findViewById(R.id.submit));
        assertEquals(200, prefs().getInt("sp_calorie_current_goal", 600));
    }

    @Test
    public void backReturnsOkToHome() {
        CaloriesActivity calories = calories();
        // Back finishes with RESULT_OK for home and raises the stored interstitial counter from 0
        // to 1.
        calories.onBackPressed();
        assertTrue(calories.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calories).getResultCode());
        assertEquals(1, prefs().getInt("sp_home_health_interstitial_counter", 0));
    }

    /**
     * Opens one date picker with its button, sets the date and confirms with its done button;
     * DatePicker months count from zero, so March (3) is passed as 2.
     */
    private static void pick(CaloriesActivity calories, int button, int picker, int done, LocalDate date) {
        AppStart.touch(calories.findViewById(button));
        ((DatePicker) calories.findViewById(picker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        AppStart.touch(calories.findViewById(done));
    }

    /**
     * Picks the start, then the end, then touches apply; the range checks tested below all answer
     * the apply touch.
     */
    private static void apply(CaloriesActivity calories, LocalDate start, LocalDate end) {
        pick(calories, R.id.start_date_button, R.id.start_date_picker, R.id.start_date_done_button, start);
        pick(calories, R.id.end_date_button, R.id.end_date_picker, R.id.end_date_done_button, end);
        AppStart.touch(calories.findViewById(R.id.apply_range_button));
    }

    /** Stores a day's calories where the day's activities keep them, under its 00:00:00. */
    private static void storeDay(LocalDate day, int calories) {
        Map<String, Object> data = new HashMap<>();
        data.put("running_calories", calories);
        storeDay(day, data);
    }

    /** Stores a day's activity data where the day's activities keep them, under its 00:00:00. */
    private static void storeDay(LocalDate day, Map<String, Object> data) {
        // LocalDate prints as year-month-day, so the document id is the user id, an underscore,
        // that date and " 00:00:00".
        FirebaseFirestore.getInstance().collection("day_data").document(AppUtils.getUserId() + "_" + day + " 00:00:00").set(data);
    }

    @Test
    public void customRangeRefusesMissingReversedAndOverThirtyDayRangesAndSumsItsDays() {
        // Stored days: 300 five days back, 55 two days back, and 10 on each day from 7 to 31 back.
        LocalDate today = LocalDate.now();
        CaloriesActivity calories = calories(() -> {
            storeDay(today.minusDays(5), 300);
            storeDay(today.minusDays(2), 55);
            for (int i = 7; i <= 31; i++) {
                storeDay(today.minusDays(i), 10);
            }
        });
        AppStart.touch(calories.findViewById(R.id.expand_button));
        assertEquals(View.VISIBLE, calories.findViewById(R.id.custom_range_panel).getVisibility());
        // Apply with no dates picked is refused with a toast.
        AppStart.touch(calories.findViewById(R.id.apply_range_button));
        assertEquals(calories.getString(R.string.select_start_end_date_first), ShadowToast.getTextOfLatestToast());
        // An end before the start is refused, and forty days back to today spans 41 days and is
        // refused too; since no range took effect the reset button stays hidden.
        apply(calories, today, today.minusDays(2));
        assertEquals(calories.getString(R.string.invalid_end_date_warning_msg), ShadowToast.getTextOfLatestToast());
        apply(calories, today.minusDays(40), today);
        assertEquals(calories.getString(R.string.date_not_exceed_30_day_more_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calories.findViewById(R.id.reset_button).getVisibility());

        // Six days back to today holds only the 300 and 55 entries, so the total reads 355.00; the
        // entries from day 7 back fall outside.
        apply(calories, today.minusDays(6), today);
        TextView total = calories.findViewById(R.id.total_calories_text);
        // The total arrives asynchronously; the assertion repeats the wait's condition so that a
        // wait ending without it fails here.
        idleUntil(() -> total.getText().toString().startsWith("(355.00 "));
        assertTrue(total.getText().toString().startsWith("(355.00 "));
        // A range in effect shows reset and hides the plus button and the panel; touching reset
        // brings plus back.
        assertEquals(View.VISIBLE, calories.findViewById(R.id.reset_button).getVisibility());
        assertEquals(View.GONE, calories.findViewById(R.id.plus_button).getVisibility());
        assertEquals(View.GONE, calories.findViewById(R.id.custom_range_panel).getVisibility());
        AppStart.touch(calories.findViewById(R.id.reset_button));
        assertEquals(View.VISIBLE, calories.findViewById(R.id.plus_button).getVisibility());

        // 25 and 31 calendar days: every day is counted once, the day before the start is not.
        for (int back : new int[] {24, 30}) {
            AppStart.touch(calories.findViewById(R.id.expand_button));
            apply(calories, today.minusDays(back), today);
            // For 24 days back, days 7 to 24 add 18 × 10, giving 535; for 30 days back, days 7 to
            // 30 add 240, giving 595, while the entry 31 days back stays out.
            String sum = "(" + (355 + 10 * (back - 6)) + ".00 ";
            idleUntil(() -> total.getText().toString().startsWith(sum));
            assertTrue(total.getText().toString(), total.getText().toString().startsWith(sum));
            // Reset before the next pass so expand and apply start from the plain day view.
            AppStart.touch(calories.findViewById(R.id.reset_button));
        }
    }

    @Test
    public void dayStepperShowsEachDaysStoredCaloriesUpToToday() {
        // Today holds 300 running and 50 still calories; running_duration is not counted as
        // calories, so the total is 350 over 2 activities.
        CaloriesActivity calories = calories(() -> {
            Map<String, Object> day = new HashMap<>();
            day.put("running_calories", 300);
            day.put("running_duration", 1800);
            day.put("still_calories", 50);
            storeDay(LocalDate.now(), day);
        });
        TextView total = calories.findViewById(R.id.total_calories_text);
        TextView label = calories.findViewById(R.id.date_range_text);
        idleUntil(() -> total.getText().toString().startsWith("(350.00 "));
        assertTrue(total.getText().toString().startsWith("(350.00 "));
        assertEquals("2", ((TextView) calories.findViewById(R.id.activity_count_text)).getText().toString());
        String today = label.getText().toString();

        // Yesterday has nothing stored, so the total falls to 0 and the date label moves off
        // today.
        AppStart.touch(calories.findViewById(R.id.minus_button));
        idleUntil(() -> total.getText().toString().startsWith("(0 "));
        assertTrue(total.getText().toString().startsWith("(0 "));
        assertNotEquals(today, label.getText().toString());

        // Two quick taps: the answer for the day passed over comes after the second tap and is not drawn.
        storeDay(LocalDate.now().minusDays(2), 120);
        storeDay(LocalDate.now().minusDays(3), 40);
        // Days two and three back now hold 120 and 40, and two taps from yesterday land on day
        // three, so 40 must be the last total drawn, not 120.
        View minus = calories.findViewById(R.id.minus_button);
        minus.performClick();
        minus.performClick();
        idleUntil(() -> total.getText().toString().startsWith("(40.00 "));
        assertTrue(total.getText().toString().startsWith("(40.00 "));
    }
}
