/*
 * Shows the calories burned for one day or for a custom range of up to about a month. It presents
 * them as totals, a pie chart of calories per activity category and progress toward a stored
 * calorie goal. onCreate runs initPrefs, then setupViews, then initViews, and the first load
 * covers today and also fills the goal summary. Each load resets the shared totals, the category
 * map and the request counters, then sends one asynchronous fetch per day; onDayDataReceived adds
 * each response into those fields and draws once every sent request has answered. The back button
 * may show an interstitial ad, governed by a counter kept in preferences.
 */
package cc.seltavik.com.chefchili.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.CaloriesActivityBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.DateRange;

import com.seltavik.cc.raw_food.R;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Calls setupToolbar, getPrefs, loadBannerAd, loadInterstitialAd, showInterstitialAd and
 * isFirebaseLoggedIn, which it inherits through NavDrawerActivity.
 */
public class CaloriesActivity extends NavDrawerActivity {

    /**
     * Opened by getPrefs in initPrefs and read for the locale, the calorie goal, the ad-free flag
     * and the interstitial counter, so it must be set before any load runs.
     */
    private SharedPreferences prefs;
    /**
     * Goal in calories, read from the sp_calorie_current_goal preference (600 if unset) and
     * stepped by 100 between 100 and 2000 in the goal dialog; only onGoalSave writes it back.
     */
    private int calorieGoal;

    CaloriesActivityBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Requests sent and answered for the current load. Both reset to zero at each load start, and
     * the result is drawn when they are equal after a response.
     */
    private int sentRequests;
    private int completedRequests;
    /**
     * Raised at the start of each load. Responses sent for an earlier load are ignored.
     */
    private int loadGeneration;
    /**
     * Which of the last seven days is shown: 7 is today and 1 is six days ago. onPlusClick and
     * onMinusClick keep it within 1..7.
     */
    private int rangeDays = 7;

    /**
     * Sum of every response value whose key contains _calories, over all answered days of the
     * current load.
     */
    private float totalCalories;
    /**
     * Sum of every response value whose key contains _duration; it is shown after truncating to an
     * int and dividing by 60.
     */
    private float totalDuration;
    /**
     * Ends of the custom range picked in the date pickers: the start is 00:00:00 and the end is
     * 23:59:59 of the picked day, in AppUtils2.getZoneId(). Both are null until picked, and
     * onApplyCustomRange needs both.
     */
    private ZonedDateTime startDate, endDate;
    /**
     * Maps a localized category label to its summed calories as a Float for the current load; a
     * new map replaces it at each load start.
     */
    private Map caloriesByCategory;

    /**
     * Used only to write the interstitial counter in onBackPressed and onInterstitialClosed.
     */
    private SharedPreferences.Editor prefsEditor3;


    /**
     * Returns true when the session status is 0: it then restarts the session and finishes, and
     * onCreate stops before any view is built. Otherwise it opens preferences, may preload an
     * interstitial, logs the screen view and returns false.
     */
    private boolean initPrefs() {
        AppSession.check();
        if (AppSession.status == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        // prefs must be set before maybeShowInterstitial, which reads the counter from it.
        prefs = getPrefs(this);
        prefsEditor3 = prefs.edit();
        maybeShowInterstitial();

        AnalyticsTracker.getInstance(this)
                        .trackScreen("Calorie Activity");

        return false;
    }

    /**
     * Inflates the layout through data binding and prepares the progress dialog that each load
     * shows. The dialog starts uncancelable; two timers first make it cancelable and then dismiss
     * it, which covers the case where no load finishes to dismiss it.
     */
    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.calories_activity);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable
                (new ColorDrawable
                        (ContextCompat.getColor(this, R.color.transparent)));
        if (AppUtils2.useCompactProgress()) {
            progressDialog.setContentView(R.layout.progress_dialog_without_text);
        }
        // The delays are in milliseconds, as postDelayed expects: by default 3000 before the
        // dialog can be cancelled and 5000 before it is dismissed, raised to 6000 and 12000 when
        // AppUtils2.needsLongDelay is true.
        long enableActionCloseAfterSecs = 3 * 1000;
        long progressCancelSecs = 5 * 1000;

