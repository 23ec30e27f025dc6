/*
 * Drives the recipe list screen through Robolectric the way a user reaches it: a loaded home
 * screen taps a drawer entry, and the list activity is built from the intent that home screen
 * started. Each test reads the action-bar title and the recipe-name rows of the list's
 * RecyclerView. The expected counts and titles are fixed by the data the tests start from. Other
 * tests cover the recent-recipes list with and without a viewed recipe, the extras the filter menu
 * forwards, the keto-phase result set on finish, and the favourites list.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;

import com.seltavik.cc.raw_food.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeListActivityTest {
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    @Test
    public void drawerAllRecipesShowsEveryRecipe() {
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_all_recipes);

        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        RecyclerView recipes = list.findViewById(R.id.recycler_view);
        assertEquals("All recipes", list.getSupportActionBar().getTitle().toString());
        // Fifteen rows are expected, with Apple Ginger Juice first, so any change to the starting
        // data changes these two assertions.
        assertEquals(15, recipes.getAdapter().getItemCount());
        assertEquals("Apple Ginger Juice", AppStart.rows(recipes, R.id.recipe_name).get(0));
    }

    @Test
    public void drawerRecentRecipesShowsTheRecipeJustViewed() {
        HomeActivity home = AppStart.loadedHome();
        RecyclerView homeRecipes = home.findViewById(R.id.cat_item_list);
        // The first home-row title is recorded before the click because the recent list must later
        // hold exactly this one recipe.
        String viewed = AppStart.rows(homeRecipes, R.id.recipe_name).get(0);
        homeRecipes.getChildAt(0).performClick();
        Robolectric.buildActivity(RecipeDetailActivity.class, AppStart.next(home)).setup();
        // Polls the DAO until it lists at least one recent recipe, so the drawer tap below does
        // not run before the view is recorded.
        AppStart.idleUntil(() -> !GlobalApplication.getRecipeDao().getRecentRecipes(0).isEmpty());

        AppStart.tapDrawer(home, R.id.nav_recent_recipes);
        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        assertEquals("Recent recipes", list.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList(viewed),
                AppStart.rows(list.findViewById(R.id.recycler_view), R.id.recipe_name));
    }

    @Test
    public void recentRecipesWithNothingViewedSaySoAndOpenNoList() {
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_recent_recipes);
        // With nothing viewed, the home screen shows a toast instead of starting a list, so the
        // test waits for a toast before asserting that no activity was started.
        AppStart.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("No recipes found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theFilterActionKeepsTheListsChoiceAndTheResultTellsAKetoPhaseChange() {
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_all_recipes);
        Intent intent = AppStart.next(home);
        RecipeListActivity list = AppStart.recipeList(intent);

        shadowOf(list).clickMenuItem(R.id.nav_filter);
        Intent filter = shadowOf(list).getNextStartedActivity();
        assertEquals(RecipeListFilterActivity.class.getName(), filter.getComponent().getClassName());
        // assertSame requires the filter intent to carry the very same parcelable object as the
        // list's own intent, not merely an equal one.
        assertSame(intent.getParcelableExtra("recipe_from_parcelable"), filter.getParcelableExtra("recipe_from_parcelable"));
        assertEquals("All recipes", filter.getStringExtra("title"));

        list.finish();
        // Finishing without a phase change still reports RESULT_OK, and reading the extra with a
        // true default makes sure the false comes from the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertFalse(shadowOf(list).getResultIntent().getBooleanExtra("bk_is_keto_phase_changed", true));
        // A second list built from the same intent sets the keto phase to 2 through the shared
        // preferences before finishing, so its result extra must read true.
        RecipeListActivity changed = AppStart.recipeList(intent);
        GlobalApplication.setKetoPhase(GlobalApplication.getPreferences(changed), 2);
        changed.finish();
        assertTrue(shadowOf(changed).getResultIntent().getBooleanExtra("bk_is_keto_phase_changed", false));
    }

    @Test
    public void edubankListsOnlyTheFavourites() {
        // Recipe 4 is made a favourite before the home screen loads, and the edubank list must
        // then show only that recipe, Avocado Tomato Salad.
        GlobalApplication.getDatabase().updateFavourite(4, true, false);
        HomeActivity home = AppStart.loadedHome();
        AppStart.tapDrawer(home, R.id.nav_edubank);

        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        assertEquals(Arrays.asList("Avocado Tomato Salad"), AppStart.rows(list.findViewById(R.id.recycler_view), R.id.recipe_name));
    }
}
