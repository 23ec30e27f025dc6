package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractAllergyFilterBinding;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * The home food filter: the user marks the allergies (nut, dairy, seafood) whose recipes to
 * leave out; the saved ones show picked. Next stores them as sp_home_filter_allergy_list, Skip
 * stores none; both set sp_home_filter_applied, and home reloads its recipes. Opened from
 * settings ("intentFromPage" = "bk_from_Settings_page") the screen then closes; after sign-in it
 * goes on to HomeActivity with the extras it was given.
 */
public class HomeFilterAllergyCuisineActivity extends NavDrawerActivity {

    private AbstractAllergyFilterBinding binding;
    private final ArrayList<String> allergies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.allergy_filter_binding_impl);
        allergies.addAll(AppUtils2.getStringList(getPrefs(this), "sp_home_filter_allergy_list"));

        // There is no cuisine data to choose from, so only the allergy section is shown.
        binding.filterCuisine.setVisibility(View.GONE);
        binding.dividerCuisine.setVisibility(View.GONE);

        bindAllergy(binding.rlAllergiesNut, binding.ivAllergiesNutBg, "nut");
        bindAllergy(binding.rlAllergiesDairy, binding.ivAllergiesDairyBg, "dairy");
        bindAllergy(binding.rlAllergiesSeafood, binding.ivAllergiesSeafoodBg, "seafood");

        binding.nextLl.setOnClickListener(view -> applyFilter(allergies));
        binding.txtNext.setOnClickListener(view -> applyFilter(allergies));
        binding.skipLl.setOnClickListener(view -> applyFilter(new ArrayList<>()));
        binding.skip.setOnClickListener(view -> applyFilter(new ArrayList<>()));
    }

    private void bindAllergy(View row, View selectedMark, String allergy) {
        showPick(row, selectedMark, allergies.contains(allergy));
        row.setOnClickListener(view -> {
            if (allergies.contains(allergy)) {
                allergies.remove(allergy);
            } else {
                allergies.add(allergy);
            }
            showPick(row, selectedMark, allergies.contains(allergy));
        });
    }

    private static void showPick(View row, View selectedMark, boolean selected) {
        row.setSelected(selected);
        selectedMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyFilter(ArrayList<String> selectedAllergies) {
        AppUtils2.saveStringList(getPrefs(this), "sp_home_filter_allergy_list", selectedAllergies);
        AppUtils2.saveStringList(getPrefs(this), "sp_home_filter_cuisine_list", new ArrayList<String>());
        getPrefs(this).edit().putBoolean("sp_home_filter_applied", true).apply();
        HomeActivity.refreshOnResume = true;

        if (!"bk_from_Settings_page".equals(getIntent().getStringExtra("intentFromPage"))) {
            Intent intent = new Intent(this, HomeActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                intent.putExtras(extras);
            }
            startActivity(intent);
        }
        finish();
    }
}
