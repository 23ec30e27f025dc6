package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractRecipeSearchBinding;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * A list of recipes chosen by the RecipeFrom in "recipe_from_parcelable": all recipes (or one
 * menu feature), EduBank, recent recipes (handed in as a list), a course or a filter. Extra
 * "title" is the toolbar title. A tap opens the recipe page.
 */
public class RecipeListActivity extends NavDrawerActivity {
    private AbstractRecipeSearchBinding binding;
    private RecipeFrom recipeFrom;
    private ArrayList<Recipe> recipes = new ArrayList<>();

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
        loadBannerAd();
        getListLiveDataAndObserve();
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
        recipes = loaded != null ? (ArrayList<Recipe>) loaded : new ArrayList<>();
        binding.recyclerView.setAdapter(new RecipeTitleAdapter(recipes, (view, position) -> openRecipe(position)));
        if (recipes.isEmpty()) {
            AppUtils2.showToast(this, R.string.no_recipes_found);
        }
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
