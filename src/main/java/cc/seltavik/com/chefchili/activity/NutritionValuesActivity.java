/*
 * Builds the nutrition table of one recipe on a background task and shows it in a list. onCreate
 * reads the extras, sets up the header and image, then calls loadNutrients. loadNutrients queries
 * LocalDatabase for each ingredient, combines the results and formats every nonzero value. On the
 * main thread it then copies the result into the nutrients field, which NutrientAdapter reads. The
 * nutrient translations are fetched once in the background; they translate unit names there and
 * nutrient names in the adapter.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import localdb.LocalDatabase;
import models.NameTranslation;
import models.Nutrient;
import tasks.BackgroundTask;

/**
 * Nutrition values per serving of the ingredients the caller passes (ingredient_list, with their
 * weights for bk_recipe_serving_count servings), summed over all ingredients. Nutrients that come
 * to zero are left out. With isRecipeImageClick the recipe image (bk_image_name) opens full
 * screen when tapped.
 */
public class NutritionValuesActivity extends NavDrawerActivity {
    /**
     * Read by NutrientAdapter; it is only cleared and refilled in onPostExecute, on the main
     * thread, just before a new adapter is set.
     */
    private final ArrayList<Nutrient> nutrients = new ArrayList<>();
    private RecyclerView nutrientList;
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutrition_values);
        // A missing extras bundle becomes an empty one, so every getter below falls back to its
        // default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        setupToolbar(extras.getString("title", getString(R.string.nutrients_title_msg)), true, null, (Toolbar) findViewById(R.id.toolbar));
        // Clamped to at least 1, so 0 or a negative count becomes 1. The same number feeds the
        // per-serving label and every getIngredientNutrients call.
        int servings = Math.max(1, extras.getInt("bk_recipe_serving_count", 1));
        ((TextView) findViewById(R.id.nutrition_serving_text)).setText(getString(R.string.nutrition_per_serving, servings));
        ImageView image = findViewById(R.id.nutrition_recipe_image);
        String imageName = extras.getString("bk_image_name");
        if (imageName != null) {
            // The name is trimmed for loading, but the untrimmed name is handed to the full-screen
            // screen.
            AppUtils2.loadRecipeImage(this, imageName.trim(), image, false);
            if (extras.getBoolean("isRecipeImageClick", false)) {
                // Tapping opens full screen only when the caller asked for it; otherwise the image
                // is not clickable.
                image.setOnClickListener(v -> openFullScreen(v, imageName));
            }
        } else {
            // Without an image name the image view is hidden and takes no space.
            image.setVisibility(View.GONE);
        }
        nutrientList = findViewById(R.id.nutrition_list);
        nutrientList.setLayoutManager(new LinearLayoutManager(this));
        emptyText = findViewById(R.id.nutrition_empty_text);
        ArrayList<Ingredient> ingredients = extras.getParcelableArrayList("ingredient_list");
        // A missing list becomes empty, so the loop adds nothing and the empty text is shown.
        loadNutrients(ingredients == null ? new ArrayList<>() : ingredients, servings);
        loadBannerAd();
    }

    private void openFullScreen(View view, String imageName) {
        Bundle bundle = new Bundle();
        bundle.putString("bk_image_name", imageName);
        int[] location = new int[2];
        // getLocationOnScreen fills x at index 0 and y at index 1; these and the view's size go to
        // FullScreenViewActivity with the image name.
        view.getLocationOnScreen(location);
        bundle.putIntArray("loc", location);
        bundle.putInt("width", view.getWidth());
        bundle.putInt("height", view.getHeight());
        startActivity(new Intent(this, FullScreenViewActivity.class).putExtras(bundle));
    }

    private void loadNutrients(ArrayList<Ingredient> ingredients, int servings) {
        // Preferences are read here on the main thread and captured by the task for the language
        // and locale checks.
        SharedPreferences prefs = getPrefs(this);
        new BackgroundTask() {
            private final ArrayList<Nutrient> shown = new ArrayList<>();
            // Stays null for English, and translate then returns names and units unchanged.
            private ArrayList translations;

            @Override
            protected void doInBackground() {
                LocalDatabase database = LocalDatabase.getInstance(NutritionValuesActivity.this);
                ArrayList all = database.getNutrients();
                List total = new ArrayList<>();
                for (Ingredient ingredient : ingredients) {
                    List perIngredient = database.getIngredientNutrients(all, ingredient.getIngredientId(), ingredient.getWeight(), servings, true);
                    // The first ingredient's list is taken as it is; each later one is combined
                    // with the running total through Nutrient.merge. With no ingredients, total
                    // stays empty.
                    total = total.isEmpty() ? perIngredient : Nutrient.merge(total, perIngredient);
                }
                // Translations are loaded only when the app language is not English.
                translations = AppUtils2.isEnglishLanguage(prefs) ? null : database.getNutrientTranslations();
                Locale locale = AppUtils2.getAppLocale(prefs, true);
                for (Nutrient nutrient : (List<Nutrient>) total) {
                    // Values are strings. A null value, or one that parses to 0 such as "0.00", is
                    // left out of the list.
                    if (nutrient.getValue() != null && Double.parseDouble(nutrient.getValue()) != 0) {
                        // The display value is the number formatted for the app locale, a space,
                        // then the unit translated through translate, for example "<number> g".
                        nutrient.setDisplayValue(AppUtils2.formatNumber(nutrient.getValue(), locale) + " " + translate(translations, nutrient.getUnit()));
                        shown.add(nutrient);
                    }
                }
            }

            @Override
            protected void onPostExecute() {
                // A finishing activity is left alone, so no views are touched after the screen is
                // closing.
                if (isFinishing()) {
                    return;
                }
                nutrients.clear();
                nutrients.addAll(shown);
                emptyText.setVisibility(nutrients.isEmpty() ? View.VISIBLE : View.GONE);
                // A new adapter is set with the same translations the units used, so the names
                // follow the same language.
                nutrientList.setAdapter(new NutrientAdapter(translations));
            }
        }.execute();
    }

    /**
     * Matches the key ignoring case, so "MG" finds a key "mg"; the first match wins. With no match
     * the name comes back unchanged; a null name gives "".
     */
    private static String translate(ArrayList translations, String name) {
        if (translations != null && name != null) {
            for (Object item : translations) {
                if (name.equalsIgnoreCase(((NameTranslation) item).getKey())) {
                    return ((NameTranslation) item).getTranslation();
                }
            }
        }
        return name == null ? "" : name;
    }

    /** One row per nutrient: its (translated) name and its value with unit. */
    private class NutrientAdapter extends RecyclerView.Adapter<NutrientAdapter.ViewHolder> {
        private final ArrayList translations;

        NutrientAdapter(ArrayList translations) {
            this.translations = translations;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nutrient_value, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Nutrient nutrient = nutrients.get(position);
            // The name is translated at bind time; the value was already formatted in the
            // background.
            holder.name.setText(translate(translations, nutrient.getName()));
            holder.value.setText(nutrient.getDisplayValue());
        }

        @Override
        public int getItemCount() {
            return nutrients.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView value;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.nutrient_name);
                value = itemView.findViewById(R.id.nutrient_value);
            }
        }
    }
}
