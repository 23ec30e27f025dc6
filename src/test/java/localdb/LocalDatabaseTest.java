/*
 * Checks that LocalDatabase.getFilteredRecipes narrows recipes to the appliance, menu or include
 * and exclude filters set on a RecipeFrom. The titles of the results are compared in order.
 */
package localdb;

import static org.junit.Assert.assertEquals;

import cc.seltavik.com.chefchili.dto.RecipeFrom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import models.Recipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    /**
     * Collects the titles of the recipes returned for this RecipeFrom, keeping their order, so a
     * single assertEquals checks both which recipes came back and their sequence.
     */
    private static List<String> titles(RecipeFrom from) {
        List<String> titles = new ArrayList<>();
        for (Recipe recipe : LocalDatabase.getInstance(RuntimeEnvironment.getApplication()).getFilteredRecipes(from, 1)) {
            titles.add(recipe.getTitle());
        }
        return titles;
    }

    /**
     * Builds a filter map with one key holding a one-element list.
     */
    private static HashMap<String, ArrayList<String>> map(String key, String value) {
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        map.put(key, new ArrayList<>(Arrays.asList(value)));
        return map;
    }

    @Test
    public void aListKeepsToTheApplianceMenuOrFiltersItWasOpenedWith() {
        // The recipe page opens an appliance's list, the drawer a menu feature's, the filter screen its picks.
        assertEquals(Arrays.asList("Apple Ginger Juice"),
                titles(new RecipeFrom.Builder("bkFromCourseList").setFilters(map("appliance", "Juicer")).build()));
        // A menu id that matches nothing gives an empty list rather than every recipe.
        assertEquals(Arrays.asList(), titles(new RecipeFrom.Builder("AllRecipes").setMenuId("no-such-menu").build()));
        // Including keto while excluding tomato as a base ingredient leaves exactly these two
        // titles, in this order.
        assertEquals(Arrays.asList("Massaged Kale Salad", "Zucchini Noodles with Basil Pesto"),
                titles(new RecipeFrom.Builder("bkFromCourseList").setIncludeFilters(map("type_of_diet", "keto"))
                        .setExcludeFilters(map("base_ing", "tomato")).build()));
    }
}
