/*
 * Robolectric tests of the recipe detail page, reached from home's Desserts category and its
 * recipe list as a user would reach it. Private state of RecipeDetailActivity is read by
 * reflection: its binding, the current recipe, the related-recipe list and the shown ingredients.
 * Daily and per-user limits are tested by writing their counters into shared preferences before a
 * tap. Each button is then checked by the intent it starts, or by the null intent and alert
 * message when a limit or a lock blocks it.
 */
package cc.seltavik.com.chefchili.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecipeDetailBindingBase;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import models.ShoppingItem;
import models.Recipe;

import com.seltavik.cc.raw_food.R;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecipeDetailActivityTest {
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
        // The shopping list is also emptied, since several tests here fill it.
        GlobalApplication.getShoppingDao().clearShoppingList();
    }

    /** Home, the Desserts row (Banana Nice Cream, Chocolate Date Bars, Strawberry Cashew Cheesecake), then row. */
    private static RecipeDetailActivity page(int row) {
        return page(AppStart.loadedHome(), row);
    }

    /** The Desserts list after a tap on row. */
    private static RecipeListActivity tapDessert(HomeActivity home, int row) {
        // Category rows are bound asynchronously, so the wait keeps getChildAt from returning
        // null.
        RecyclerView categories = home.findViewById(R.id.cat_title_list);
        AppStart.idleUntil(() -> categories.getChildCount() > 0);
        // Desserts is found by its course_name text; if it were missing, indexOf gives -1,
        // getChildAt(-1) returns null and the click fails.
        categories.getChildAt(AppStart.rows(categories, R.id.course_name).indexOf("Desserts")).performClick();
        RecipeListActivity list = AppStart.recipeList(AppStart.next(home));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(row).performClick();
        // The list is returned so the caller can take the intent its row tap started, or see that
        // none was started.
        return list;
    }

    static RecipeDetailActivity page(HomeActivity home, int row) {
        RecipeListActivity list = tapDessert(home, row);
        RecipeDetailActivity page = AppStart.start(RecipeDetailActivity.class, AppStart.next(list));
        // The page loads its data asynchronously, and a set ingredient adapter marks it ready.
        AppStart.idleUntil(() -> binding(page).ingredientsRecycler.getAdapter() != null);
        return page;
    }

    static RecipeDetailBindingBase binding(RecipeDetailActivity page) {
        return (RecipeDetailBindingBase) field(page, "binding");
    }

    /**
     * The field is always looked up on RecipeDetailActivity itself, whatever the owner's class, so
     * only fields declared there can be read; a reflection failure becomes an AssertionError so
     * the test fails instead of erroring.
     */
    static Object field(Object owner, String name) {
        try {
            Field field = RecipeDetailActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns null when the tap started nothing, which tests use to show a lock or limit blocked
     * the screen.
     */
    private static Intent tap(RecipeDetailActivity page, View view) {
        view.performClick();
        AppStart.idle();
        return shadowOf(page).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static String alertMessage() {
        // The message text of the latest dialog, read from the platform's standard message view.
        return ((TextView) AppStart.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aRecipeRowOpensItsPage() {
        RecipeDetailBindingBase b = binding(page(0));
        assertEquals("Banana Nice Cream", b.recipeTitle.getText().toString());
        // The serving spinner starts at position 1.
        assertEquals(1, b.servingSpinner.getSelectedItemPosition());
        assertTrue(b.ingredientsRecycler.getAdapter().getItemCount() > 0);
        assertFalse(b.methodText.getText().toString().isEmpty());
    }

    @Test
    public void aLockedRecipeRowAsksAnUnpaidUserForPremiumInsteadOfOpening() {
        // Row 2 is Strawberry Cashew Cheesecake, which is locked for this user.
        RecipeListActivity list = tapDessert(AppStart.loadedHome(), 2);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.lock_recipes_click_premium_msg),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aRelatedRecipeOpensItsPageUnlessLocked() {
        RecipeDetailActivity page = page(0);
        AppStart.idleUntil(() -> binding(page).relatedRecipesRecycler.getChildCount() > 0);
        java.util.List<Recipe> related = (java.util.List<Recipe>) field(page, "recipeList2");
        RecyclerView rows = binding(page).relatedRecipesRecycler;
        int free = 0;
        int locked = 0;
        // Walking down from the last row leaves free and locked at the lowest index of each kind;
        // a kind with no row keeps 0, which the check on locked below catches.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (related.get(i).isFree()) {
                free = i;
            } else {
                locked = i;
            }
        }
        Intent next = tap(page, rows.getChildAt(free));
        assertEquals(RecipeDetailActivity.class.getName(), target(next));
        // The started page gets the whole id list and a selected position, and the id at that
        // position must be the tapped recipe's.
        assertEquals(related.get(free).getId(), (int) next.getIntegerArrayListExtra("recipe_id_list").get(next.getIntExtra("selectedRecipePos", -1)));

        assertFalse(related.get(locked).isFree());
        assertNull(tap(page, rows.getChildAt(locked)));
        assertEquals(page.getString(R.string.lock_recipes_click_premium_msg), alertMessage());
    }

    @Test
    public void favouritesTakeThreeFreeAddsADay() {
        RecipeDetailActivity page = page(0);
        RecipeDetailBindingBase b = binding(page);
        // The first favourite raises the daily counter from 0 to 1.
        b.favouriteIcon.performClick();
        AppStart.idle();
        assertTrue(((Recipe) field(page, "recipe")).isFavourite());
        assertEquals(1, AppStart.prefs().getInt("edubank_daily_value", 0));
        b.favouriteIcon.performClick();
        AppStart.idle();
        assertFalse(((Recipe) field(page, "recipe")).isFavourite());

        // Setting the counter to 3 reaches the limit named in the test, so the next add is
        // refused; commit writes at once, so the page reads it.
        AppStart.prefs().edit().putInt("edubank_daily_value", 3).commit();
        b.favouriteIcon.performClick();
        AppStart.idle();
        assertFalse(((Recipe) field(page, "recipe")).isFavourite());
        assertEquals(page.getString(R.string.edubank_per_day_limit_over), alertMessage());
    }

    /** Each shopping-list item's name and amount. */
    private static java.util.Set<String> listed() {
        // Name and quantity joined as one string, so the set compares both; identical entries
        // collapse into one.
        java.util.Set<String> amounts = new java.util.HashSet<>();
        for (ShoppingItem item : GlobalApplication.getShoppingDao().getShoppingItems()) {
            amounts.add(item.getName() + " " + item.getQuantity());
        }
        return amounts;
    }

    @Test
    public void theShoppingButtonAddsThenRemovesEveryIngredientAtTheServingsShown() {
        RecipeDetailActivity page = page(0);
        // Servings are changed before adding, so the quantities written are the scaled ones.
        binding(page).servingSpinner.setSelection(3);
        AppStart.idle();
        int count = binding(page).ingredientsRecycler.getAdapter().getItemCount();
        binding(page).shoppingIcon.performClick();
        AppStart.idleUntil(() -> GlobalApplication.getShoppingDao().getShoppingItems().size() == count);
        assertEquals(count, GlobalApplication.getShoppingDao().getShoppingItems().size());
        // After a change to position 5 the stored quantities must follow the shown ingredients,
        // which the wait below compares.
        binding(page).servingSpinner.setSelection(5);
        AppStart.idle();
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (Ingredient ingredient : (java.util.List<Ingredient>) field(page, "ingredients")) {
            shown.add(ingredient.getName() + " " + ingredient.getQuantity());
        }
        AppStart.idleUntil(() -> shown.equals(listed()));
        assertEquals(shown, listed());
        // Once everything is added, the button text switches to its remove-all label.
        assertEquals(page.getString(R.string.remove_all_from_shopping_list), binding(page).shoppingText.getText().toString());
        binding(page).shoppingIcon.performClick();
        AppStart.idleUntil(() -> GlobalApplication.getShoppingDao().getShoppingItems().isEmpty());
        assertTrue(GlobalApplication.getShoppingDao().getShoppingItems().isEmpty());
    }

    @Test
    public void nutritionOpensWithTheIngredientsUntilTheDailyLimit() {
        RecipeDetailActivity page = page(0);
        Intent nutrition = tap(page, binding(page).nutritionButton);
        assertEquals(NutritionValuesActivity.class.getName(), target(nutrition));
        assertEquals("Banana Nice Cream", nutrition.getStringExtra("title"));
        assertEquals(2, nutrition.getIntExtra("bk_recipe_serving_count", 0));
        assertFalse(nutrition.getParcelableArrayListExtra("ingredient_list").isEmpty());

        // Setting the nutrition counter to 2 reaches its daily limit, so the next tap starts
        // nothing.
        AppStart.prefs().edit().putInt("nutrition_view_daily_value", 2).commit();
        assertNull(tap(page, binding(page).nutritionButton));
        assertEquals(page.getString(R.string.nutrition_view_daily_limit_over), alertMessage());
    }

    @Test
    public void unitConversionMealPlannerAndReviewsOpenTheirScreens() {
        RecipeDetailActivity page = page(0);
        assertEquals(UnitConversionActivity.class.getName(), target(tap(page, binding(page).unitConversionButton)));
        Intent planner = tap(page, binding(page).mealPlannerButton);
        assertEquals(MealPlannerActivity.class.getName(), target(planner));
        // Banana Nice Cream carries recipe id 12, passed both to the planner and to reviews as
        // term_id.
        assertEquals(12, planner.getIntExtra("recipe_id", 0));
        assertEquals("Banana Nice Cream", planner.getStringExtra("recipe_name"));
        Intent reviews = tap(page, binding(page).allReviewsButton);
        assertEquals(RecipeReviewsActivity.class.getName(), target(reviews));
        assertEquals(12, reviews.getIntExtra("term_id", 0));
        assertEquals(View.VISIBLE, binding(page).signInReviewLayout.getVisibility());
    }

    @Test
    public void shareSendsTheRecipeAsText() {
        RecipeDetailActivity page = page(0);
        binding(page).shareButton.performClick();
        // Sharing goes through a chooser, so the actual ACTION_SEND intent is inside EXTRA_INTENT.
        Intent send = AppStart.next(page).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Banana Nice Cream"));
    }

    @Test
    public void printNeedsAPartAndAnUnpaidUserPrintsOnce() {
        RecipeDetailActivity page = page(0);
        binding(page).printButton.performClick();
        AlertDialog choose = (AlertDialog) AppStart.dialog();
        // The choice list is measured and laid out so the item clicks reach it.
        choose.getListView().measure(0, 0);
        choose.getListView().layout(0, 0, 500, 500);
        // Clicking the first two choices leaves nothing selected, so confirming raises the
        // select-an-item toast.
        choose.getListView().performItemClick(null, 0, 0);
        choose.getListView().performItemClick(null, 1, 0);
        choose.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals(page.getString(R.string.select_item_for_printing), ShadowToast.getTextOfLatestToast());

        // A print-use count of 1 reaches the unpaid user's single print, so the next confirm shows
        // the limit alert.
        AppStart.prefs().edit().putInt("recipe_print_use_value", 1).commit();
        binding(page).printButton.performClick();
        ((AlertDialog) AppStart.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle();
        assertEquals(page.getString(R.string.recipe_print_limit_over), alertMessage());
    }

    @Test
    public void handsFreeStopsAtTheDailyLimit() {
        // The counter is set before the page opens; at 2 the first tap already hits the limit and
        // the button stays visible.
        AppStart.prefs().edit().putInt("handsfree_daily_value", 2).commit();
        RecipeDetailActivity page = page(0);
        binding(page).handsFreeButton.performClick();
        AppStart.idle();
        assertEquals(page.getString(R.string.hands_free_view_daily_limit_over), alertMessage());
        assertEquals(View.VISIBLE, binding(page).handsFreeButton.getVisibility());
    }
}
