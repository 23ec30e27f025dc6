/*
 * Drives the recipe contribution screen under Robolectric, opening it from the home drawer before
 * each test and resetting shared app state after each test. Tests fill fields and tap buttons
 * through private helpers, and a refusal is checked by comparing the latest toast with a string
 * resource. A send always follows one order: name and ingredients, then continue, then the
 * preparation selector, then steps, then contribute. The stored result is read back from the
 * user_contributions Firestore collection by recipe name. Other tests cover the photo path,
 * validation refusals, the unsaved-data prompt, the signed-out prompt and reordering steps by
 * dragging.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContributeActivityTest {
    /**
     * Screen under test; the signed-out test replaces it with one opened from a freshly loaded
     * home screen.
     */
    private ContributeActivity contribute;

    @Before
    public void openContributeFromTheDrawer() throws Exception {
        // Resetting first keeps state left by an earlier test from changing which home screen
        // opens.
        AppStart.reset();
        HomeActivity home = AppStart.home(false);
        AppStart.tapDrawer(home, R.id.nav_contribute);
        // The contribution screen is started from the intent the drawer tap produced, so any
        // extras home passes along reach it as they would in the app.
        contribute = AppStart.start(ContributeActivity.class, AppStart.next(home));
    }

    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Returns the latest toast after the tap. If the tap shows no toast, this can be an older one,
     * so callers only compare it right after an action expected to show a message.
     */
    private String tap(int id) {
        AppStart.touch(contribute.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Quantity and unit are always 1 and cup, so ingredients added here differ only by name; the
     * duplicate test depends on that.
     */
    private void addIngredient(String name) {
        AppStart.fill(contribute, R.id.ingredient_name, name);
        AppStart.fill(contribute, R.id.ingredient_quantity, "1");
        AppStart.fill(contribute, R.id.ingredient_unit, "cup");
        tap(R.id.add_ingredient_button);
    }

    /**
     * A stored step reads as the method and the ingredient joined by a space, as the assertions
     * "Blend Cashews" and "Chop Dates" show.
     */
    private void addStep(String method, String ingredient) {
        AppStart.fill(contribute, R.id.ingredient_actions, method);
        AppStart.fill(contribute, R.id.contributed_ingredients, ingredient);
        tap(R.id.add_preparation_step_button);
    }

    /** Fills in a one-ingredient, one-step recipe, sends it, and returns the stored contribution. */
    private DocumentSnapshot sendCashewCream() {
        AppStart.fill(contribute, R.id.recipe_name, "Cashew Cream");
        addIngredient("Cashews");
        // Steps are only added after continue and the preparation selector are tapped, the same
        // order every test in this class uses.
        tap(R.id.continue_button);
        tap(R.id.preparation_smart_edit_selector);
        addStep("Blend", "Cashews");
        tap(R.id.contribute_button);
        // Waits for the screen to finish before querying, because the write lands asynchronously
        // and an earlier query could match nothing, making get(0) throw.
        AppStart.idleUntil(contribute::isFinishing);
        // Takes the first match; each test starts from a reset, so a single Cashew Cream document
        // is expected.
        return FirebaseFirestore.getInstance().collection("user_contributions")
                .whereEqualTo("recipe_name", "Cashew Cream").get().getResult().getDocuments().get(0);
    }

    @Test
    public void aSignedInCookSendsARecipeWithIngredientsAndSteps() {
        // Servings typed as "4 " with a trailing space is expected to be stored as the number 4, a
        // Long.
        AppStart.fill(contribute, R.id.servings, "4 ");
        DocumentSnapshot sent = sendCashewCream();
        assertTrue(contribute.isFinishing());
        assertEquals(contribute.getString(R.string.your_contribution_has_been_made_successfully), ShadowToast.getTextOfLatestToast());
        // A successful send is expected to set the sp_guest_login_show preference to true.
        assertTrue(AppStart.prefs().getBoolean("sp_guest_login_show", false));
        // Each ingredient is stored as name|quantity|unit, so the single Cashews entry with
        // quantity 1 and unit cup from addIngredient becomes Cashews|1|cup.
        assertEquals("[Cashews|1|cup]", String.valueOf(sent.get("ingredients")));
        assertEquals("Blend Cashews", sent.get("method_steps"));
        assertEquals(4L, sent.get("servings"));
    }

    @Test
    public void aContributionWithACameraPhotoStoresThePhoto() {
        // Camera permission is granted first so choosing the camera source does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        contribute.findViewById(R.id.contribute_image).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        ListView sources = ((AlertDialog) AppStart.dialog()).getListView();
        // Picks the first entry of the source list; the test then answers the intent that choice
        // started.
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        // The result carries an 8 by 8 bitmap under the data extra, which the screen takes as the
        // photo.
        shadowOf(contribute).receiveResult(AppStart.next(contribute), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        AppStart.idle();

        DocumentSnapshot sent = sendCashewCream();
        assertNotNull(sent.get("image"));
        // The image field holds a storage path; a successful download URL lookup for that path
        // shows the photo was uploaded.
        assertTrue(FirebaseStorage.getInstance().getReference().child((String) sent.get("image")).getDownloadUrl().isSuccessful());
    }

    @Test
    public void incompleteAndDuplicateIngredientsAndStepsAreRefused() {
        // With no ingredients, continue is refused before any other field is checked.
        assertEquals(contribute.getString(R.string.add_atleast_one_ingredient_msg), tap(R.id.continue_button));
        AppStart.fill(contribute, R.id.ingredient_name, "Dates");
        // Only the name is filled, so adding is refused until quantity and unit are given.
        assertEquals(contribute.getString(R.string.enter_all_ingredient_values), tap(R.id.add_ingredient_button));
        addIngredient("Dates");
        // The duplicate check ignores case: DATES is refused after Dates.
        addIngredient("DATES");
        assertEquals(contribute.getString(R.string.can_t_add_duplicate_ingredients), ShadowToast.getTextOfLatestToast());
        tap(R.id.continue_button);
        tap(R.id.preparation_smart_edit_selector);
        AppStart.fill(contribute, R.id.ingredient_actions, "Chop");
        // A method with no ingredient is refused.
        assertEquals(contribute.getString(R.string.enter_all_preparation_step_values), tap(R.id.add_preparation_step_button));
        addStep("Chop", "Dates");
        // An identical second step is refused with the already-added message.
        addStep("Chop", "Dates");
        assertEquals(contribute.getString(R.string.already_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitChecksNameTimeServingsAndSteps() {
        addIngredient("Dates");
        tap(R.id.continue_button);
        tap(R.id.preparation_smart_edit_selector);
        assertEquals(contribute.getString(R.string.please_enter_the_name_recipe_contribution_msg), tap(R.id.contribute_button));
        AppStart.fill(contribute, R.id.recipe_name, "Date Bites");
        // A cooking time of 0 is refused.
        AppStart.fill(contribute, R.id.cooking_time, "0");
        assertEquals(contribute.getString(R.string.enter_valid_cooking_time), tap(R.id.contribute_button));
        AppStart.fill(contribute, R.id.cooking_time, "10");
        // Nine servings is refused while four is accepted below, so the limit lies between them.
        AppStart.fill(contribute, R.id.servings, "9");
        assertEquals(contribute.getString(R.string.enter_valid_servings), tap(R.id.contribute_button));
        AppStart.fill(contribute, R.id.servings, "4");
        assertEquals(contribute.getString(R.string.add_atleast_one_preparation_step_msg), tap(R.id.contribute_button));
        assertFalse(contribute.isFinishing());
    }

    @Test
    public void leavingWithUnsavedDataAsksFirst() {
        AppStart.fill(contribute, R.id.recipe_name, "Date Bites");
        // Back with a filled name shows a confirmation dialog instead of closing.
        contribute.onBackPressed();
        AlertDialog ask = (AlertDialog) AppStart.dialog();
        assertTrue(ask.isShowing());
        assertFalse(contribute.isFinishing());
        // The positive button confirms leaving, after which the screen finishes.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idleUntil(contribute::isFinishing);
        assertTrue(contribute.isFinishing());
    }

    @Test
    public void aSignedOutCookIsAskedToSignInBeforeAnythingIsSent() throws Exception {
        // The drawer-opened screen from setup is finished and state reset, so the new screen opens
        // from a home screen the test name treats as signed out.
        contribute.finish();
        AppStart.reset();
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_contribute);
        contribute = AppStart.start(ContributeActivity.class, AppStart.next(home));
        AppStart.fill(contribute, R.id.recipe_name, "Guest Cream");
        addIngredient("Cashews");
        tap(R.id.continue_button);
        tap(R.id.preparation_smart_edit_selector);
        addStep("Blend", "Cashews");
        tap(R.id.contribute_button);

        // Contribute shows a dialog, keeps the screen open and writes nothing for Guest Cream.
        assertTrue(AppStart.dialog().isShowing());
        assertFalse(contribute.isFinishing());
        assertTrue(FirebaseFirestore.getInstance().collection("user_contributions")
                .whereEqualTo("recipe_name", "Guest Cream").get().getResult().isEmpty());
    }

    @Test
    public void aStepDraggedByItsHandleAboveAnotherMovesUp() {
        addIngredient("Dates");
        tap(R.id.continue_button);
        tap(R.id.preparation_smart_edit_selector);
        addStep("Chop", "Dates");
        addStep("Soak", "Dates");
        ListView steps = contribute.findViewById(R.id.list_method);
        View handle = steps.getChildAt(1).findViewById(R.id.swap);
        // Brings the handle on screen and lets layout settle so its window coordinates are real
        // before they are read.
        handle.requestRectangleOnScreen(new Rect(0, 0, handle.getWidth(), handle.getHeight()), true);
        AppStart.idle();
        int[] from = new int[2];
        int[] to = new int[2];
        handle.getLocationInWindow(from);
        steps.getChildAt(0).getLocationInWindow(to);
        View window = steps.getRootView();
        // The gesture goes down on the second row's handle, moves to the first row's height, and
        // lifts there; the 4 pixel offset keeps each touch inside the views.
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from[0] + 4, from[1] + 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, from[0] + 4, to[1] + 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, from[0] + 4, to[1] + 4, 0));
        AppStart.idle();

        // The list is looked up again and its rows are read after the drop, so the check sees the
        // new order.
        ListView reordered = contribute.findViewById(R.id.list_method);
        assertEquals("Soak Dates", ((TextView) reordered.getChildAt(0).findViewById(R.id.description)).getText().toString());
        assertEquals("Chop Dates", ((TextView) reordered.getChildAt(1).findViewById(R.id.description)).getText().toString());
    }
}
