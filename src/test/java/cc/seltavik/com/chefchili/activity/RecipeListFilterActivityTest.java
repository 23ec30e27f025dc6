/*
 * Exercises the ingredient and diet filter screen, opened as a user would open it from the
 * all-recipes list's filter menu, so it receives that list's extras. The tap helper types into the
 * ingredient search box and presses an include or exclude button. The tests then check the
 * resulting rows, toasts, dialogs, the intent that opens the filtered list, and the daily filter
 * counter kept in preferences. The setup resets before it builds the home, list and filter
 * screens, and the @After method resets again once each test ends.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.raw_food.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeListFilterActivityTest {
    private RecipeListFilterActivity filter;

    @Before
    public void openFilterFromAllRecipes() throws Exception {
        AppStart.reset();
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_all_recipes);
        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        shadowOf(list).clickMenuItem(R.id.nav_filter);
        filter = AppStart.start(RecipeListFilterActivity.class, shadowOf(list).getNextStartedActivity());
    }

    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Sets the query without submitting it (false) and then touches the button, so the button
     * takes its text straight from the search view.
     */
    private void tap(String query, int button) {
        ((SearchView) filter.findViewById(R.id.search_ingredient_name)).setQuery(query, false);
        AppStart.touch(filter.findViewById(button));
    }

    @Test
    public void includingAnIngredientOpensTheListOfRecipesWithIt() {
        // The padding and capital letter are deliberate: the intent extra must hold the trimmed,
        // lower-cased cashews.
        tap(" Cashews ", R.id.txt_include_ing);
        AppStart.touch(filter.findViewById(R.id.go_simple_search));

        Intent result = AppStart.next(filter);
        assertEquals(RecipeListActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(Arrays.asList("cashews"), result.getStringArrayListExtra("baseIngredientIdIngredientList"));
        assertEquals(Arrays.asList("Strawberry Cashew Cheesecake"), AppStart.rows(
                AppStart.recipeList(result).findViewById(R.id.recycler_view), R.id.recipe_name));
        // One successful filter raises the daily counter from its default of 0 to 1.
        assertEquals(1, AppStart.prefs().getInt("recipe_filter_daily_value", 0));
    }

    @Test
    public void emptyDuplicateAndNothingChosenAreRefused() {
        // Three refusals in turn: blank text, the same ingredient in another case after it was
        // excluded, and applying after everything was cleared. Each shows its own toast, and none
        // starts an activity.
        tap("  ", R.id.txt_include_ing);
        assertEquals(filter.getString(R.string.enter_text_msg), ShadowToast.getTextOfLatestToast());
        tap("cashews", R.id.txt_exclude_ing);
        tap("CASHEWS", R.id.txt_include_ing);
        assertEquals(filter.getString(R.string.ingredient_already_added), ShadowToast.getTextOfLatestToast());
        AppStart.touch(filter.findViewById(R.id.txt_clear_ingredients));
        AppStart.touch(filter.findViewById(R.id.go_simple_search));
        assertEquals(filter.getString(R.string.choose_dietary_needs_or_ingredients), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter).getNextStartedActivity());
    }

    @Test
    public void aSecondFilterTheSameDayIsHeldBehindTheLimitForAnUnpaidUser() {
        // Presetting the counter to 1 means today's filter is already used, so this apply has to
        // show the limit dialog instead of filtering.
        AppStart.prefs().edit().putInt("recipe_filter_daily_value", 1).commit();
        tap("cashews", R.id.txt_include_ing);
        AppStart.touch(filter.findViewById(R.id.go_simple_search));
        AppStart.idleUntil(() -> AppStart.dialog() != null && AppStart.dialog().isShowing());

        assertTrue(AppStart.dialog().isShowing());
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        Intent next = shadowOf(filter).getNextStartedActivity();
        // The next intent may be null or point at another screen; the check fails only when the
        // recipe list was started.
        assertTrue(next == null || !RecipeListActivity.class.getName().equals(next.getComponent().getClassName()));
        // The counter stays at 1 because no filter ran.
        assertEquals(1, AppStart.prefs().getInt("recipe_filter_daily_value", 0));
    }

    @Test
    public void aTappedDietIsIncludedAndLearnedOnApply() {
        RecyclerView diets = filter.findViewById(R.id.recycler_type_of_diet);
        // The first tap on a diet row shows a hint dialog, and confirming it stores false under
        // first_item_tod_filter_select.
        AppStart.touch(diets.getChildAt(0));
        AlertDialog hint = (AlertDialog) AppStart.dialog();
        hint.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertFalse(AppStart.prefs().getBoolean("first_item_tod_filter_select", true));

        AppStart.touch(filter.findViewById(R.id.go_simple_search));
        // Applying raises the score of diet 1, so the test polls until that score reads 1 before
        // asserting.
        AppStart.idleUntil(() -> GlobalApplication.getAppDatabase().getDietScore(1) == 1);
        assertEquals(1, GlobalApplication.getAppDatabase().getDietScore(1));
    }

    @Test
    public void aChosenIngredientsCrossRemovesItFromItsOwnList() {
        tap("cashews", R.id.txt_include_ing);
        tap("dates", R.id.txt_exclude_ing);
        RecyclerView included = filter.findViewById(R.id.recycler_included_ing);
        // Removing the only included ingredient hides the whole included section, while the
        // excluded list still holds dates.
        AppStart.touch(included.getChildAt(0).findViewById(R.id.cross_button));

        assertEquals(View.GONE, filter.findViewById(R.id.ll_included_ing).getVisibility());
        assertEquals(Arrays.asList("dates"), AppStart.rows(filter.findViewById(R.id.recycler_excluded_ing), R.id.text));
    }
}
