package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.IngredientSelectionBindingBase;

import cc.seltavik.com.chefchili.dto.Ingredient;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import localdb.LocalDatabase;

import tasks.BackgroundTask;

/**
 * "Cook with": lists the ingredients the app knows, titled by the "title" extra.
 */
public class CookWithActivity extends NavDrawerActivity {

    private IngredientSelectionBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ingredient_selection_binding);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);
        loadBannerAd();
        loadIngredients();
    }

    private void loadIngredients() {
        binding.progress.setVisibility(View.VISIBLE);
        new BackgroundTask() {

            ArrayList<Ingredient> ingredients;

            @Override
            protected void doInBackground() {
                ingredients = LocalDatabase.getInstance(CookWithActivity.this).getIngredients();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                showIngredients(ingredients);
            }
        }.execute();
    }

    private void showIngredients(ArrayList<Ingredient> ingredients) {
        binding.progress.setVisibility(View.GONE);
        ArrayList<String> names = new ArrayList<>();
        if (ingredients != null) {
            for (Ingredient ingredient : ingredients) {
                names.add(ingredient.getName());
            }
        }
        binding.ingredientsListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        binding.noItemsLayout.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noOfRecipes.setText(String.valueOf(names.size()));
    }
}
