/*
 * Shows the recipes for one table name, given by the intent, in a grid, using LiveData from a view
 * model. Tapping a recipe opens RecipeListActivity with its title and a RecipeFrom parcelable that
 * maps the table name to that title. When that screen returns OK and reports a keto phase change,
 * the list is fetched again. A new intent swaps the title and table name and reloads, and onResume
 * applies the title to the toolbar.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import viewmodels.CourseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.DrawerHomeBinding;

import models.Recipe;

import adapters.CourseListAdapter;

public class CourseListActivity extends NavDrawerActivity {

    private CourseViewModel viewModel;
    private DrawerHomeBinding binding;
    private CourseListAdapter adapter;
    /**
     * Raw LiveData and Observer types; the observer is built once and reused each time recipes are
     * reloaded.
     */
    private LiveData recipesData;
    private Observer recipesObserver;
    private SharedPreferences prefs;
    /**
     * Last list delivered by the observer; click positions index into it, so it matches the
     * adapter's data.
     */
    private ArrayList recipes;
    private String tableName, title;

    /**
     * Asks the view model for the current tableName each time, so callers must set tableName
     * first; a null LiveData is skipped and nothing is shown.
     */
    private void loadRecipes() {
        if (this.recipesObserver == null) {
            this.recipesObserver = (Observer<ArrayList>) this::showRecipes;
        }
        this.recipesData = this.viewModel.getRecipes(this.tableName);
        if (this.recipesData != null) {
            this.recipesData.observe(this, this.recipesObserver);
        }
    }

    /**
     * Taps are ignored while the list is disabled, which onRecipeAction does between click types 1
     * and 2.
     */
    private void onRecipeItemClick(int pos, View view) {
        if (binding.recyclerView.isEnabled())
            AppUtils2.handleClick(view, clickType -> this.onRecipeAction(pos, clickType));
    }

    private void initDrawer() {
        this.binding = (DrawerHomeBinding)
                DataBindingUtil.setContentView(this,
                        R.layout.courses_list_layout);
        this.binding.navView.setNavigationItemSelectedListener(this);
    }

    private void onItemClick(View view, int pos) {
        this.onRecipeItemClick(pos, view);
    }

    /**
     * A null list is ignored and the progress bar stays visible; each non-null list gets a fresh
     * adapter instead of updating the old one.
     */
    private void showRecipes(ArrayList recipes) {
        if (recipes != null) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            this.recipes = recipes;
            this.adapter = new CourseListAdapter(recipes, this.tableName, this::onItemClick);
            this.binding.recyclerView.setAdapter(this.adapter);
            this.adapter.refresh();
        }
    }

    /**
     * Click type 1 only disables the list; type 2 enables it again and opens the tapped recipe.
     * Request code 1126 is matched in onActivityResult.
     */
    private void onRecipeAction(int pos, int clickType) {
        if (clickType == 1) {
            binding.recyclerView.setEnabled(false);
        } else if (clickType == 2) {
            binding.recyclerView.setEnabled(true);
            Bundle bundle = new Bundle();
            HashMap dataMap = new HashMap<String, ArrayList<String>>();
            ArrayList<String> recipeList = new ArrayList<String>();
            recipeList.add(((Recipe) this.recipes.get(pos)).getTitle());
            dataMap.put(this.tableName, recipeList);
            bundle.putParcelable("recipe_from_parcelable",
                    new RecipeFrom.Builder("bkFromCourseList").setMap(dataMap).build());
            bundle.putString("title", ((Recipe) this.recipes.get(pos)).getTitle());
            bundle.putBoolean("bk_check_keto_phase", true);
            Intent i = new Intent(binding.recyclerView.getContext(), RecipeListActivity.class);
            i.putExtras(bundle);
            this.startActivityForResult(i, 1126);
        }
    }

    /**
     * Runs after initDrawer and initViewModel, since it uses the binding and loadRecipes uses the
     * view model. The column count comes from an integer resource.
     */
    private void setupViews() {
        this.prefs = this.getPrefs(this);
        this.title = this.getIntent().getStringExtra("title");
        this.tableName = this.getIntent().getStringExtra("tableName");
        this.loadBannerAd();
        try {
            binding.bg.setBackgroundColor(ContextCompat.getColor(this, R.color.course_list_bg));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this,
                this.getResources().getInteger(R.integer.recipe_list_grid_items_row)));
        this.binding.recyclerView.setHasFixedSize(true);
        this.loadRecipes();
    }

    private boolean checkAccess() {
        AppSession.refresh();
        // No valid session: leave this screen
        if (AppSession.state == 0) {
            AppSession.redirectToLogin(this);
            this.finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).track("CourseListActivity Page");
        return false;
    }

    private void initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    /**
     * Reloads only for request 1126 with RESULT_OK and a true "bk_is_keto_phase_changed" extra;
     * any other result keeps the current list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1126
                && resultCode == Activity.RESULT_OK) {
            if (intent != null && intent.getBooleanExtra("bk_is_keto_phase_changed", false)) {
                this.loadRecipes();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.checkAccess()) {
            return;
        }
        this.initDrawer();
        this.initViewModel();
        this.setupViews();
    }

    /**
     * The new title reaches the toolbar through onResume, which Android runs after onNewIntent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            this.title = intent.getStringExtra("title");
            this.tableName = intent.getStringExtra("tableName");
            this.loadRecipes();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setupToolbar(this.title, true,
                this.binding.drawerLayout, this.binding.toolbar);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
