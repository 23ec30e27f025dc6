package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.recipeList;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    private static void tapFirstRow(RecyclerView list) {
        idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
    }

    @Test
    public void yogaHomeOpensACategoryListThenAnEntry() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_yoga);
        YogaActivity yoga = start(YogaActivity.class, next(home));
        tapFirstRow(yoga.findViewById(R.id.type1_list));

        Intent listIntent = next(yoga);
        YogaListActivity list = start(YogaListActivity.class, listIntent);
        assertFalse(((TextView) list.findViewById(R.id.title_text)).getText().toString().isEmpty());
        tapFirstRow(list.findViewById(R.id.recycler_view));

        YogaDetailActivity detail = start(YogaDetailActivity.class, next(list));
        assertFalse(detail.isFinishing());
        assertFalse(((TextView) detail.findViewById(R.id.type_text)).getText().toString().isEmpty());
    }

    @Test
    public void courseListOpensTheRecipesOfTheTappedCourse() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_course);
        Intent intent = next(home);
        assertEquals("course", intent.getStringExtra("tableName"));
        CourseListActivity courses = start(CourseListActivity.class, intent);
        tapFirstRow(courses.findViewById(R.id.recyclerView));

        Intent recipes = next(courses);
        assertTrue(recipes.getBooleanExtra("bk_check_keto_phase", false));
        RecipeListActivity list = recipeList(recipes);
        assertTrue(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount() > 0);
    }

    /** The user's reviews page, from the drawer, for a named user. */
    private static UserReviewsActivity reviews() {
        HomeActivity home = home(false);
        cc.seltavik.com.chefchili.utils.AppUtils.updateDisplayName("Ana", null);
        tapDrawer(home, R.id.nav_user_reviews);
        return start(UserReviewsActivity.class, next(home));
    }

    @Test
    public void backFromReviewsLeavesForAnUnpaidUserAndCountsTheAdTurn() {
        UserReviewsActivity reviews = reviews();
        reviews.onBackPressed();
        assertTrue(reviews.isFinishing());
        assertEquals(1, prefs().getInt("sp_recipe_review_interstitial_count", 0));
        UserReviewsActivity again = start(UserReviewsActivity.class, new Intent(reviews, UserReviewsActivity.class));
        again.onBackPressed(); // no ad fills for an unpaid user: leaves without one
        assertTrue(again.isFinishing());
        assertEquals(1, prefs().getInt("sp_recipe_review_interstitial_count", 0));
    }

    @Test
    public void aRecipeVideoPlaysInTheYoutubePlayer() {
        HomeActivity home = home(false);
        tapFirstRow(home.findViewById(R.id.cat_item_list));
        RecipeDetailActivity recipe = start(RecipeDetailActivity.class, next(home));
        assertTrue(recipe.findViewById(R.id.recipe_video_play).getVisibility() == android.view.View.VISIBLE);
        recipe.findViewById(R.id.recipe_video_play).performClick();

        Intent video = next(recipe);
        assertTrue(video.getBooleanExtra("bk_auto_play", false));
        YoutubePlayerActivity player = start(YoutubePlayerActivity.class, video);
        assertFalse(player.isFinishing());
        assertTrue(player.findViewById(R.id.youtube_player_view) != null);
    }
}
