/*
 * Robolectric tests that drive the navigation drawer of a signed-in or guest home screen the way a
 * user would. Each test builds home through the AppStart helpers, selects a drawer item by its
 * menu id and may press buttons on the latest alert dialog. It then checks the intent that was
 * started, the current Firebase user, shared preferences or the local recipe DAO. Auth,
 * preferences and local data are reset around every test, so no test depends on another's
 * leftovers.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.click;
import static cc.seltavik.com.chefchili.activity.AppStart.dialog;
import static cc.seltavik.com.chefchili.activity.AppStart.error;
import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppUtils;
import localdb.LocalDatabase;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerActivityTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * performIdentifierAction runs the item's handler directly, as a tap on the drawer row would,
     * without opening the drawer; the idle call lets the resulting dialog or intent be recorded
     * before the caller checks it.
     */
    private static void select(NavDrawerActivity screen, int itemId) {
        ((NavigationView) screen.findViewById(R.id.nv)).getMenu().performIdentifierAction(itemId, 0);
        AppStart.idle();
    }

    /**
     * Always acts on the most recently shown alert dialog, so callers must press only after the
     * dialog they mean has appeared.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        AppStart.idle();
    }

    /**
     * The user-name text view in the drawer's first header; tapping it opens the add-name dialog,
     * and it shows the saved display name afterwards.
     */
    private static TextView headerName(NavDrawerActivity screen) {
        return ((NavigationView) screen.findViewById(R.id.nv)).getHeaderView(0).findViewById(R.id.user_name);
    }

    /**
     * Only the target component's class name is compared, so the action and extras of the intent
     * are not checked here.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        // home(false) gives a non-guest home, while home(true) elsewhere gives a guest.
        HomeActivity home = home(false);
        AppUtils.updateDisplayName("Ana", null); // a named user's reviews open without the name dialog
        // Each row pairs a drawer item id with the screen it must start; some targets repeat (all
        // recipes and edubank both open RecipeListActivity, calories and activity tracker both
        // open AboutYouActivity).
        Object[][] items = {
                {R.id.nav_all_recipes, RecipeListActivity.class}, {R.id.nav_search, SearchActivity.class},
                {R.id.nav_edubank, RecipeListActivity.class}, {R.id.nav_food_community, ActivityCommunityList.class},
                {R.id.nav_food_channel, ChannelActivity.class}, {R.id.nav_cook_with, CookWithActivity.class},
                {R.id.nav_menu_planner, MealPlannerListActivity.class}, {R.id.nav_shopping_list, ShoppingListActivity.class},
                {R.id.nav_calories, AboutYouActivity.class}, {R.id.nav_activity_tracker, AboutYouActivity.class},
                {R.id.nav_bmi_calc, BmiCalculator.class}, {R.id.nav_yoga, YogaActivity.class},
                {R.id.nav_tips, TipsActivity.class}, {R.id.nav_article, ArticleListActivity.class},
                {R.id.nav_user_reviews, UserReviewsActivity.class}, {R.id.nav_contribute, ContributeActivity.class},
                {R.id.nav_upgrade_to_premium, PremiumActivity.class}, {R.id.nav_settings, SettingsActivity.class},
                {R.id.nav_change_food_preferences, HomeFilterAllergyCuisineActivity.class}};
        Menu menu = ((NavigationView) home.findViewById(R.id.nv)).getMenu();
        for (Object[] item : items) {
            // Visibility is asserted on its own because selecting by id does not go through the
            // visible drawer.
            assertTrue(menu.findItem((Integer) item[0]).isVisible());
            select(home, (Integer) item[0]);
            // getNextStartedActivity removes the oldest recorded intent, so each pass of the loop
            // consumes exactly the intent its own selection started.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertOpens((Class<?>) item[1], intent);
            // The recorded intent is also launched, to show the target screen accepts the extras
            // the drawer gave it and does not finish at once.
            assertFalse(start((Class<? extends Activity>) item[1], intent).isFinishing());
        }
    }

    @Test
    public void signOutAsksClearsPrefsAndLocalDataAndReturnsToTheStart() {
        HomeActivity home = home(false);
        // Viewing a recipe first puts a row into recent recipes, so the emptiness check after
        // sign-out shows the data was cleared rather than never present.
        viewARecipe(home);
        assertFalse(GlobalApplication.getRecipeDao().getRecentRecipes(0).isEmpty());
        select(home, R.id.nav_sign_out);
        // Sign-out only asks for confirmation at first; nothing is cleared until the positive
        // button is pressed.
        assertEquals(home.getString(R.string.sign_out_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        press(AlertDialog.BUTTON_POSITIVE);

        Intent start = next(home);
        assertOpens(HomeLoginActivity.class, start);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The default of true means this passes only if sign-out stored the flag as false; a
        // removed key would read back true and fail.
        assertFalse(prefs().getBoolean("sp_home_filter_applied", true));
        // Local data is deleted in the background, so the test waits for the recent-recipes query
        // to come back empty before asserting.
        idleUntil(() -> GlobalApplication.getRecipeDao().getRecentRecipes(0).isEmpty());
        assertTrue(GlobalApplication.getRecipeDao().getRecentRecipes(0).isEmpty());
        HomeLoginActivity login = start(HomeLoginActivity.class, start);
        // The login layout being visible shows the start screen treats the user as signed out.
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_layout).getVisibility());
    }

    /** Opens the first recipe on home; its page records it as viewed. */
    private static void viewARecipe(HomeActivity home) {
        // Home's rows are bound asynchronously, so the wait keeps getChildAt(0) from returning
        // null.
        RecyclerView recipes = home.findViewById(R.id.cat_item_list);
        idleUntil(() -> recipes.getChildCount() > 0);
        recipes.getChildAt(0).performClick();
        // The detail page is actually started because, per the note above, the page itself records
        // the view.
        start(RecipeDetailActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The guest's sign-out item offers linking; the link dialog asks the email, then name and password. */
    private static Dialog linkDialog(HomeActivity home) {
        // For a guest, the positive button on the sign-out prompt leads to the link dialog instead
        // of signing out.
        select(home, R.id.nav_sign_out);
        press(AlertDialog.BUTTON_POSITIVE);
        return dialog();
    }

    @Test
    public void guestLinksAnEmailAccount() {
        HomeActivity home = home(true);
        // The guest uid is kept so the test can show linking upgrades the same account instead of
        // creating a new one.
        String guestId = AppUtils.getUserId();
        Dialog link = linkDialog(home);
        // The dialog has two steps: a valid email and OK reveal the name and password fields.
        type(link, R.id.edit_email, "new@example.com");
        click(link, R.id.btn_ok_link);
        type(link, R.id.edit_name, "Ana");
        type(link, R.id.edit_password, "secret1");
        click(link, R.id.btn_ok_link);

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals(guestId, user.getUid());
        assertFalse(user.isAnonymous());
        assertEquals("new@example.com", user.getEmail());
        assertEquals("Ana", AppUtils.getDisplayName());
    }

    @Test
    public void linkDialogRefusesABadEmailABlankNameAndAShortPassword() {
        Dialog link = linkDialog(home(true));
        // The address has no @, so it is refused; the password field staying GONE shows the dialog
        // did not move on.
        type(link, R.id.edit_email, "new.example.com");
        click(link, R.id.btn_ok_link);
        assertEquals(link.getContext().getString(R.string.sign_in_email_error_msg), error(link, R.id.edit_email));
        assertEquals(View.GONE, link.findViewById(R.id.edit_password).getVisibility());

        type(link, R.id.edit_email, "new@example.com");
        click(link, R.id.btn_ok_link);
        // A single space counts as blank, so the name is checked after trimming whitespace.
        type(link, R.id.edit_name, " ");
        type(link, R.id.edit_password, "secret1");
        click(link, R.id.btn_ok_link);
        assertEquals(link.getContext().getString(R.string.sign_in_name_error_msg), error(link, R.id.edit_name));

        type(link, R.id.edit_name, "Ana");
        // Three characters are refused while the seven of "secret1" pass, so the length rule lies
        // between them.
        type(link, R.id.edit_password, "abc");
        click(link, R.id.btn_ok_link);
        assertEquals(link.getContext().getString(R.string.sign_in_password_error_msg2), error(link, R.id.edit_password));
        // After all three refusals the user is still anonymous, so no bad input linked anything.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
    }

    @Test
    public void passwordResetRequestRefusesABadEmailThenAsksToCheckTheMail() {
        // An account with this email already exists, which puts the dialog on a sign-in path where
        // a wrong password is entered before the login-issue link is tapped.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cook@example.com", "secret1");
        Dialog link = linkDialog(home(true));
        type(link, R.id.edit_email, "cook@example.com");
        click(link, R.id.btn_ok_link);
        type(link, R.id.edit_password, "wrong1");
        click(link, R.id.btn_ok_link);
        click(link, R.id.login_issue);

        Dialog issue = dialog();
        // "cook@" has no domain, so the reset dialog refuses it with the same email error as
        // linking.
        type(issue, R.id.edit_email, "cook@");
        click(issue, R.id.btn_ok_link);
        assertEquals(issue.getContext().getString(R.string.sign_in_email_error_msg), error(issue, R.id.edit_email));
        type(issue, R.id.edit_email, "cook@example.com");
        click(issue, R.id.btn_ok_link);

        // A valid email ends with an alert titled check_your_email.
        assertEquals(issue.getContext().getString(R.string.check_your_email),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void addNameRefusesABlankNameThenShowsTheName() {
        HomeActivity home = home(false);
        headerName(home).performClick();
        Dialog addName = dialog();
        // Two spaces are treated as blank, as in the link dialog.
        type(addName, R.id.edit_name, "  ");
        click(addName, R.id.btn_ok_link);
        assertEquals(home.getString(R.string.sign_in_name_error_msg), error(addName, R.id.edit_name));

        type(addName, R.id.edit_name, "Ana");
        click(addName, R.id.btn_ok_link);
        idleUntil(() -> "Ana".equals(headerName(home).getText().toString())); // the name is saved in the background
        assertEquals("Ana", AppUtils.getDisplayName());
        assertEquals("Ana", headerName(home).getText().toString());
        // The dialog closes only after a name passes the check.
        assertFalse(addName.isShowing());
    }

    @Test
    public void deleteAccountFromSettingsRemovesTheUserAndRestarts() {
        HomeActivity home = home(false);
        select(home, R.id.nav_settings);
        SettingsActivity settings = start(SettingsActivity.class, shadowOf(home).getNextStartedActivity());
        AppStart.touch(settings.findViewById(R.id.user_app_privacy));
        AppStart.touch(dialog().findViewById(R.id.btn_delete_account));
        // In this confirmation the negative button is the one that goes ahead with deletion, as
        // the success message that follows shows.
        press(AlertDialog.BUTTON_NEGATIVE);
        // The null check comes first because no alert may exist yet while deletion runs; then the
        // message must match the success text.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && settings.getString(R.string.user_account_delete_success_message).equals(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // Dismissing the success alert is what restarts the app at the login screen.
        press(AlertDialog.BUTTON_POSITIVE);

        assertOpens(HomeLoginActivity.class, next(settings));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // These credentials must no longer sign in, so the account was removed from auth, not just
        // signed out.
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("cook@example.com", "secret1").isSuccessful());
    }

    @Test
    public void faqOpensTheFaqPageBuiltFromTheLocalFaqs() {
        HomeActivity home = home(false);
        select(home, R.id.nav_faq);

        // The FAQ item starts an HtmlOpener with a title extra and an HTML page passed in the url
        // extra.
        Intent page = next(home);
        assertOpens(HtmlOpener.class, page);
        assertEquals(home.getString(R.string.faq_s), page.getStringExtra("title"));
        String question = ((models.Faq) LocalDatabase.getInstance(home).getFaqs().get(0)).getQuestion();
        // The first local FAQ question must appear HTML-escaped in the page, so the page is built
        // from the local FAQ table with escaping.
        assertTrue(page.getStringExtra("url").contains(android.text.TextUtils.htmlEncode(question)));
        // Starting the page checks HtmlOpener accepts these extras.
        start(HtmlOpener.class, page);
    }

    @Test
    public void recentRecipesSaysNoneWereFoundThenOpensTheViewedRecipes() {
        HomeActivity home = home(false);
        // With no viewed recipes the item shows a toast instead of starting a screen; the lookup
        // is asynchronous, hence the wait for the toast.
        select(home, R.id.nav_recent_recipes);
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(home.getString(R.string.no_recipes_found), ShadowToast.getTextOfLatestToast());

        viewARecipe(home);
        select(home, R.id.nav_recent_recipes);
        Intent list = next(home);
        assertOpens(RecipeListActivity.class, list);
        // After exactly one recipe is viewed, the list passed in the RecipeFrom parcelable holds
        // one recipe.
        assertEquals(1, ((RecipeFrom) list.getParcelableExtra("recipe_from_parcelable")).getRecipeList().size());
        start(RecipeListActivity.class, list);
    }
}
