package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractRecipeSearchBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Locale;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * A list of recipes chosen by the RecipeFrom in "recipe_from_parcelable": all recipes (or one
 * menu feature), EduBank, recent recipes (handed in as a list), a course or a filter. Extra
 * "title" is the toolbar title. The search box shows the recipes whose title holds its text. A
 * tap opens the recipe page; the filter action opens the filter
 * screen. It returns RESULT_OK with "bk_is_keto_phase_changed" telling whether the keto phase
 * changed while it was open.
 */
public class RecipeListActivity extends NavDrawerActivity {
    private AbstractRecipeSearchBinding binding;
    private RecipeFrom recipeFrom;
    private ArrayList<Recipe> allRecipes = new ArrayList<>();
    private ArrayList<Recipe> recipes = new ArrayList<>();
    private int ketoPhase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recipe_search_binding_impl);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        recipeFrom = extras.getParcelable("recipe_from_parcelable");
        if (recipeFrom == null) {
            recipeFrom = new RecipeFrom.Builder("AllRecipes").build();
        }
        String title = extras.getString("title", getString(R.string.all_recipes));
        setupToolbar(title, true, binding.drawerLayout, binding.toolbar);
        binding.nv.setNavigationItemSelectedListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ketoPhase = GlobalApplication.getKetoPhase(getPrefs(this));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                showMatchingRecipes();
                return true;
            }
        });
        loadBannerAd();
        getListLiveDataAndObserve();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_recipe_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.nav_filter) {
            // The filter screen reads the RecipeFrom, the title and the earlier picks from these extras.
            Intent intent = new Intent(this, RecipeListFilterActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent.putExtra("recipe_from_parcelable", recipeFrom));
        }
        return true;
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("bk_is_keto_phase_changed",
                ketoPhase != GlobalApplication.getKetoPhase(getPrefs(this))));
        super.finish();
    }

    /** (Re)loads the list, for instance after the EduBank sync that follows a login. */
    public void getListLiveDataAndObserve() {
        binding.progressBar.setVisibility(View.VISIBLE);
        new BackgroundTask() {
            ArrayList loaded;

            @Override
            protected void doInBackground() {
                LocalDatabase database = LocalDatabase.getInstance(RecipeListActivity.this);
                loaded = recipeFrom.getRecipeList();
                if (loaded != null) {
                    return;
                }
                if ("EduBank".equals(recipeFrom.getSource())) {
                    // EduBank lists the user's favourites.
                    loaded = database.queryRecipes("WHERE r.favourite = 1 ORDER BY r.name", new String[0]);
                } else {
                    loaded = database.getFilteredRecipes(recipeFrom, 1);
                }
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                binding.progressBar.setVisibility(View.GONE);
                showRecipes(loaded);
            }
        }.execute();
    }

    private void showRecipes(ArrayList loaded) {
        allRecipes = loaded != null ? (ArrayList<Recipe>) loaded : new ArrayList<>();
        showMatchingRecipes();
        if (allRecipes.isEmpty()) {
            AppUtils2.showToast(this, R.string.no_recipes_found);
        }
    }

    /** Shows the loaded recipes whose title holds the search text (ignoring case). */
    private void showMatchingRecipes() {
        String query = binding.searchView.getQuery().toString().trim().toLowerCase(Locale.ROOT);
        recipes = new ArrayList<>();
        for (Recipe recipe : allRecipes) {
            if (recipe.getTitle() != null && recipe.getTitle().toLowerCase(Locale.ROOT).contains(query)) {
                recipes.add(recipe);
            }
        }
        binding.recyclerView.setAdapter(new RecipeTitleAdapter(recipes, (view, position) -> openRecipe(position)));
    }

    private void openRecipe(int position) {
        Bundle extras = new Bundle();
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            extras.putBoolean("fromFavorites", intentExtras.getBoolean("fromFavorites", false));
            extras.putBoolean("bk_for_menu_feature", intentExtras.getBoolean("bk_for_menu_feature", false));
        }
        RecipeTitleAdapter.openRecipe(this, recipes, position, extras);
    }
}
