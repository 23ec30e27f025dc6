/*
 * Drives the BMI screen through the app's own navigation and checks what it shows, stores and
 * refuses. Each test first sets the unit preference, then opens home and taps the BMI drawer item.
 * It starts the screen from the intent home fired, then fills boxes and touches buttons as a user
 * would. Results are read from the screen's text views, toasts and dialogs, and from the last
 * value kept in preferences.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorTest {

    /**
     * Both annotations run AppStart.reset around every test, so a test starts from the state it
     * sets up rather than what an earlier one left.
     */
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    private static BmiCalculator bmi(boolean metric) {
        // The flag is committed before home is built, so the screen opens in the chosen units:
        // true gives the centimetre spinner, false the feet and inch boxes.
        prefs().edit().putBoolean("mks_system_enabled", metric).commit();
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_bmi_calc);
        idle();
        return start(BmiCalculator.class, shadowOf(home).getNextStartedActivity());
    }

    private static String text(BmiCalculator bmi, int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }

    @Test
    public void metricBmiIsShownWithItsBandAndSaved() {
        BmiCalculator bmi = bmi(true);
        assertEquals(bmi.getString(R.string.height_unit_cm), ((Spinner) bmi.findViewById(R.id.height_spinner)).getSelectedItem());
        AppStart.fill(bmi, R.id.height_box, "175");
        AppStart.fill(bmi, R.id.weight_box, "70");
        AppStart.touch(bmi.findViewById(R.id.calculate_button));
        // 70 over 1.75 squared is 70 / 3.0625 = 22.857, shown to two decimals as 22.86, and the
        // same string is saved.
        assertEquals("22.86", text(bmi, R.id.result_bmi_value));
        assertEquals(bmi.getString(R.string.calculator_healthy), text(bmi, R.id.result_bmi_text));
        assertEquals("22.86", prefs().getString("sp_bmi_last_calculated_value", null));

        AppStart.touch(bmi.findViewById(R.id.reset_button));
        assertEquals("", text(bmi, R.id.height_box));
        assertEquals(bmi.getString(R.string.calculate_your_bmi_text), text(bmi, R.id.result_bmi));
    }

    @Test
    public void imperialBmiUsesFeetAndInchesAndRefusesAnInchOverEleven() {
        BmiCalculator bmi = bmi(false);
        // An inch value above eleven is emptied at once and explained by a toast, before any
        // calculation.
        AppStart.fill(bmi, R.id.height_box_inches, "12");
        assertEquals("", text(bmi, R.id.height_box_inches));
        assertEquals(bmi.getString(R.string.calculator_inch_invalid_msg), ShadowToast.getTextOfLatestToast());
        AppStart.fill(bmi, R.id.height_box, "5");
        AppStart.fill(bmi, R.id.height_box_inches, "10");
        AppStart.fill(bmi, R.id.weight_box, "154");
        AppStart.touch(bmi.findViewById(R.id.calculate_button));
        assertEquals("22.1", text(bmi, R.id.result_bmi_value));
        // A blank inch box counts as no inches, so the height drops from 70 to 60 inches and the
        // same weight gives 30.08.
        AppStart.fill(bmi, R.id.height_box_inches, "");
        AppStart.touch(bmi.findViewById(R.id.calculate_button));
        assertEquals("30.08", text(bmi, R.id.result_bmi_value));
    }

    @Test
    public void blankOrOutOfRangeInputIsRefusedAndNotSaved() {
        BmiCalculator bmi = bmi(true);
        AppStart.fill(bmi, R.id.height_box, "175");
        AppStart.touch(bmi.findViewById(R.id.calculate_button));
        // With no weight the calculation stops at a dialog instead of a result.
        assertEquals(bmi.getString(R.string.invalid_data), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A weight of 7 is refused in the result text, and neither refused attempt saved a value.
        AppStart.fill(bmi, R.id.weight_box, "7");
        AppStart.touch(bmi.findViewById(R.id.calculate_button));
        assertEquals(bmi.getString(R.string.calculator_check_value), text(bmi, R.id.result_bmi_text));
        assertNull(prefs().getString("sp_bmi_last_calculated_value", null));
    }
}