        if (AppUtils2.needsLongDelay(this)) {
            enableActionCloseAfterSecs = 6 * 1000;
            progressCancelSecs = 12 * 1000;
        }

        // These timers are posted once and count from activity creation, not from each later load;
        // a Handler built with no arguments runs them on the current thread, the main thread here.
        new Handler().postDelayed(this::enableProgressCancel, enableActionCloseAfterSecs);
        new Handler().postDelayed(this::dismissProgress, progressCancelSecs);

        // Caps both pickers at the current time so no future day can be chosen.
        binding.startDatePicker.setMaxDate(System.currentTimeMillis());
        binding.endDatePicker.setMaxDate(System.currentTimeMillis());
        binding.calorieIcon.setBackground(AppCompatResources.getDrawable(this, R.drawable.icn_calorie_icon_bg));
    }

    private void dismissProgress() {progressDialog.dismiss();}

    private void enableProgressCancel() { progressDialog.setCancelable(true); }

    /**
     * Preloads an interstitial when the back-press counter is at least 1, the same test
     * onBackPressed uses before showing one.
     */
    private void maybeShowInterstitial() {
        int counter = prefs.getInt("sp_home_health_interstitial_counter", 0);
        if(counter >= 1 ) {
            loadInterstitialAd();
        }
    }

    /**
     * Must run after setupViews, because loadRange shows progressDialog and writes through
     * binding. This first load passes updateGoal true, so only it fills the activity count, the
     * minutes and the goal progress.
     */
    private void initViews() {
        loadBannerAd();
        prepareChart();
        binding.pieChart.setNoDataText(getString(R.string.no_items_to_display));
        binding.pieChart.setNoDataTextColor(ContextCompat.getColor(this,R.color.text_color_black_white));
        loadRange(rangeDays, true);
        setupListeners();

    }

    /**
     * Wires the day stepper, the custom range panel and its pickers. Each handler takes the
     * clicked View so it can be passed as a method reference.
     */
    private void setupListeners() {
        setupMinusListener();
        setupPlusListener();
        setupExpandListener();
        setupCustomRangeListener();
        setupStartDateListener();
        setupCancelListener();
        setupEndDateListener();
        setupResetListener();
        setupApplyListener();
    }

    private void setupResetListener() {
        binding.resetButton.setOnClickListener(this::onResetRange);
    }

    private void setupPlusListener() {
        binding.plusButton.setOnClickListener(this::onPlusClick);
    }

    private void setupMinusListener() {
        binding.minusButton.setOnClickListener(this::onMinusClick);
    }

    private void setupExpandListener() {
        binding.expandButton.setOnClickListener(this::toggleCustomPanel);
    }

    /**
     * Tapping startDateButton hides the selection rows and shows only the start picker.
     */
    private void setupCustomRangeListener() {
        binding.startDateButton.setOnClickListener(this::showCustomRangeView);
    }

    private void setupStartDateListener() {
        binding.startDateDoneButton.setOnClickListener(this::onStartDateSelected);
    }

    /**
     * Tapping endDateButton runs onCancelCustom, which shows only the end picker.
     */
    private void setupCancelListener() {
        binding.endDateButton.setOnClickListener(this::onCancelCustom);
    }

    private void setupEndDateListener() {
        binding.endDateDoneButton.setOnClickListener(this::onEndDateSelected);
    }

    private void setupApplyListener() {
        binding.applyRangeButton.setOnClickListener(this::onApplyCustomRange);
    }

    private void prepareChart() {
    }

    /**
     * Shows the chart when the map has entries and the no-data view otherwise, then builds one
     * slice per entry, labelled with its formatted value. It ends by dismissing the progress
     * dialog that the load showed.
     */
    private void updatePieChart(Map mapKeyValue) {

        if(!mapKeyValue.isEmpty()) {
            binding.pieChart.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
        } else {
            binding.pieChart.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        }

        ArrayList mPieEntries = new ArrayList<>();
        DecimalFormat decimalFormat = AppUtils2.getDecimalFormat();
        Set<String> keys = mapKeyValue.keySet();

        // A null value becomes a slice of 0; an entry whose value cannot be cast to float throws,
        // and is logged and skipped.
        for (String key : keys) {
            try {
                float value = 0;
                if (mapKeyValue.get(key) != null)
                    value = (float) mapKeyValue.get(key);

                mPieEntries.add(new PieEntry(value, key + " (" + decimalFormat.format(value) + ")"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Values are drawn on the slices only when there are five or fewer slices and at most one
        // of them is 2 or below. For example, values 50, 1.5 and 30 have one small slice and are
        // drawn; values 50, 1 and 2 have two small slices and are not.
        boolean drawvalues = false;
        if (mapKeyValue.size() <= 5) {
            int pricecount = 0;
            for (String key : keys) {
                if ((float) mapKeyValue.get(key) <= 2) {
                    pricecount++;
                    continue;
                }
            }

            if (pricecount < 2) {
                drawvalues = true;
            }
        }

        PieDataSet dataSet = new PieDataSet(mPieEntries, "");

        dataSet.setValueTextSize(11f);
        // When there are more slices than the 20 colors, MPAndroidChart reuses the colors from the
        // first one.
        dataSet.setColors(getChartColors());

        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
        // Formats the drawn values the same way as the slice labels above.
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return decimalFormat.format(value);
            }
        });

        PieData data = new PieData(dataSet);
        data.setDrawValues(drawvalues);
        try {
            // Keeps the chart at least 85% of the screen width tall, for example 918 pixels on a
            // screen 1080 pixels wide.
            int height = (int) (AppUtils2.getScreenWidth(this) * 0.85);
            binding.pieChart.setMinimumHeight(height);
        } catch (Exception e){
            e.printStackTrace();
        }

        binding.pieChart.setRotationAngle(30f);
        binding.pieChart.setHoleRadius(50f);
        binding.pieChart.setTransparentCircleRadius(60f);

        binding.pieChart.setDrawSliceText(false);
        // Gives small slices at least 1.5 degrees of the circle so that tiny categories stay
        // visible.
        binding.pieChart.setMinAngleForSlices(1.5f);

        Description description = new Description();
        description.setText(getString(R.string.value_in) + " " + getString(R.string.calorie_text_sort));
        description.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
        binding.pieChart.setDescription(description);
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(this, R.color.text_color_black_white));

        Legend legend = binding.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        legend.setXOffset(5f);
        legend.setTextSize(10f);
        legend.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
        legend.setFormSize(5f);
        legend.setXEntrySpace(10f);
        legend.setYEntrySpace(2f);

        // An empty entry list clears the old data, so the no-data text shows instead of the
        // previous load's slices.
        if (mPieEntries.isEmpty()) {
            binding.pieChart.clear();
            binding.pieChart.setNoDataText(getString(R.string.no_items_to_display));
            binding.pieChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
            binding.pieChart.invalidate();
        } else {
            binding.pieChart.setData(data);
            binding.pieChart.invalidate();
        }
        progressDialog.dismiss();
    }

    /**
     * setColors with a list expects resolved color ints, not resource ids, so each id is looked up
     * through ContextCompat.
     */
    private ArrayList getChartColors() {
        int[] chartColors = {
                R.color.dark_blue,
                R.color.dark_pink,
                R.color.dark_green,
                R.color.dark_purple,
                R.color.bluee,
                R.color.orange_pink,
                R.color.green,
                R.color.bright_purple,
                R.color.light_blue,
                R.color.bright_pink,
                R.color.bright_green,
                R.color.purple,
                R.color.darkk_green,
                R.color.bright_blue,
                R.color.light_pink,
                R.color.mehroon,
                R.color.light_bright_green,
                R.color.sky_blue,
                R.color.yellow_orange,
                R.color.parrot_green
        };
        ArrayList colors = new ArrayList<>();
        for (int c : chartColors) {
            colors.add(ContextCompat.getColor(this, c));
        }

        return colors;
    }

    /**
     * Leaves custom-range mode: it restores the day stepper, hides the panel and reloads the day
     * that rangeDays still points to, without touching the goal summary.
     */
    private void onResetRange(View view) {
        binding.resetButton.setVisibility(View.GONE);
        binding.plusButton.setVisibility(View.VISIBLE);
        binding.minusButton.setVisibility(View.VISIBLE);
        binding.customRangePanel.setVisibility(View.GONE);
        binding.expandButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_plus));
        loadRange(rangeDays, false);
    }

    /**
     * Checks the picked range before loading it. The gap in milliseconds is turned into whole days
     * only when it is positive, so an end before the start stays negative and is refused as
     * invalid.
     */
    private void onApplyCustomRange(View view) {
        if(startDate != null && endDate != null) {
            Duration between = Duration.between(startDate, endDate);
            long days = between.toMillis();
            if(days > 0)
                days = days / (1000 * 60 * 60 * 24);
            if(days > 30) {
                showDateRangeTooLong();
                return;
            }
            // A same-day pick gives 86,399,000 ms, which divides down to 0, so a one-day range is
            // allowed.
            if(days >= 0) {
                binding.customRangePanel.setVisibility(View.GONE);
                binding.expandButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_plus));
                binding.resetButton.setVisibility(View.VISIBLE);
                binding.minusButton.setVisibility(View.GONE);
                binding.plusButton.setVisibility(View.GONE);
                loadCustomRange();
            } else {
                showInvalidEndDate();
            }
        } else {
            AppUtils2.showToast(this, R.string.select_start_end_date_first);
        }
    }

    /**
     * Receives the total duration divided by 60 and passes it back times 60, so a raw total of 150
     * arrives as 2 and is formatted as 120. The closing parenthesis pairs with the one opened in
     * the calories total text.
     */
    private void showDuration(int totalDuration) {
        binding.durationText.setText(" -- " + AppUtils2.formatDuration(this, (totalDuration * 60L)) + ")");
    }


    /**
     * Shows only the start picker, hiding the selection rows, the apply row and the end picker.
     */
    private void showCustomRangeView(View view) {
        binding.dateSelectionLayout.setVisibility(View.GONE);
        binding.applyLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);

        binding.startDatePickerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * DatePicker months run from 0 to 11, hence the +1 for ZonedDateTime.of. The start is set to
     * midnight so the whole first day falls inside the range.
     */
    private void onStartDateSelected(View view) {
        int year = binding.startDatePicker.getYear();
        int month = binding.startDatePicker.getMonth() + 1;
        int day = binding.startDatePicker.getDayOfMonth();
        startDate = ZonedDateTime.of(
                year, month, day, 0, 0, 0, 0, AppUtils2.getZoneId());

        // The local String shadows the field, so the field has to be reached as this.startDate.
        String startDate = AppUtils2.formatDate(this.startDate);

        binding.startDateText.setText(startDate);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);

        binding.dateSelectionLayout.setVisibility(View.VISIBLE);
        binding.applyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The end is set to 23:59:59 of the picked day, so the span covers that whole day and a
     * same-day range comes out positive.
     */
    private void onEndDateSelected(View view) {
        int year = binding.endDatePicker.getYear();
        int month = binding.endDatePicker.getMonth() + 1;
        int day = binding.endDatePicker.getDayOfMonth();

        endDate = ZonedDateTime.of(
                year, month, day,23,59,59, 0, AppUtils2.getZoneId());

        String endDate = AppUtils2.formatDate(this.endDate);
        binding.endDateText.setText(endDate);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);

        binding.dateSelectionLayout.setVisibility(View.VISIBLE);
        binding.applyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows only the end picker, hiding the selection rows, the apply row and the start picker.
     */
    private void onCancelCustom(View view) {
        binding.dateSelectionLayout.setVisibility(View.GONE);
        binding.applyLayout.setVisibility(View.GONE);
        binding.startDatePickerLayout.setVisibility(View.GONE);

        binding.endDatePickerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens or closes the custom range panel and switches the expand icon between minus and plus
     * to match.
     */
    private void toggleCustomPanel(View view) {
        if (binding.customRangePanel.getVisibility() == View.GONE) {
            binding.customRangePanel.setVisibility(View.VISIBLE);
            binding.expandButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_minus));
        } else {
            binding.customRangePanel.setVisibility(View.GONE);
            binding.expandButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_plus));
        }
    }

    /**
     * Moves one day later and stops at 7, which is today.
     */
    private void onPlusClick(View view) {
        if (rangeDays < 7) {
            rangeDays++;
            loadRange(rangeDays, false);
        }
    }

    /**
     * Moves one day earlier and stops at 1, which is six days ago.
     */
    private void onMinusClick(View view) {
        if (rangeDays > 1) {
            rangeDays--;
            loadRange(rangeDays, false);
        }
    }

    /**
     * Only tints the buttons, grey at either end of the range; the click handlers enforce the
     * bounds themselves.
     */
    private void updateRangeButtonColors(boolean minusEnabled, boolean plusEnabled) {
        binding.plusButton.setColorFilter(ContextCompat.getColor(this, (plusEnabled ? R.color.text_color_black_white : R.color.grey)));
        binding.minusButton.setColorFilter(ContextCompat.getColor(this, (minusEnabled ? R.color.text_color_black_white : R.color.grey)));
    }

    /**
     * Loads one of the last seven days: 7 is today and each lower value is one day earlier, down
     * to 1 for six days ago. Only the start of that day is sent as a request key. The label shows
     * that day as a short weekday and a dd MMM yyyy date in the preference locale.
     */
    @SuppressLint("CheckResult")
    private void loadRange(int startDaysBack, boolean updateGoal) {

        // Any exception from show is logged, and the load goes on without the spinner.
        try {
            progressDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
        DateRange range = AppUtils2.getTodayRange();
        ZonedDateTime startDate = range.getStart();
        // startDate2 holds today's start so each case can count back from it while startDate is
        // reassigned.
        ZonedDateTime startDate2 = range.getStart();
        ZonedDateTime endDate = range.getEnd();
        boolean plusEnabled = true;
        boolean minusEnabled = true;
        // Case n starts 7 - n days before today, so case 3 starts four days back. A value outside
        // 1..7 leaves today, with both buttons enabled.
        switch (startDaysBack) {
            case 1:
                startDate = startDate2.minusDays(6);
                endDate = startDate2.minusDays(5);
                plusEnabled = true;
                minusEnabled = false;
                break;
            case 2:
                startDate = startDate2.minusDays(5);
                endDate = startDate2.minusDays(4);
                plusEnabled = true;
                minusEnabled = true;
                break;
            case 3:
                startDate = startDate2.minusDays(4);
                endDate = startDate2.minusDays(3);
                plusEnabled = true;
                minusEnabled = true;
                break;
            case 4:
                startDate = startDate2.minusDays(3);
                endDate = startDate2.minusDays(2);
                plusEnabled = true;
                minusEnabled = true;
                break;
            case 5:
                startDate = startDate2.minusDays(2);
                endDate = startDate2.minusDays(1);
                plusEnabled = true;
                minusEnabled = true;
                break;
            case 6:
                startDate = startDate2.minusDays(1);
                plusEnabled = true;
                minusEnabled = true;
                break;
            case 7:
                // today: no later day to move to
                plusEnabled = false;
                minusEnabled = true;
                break;
        }

        Locale localeToUse = AppUtils2.getLocale(prefs);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", localeToUse);
        String label = startDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, localeToUse) +
                ", " + startDate.format(formatter);
        binding.dateRangeText.setText(label);

        updateRangeButtonColors(minusEnabled, plusEnabled);

        ZonedDateTime targetDay = startDate;
        // The key is the start of the day in a fixed yyyy-MM-dd HH:mm:ss pattern, independent of
        // the display locale.
        DateTimeFormatter db = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String key = targetDay.format(db);

        // Resets the shared totals and counters and bumps loadGeneration before sending, so
        // responses from the previous load are dropped and don't count against this one.
        totalCalories = 0;
        totalDuration = 0;
        sentRequests = 0;
        completedRequests = 0;
        loadGeneration++;
        caloriesByCategory = new HashMap<>();
        requestDayData(key, updateGoal);
    }

    /**
     * Loads every day from endDate back to startDate, one request per day. It sets a header such
     * as 5 - 12 followed by the month and year, and adds the start's month and year only when they
     * differ from the end's, compared without regard to case.
     */
    @SuppressLint("CheckResult")
    private void loadCustomRange() {
        try {
            progressDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }
        DateTimeFormatter db = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        totalCalories = 0;
        totalDuration = 0;
        caloriesByCategory = new HashMap<>();
        sentRequests = 0;
        completedRequests = 0;
        loadGeneration++;

        //setting range header here

        DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern(" MMM yyyy").withLocale(AppUtils2.getDisplayLocale(this));

        // Both strings begin with a space taken from the pattern, which separates them from the
        // day numbers in the label.
        String startYearStr = startDate.format(monthFormatter);
        String endYearStr = endDate.format(monthFormatter);

        String label = startDate.getDayOfMonth() + (startYearStr.equalsIgnoreCase(endYearStr) ? "" : " " + startYearStr) + " - " + endDate.getDayOfMonth() + endYearStr;
        ZonedDateTime targetDay = endDate;

        binding.dateRangeText.setText(label);
        // For example, a start on the 1st and an end on the 3rd give keys at 23:59:59 on the 3rd,
        // the 2nd and the 1st. The next step, the last day of the month before, falls before the
        // start's midnight and ends the loop.
        ArrayList days = new ArrayList();
        // Walks backwards from the end instant, newest first, one calendar day per step, until it
        // passes the start date's midnight. Each visited instant becomes one request key.
        while (!targetDay.isBefore(startDate)) {
            days.add(targetDay);
            targetDay = targetDay.minusDays(1);
        }
        // sb collects the keys only for the console line below; the requests themselves are sent
        // inside this loop.
        StringBuilder sb = new StringBuilder();
        Iterator iterator = days.iterator();
        while (iterator.hasNext()) {
            ZonedDateTime day = (ZonedDateTime) iterator.next();
            String key = day.format(db);
            sb.append(key);
            sb.append(" ");
            // updateGoal is false here, so a custom range never changes the goal summary.
            requestDayData(key, false);
        }
        System.out.println("Custom days to hit:" + sb);
    }


    /**
     * Sends nothing when isFirebaseLoggedIn is false. In that case sentRequests stays 0, no draw
     * happens, and the spinner is left to the timers posted in setupViews.
     */
    private void requestDayData(String key, boolean updateGoal) {
        if (isFirebaseLoggedIn()) {
            sentRequests++;
            // Captures the generation at send time. The callback compares it with the current
            // generation and drops the response if another load has started since.
            int generation = loadGeneration;
            AppUtils.fetchDayData(key, (isSuccess, data) -> {
                if (generation == loadGeneration) onDayDataReceived(updateGoal, isSuccess, data);
            });
        }
    }

    /**
     * Adds one day's response into the shared totals and draws once the number of responses
     * matches the number of requests. An entry's value may be an Integer, a Long or a Double, or
     * else its text is parsed as a Float; a value that can't be read stays 0.
     */
    @SuppressLint("DefaultLocale")
    private void onDayDataReceived(boolean updateGoal, boolean isSuccess, HashMap data) {
        if (isSuccess) {
            completedRequests++;
            if (data != null) {
                Iterator it = data.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    try {
                        // A non-String key throws a ClassCastException and a null key throws on
                        // toLowerCase; the outer catch skips just that entry.
                        String category = (String) pair.getKey();
                        float calValue = 0;
                        // A null value throws on toString and is logged, leaving calValue at 0.
                        try {
                            if (pair.getValue() instanceof Integer)
                                calValue = (Integer) pair.getValue();
                            else if (pair.getValue() instanceof Long)
                                calValue = (new Long(pair.getValue().toString())).floatValue();
                            else if (pair.getValue() instanceof Double)
                                calValue = (new Double(pair.getValue().toString())).floatValue();
                            else
                                calValue = (new Float(pair.getValue().toString())).floatValue();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Keys are matched without regard to case, and a key holding _calories
                        // counts as calories even if it also holds _duration. For example,
                        // walking_calories becomes walking, is localized and capitalized, and its
                        // value is added to that category. Keys matching neither are ignored.
                        if (category.toLowerCase().contains("_calories")) {
                            category = category.toLowerCase().replaceAll("_calories", "").replaceAll("_", " ");
                            if (category.equalsIgnoreCase("still"))
                                category = "Others";
                            category = AppUtils2.capitalize(AppUtils2.getLocalizedText(this, category));
                            totalCalories += calValue;
                            try {
                                // Several days, or several keys that map to the same label, add up
                                // into one slice.
                                if (caloriesByCategory.containsKey(category)) {
                                    caloriesByCategory.put(category, (float) caloriesByCategory.get(category) + calValue);
                                } else {
                                    caloriesByCategory.put(category, calValue);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (category.toLowerCase().contains("_duration")) {
                            totalDuration += calValue;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // A failed response still counts as completed, but it adds no data.
            completedRequests++;
        }

        // The chart and totals are drawn only once every sent request has been counted.
        // Responses from an earlier load are ignored before reaching this method, so they
        // cannot trigger a draw.
        if (sentRequests == completedRequests) {
            // A totalCalories above 0 prints with two decimals, so 123.456 shows as 123.46;
            // otherwise the pattern is the literal 0 and the argument is ignored.
            String caltextlarge = "(" + String.format(Locale.ENGLISH,(totalCalories > 0 ? "%.2f" : "0"), totalCalories) + " " +
                    getString(R.string.calorie_text_sort);

            binding.totalCaloriesText.setText(caltextlarge);
            // Only the first load from initViews passes true, so the count, the minutes and the
            // goal show today as it was first loaded.
            if (updateGoal) {
                binding.activityCountText.setText(String.valueOf(caloriesByCategory.size()));
                // The cast applies before the division: 150.7 becomes 150 and then 2.
                binding.durationMinutesText.setText(String.valueOf((int) totalDuration / 60));
                updateGoalSummary();
            }
            updatePieChart(caloriesByCategory);
            showDuration((int) totalDuration / 60);
        }
    }

    /**
     * Reloads the goal from preferences, which discards any unsaved change made in the goal
     * dialog, then redraws the progress bar.
     */
    private void updateGoalSummary() {
        binding.goalCaloriesText.setText(String.format(Locale.ENGLISH,(totalCalories > 0 ? "%.2f" : "0"), totalCalories));
        calorieGoal = prefs.getInt("sp_calorie_current_goal", 600);
        updateProgress();
    }

    /**
     * The bar's maximum is the goal and its progress is the truncated total. The indicator changes
     * color once the total reaches the goal, for example at 600 of 600.
     */
    private void updateProgress() {
        try {
            binding.calorieProgress.setMax(calorieGoal);
            binding.calorieProgress.setIndicatorColor(ContextCompat.getColor(this, totalCalories >= calorieGoal ? R.color.progress_indicator_color : R.color.progress_indicator_color2));
            binding.calorieProgress.setProgressCompat((int) totalCalories, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns from a picker to the selection and apply rows so that the user can pick again.
     */
    private void showInvalidEndDate() {
        AppUtils2.showToast(this, R.string.invalid_end_date_warning_msg);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);

        binding.dateSelectionLayout.setVisibility(View.VISIBLE);
        binding.applyLayout.setVisibility(View.VISIBLE);
        binding.expandButton.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_plus));
    }

    private void showDateRangeTooLong() {
        AppUtils2.showToast(this, R.string.date_not_exceed_30_day_more_msg);
    }

    /**
     * Adds the edit-goal item after whatever the parent puts in the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_edit_goal, menu);
        return true;
    }

    /**
     * Every item is first passed to the parent, and the goal item also opens the goal dialog.
     * Returns true for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == R.id.nav_goal) {
            showGoalDialog();
        }
        return true;
    }

    /**
     * Starts from the saved goal each time it opens, so changes left unsaved in an earlier dialog
     * are dropped.
     */
    private void showGoalDialog() {
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        dialog.setContentView(R.layout.dialog_calorie_goal_update);

        TextView quantityView = (TextView) dialog.findViewById(R.id.calorie_quantity_text);
        calorieGoal = prefs.getInt("sp_calorie_current_goal", 600);
        quantityView.setText("" + calorieGoal);

        Button submitButton = (Button) dialog.findViewById(R.id.submit);

        ImageView plusIcon = (ImageView) dialog.findViewById(R.id.calorie_quantity_plus);
        ImageView minusIcon = (ImageView) dialog.findViewById(R.id.calorie_quantity_minus);

        // Plus and minus edit the calorieGoal field directly; only submit writes it to
        // preferences.
        plusIcon.setOnClickListener((view) -> onGoalPlus(quantityView, view));
        minusIcon.setOnClickListener((view) -> onGoalMinus(quantityView, view));
        submitButton.setOnClickListener((view) -> onGoalSave(dialog, view));

        dialog.show();
    }

    /**
     * Steps up by 100 to at most 2000; at 2000 it shows the maximum message with its @ placeholder
     * replaced by 2000.
     */
    private void onGoalPlus(TextView quantityView, View view) {
        if (calorieGoal < 2000) {
            calorieGoal = calorieGoal + 100;
            quantityView.setText("" + calorieGoal);
        } else {
            AppUtils2.showToastText(this, getString(R.string.edit_calories_goal_max).replaceAll("@", "2000"));
        }
    }

    /**
     * Steps down by 100 to at least 100; at 100 it shows the minimum message with its @
     * placeholder replaced by 100.
     */
    private void onGoalMinus(TextView quantityView, View view) {
        if (calorieGoal > 100) {
            calorieGoal = calorieGoal - 100;
            quantityView.setText("" + calorieGoal);
        } else {
            AppUtils2.showToastText(this, getString(R.string.edit_calories_goal_min).replaceAll("@", "100"));
        }
    }

    /**
     * Saves the goal, redraws the bar against the totals already loaded, logs the new value and
     * closes the dialog.
     */
    private void onGoalSave(Dialog dialogToDismiss, View view) {
        prefs.edit().putInt("sp_calorie_current_goal", calorieGoal).apply();
        updateProgress();

        AnalyticsTracker
                .getInstance(this)
                .trackEvent("health_fitness",
                        "Calorie goal",
                        "" + calorieGoal);
        dialogToDismiss.dismiss();
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller, then finishes.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Resets the counter only if the ad actually showed, so a failed ad is tried again on the next
     * exit.
     */
    private void onInterstitialClosed(boolean isAdShown) {
        if (isAdShown) {
            prefsEditor3.putInt("sp_home_health_interstitial_counter", 0).apply();
        }
        finishWithResult();
    }

    /**
     * Ad-free users leave at once. Otherwise the counter alternates: a back press at 0 sets it to
     * 1 and leaves, and the next press, at 1, shows an interstitial that resets the counter to 0
     * if shown, then leaves.
     */
    @Override
    public void onBackPressed() {
        if (GlobalApplication.isAdFree(prefs)){
            finishWithResult();
            return;
        }

        int counterBack = prefs.getInt("sp_home_health_interstitial_counter", 0);

        if (counterBack >= 1) {
            showInterstitialAd((isAdShown) -> onInterstitialClosed(isAdShown));
        } else {
            prefsEditor3.putInt("sp_home_health_interstitial_counter", counterBack + 1).apply();
            finishWithResult();
        }
    }

    /**
     * The order matters: initPrefs sets the prefs that the first load reads, and a true result
     * means the activity is finishing, so no views are built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.prepareContext(getBaseContext());
        boolean appSessionFulFilled = initPrefs();
        if (appSessionFulFilled) return;

        setupViews();
        initViews();
    }
}
