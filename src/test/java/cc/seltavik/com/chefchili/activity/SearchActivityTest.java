/*
 * Tests the recipe title search screen, reached from the home screen's search field with the
 * turbo-search flag set. Setup waits for the progress bar to hide, so every test types into a
 * loaded screen. The type helper sets the query and copies the list adapter's items into a list of
 * titles, so tests compare plain string lists. The cases are a partial title match that opens its
 * recipe, a word no title contains, and blank or upper-case queries.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private SearchActivity search;

    @Before
    public void openSearchFromHome() throws Exception {
        AppStart.reset();
        HomeActivity home = AppStart.loadedHome();
        home.findViewById(R.id.search_recipe_text).performClick();
        Intent intent = AppStart.next(home);
        // A false default makes a missing turbo-search extra fail here rather than pass.
        assertTrue(intent.getBooleanExtra("bk_for_turbo_search", false));
        search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        AppStart.idleUntil(() -> search.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
    }

    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Reads the adapter right after setQuery, with no idle step between the two calls.
     */
    private List<String> type(String text) {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(text, false);
        ListView results = search.findViewById(R.id.list_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < results.getAdapter().getCount(); i++) {
            titles.add((String) results.getAdapter().getItem(i));
        }
        return titles;
    }

    @Test
    public void searchFindsARecipeByPartOfItsTitleAndOpensIt() {
        assertEquals(Arrays.asList("Strawberry Almond Shake"), type("almond"));

        shadowOf((ListView) search.findViewById(R.id.list_view)).performItemClick(0);
        Intent page = AppStart.next(search);
        assertEquals(RecipeDetailActivity.class.getName(), page.getComponent().getClassName());
        // The one result opens the detail screen with a one-item id list holding 15, the id of
        // Strawberry Almond Shake in the test data.
        assertEquals(Arrays.asList(15), page.getIntegerArrayListExtra("recipe_id_list"));
    }

    @Test
    public void searchFindsNothingForAWordNoTitleHas() {
        assertEquals(Arrays.asList(), type("lasagne"));
        // No match shows the suggestion view, while the empty and blank queries in the next test
        // leave it GONE.
        assertEquals(View.VISIBLE, search.findViewById(R.id.suggestion).getVisibility());
    }

    @Test
    public void anEmptyQueryShowsNothingAndCaseDoesNotMatter() {
        assertEquals(Arrays.asList(), type(""));
        assertEquals(Arrays.asList(), type("   "));
        assertEquals(View.GONE, search.findViewById(R.id.suggestion).getVisibility());
        // Upper-case SMOOTHIE matches both smoothie titles, in the order listed.
        assertEquals(Arrays.asList("Green Breakfast Smoothie", "Tropical Coconut Smoothie"), type("SMOOTHIE"));
    }
}
