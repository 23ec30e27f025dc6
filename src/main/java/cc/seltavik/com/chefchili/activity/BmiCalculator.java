/*
 * Runs a BMI calculator screen that turns a typed height and weight, in the units picked in two
 * spinners, into metres and kilograms, computes weight divided by height squared, and shows the
 * value with a colour-coded category and icon. onCreate first checks the session and loads
 * preferences, then builds the layout, fills the spinners and attaches listeners. Fields height,
 * weight, inches, bmi and category are written on each Calculate press, while heightUnit and
 * weightUnit are written by the spinner listeners. One preference counter is shared by the
 * back-press and interstitial logic, and a valid result is also stored in preferences.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import compat.DrawableHelper;

import java.text.DecimalFormat;
import java.util.Locale;

import app.databinding.BmiCalculatorBinding;

public class BmiCalculator extends NavDrawerActivity {

    private BmiCalculatorBinding binding;
    private SharedPreferences prefs;
    /**
     * Editor taken once in checkAccess and reused for every counter write; the final BMI save uses
     * its own prefs.edit() instead.
     */
    private SharedPreferences.Editor prefsEditor2;
    /**
     * Calculate re-reads height and weight from the text fields each time, so the in-place unit
     * conversions never build on an earlier result.
     */
    private float height = 0, weight = 0, inches = 0, bmi = 0;
    /**
     * Text of the selected spinner item, compared case-insensitively with unit strings; set to ""
     * when nothing is selected.
     */
    private String heightUnit, weightUnit;
    private String category = null;

    /**
     * Calls loadInterstitialAd on opening only when the counter is already 1 or more, the same
     * test onBackPressed uses to call showInterstitialAd.
     */
    private void maybeShowInterstitial() {
        if (this.prefs.getInt("sp_home_health_interstitial_counter", 0) >= 1) {
            loadInterstitialAd();
        }
    }

    private void initBinding() {
        binding = (BmiCalculatorBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_bmi_calculator);
    }

    /**
     * Callback for showInterstitialAd: the counter goes back to 0 only if isClosed is true, but
     * the screen is left either way.
     */
    private void onInterstitialClosed(boolean isClosed) {
        if (isClosed) {
            this.prefsEditor2.putInt("sp_home_health_interstitial_counter", 0).apply();
        }
        super.onBackPressed();
    }

    private void selectUnits(ArrayAdapter weightUnitAdapter, @StringRes int weightUnit, ArrayAdapter heightUnitAdapter, @StringRes int heightUnit) {
        binding.weightUnitSpinner.setSelection(weightUnitAdapter.getPosition(this.getString(weightUnit)));
        binding.heightUnitSpinner.setSelection(heightUnitAdapter.getPosition(this.getString(heightUnit)));
    }

    /**
     * Puts the form back to its first state, with both spinners on item 0, empty fields and result
     * text, and the healthy icon and colour.
     */
    private void clearForm(View view) {
        binding.heightInput.setText("");
        binding.inchInput.setText("");
        binding.weightInput.setText("");
        binding.heightUnitSpinner.setSelection(0);
        binding.weightUnitSpinner.setSelection(0);
        binding.bmiTitle.setText(getResources().getString(R.string.calculate_your_bmi_text));
        binding.bmiCategory.setText("");
        binding.bmiValue.setText("");
        this.showCategory(R.drawable.icn_bmi_healthy, R.color.bmi_healthy);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissUnitsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Reads both fields, converts them to metres and kilograms, then sorts the BMI into bands that
     * pick the label, icon and colour. Empty or non-numeric height or weight text makes parseFloat
     * throw, so a non-cancelable dialog shows and nothing is computed.
     */
    private void onCalculateClicked(View view) {
        AppUtils2.hideKeyboard(this);
        try {
            this.height = Float.parseFloat(binding.heightInput.getText().toString());
            this.weight = Float.parseFloat(binding.weightInput.getText().toString());
        } catch (Exception e) {
            new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.invalid_data).setPositiveButton(R.string.ok_title_case,
                    (dialog, which) -> dismissDialog(dialog, which)).show();
            return;
        }
        try {
            // Inch is optional. An empty field counts as 0 inches.
            String inchValue = binding.inchInput.getText().toString();
            this.inches = 0;
            if (inchValue != null && !inchValue.equalsIgnoreCase("") && this.heightUnit != null && this.heightUnit.equalsIgnoreCase(this.getString(R.string.height_unit_feet_inch))) {
                try {
                    this.inches = Float.parseFloat(inchValue);
                } catch (NumberFormatException e) {
                    new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.invalid_data).setPositiveButton(R.string.ok_title_case,
                            (dialog, which) -> dismissDialog(dialog, which)).show();
                    return;
                }
            }
            // Convert the height to metres
            if (this.heightUnit != null && this.heightUnit.equalsIgnoreCase(this.getString(R.string.height_unit_inch))) {
                this.height *= 0.0254f;
            } else if (this.heightUnit != null && this.heightUnit.equalsIgnoreCase(this.getString(R.string.height_unit_cm))) {
                this.height *= 0.01f;
            } else if (this.heightUnit != null && this.heightUnit.equalsIgnoreCase(this.getString(R.string.height_unit_feet_inch))) {
                this.height *= 12;
                this.height += this.inches;
                this.height *= 0.0254f;
            }
            // Pounds become kilograms, e.g. 170 * 0.4536 = 77.11 kg; any other weight unit is used
            // as it stands.
            if (this.weightUnit != null && this.weightUnit.equalsIgnoreCase(this.getString(R.string.weight_unit_pound))) {
                this.weight *= 0.4536f;
            }
            // A unit whose text is "units", in either spinner, is refused with a dialog and no BMI
            // is computed.
            if ((this.heightUnit == null || !this.heightUnit.equalsIgnoreCase("units")) && (this.weightUnit == null || !this.weightUnit.equalsIgnoreCase("units"))) {
                this.bmi = this.weight / (this.height * this.height);
            } else {
                new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.invalid_units).setPositiveButton(R.string.ok_title_case,
                        (dialog, which) -> dismissUnitsDialog(dialog, which)).show();
                return;
            }
            // Bands are half-open, lower bound included, so 24.9 counts as overweight, not
            // healthy. Example: 77.11 / (1.778 * 1.778) = 77.11 / 3.161 ≈ 24.39, which falls in
            // the healthy band. Values below 6 or at 100 and above get the check-value message
            // instead.
            boolean displayInvalidMessage = false;
            if (bmi >= 6 && bmi < 15) {
                category = getString(R.string.calculator_very_severely_malnourished);
                showCategory(R.drawable.icn_bmi_very_severely_malnourished,
                        R.color.bmi_very_severely_malnourished);
            } else if (bmi >= 15 && bmi < 16) {
                category = getString(R.string.calculator_severely_malnourished);
                showCategory(R.drawable.icn_bmi_severely_malnourished,
                        R.color.bmi_severely_malnourished);
            } else if (bmi >= 16 && bmi < 18.5) {
                category = getString(R.string.calculator_malnourished);
                showCategory(R.drawable.icn_bmi_malnourished,
                        R.color.bmi_malnourished);
            } else if (bmi >= 18.5 && bmi < 24.9) {
                category = getString(R.string.calculator_healthy);
                showCategory(R.drawable.icn_bmi_healthy,
                        R.color.bmi_healthy);
            } else if (bmi >= 24.9 && bmi < 29.9) {
                category = getString(R.string.calculator_overweight);
                showCategory(R.drawable.icn_bmi_overweight,
                        R.color.bmi_overweight_txt);
            } else if (bmi >= 29.9 && bmi < 34.9) {
                category = getString(R.string.calculator_moderate_besity);
                showCategory(R.drawable.icn_bmi_moderate_obesity,
                        R.color.bmi_moderate_obesity);
            } else if (bmi >= 34.9 && bmi < 39.9) {
                category = getString(R.string.calculator_severe_obesity);
                showCategory(R.drawable.icn_bmi_severe_obesity,
                        R.color.bmi_severe_obesity);
            } else if (bmi >= 39.9 && bmi < 100) {
                showCategory(R.drawable.icn_bmi_morbid_obesity,
                        R.color.bmi_morbid_obesity);
                category = getString(R.string.calculator_morbid_obesity);
            } else if (bmi >= 100 || bmi < 6) {
                displayInvalidMessage = true;
                category = getString(R.string.calculator_check_value);
                showCategory(R.drawable.icn_bmi_healthy,
                        R.color.bmi_morbid_obesity);
            }
            // Zero or negative results fail this test: weight 0 gives bmi 0, which the check-value
            // branch labels but which then resets the whole form here.
            if (bmi > 0 && category != null) {
                // Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale;
                // "##.##" rounds to at most two decimals and drops trailing zeros, e.g. 24.3923
                // shows as "24.39" and 25.0 as "25".
                DecimalFormat df = (DecimalFormat)
                        DecimalFormat.getNumberInstance(Locale.ENGLISH);
                df.applyPattern("##.##");
                binding.bmiTitle.setText(this.getString(R.string.calculator_your_bmi_value));
                binding.bmiValue.setText(df.format(this.bmi) + "");
                binding.bmiCategory.setText(this.category);
                // Only results in a real band are stored, as the formatted text plus the time in
                // epoch milliseconds; check-value results are shown but not saved.
                if (!displayInvalidMessage) {
                    this.prefs.edit()
                            .putString("sp_bmi_last_calculated_value", df.format(this.bmi))
                            .putLong("sp_bmi_last_calculated_time", System.currentTimeMillis())
                            .apply();
                }
            } else {
                binding.heightInput.setText("");
                binding.weightInput.setText("");
                binding.inchInput.setText("");
                binding.heightUnitSpinner.setSelection(0);
                binding.weightUnitSpinner.setSelection(0);
                binding.bmiTitle.setText(getResources().getString(R.string.calculate_your_bmi_text));
                binding.bmiCategory.setText("");
                binding.bmiValue.setText("");
                this.showCategory(R.drawable.icn_bmi_healthy, R.color.bmi_healthy);
            }
        } catch (NumberFormatException | Resources.NotFoundException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Uses the intent's "title" extra for the toolbar, or the built-in calculator title when that
     * extra is missing or empty.
     */
    private void setupViews() {
        String title = this.getIntent().getStringExtra("title");
        if (title == null || title.isEmpty()) {
            title = getString(R.string.bmi_calc);
        }
        setupToolbar(title, true,
                null, binding.toolbar);
        this.loadBannerAd();
        // TYPE_CLASS_PHONE brings up the phone-style keypad for all three number fields.
        binding.weightInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.heightInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.inchInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.heightInput.setHint("");
        String[] heightUnits = this.getResources().getStringArray(R.array.height_units);
        ArrayAdapter heightUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item_view, heightUnits);
        binding.heightUnitSpinner.setAdapter(heightUnitAdapter);
        String[] weightUnits = this.getResources().getStringArray(R.array.weight_units);
        ArrayAdapter weightUnitsAdapter = new ArrayAdapter(this, R.layout.spinner_item_view, weightUnits);
        binding.weightUnitSpinner.setAdapter(weightUnitsAdapter);
        @StringRes int weightUnit;
        @StringRes int heightUnit;
        // Preferences pick the starting units: kilograms and centimetres when the metric flag is
        // on, else pounds and feet-and-inch.
        if (this.prefs.getBoolean("mks_system_enabled", false)) {
            weightUnit = R.string.weight_unit_kg;
            heightUnit = R.string.height_unit_cm;
        } else {
            weightUnit = R.string.weight_unit_pound;
            heightUnit = R.string.height_unit_feet_inch;
        }
        // The selection is posted to run 50 ms later, after onCreate has also run setupListeners,
        // so the spinner listeners are attached and record the units and show or hide the inch
        // field.
        new Handler().postDelayed(() -> this.selectUnits(weightUnitsAdapter, weightUnit,
                heightUnitAdapter, heightUnit), 50);
    }

    /**
     * Returns true when there is no session: the user is sent to login and the activity finishes,
     * so onCreate stops before any view is built. Otherwise it loads preferences, logs the page
     * view and may start loading an interstitial.
     */
    private boolean checkAccess() {
        AppSession.refresh();
        // No valid session: leave this screen
        if (AppSession.state == 0) {
            AppSession.redirectToLogin(this);
            this.finish();
            return true;
        }
        this.prefs = this.getPrefs(this);
        this.prefsEditor2 = this.prefs.edit();
        AnalyticsTracker.getInstance(this).track("BMI Calculator page");
        this.maybeShowInterstitial();
        return false;
    }

    /**
     * Shared by the result bands and form resets: sets the result icon and gives both the category
     * and value text the same colour.
     */
    private void showCategory(@DrawableRes int iconRes, @ColorRes int color) {
        binding.bmiIcon.setImageDrawable(DrawableHelper.getDrawable(this, iconRes));
        binding.bmiCategory.setTextColor(ContextCompat.getColor(this, color));
        binding.bmiValue.setTextColor(ContextCompat.getColor(this, color));
    }

    private void setupListeners() {
        binding.inchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Checks each edit of the inch field: an integer outside 0 to 11 clears the field and
            // shows a toast. Text that is not an integer, such as "5.5", only logs the parse error
            // and stays. Clearing the field fires this again with empty text, which counts as 0
            // and passes.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    String inchValue = binding.inchInput.getText().toString();
                    int inch;
                    if (inchValue != null && !inchValue.trim().equalsIgnoreCase("")) {
                        inch = Integer.parseInt(inchValue);
                    } else {
                        inch = 0;
                    }
                    if (inch > 11 || inch < 0) {
                        binding.inchInput.setText("");
                        AppUtils2.showToast(binding.inchInput.getContext(), R.string.calculator_inch_invalid_msg);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Feet-and-inch shows the inch field and gives height and inch 0.15 layout weight
                // each with a 0.025 spacer; other units hide it and give height 0.3 with a 0.05
                // spacer.
                heightUnit = parent.getItemAtPosition(position).toString();
                if (heightUnit != null && heightUnit.equalsIgnoreCase(getString(R.string.height_unit_feet_inch))) {
                    binding.inchLayout.setVisibility(View.VISIBLE);
                    binding.inchSpacer.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f);
                    binding.heightLayout.setLayoutParams(param);
                    binding.inchLayout.setLayoutParams(param);
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.025f);
                    binding.heightSpacer.setLayoutParams(param2);
                    binding.heightInput.setHint(getString(R.string.height_feet_hint));
                } else {
                    binding.inchLayout.setVisibility(View.GONE);
                    binding.inchSpacer.setVisibility(View.GONE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.3f);
                    binding.heightLayout.setLayoutParams(param);
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);
                    binding.heightSpacer.setLayoutParams(param2);
                    binding.heightInput.setHint("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                heightUnit = "";
            }
        });

        binding.weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                weightUnit = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                weightUnit = "";
            }
        });
        binding.resetButton.setOnClickListener(view -> clearForm(view));
        binding.calculateButton.setOnClickListener(view -> onCalculateClicked(view));
    }

    /**
     * Every second back press shows an ad: with the counter at 0 it is raised to 1 and the screen
     * closes; at 1 or more the interstitial is shown and onInterstitialClosed closes the screen.
     * Ad-free users skip the counter entirely.
     */
    @Override
    public void onBackPressed() {
        if (GlobalApplication.isAdFree(this.prefs)) {
            super.onBackPressed();
            return;
        }
        int count = this.prefs.getInt("sp_home_health_interstitial_counter", 0);
        if (count >= 1) {
            this.showInterstitialAd(this::onInterstitialClosed);
        } else {
            this.prefsEditor2.putInt("sp_home_health_interstitial_counter", ++count).apply();
            super.onBackPressed();
        }
    }

    /**
     * checkAccess must run first, because setupViews reads the preferences it loads; initBinding
     * must come before setupViews and setupListeners, which both use the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.checkAccess()) {
            return;
        }
        this.initBinding();
        this.setupViews();
        this.setupListeners();
    }
}
