/*
 * Loads every recipe once on a background task, then filters that list in memory each time the
 * search text changes or is submitted, showing the matching titles in a plain list. The matches
 * list and the titles adapter are filled in the same order, so a tapped row's position picks the
 * recipe in matches, which goes to the recipe page with a "fromsearch" flag.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import app.databinding.SearchBaseBinding;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Locale;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * Recipe search by name: the recipes whose title holds the typed text, listed as the text
 * changes; a tap opens the recipe page. Extra "bk_for_turbo_search" marks the drawer's search.
 */
public class SearchActivity extends NavDrawerActivity {
    private SearchBaseBinding binding;
    /**
     * Stays null until the background load finishes; any search before that lists nothing.
     */
    private ArrayList<Recipe> allRecipes;
    /**
     * Recipes shown for the current text, in the same order as the rows of titlesAdapter.
     */
    private final ArrayList<Recipe> matches = new ArrayList<>();
    private ArrayAdapter<String> titlesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.search_binding);
        titlesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listView.setAdapter(titlesAdapter);
        binding.listView.setOnItemClickListener((parent, view, position, id) -> openRecipe(position));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                search(newText);
                return true;
            }
        });
        // Only the screen name reported to analytics depends on this extra.
        boolean turboSearch = getIntent().getBooleanExtra("bk_for_turbo_search", false);
        AnalyticsTracker.getInstance(this).trackScreen(turboSearch ? "Turbo Search Page" : "Search Page");
        loadRecipes();
    }

    private void loadRecipes() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new BackgroundTask() {
            ArrayList loaded;

            @Override
            protected void doInBackground() {
                // Runs off the main thread; the result is only used in onPostExecute.
                loaded = LocalDatabase.getInstance(SearchActivity.this)
                        .getFilteredRecipes(new RecipeFrom.Builder("AllRecipes").build(), 1);
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                binding.progressBar.setVisibility(View.GONE);
                // A null result becomes an empty list, so later searches find nothing instead of
                // waiting for data.
                allRecipes = loaded != null ? (ArrayList<Recipe>) loaded : new ArrayList<>();
                // Reruns the search with whatever was typed while the recipes were loading.
                search(String.valueOf(binding.searchView.getQuery()));
            }
        }.execute();
    }

    /** Lists the recipes whose title contains text, ignoring case; blank text lists none. */
    private void search(String text) {
        matches.clear();
        // Example: "  Chili " becomes "chili", which matches a title "Green Chili Stew" because
        // both sides are lowercased with the root locale.
        String query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        if (allRecipes != null && !query.isEmpty()) {
            for (Recipe recipe : allRecipes) {
                // Recipes without a title are skipped.
                if (recipe.getTitle() != null && recipe.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(recipe);
                }
            }
        }
        titlesAdapter.clear();
        for (Recipe recipe : matches) {
            titlesAdapter.add(recipe.getTitle());
        }
        // The no-results message shows only for non-blank text with no match; blank text leaves
        // both the list and the message empty.
        binding.suggestion.setVisibility(!query.isEmpty() && matches.isEmpty() ? View.VISIBLE : View.GONE);
        binding.suggestion.setText(R.string.no_recipes_found);
    }

    private void openRecipe(int position) {
        Bundle extras = new Bundle();
        extras.putBoolean("fromsearch", true);
        // Passes a copy of matches, so the ids sent to the recipe page come from the list as it
        // stood at the tap, and position picks the tapped recipe in it.
        RecipeTitleAdapter.openRecipe(this, new ArrayList<>(matches), position, extras);
    }
}
