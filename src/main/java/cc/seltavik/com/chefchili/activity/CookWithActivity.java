/*
 * Taps in the checkbox list and in the grid of picks both go through toggle, which is the only
 * place selected changes. Each toggle copies the picks and asks the local database, in a
 * background task, for matching recipes. The result is kept only if the picks have not changed
 * meanwhile, and showCount then updates the label and the Go button. Go passes the counted recipe
 * list, not the picked names, to RecipeListActivity.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.SearchView;

import androidx.databinding.DataBindingUtil;

import app.databinding.IngredientSelectionBindingBase;

import cc.seltavik.com.chefchili.dto.RecipeFrom;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.List;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * "Cook with", titled by the "title" extra: the user picks ingredients from all the app knows (a
 * tap picks or drops one, a tap in the grid drops it); the count shows the recipes using every
 * picked ingredient, and Go opens their list.
 */
public class CookWithActivity extends NavDrawerActivity {

    private IngredientSelectionBindingBase binding;
    /**
     * The grid's ArrayAdapter is built on this same list, so changes here appear after
     * notifyDataSetChanged.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private ArrayAdapter<String> selectedAdapter;
    /**
     * The recipes from the last accepted count. It starts empty, so Go begins disabled.
     */
    private ArrayList<Recipe> recipes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ingredient_selection_binding);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);
        loadBannerAd();
        selectedAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, selected);
        binding.selectionsGridView.setAdapter(selectedAdapter);
        binding.selectionsGridView.setOnItemClickListener((parent, view, position, id) -> toggle(selected.get(position)));
        binding.goButton.setOnClickListener(view -> openRecipes());
        // Runs before anything loads, with recipes empty, so the label shows 0 and Go stays
        // disabled until a count arrives.
        showCount();
        loadIngredients();
    }

    private void loadIngredients() {
        binding.progress.setVisibility(View.VISIBLE);
        new BackgroundTask() {

            List<String> names;

            @Override
            protected void doInBackground() {
                names = LocalDatabase.getInstance(CookWithActivity.this).getIngredientNames();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                showIngredients(names);
            }
        }.execute();
    }

    private void showIngredients(List<String> names) {
        binding.progress.setVisibility(View.GONE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        binding.ingredientsListView.setAdapter(adapter);
        binding.ingredientsListView.setOnItemClickListener((parent, view, position, id) -> toggle((String) parent.getItemAtPosition(position)));
        binding.noItemsLayout.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering changes which ingredient sits at which row, so the ticks are applied
                // again once the filter has finished.
                adapter.getFilter().filter(newText, count -> showChecks());
                return true;
            }
        });
    }

    /** Picks an ingredient, or drops it when it is picked, and counts the recipes again. */
    private void toggle(String name) {
        // remove returns false when the name was not picked, so one call both tests and drops it.
        // A first tap on an ingredient adds it, and a second tap removes it.
        if (!selected.remove(name)) {
            selected.add(name);
        }
        selectedAdapter.notifyDataSetChanged();
        showChecks();
        // A copy, so the background query sees the picks as they were at this tap.
        ArrayList<String> picked = new ArrayList<>(selected);
        new BackgroundTask() {
            ArrayList<Recipe> found;

            @Override
            protected void doInBackground() {
                // With no picks, the database is not asked and the count falls to 0.
                found = picked.isEmpty() ? new ArrayList<>() : LocalDatabase.getInstance(CookWithActivity.this).getRecipesWithIngredients(picked);
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                // A later tap may have changed the picks while this query ran, so only a result
                // matching the current picks is shown. For example, picking A then B quickly: the
                // query for [A] finishes while selected is [A, B], and its result is dropped.
                if (picked.equals(selected)) {
                    recipes = found;
                    showCount();
                }
            }
        }.execute();
    }

    /** Ticks the shown rows of the picked ingredients. */
    private void showChecks() {
        // Walks the adapter's current, possibly filtered, rows, so positions match what is on
        // screen.
        for (int i = 0; i < binding.ingredientsListView.getCount(); i++) {
            binding.ingredientsListView.setItemChecked(i, selected.contains((String) binding.ingredientsListView.getItemAtPosition(i)));
        }
    }

    private void showCount() {
        binding.noOfRecipes.setText(getString(R.string.cook_with_recipe_count, recipes.size()));
        binding.goButton.setEnabled(!recipes.isEmpty());
    }

    /** Opens the recipe list of the counted recipes. */
    private void openRecipes() {
        Bundle bundle = new Bundle();
        // Sends the counted recipes themselves, not the picked names.
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("CookWith").setRecipeList(recipes).build());
        bundle.putString("title", getIntent().getStringExtra("title"));
        startActivity(new Intent(this, RecipeListActivity.class).putExtras(bundle));
    }
}
