/*
 * Tests that the screens showing shipped content display the app's bundled data and react to taps:
 * drawer entries, appliances, tips, articles, cook-with, the activity tracker and calories, the
 * know-how pager, serving scaling, the allergy filter and recipe search. The expected names,
 * counts and amounts come from that shipped data, so changing the data changes these assertions.
 * Small helpers support the checks: loaded waits for a RecyclerView to lay out rows, editText
 * finds the first EditText in a view tree, and tapRow clicks a ListView row by its item text.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.dialog;
import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.recipeList;
import static cc.seltavik.com.chefchili.activity.AppStart.rows;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Waits for laid-out children, not just adapter items, because the tests read rows through
     * getChildAt and rows().
     */
    private static RecyclerView loaded(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Depth-first search in child order; returns the first EditText found, or null when the tree
     * has none.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the row of a ListView that shows text. */
    private static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            // Items are compared to text with equals, so this finds rows only in adapters whose
            // items are the Strings shown.
            if (text.equals(list.getItemAtPosition(i))) {
                // No row view is passed; the position doubles as the item id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the test when no row holds the text.
        throw new AssertionError(text + " not listed");
    }

    @Test
    public void drawerShowsTheKindsTheShippedDataHas() throws Exception {
        // A fresh process: the drawer's cached flags are unread, and the app starts.
        for (String name : new String[]{"showCourse", "showFoodType", "showAppliance", "showCookingType", "showTasteBuds"}) {
            // These static flags are cached on NavDrawerActivity; nulling them by reflection makes
            // the drawer compute them again as in a new process.
            Field field = NavDrawerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        ((GlobalApplication) RuntimeEnvironment.getApplication()).onCreate();
        HomeActivity home = home(false);
        Menu menu = ((NavigationView) home.findViewById(R.id.nv)).getMenu();
        for (int item : new int[]{R.id.nav_course, R.id.nav_food_type, R.id.nav_cooking_type, R.id.nav_taste_bud, R.id.nav_appliance}) {
            assertTrue(menu.findItem(item).isVisible());
        }
    }

    @Test
    public void appliancesListTheShippedOnesAndOpenTheirRecipes() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_appliance);
        AppliancesList appliances = start(AppliancesList.class, next(home));
        RecyclerView list = loaded(appliances, R.id.recyclerView);
        // Five appliances in shipped order, so child 4 tapped next is Juicer.
        assertEquals(Arrays.asList("Blender", "Food Processor", "Dehydrator", "Spiralizer", "Juicer"), rows(list, R.id.course_name));
        list.getChildAt(4).performClick();
        RecipeListActivity recipes = recipeList(next(appliances));
        // Juicer's recipe list holds only Apple Ginger Juice.
        assertEquals(Arrays.asList("Apple Ginger Juice"), rows(recipes.findViewById(R.id.recycler_view), R.id.recipe_name));
    }

    @Test
    public void tipsListTheShippedTipsWithTheVideoOnTop() {
        HomeActivity home = AppStart.loadedHome();
        TextView homeTips = home.findViewById(R.id.tips_title2);
        // Home's tips card shows a shipped tip before the tips screen is opened.
        assertTrue(homeTips.getText().toString().contains("Freeze ripe bananas"));
        home.findViewById(R.id.tips_layout).performClick();
        TipsActivity tips = start(TipsActivity.class, next(home));
        RecyclerView list = loaded(tips, R.id.video_featured_list);
        // Four tips, with the video entry first.
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.text_description)).getText().toString().startsWith("Soak nuts"));
        list.getChildAt(0).performClick();
        Intent video = next(tips);
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        // The url extra is passed as it is shipped and compared as-is.
        assertEquals("Hn5bY0kQx3E", video.getStringExtra("url"));
    }

    @Test
    public void articlesListTheShippedOnesAndATapShowsTheArticle() {
        HomeActivity home = AppStart.loadedHome();
        RecyclerView homeArticles = home.findViewById(R.id.article_list);
        assertEquals(View.VISIBLE, homeArticles.getVisibility());
        // The section sits below the window; lay the list out as scrolling to it would.
        homeArticles.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        homeArticles.layout(0, 0, 320, 600);
        homeArticles.getChildAt(1).performClick();
        idle();
        // The second article opens in a dialog whose title is that article's.
        assertEquals("Why soak nuts and seeds?", ((TextView) dialog().findViewById(R.id.title)).getText().toString());
        dialog().dismiss();

        tapDrawer(home, R.id.nav_article);
        ArticleListActivity articles = start(ArticleListActivity.class, next(home));
        RecyclerView list = loaded(articles, R.id.article_list);
        // Three shipped articles are laid out; the third's description mentions a blender.
        assertEquals(3, list.getChildCount());
        list.getChildAt(2).performClick();
        assertTrue(((TextView) dialog().findViewById(R.id.title_description)).getText().toString().contains("blender"));
    }

    @Test
    public void cookWithCountsTheRecipesUsingEveryPickAndGoListsThem() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_cook_with);
        CookWithActivity cookWith = start(CookWithActivity.class, next(home));
        ListView ingredients = cookWith.findViewById(R.id.ingredients_list_view);
        idleUntil(() -> ingredients.getCount() > 0);
        // 32 shipped ingredients are offered.
        assertEquals(32, ingredients.getCount());
        TextView count = cookWith.findViewById(R.id.no_of_recipes);
        tapRow(ingredients, "Dates");
        // Dates alone match 3 recipes; adding Walnuts narrows this to 2, so only recipes using
        // every pick are counted.
        idleUntil(() -> count.getText().toString().startsWith("3 "));
        tapRow(ingredients, "Walnuts");
        idleUntil(() -> count.getText().toString().startsWith("2 "));
        // Each pick is shown in the selections grid, two after both taps.
        assertEquals(2, ((GridView) cookWith.findViewById(R.id.selections_grid_view)).getCount());

        cookWith.findViewById(R.id.go_button).performClick();
        RecipeListActivity recipes = recipeList(next(cookWith));
        // Go lists the same two recipes the count reported.
        assertEquals(Arrays.asList("Chocolate Date Bars", "Strawberry Cashew Cheesecake"), rows(recipes.findViewById(R.id.recycler_view), R.id.recipe_name));
    }

    @Test
    public void anActivityRecordedTodayIsListedAndCountsInTheCalories() throws Exception {
        HomeActivity home = home(false);
        // Set before the tracker opens; the flow below expects the activity picker straight away.
        prefs().edit().putBoolean("is_user_height_submitted", true).commit();
        tapDrawer(home, R.id.nav_activity_tracker);
        DailyActivities daily = start(DailyActivities.class, next(home));
        AutoCompleteTextView picker = daily.findViewById(R.id.select_activities_act);
        idleUntil(() -> picker.getAdapter() != null);
        picker.performClick();
        idle();
        // AutoCompleteTextView gives no public access to its dropdown, so its mPopup field is read
        // by reflection to reach the ListView.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ListView choices = ((ListPopupWindow) popup.get(picker)).getListView();
        // Choice 1 is Running, as the dialog title then confirms.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        idle();
        AlertDialog minutes = (AlertDialog) dialog();
        assertEquals("Running", shadowOf(minutes).getTitle().toString());
        // The minutes dialog has no known id for its field, so the first EditText in its window is
        // used.
        editText(minutes.getWindow().getDecorView()).setText("30");
        minutes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        RecyclerView today = daily.findViewById(R.id.recycler_view_today);
        idleUntil(() -> today.getChildCount() > 0);
        assertEquals(Arrays.asList("Running"), rows(today, R.id.tv_item_activity_name));
        // 30 minutes of Running give 300 cal, that is 10 cal per minute in the shipped data.
        assertEquals("300 cal", ((TextView) today.getChildAt(0).findViewById(R.id.tv_item_calories_burned)).getText().toString());
        // The recorded activity also enters the frequent list.
        assertEquals(Arrays.asList("Running"), rows(daily.findViewById(R.id.frequent_list), R.id.tv_item_activity_name));

        tapDrawer(home, R.id.nav_calories);
        CaloriesActivity calories = start(CaloriesActivity.class, next(home));
        TextView total = calories.findViewById(R.id.total_calories_text);
        // The calories screen totals today's activities with two decimals inside parentheses:
        // "(300.00 ".
        idleUntil(() -> total.getText().toString().startsWith("(300.00 "));
        assertTrue(total.getText().toString().startsWith("(300.00 "));
    }

    @Test
    public void knowHowShowsItsPagesAndSkipClosesIt() {
        KnowHowAppActivity knowHow = start(KnowHowAppActivity.class, new Intent(RuntimeEnvironment.getApplication(), KnowHowAppActivity.class));
        ViewPager pager = knowHow.findViewById(R.id.view_pager);
        // Three intro pages; the first one's text is checked.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(((TextView) pager.getChildAt(0)).getText().toString().startsWith("Find raw recipes"));
        knowHow.findViewById(R.id.textview_skip).performClick();
        // Skip finishes the screen.
        assertTrue(knowHow.isFinishing());
    }

    @Test
    public void moreServingsDoubleEveryAmountOfARecipeWithHalves() {
        HomeActivity home = AppStart.loadedHome();
        ((RecyclerView) home.findViewById(R.id.cat_item_list)).getChildAt(1).performClick(); // Avocado Tomato Salad
        RecipeDetailActivity page = start(RecipeDetailActivity.class, next(home));
        // Waits for the ingredients adapter before reading amounts through
        // RecipeDetailActivityTest's helpers.
        idleUntil(() -> RecipeDetailActivityTest.binding(page).ingredientsRecycler.getAdapter() != null);
        List<String> before = quantities(page);
        // A 0.5 amount is required so the doubling also covers halves: 0.5 must become 1.
        assertTrue(before.toString(), before.contains("0.5"));
        // Spinner selection 3 is expected to double every amount.
        RecipeDetailActivityTest.binding(page).servingSpinner.setSelection(3);
        idle();
        List<String> after = quantities(page);
        for (int i = 0; i < before.size(); i++) {
            // Compared as floats with 0.01 tolerance because the amounts are stored as strings.
            assertEquals(Float.parseFloat(before.get(i)) * 2, Float.parseFloat(after.get(i)), 0.01f);
        }
    }

    private static List<String> quantities(RecipeDetailActivity page) {
        List<String> quantities = new ArrayList<>();
        // Reads the activity's private ingredients list through RecipeDetailActivityTest.field;
        // each quantity is a String.
        for (Object ingredient : (List<?>) RecipeDetailActivityTest.field(page, "ingredients")) {
            quantities.add(((Ingredient) ingredient).getQuantity());
        }
        return quantities;
    }

    @Test
    public void homeLeavesOutThePickedAllergiesAndTheFilterShowsThemAgain() {
        // The user and the login flag are set before launch so the launcher goes on to the allergy
        // and cuisine filter.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("cook@example.com", "secret1");
        prefs().edit().putBoolean("is_firebase_login", true).commit();
        HomeFilterAllergyCuisineActivity filter = start(HomeFilterAllergyCuisineActivity.class, next(AppStart.launch()));
        // Only the nut allergy is picked.
        filter.findViewById(R.id.rl_allergies_nut).performClick();
        filter.findViewById(R.id.txt_next).performClick();
        HomeActivity home = start(HomeActivity.class, next(filter));
        RecyclerView recipes = loaded(home, R.id.cat_item_list);
        // 8 recipes remain on home, and none of the three nut recipes is among them.
        assertEquals(8, recipes.getAdapter().getItemCount());
        for (String name : Arrays.asList("Strawberry Cashew Cheesecake", "Strawberry Almond Shake", "Chocolate Date Bars")) {
            assertFalse(rows(recipes, R.id.recipe_name).contains(name));
        }

        // Opened again as from settings, the filter has to show the earlier pick.
        HomeFilterAllergyCuisineActivity again = start(HomeFilterAllergyCuisineActivity.class,
                new Intent(home, HomeFilterAllergyCuisineActivity.class).putExtra("intentFromPage", "bk_from_Settings_page"));
        assertTrue(again.findViewById(R.id.rl_allergies_nut).isSelected());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_allergies_nut_bg).getVisibility());
        // Unpicked allergies hide their background as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, again.findViewById(R.id.iv_allergies_dairy_bg).getVisibility());
    }

    @Test
    public void recipeListSearchKeepsTheRowsWhoseTitleHoldsTheText() {
        HomeActivity home = AppStart.loadedHome();
        RecyclerView courses = home.findViewById(R.id.cat_title_list);
        // Course 4 opens the three drinks.
        courses.getChildAt(4).performClick(); // Drinks
        RecipeListActivity drinks = recipeList(next(home));
        RecyclerView list = drinks.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getChildCount() == 3);
        ((androidx.appcompat.widget.SearchView) drinks.findViewById(R.id.search_view)).setQuery("ginger", false);
        idle();
        // Only the title holding "ginger" is kept.
        assertEquals(Arrays.asList("Apple Ginger Juice"), rows(list, R.id.recipe_name));
    }
}
