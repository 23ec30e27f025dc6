package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.click;
import static cc.seltavik.com.chefchili.activity.AppStart.dialog;
import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaloriesActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /** A first calories tap asks the user's height and weight, then opens the calories screen. */
    private static CaloriesActivity calories() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_calories);
        idle();
        ShadowActivity.IntentForResult aboutYou = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1920, aboutYou.requestCode);
        start(AboutYouActivity.class, aboutYou.intent).findViewById(R.id.button_submit).performClick();
        assertTrue(prefs().getBoolean("is_user_height_submitted", false));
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
        for (int i = 0; i < 15; i++) {
            click(goal, R.id.calorie_quantity_plus);
        }
        assertEquals("2000", ((TextView) goal.findViewById(R.id.calorie_quantity_text)).getText().toString());
        assertEquals(calories.getString(R.string.edit_calories_goal_max).replace("@", "2000"), ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 20; i++) {
            click(goal, R.id.calorie_quantity_minus);
        }
        assertEquals(calories.getString(R.string.edit_calories_goal_min).replace("@", "100"), ShadowToast.getTextOfLatestToast());
        click(goal, R.id.calorie_quantity_plus);
        click(goal, R.id.submit);
        assertEquals(200, prefs().getInt("sp_calorie_current_goal", 600));
    }

    @Test
    public void backReturnsOkToHome() {
        CaloriesActivity calories = calories();
        calories.onBackPressed();
        assertTrue(calories.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calories).getResultCode());
        assertEquals(1, prefs().getInt("sp_home_health_interstitial_counter", 0));
    }
}
