/*
 * Reads every shopping item from the shopping DAO on a background thread, posts the result to the
 * main thread and shows it in an expandable list. Each tap on the by-recipe or by-ingredient tab
 * regroups the same loaded list without reloading it. When nothing is stored, an empty-list
 * message replaces the tabs and the list.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SimpleExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractShoppingListBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.ShoppingItem;

/**
 * The ingredients added to the shopping list from recipe pages, grouped by recipe, or by
 * ingredient with the recipes that need it.
 */
public class ShoppingListActivity extends NavDrawerActivity {
    /**
     * One map key is used for both group and child rows and is bound to the text1 view of the
     * built-in layouts.
     */
    private static final String KEY_TEXT = "text";

    private AbstractShoppingListBinding binding;
    /**
     * Replaced by the loaded list in onItemsLoaded; showItems always reads this field.
     */
    private List<ShoppingItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.shopping_list_binding_impl);
        setupToolbar(getString(R.string.shopping_list_title), true, null, binding.toolbar);
        loadBannerAd();
        binding.rrAsRequired.setVisibility(View.GONE);
        binding.llByRecipe.setOnClickListener(view -> showItems(false));
        binding.llByIngredients.setOnClickListener(view -> showItems(true));
        binding.pbShoppingList.setVisibility(View.VISIBLE);
        // A handler on the main looper carries the result back, because views may only be touched
        // on the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AppUtils2.runInBackground(() -> {
            List<ShoppingItem> loaded = GlobalApplication.getShoppingDao().getShoppingItems();
            mainHandler.post(() -> onItemsLoaded(loaded));
        });
    }

    private void onItemsLoaded(List<ShoppingItem> loaded) {
        // The load can finish after the user has left the screen; nothing is shown then.
        if (isFinishing()) {
            return;
        }
        binding.pbShoppingList.setVisibility(View.GONE);
        items = loaded == null ? new ArrayList<>() : loaded;
        if (items.isEmpty()) {
            binding.navigationLayout.setVisibility(View.GONE);
            binding.expandableShoppingList.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.noItemsTextView.setText(R.string.shopping_list_empty_msg);
            return;
        }
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.navigationLayout.setVisibility(View.VISIBLE);
        binding.expandableShoppingList.setVisibility(View.VISIBLE);
        // The list opens grouped by recipe.
        showItems(false);
    }

    /**
     * By recipe: each recipe with "ingredient quantity unit" rows. By ingredient: each ingredient
     * with "recipe: quantity unit" rows.
     */
    private void showItems(boolean byIngredient) {
        // INVISIBLE keeps the unselected tab's indicator taking up its space, so the tab row does
        // not shift when the user switches tabs.
        binding.viewByRecipe.setVisibility(byIngredient ? View.INVISIBLE : View.VISIBLE);
        binding.viewByIngredients.setVisibility(byIngredient ? View.VISIBLE : View.INVISIBLE);
        // LinkedHashMap keeps the groups in the order their first item appears in items; names
        // must match exactly to share a group.
        Map<String, List<Map<String, String>>> groups = new LinkedHashMap<>();
        for (ShoppingItem item : items) {
            String group = byIngredient ? item.getName() : item.getRecipeName();
            // trim drops the trailing space when the unit is empty, so "2 " becomes "2".
            String amount = (item.getQuantity() + " " + item.getUnit()).trim();
            // Example: an item Tomato, 2 cups, for Salsa gives group "Salsa" with the row "Tomato
            // 2 cups" by recipe, or group "Tomato" with the row "Salsa: 2 cups" by ingredient.
            String row = byIngredient ? item.getRecipeName() + ": " + amount : item.getName() + "  " + amount;
            List<Map<String, String>> rows = groups.get(group);
            if (rows == null) {
                rows = new ArrayList<>();
                groups.put(group, rows);
            }
            rows.add(Collections.singletonMap(KEY_TEXT, row));
        }
        // groupData and childData are parallel lists: index i of each holds one group's title and
        // that group's rows.
        List<Map<String, String>> groupData = new ArrayList<>();
        List<List<Map<String, String>>> childData = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, String>>> entry : groups.entrySet()) {
            Map<String, String> groupRow = new HashMap<>();
            groupRow.put(KEY_TEXT, entry.getKey());
            groupData.add(groupRow);
            childData.add(entry.getValue());
        }
        String[] from = {KEY_TEXT};
        int[] to = {android.R.id.text1};
        binding.expandableShoppingList.setAdapter(new SimpleExpandableListAdapter(this,
                groupData, android.R.layout.simple_expandable_list_item_1, from, to,
                childData, android.R.layout.simple_list_item_1, from, to));
        // Each group is expanded after the new adapter is set, so all rows show without any taps.
        for (int i = 0; i < groupData.size(); i++) {
            binding.expandableShoppingList.expandGroup(i);
        }
    }
}
