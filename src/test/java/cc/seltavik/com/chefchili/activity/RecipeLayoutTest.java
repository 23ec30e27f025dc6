/*
 * Robolectric tests that reach parts of the recipe page by scrolling them into the window and
 * tapping them, instead of calling them directly. open picks a recipe row on home by its title and
 * starts the page once ingredients are shown. scrolledOnScreen asks the view's parents to bring it
 * into view and checks it really shows. popupItems digs the menu titles out of the latest popup
 * window. Reset also calls updateRecipeReview for the review id and recipe that the report test
 * inserts.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecipeDetailBindingBase;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import models.Review;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recipe page's parts are reached as a person reaches them: by scrolling and tapping. */
@RunWith(RobolectricTestRunner.class)
public class RecipeLayoutTest {
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
        GlobalApplication.getDatabase().updateRecipeReview("other_12", 12);
    }

    /** The recipe page of title, opened from its row on home. */
    private static RecipeDetailActivity open(HomeActivity home, String title) {
        RecyclerView rows = home.findViewById(R.id.cat_item_list);
        AppStart.idleUntil(() -> rows.getChildCount() > 0);
        // The row is found by its recipe_name text, so the test does not depend on row order.
        rows.getChildAt(AppStart.rows(rows, R.id.recipe_name).indexOf(title)).performClick();
        RecipeDetailActivity page = AppStart.start(RecipeDetailActivity.class, AppStart.next(home));
        // Ingredient rows must exist before tests read their first child.
        AppStart.idleUntil(() -> b(page).ingredientsRecycler.getChildCount() > 0);
        return page;
    }

    private static RecipeDetailBindingBase b(RecipeDetailActivity page) {
        return RecipeDetailActivityTest.binding(page);
    }

    /** Scrolls view's scroll view until view is in the window; true when it then shows there. */
    private static boolean scrolledOnScreen(View view) {
        // requestRectangleOnScreen with immediate set asks each scrolling parent to bring the
        // whole view into the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppStart.idle();
        Rect shown = new Rect();
        // A view counts as shown only if it and its parents are visible and it has a non-empty
        // visible rectangle on screen.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty();
    }

    /** The items of the menu that the latest popup window lists. */
    private static List<String> popupItems() {
        // The latest popup window is taken from the application shadow, and its content view is
        // searched for the list of menu items.
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString());
        }
        return items;
    }

    private static ListView listIn(View view) {
        // Depth-first search that stops at the first ListView; it does not descend into a view
        // that is itself a ListView or is not a ViewGroup, and returns null when none is found.
        for (int i = 0; !(view instanceof ListView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = listIn(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return view instanceof ListView ? (ListView) view : null;
    }

    @Test
    public void theIngredientsAndTheMethodScrollIntoView() {
        RecipeDetailActivity page = open(AppStart.loadedHome(), "Banana Nice Cream");
        View firstIngredient = b(page).ingredientsRecycler.getChildAt(0);
        assertTrue(scrolledOnScreen(firstIngredient));
        // Banana is the first ingredient of this recipe.
        assertEquals("Banana", ((TextView) firstIngredient.findViewById(R.id.ingredient_name)).getText().toString());
        assertTrue(scrolledOnScreen(b(page).methodText));
        assertTrue(b(page).methodText.getText().toString().startsWith("1. Slice the frozen bananas."));
    }

    @Test
    public void anIngredientsTipsBadgeOpensItsVideos() {
        RecipeDetailActivity page = open(AppStart.loadedHome(), "Banana Nice Cream");
        View badge = b(page).ingredientsRecycler.getChildAt(0).findViewById(R.id.tips_image);
        // The badge is scrolled into view first, so the tap reaches it as a user's would.
        assertTrue(scrolledOnScreen(badge));
        AppStart.touch(badge);
        Intent videos = shadowOf(page).getNextStartedActivity();
        assertEquals(IngredientVideoActivity.class.getName(), videos.getComponent().getClassName());
        // The videos screen is given recipe_id 1.
        assertEquals(1, videos.getIntExtra("recipe_id", 0));
    }

    @Test
    public void theIngredientVideosSocialButtonOpensItsPage() {
        HomeActivity home = AppStart.loadedHome();
        // The videos screen is started directly with a bare intent, without going through a recipe
        // page.
        IngredientVideoActivity videos = AppStart.start(IngredientVideoActivity.class, new Intent(home, IngredientVideoActivity.class));
        AppStart.touch(videos.findViewById(R.id.instagram_icon));
        Intent page = AppStart.next(videos);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.instagram.com/sample_recipes/", page.getDataString());
    }

    @Test
    public void reportUserIsOfferedOnlyOnAShownReview() {
        HomeActivity home = AppStart.home(false);
        RecipeDetailActivity noReview = open(home, "Banana Nice Cream");
        // With no review stored, the options button is not shown.
        assertFalse(b(noReview).reviewOptionsButton.isShown());

        Review review = new Review();
        review.setId("other_12");
        review.setRecipeId(12);
        review.setUserId("another-cook");
        review.setUserName("Ann");
        review.setRating(4f);
        review.setCreatedTime(System.currentTimeMillis());
        review.setStatus(1);
        // The review is inserted before the page is opened again, so the second page reads it on
        // load.
        GlobalApplication.getDatabase().insertReview(review);
        // The favourites hint that the second page opened shows over it has been seen.
        AppStart.prefs().edit().putBoolean("show_recipe_detail_edubank_hint", false).commit();
        RecipeDetailActivity page = open(home, "Banana Nice Cream");
        // The review card fills in asynchronously.
        AppStart.idleUntil(() -> b(page).reviewCard.isShown());
        assertEquals("Ann", b(page).reviewerName.getText().toString());
        assertTrue(scrolledOnScreen(b(page).reviewOptionsButton));
        AppStart.touch(b(page).reviewOptionsButton);
        // Tapping the options button opens a popup whose items must include the report-user
        // option.
        assertTrue(popupItems().contains(page.getString(R.string.report_user_option)));
    }

    @Test
    public void theRecipeImageOpensFullScreenShowingAPicture() {
        RecipeDetailActivity page = open(AppStart.loadedHome(), "Banana Nice Cream");
        AppStart.touch(b(page).recipeImage);
        FullScreenViewActivity full = AppStart.start(FullScreenViewActivity.class, AppStart.next(page));
        // The full-screen view must hold a drawable, so a picture was actually set.
        assertNotNull(((ImageView) full.findViewById(R.id.imgDisplay)).getDrawable());
    }
}
