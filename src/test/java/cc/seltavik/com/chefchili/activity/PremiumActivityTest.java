/*
 * Robolectric tests of the premium screen's purchase, restore and guest paths.
 * BillingClient.setPurchasesForTest sets which product ids the billing client reports as owned;
 * called with none, it reports no purchases. Each test opens PremiumActivity as the drawer's
 * upgrade item does, taps a purchase or restore layout, and reads the premium and ad-removal flags
 * through GlobalApplication from shared preferences.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        // Owned purchases are cleared before the app reset, so a product set by one test is never
        // reported in the next.
        BillingClient.setPurchasesForTest();
        AppStart.reset();
    }

    /** The premium screen as the drawer's upgrade item opens it. */
    private static PremiumActivity premium(boolean guest) {
        // The drawer tap records the intent, and start builds PremiumActivity from it so the
        // screen gets the extras the drawer really sends.
        HomeActivity home = home(guest);
        tapDrawer(home, R.id.nav_upgrade_to_premium);
        idle();
        return start(PremiumActivity.class, shadowOf(home).getNextStartedActivity());
    }

    private static void tap(PremiumActivity premium, int id) {
        // Old toasts are cleared so the wait below ends on a toast raised by this tap, not an
        // earlier one.
        ShadowToast.reset();
        premium.findViewById(id).performClick();
        // A tap either finishes the screen (after a grant and restart) or raises a toast, so the
        // wait ends on whichever comes first.
        idleUntil(() -> premium.isFinishing() || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void memberWhoPaysForPremiumGetsPremiumWithoutAdsAndTheAppRestarts() {
        // The premium product is reported as owned, so the purchase flow completes.
        BillingClient.setPurchasesForTest("com.ma.chefchili.premium");
        PremiumActivity premium = premium(false);
        tap(premium, R.id.premium_purchase_ll);
        assertTrue(GlobalApplication.isPremiumUser(prefs()));
        assertTrue(GlobalApplication.isAdsRemoved(prefs()));
        assertTrue(prefs().getBoolean("sp_check_account_delete_after_inapp_benefit", false));
        // A successful purchase restarts the app at the login screen.
        assertEquals(HomeLoginActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unpaidPurchaseOrRestoreGrantsNothing() {
        PremiumActivity premium = premium(false);
        // The buy taps use idle instead of tap because, with nothing owned, neither is required to
        // finish the screen or raise a toast.
        premium.findViewById(R.id.premium_purchase_ll).performClick();
        idle();
        premium.findViewById(R.id.ad_purchase_ll).performClick();
        idle();
        tap(premium, R.id.restore_layout);
        assertEquals(premium.getString(R.string.inapp_no_purchase_to_restore_msg),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertFalse(GlobalApplication.isPremiumUser(prefs()));
        assertFalse(GlobalApplication.isAdsRemoved(prefs()));
        assertFalse(premium.isFinishing());
    }

    @Test
    public void restoreGrantsOnlyTheProductBought() {
        // Only the ad-removal product is owned, so restore must set ads-removed and leave premium
        // off.
        BillingClient.setPurchasesForTest("com.ma.chefchili.removeads");
        PremiumActivity premium = premium(false);
        tap(premium, R.id.restore_layout);
        idleUntil(() -> GlobalApplication.isAdsRemoved(prefs()));
        assertTrue(GlobalApplication.isAdsRemoved(prefs()));
        assertFalse(GlobalApplication.isPremiumUser(prefs()));
    }

    @Test
    public void guestCannotBuyOrRestoreAndIsAskedToSignIn() {
        BillingClient.setPurchasesForTest("com.ma.chefchili.premium");
        PremiumActivity premium = premium(true);
        // A guest never sees restore, and a buy tap shows a dialog instead of granting premium,
        // even though premium is reported as owned.
        assertEquals(View.GONE, premium.findViewById(R.id.restore_layout).getVisibility());
        premium.findViewById(R.id.premium_purchase_ll).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(GlobalApplication.isPremiumUser(prefs()));
    }
}
