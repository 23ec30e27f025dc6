/*
 * Loads any saved height and weight into three number pickers: centimetres, whole kilograms and
 * tenths of a kilogram. When nothing is saved it falls back to 165 cm and 65.0 kg, and on submit
 * it writes the picker values back as floats.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.HeightWeightBindingBase;

import com.seltavik.cc.raw_food.R;

/**
 * Asks the user's height (cm) and weight (kg and tenths) before the calories and daily activity
 * screens, titled by the "title" extra. Submit stores sp_user_height, sp_user_weight and
 * is_user_height_submitted and returns RESULT_OK; leaving otherwise returns RESULT_CANCELED.
 */
public class AboutYouActivity extends NavDrawerActivity {

    private HeightWeightBindingBase binding;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_height_weight_binding);
        prefs = getPrefs(this);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);
        binding.progressBar.setVisibility(View.GONE);
        binding.rlLpsMks.setVisibility(View.GONE);

        // A stored 0, the default, counts as nothing saved and leads to the 165 and 65 defaults
        // below.
        float height = prefs.getFloat("sp_user_height", 0f);
        float weight = prefs.getFloat("sp_user_weight", 0f);
        binding.heightPicker.setMinValue(100);
        binding.heightPicker.setMaxValue(250);
        // Height is stored as a float, but the picker holds whole centimetres, so 172.6 shows as
        // 173.
        binding.heightPicker.setValue(height > 0 ? Math.round(height) : 165);
        binding.weightUnit.setText(R.string.weight_unit_kg);
        binding.weightPickerKg.setMinValue(20);
        binding.weightPickerKg.setMaxValue(250);
        // Casting truncates, so 72.8 gives 72 whole kilograms.
        binding.weightPickerKg.setValue(weight > 0 ? (int) weight : 65);
        binding.weightPickerGram.setMinValue(0);
        binding.weightPickerGram.setMaxValue(9);
        // For 72.8, (72.8 - 72) * 10 is about 8.0 and rounds to 8. For a fraction such as 0.96,
        // rounding gives 10, and % 10 turns it into 0 so the value stays inside the 0 to 9 picker.
        binding.weightPickerGram.setValue(weight > 0 ? Math.round((weight - (int) weight) * 10) % 10 : 0);

        binding.buttonSubmit.setOnClickListener(view -> submit());
    }

    private void submit() {
        // Weight is rebuilt as kilograms plus tenths over 10f, so 72 and 8 store 72.8. The result
        // is set before finish so the caller receives RESULT_OK.
        prefs.edit()
                .putFloat("sp_user_height", binding.heightPicker.getValue())
                .putFloat("sp_user_weight", binding.weightPickerKg.getValue() + binding.weightPickerGram.getValue() / 10f)
                .putBoolean("is_user_height_submitted", true)
                .apply();
        setResult(RESULT_OK);
        finish();
    }
}
