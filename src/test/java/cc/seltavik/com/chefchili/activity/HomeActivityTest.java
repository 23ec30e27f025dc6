/*
 * Checks the home screen's content and navigation under Robolectric, resetting shared app state
 * before and after every test. Each test opens a home screen with its data loaded, then reads row
 * titles from its recycler views or clicks views and checks the component of the intent home fires
 * next. Expected category names, recipe counts, titles and ids depend on the recipe data the app
 * loads, so these assertions change whenever that data changes.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;

import com.seltavik.cc.raw_food.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Runs both as setup and teardown so no test sees state left by another.
     */
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    @Test
    public void homeShowsTheCategoriesAndTheirRecipes() {
        HomeActivity home = AppStart.loadedHome();

        RecyclerView categories = home.findViewById(R.id.cat_title_list);
        RecyclerView recipes = home.findViewById(R.id.cat_item_list);
        assertEquals(Arrays.asList("Breakfast", "Salads", "Main Dishes", "Desserts", "Drinks"),
                AppStart.rows(categories, R.id.course_name));
        // The count comes from the adapter rather than the laid-out children, so rows off screen
        // still count.
        assertEquals(15, recipes.getAdapter().getItemCount());
        assertEquals("Apple Ginger Juice", AppStart.rows(recipes, R.id.recipe_name).get(0));
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.VISIBLE, recipes.getVisibility());
    }

    @Test
    public void aCategoryOpensItsListAndARecipeOpensItsPage() {
        HomeActivity home = AppStart.loadedHome();
        RecyclerView categories = home.findViewById(R.id.cat_title_list);
        // The child index is found from the visible row titles, which requires the Desserts row to
        // be laid out.
        categories.getChildAt(AppStart.rows(categories, R.id.course_name).indexOf("Desserts")).performClick();

        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        RecyclerView recipes = list.findViewById(R.id.recycler_view);
        assertEquals("Desserts", list.getSupportActionBar().getTitle().toString());
        assertEquals(Arrays.asList("Banana Nice Cream", "Chocolate Date Bars", "Strawberry Cashew Cheesecake"),
                AppStart.rows(recipes, R.id.recipe_name));

        recipes.getChildAt(1).performClick();
        Intent page = AppStart.next(list);
        assertEquals(RecipeDetailActivity.class.getName(), page.getComponent().getClassName());
        // The detail page receives the ids of the whole list in displayed order, 12, 10 and 11,
        // plus position 1; clicking the second row therefore points at id 10.
        assertEquals(Arrays.asList(12, 10, 11), page.getIntegerArrayListExtra("recipe_id_list"));
        assertEquals(1, page.getIntExtra("selectedRecipePos", -1));
        // Setting the page up from just this intent must leave it open, so these extras are all it
        // needs to load.
        assertFalse(Robolectric.buildActivity(RecipeDetailActivity.class, page).setup().get().isFinishing());
    }

    @Test
    public void theSignedOutHeaderAndTheViewAllRowsLeadOn() {
        HomeActivity home = AppStart.loadedHome();
        TextView signIn = home.findViewById(R.id.user_sign_in);
        assertEquals("Hello, sign in", signIn.getText().toString());
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.festival_list).getVisibility());

        // rows and screens are parallel arrays: clicking rows[i] must open screens[i], so keep
        // them aligned when adding a row.
        int[] rows = {R.id.view_all_food_channel, R.id.view_all_food_community, R.id.explore_yoga,
                R.id.tips_layout, R.id.article_view_all, R.id.cook_with_ll};
        Class<?>[] screens = {ChannelActivity.class, ActivityCommunityList.class, YogaActivity.class,
                TipsActivity.class, ArticleListActivity.class, CookWithActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), AppStart.next(home).getComponent().getClassName());
        }
        // Community is clicked again to read its bundle flag; the default of true makes the
        // assertion fail if the flag is missing.
        home.findViewById(R.id.view_all_food_community).performClick();
        assertFalse(AppStart.next(home).getBundleExtra("BUNDLE").getBoolean("is_community_intent_from_home", true));
    }
}
