/*
 * Drives the first-run sign-in screen and the paths leading from it: guest sign-in, the skip
 * dialog, email sign-in through the FirebaseUI kickoff screen, cancelling that screen, and being
 * offline. Shared state is reset before and after each test. The email tests start the kickoff
 * screen from the intent the login screen fired, then hand its result back to the login screen,
 * which is how the login screen learns the outcome. Success is judged by the current Firebase user
 * and by which screen the login screen opens next.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.click;
import static cc.seltavik.com.chefchili.activity.AppStart.dialog;
import static cc.seltavik.com.chefchili.activity.AppStart.launch;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeLoginActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Compares class names only, so the target screen is checked but not the extras.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Clicks the email row and builds the kickoff screen from the intent it started, so the test
     * can fill that screen.
     */
    private static KickoffActivity signInScreen(HomeLoginActivity login) {
        login.findViewById(R.id.login_email_ll).performClick();
        return start(KickoffActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void launcherStartedFreshShowsTheSignInChoices() {
        HomeLoginActivity login = launch();

        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_layout).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_skip_ll).getVisibility());
        assertEquals(login.getString(R.string.app_login_message1),
                ((TextView) login.findViewById(R.id.welcome_msg)).getText().toString());
    }

    @Test
    public void guestSignInOpensTheHomeFilterAndThenHome() {
        HomeLoginActivity login = launch();
        login.findViewById(R.id.login_guest_ll).performClick();

        Intent filter = next(login);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertOpens(HomeFilterAllergyCuisineActivity.class, filter);
        assertTrue(login.isFinishing());

        HomeFilterAllergyCuisineActivity filterScreen = start(HomeFilterAllergyCuisineActivity.class, filter);
        filterScreen.findViewById(R.id.next_ll).performClick();
        Intent home = shadowOf(filterScreen).getNextStartedActivity();
        assertOpens(HomeActivity.class, home);
        assertFalse(start(HomeActivity.class, home).isFinishing());
    }

    @Test
    public void laterInTheSkipDialogSignsInAsGuestAndOpensHomeOnceAFilterIsSet() {
        // With a home filter already applied, the later path goes straight to home instead of the
        // filter screen.
        prefs().edit().putBoolean("sp_home_filter_applied", true).commit();
        HomeLoginActivity login = launch();
        login.findViewById(R.id.login_skip_ll).performClick();
        click(dialog(), R.id.login_later_ll);

        assertOpens(HomeActivity.class, next(login));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void emailSignInRefusesABadEmailThenSignsInAndGoesOn() {
        HomeLoginActivity login = launch();
        KickoffActivity signIn = signInScreen(login);
        // text1 serves as the email field and text2 as the password, and button1 submits.
        EditText email = signIn.findViewById(android.R.id.text1);
        ((EditText) signIn.findViewById(android.R.id.text2)).setText("secret1");
        email.setText("cook.example.com");
        signIn.findViewById(android.R.id.button1).performClick();

        // An address without an @ sets an error on the field and keeps the screen open.
        assertNotNull(email.getError());
        assertFalse(signIn.isFinishing());

        email.setText("cook@example.com");
        signIn.findViewById(android.R.id.button1).performClick();
        // The result is handed back using the kickoff screen's own result code; null data is
        // enough for the login screen to move on.
        shadowOf(login).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), null);

        assertOpens(HomeFilterAllergyCuisineActivity.class, next(login));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("cook@example.com", user.getEmail());
        assertTrue(login.isFirebaseLoggedIn());
    }

    @Test
    public void leavingTheSignInScreenBringsTheChoicesBack() {
        HomeLoginActivity login = launch();
        KickoffActivity signIn = signInScreen(login);
        // Back on the kickoff screen, followed by a cancelled result, must bring the choices back
        // with no user and nothing started.
        signIn.onBackPressed();
        shadowOf(login).receiveResult(signIn.getIntent(), Activity.RESULT_CANCELED, null);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_layout).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void offlineSignInIsRefusedWithTheNoInternetMessage() {
        HomeLoginActivity login = launch();
        // With no active network, both rows are tapped. Only the latest toast is read, so the
        // message is checked for the email tap, while the guest tap is covered by there being no
        // user and no started screen.
        shadowOf(login.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        login.findViewById(R.id.login_guest_ll).performClick();
        login.findViewById(R.id.login_email_ll).performClick();

        assertEquals(login.getString(R.string.no_internet_connection_msg), ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_layout).getVisibility());
    }
}
