/*
 * Builds one text line for each entry of UnitConverter.CONVERSIONS and shows the lines in a plain
 * list. Numbers go through the converter's formatter, using the locale chosen in the app's
 * preferences.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.UnitConverter;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The kitchen unit conversions the recipe page uses to switch between the metric and imperial
 * systems, one line each ("1 cup = 240 ml"), in the app's number format.
 */
public class UnitConversionActivity extends NavDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_conversion);
        setupToolbar(getString(R.string.unit_conversion_title), true, null, (Toolbar) findViewById(R.id.toolbar));
        UnitConverter converter = new UnitConverter();
        Locale locale = AppUtils2.getAppLocale(getPrefs(this), true);
        ArrayList<String> lines = new ArrayList<>();
        // Each entry is {from unit, to unit, factor}, where the factor is a numeric string; a
        // non-numeric factor would throw from parseDouble. Example: {"tbsp", "ml", "15"} gives "1
        // tbsp = 15 ml". The 1 is formatted too, so both numbers use the same locale digits.
        for (String[] conversion : UnitConverter.CONVERSIONS) {
            lines.add(converter.formatNumber(1, locale) + " " + conversion[0] + " = " + converter.formatNumber(Double.parseDouble(conversion[2]), locale) + " " + conversion[1]);
        }
        ((ListView) findViewById(R.id.unit_conversion_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines));
        loadBannerAd();
    }
}
