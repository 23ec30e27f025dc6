/*
 * Reads the appliance items from the local database in a background task. When they arrive, it
 * swaps them into the appliances field and shows them in a grid whose column count comes from a
 * resource. A tap turns the item's title into a one-entry appliance filter that is passed to
 * RecipeListActivity. The back key closes an open drawer before it leaves the screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.CourseListAdapter;

import app.databinding.NavDrawerBindingBase;

import cc.seltavik.com.chefchili.dto.RecipeFrom;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.HashMap;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * The kitchen appliances page, titled by the "title" extra, with the navigation drawer: the
 * appliances of the shipped filter data; a tap opens the recipe list of that appliance.
 */
public class AppliancesList extends NavDrawerActivity {

    private NavDrawerBindingBase binding;
    /**
     * Replaced, not filled, when loading finishes. openRecipes reads it by adapter position, so it
     * must stay the same list the adapter was built with.
     */
    private ArrayList<Recipe> appliances = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.nav_drawer_binding);
        binding.nv.setNavigationItemSelectedListener(this);
        loadBannerAd();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.recipe_list_grid_items_row)));
        new BackgroundTask() {
            ArrayList<Recipe> loaded;

            @Override
            protected void doInBackground() {
                // Only loads data here; every view change waits for onPostExecute.
                loaded = LocalDatabase.getInstance(AppliancesList.this).getCourseItems("appliance");
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                appliances = loaded;
                binding.progressBar.setVisibility(View.GONE);
                binding.recyclerView.setAdapter(new CourseListAdapter(appliances, "appliance", (view, position) -> openRecipes(position)));
                binding.noApplianceText.setText(R.string.no_items_to_display);
                binding.noApplianceText.setVisibility(appliances.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /** Opens the recipe list of an appliance, as the recipe page's appliance row does. */
    private void openRecipes(int position) {
        String name = appliances.get(position).getTitle();
        // Builds the filter map {"appliance": [name]} for RecipeFrom; the same name also becomes
        // the next screen's title extra.
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        names.add(name);
        map.put("appliance", names);
        Bundle bundle = new Bundle();
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setFilters(map).build());
        bundle.putString("title", name);
        startActivity(new Intent(this, RecipeListActivity.class).putExtras(bundle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set up on each resume with the drawer layout passed in, unlike the drawerless screens,
        // which pass null.
        setupToolbar(getIntent().getStringExtra("title"), true, binding.drawerLayout, binding.toolbar);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press; the activity leaves only when the drawer is closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
