/*
 * Keeps one final public reference to each view of a report layout so the owning code reaches
 * every view as a field. The views include two framework DatePickers, two Material
 * CircularProgressIndicators, an MPAndroidChart LineChart, and hellocharts LineChartView and
 * ColumnChartView charts. A concrete subclass finds the views and calls the protected constructor,
 * which first hands the binding component, root view and local field count to ViewDataBinding and
 * only then stores each view. The fields are final, so each is set once there and keeps the same
 * view for the life of the binding; there is no other logic.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Abstract binding for R.layout.report_fragment_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ReportFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final CardView cardViewCustomReportLineChart;

    @NonNull
    public final CardView cardViewDailyPerformanceLineChart;

    @NonNull
    public final CardView cardViewWeeklyReportLineChart;

    /**
     * Material CircularProgressIndicator, which itself extends the framework ProgressBar, so
     * setMax and setProgress work on it as they do on weekProgress.
     */
    @NonNull
    public final CircularProgressIndicator cpiCaloriesBurned;

    @NonNull
    public final CircularProgressIndicator cpiSteps;

    /**
     * Declared as RelativeLayout, a ViewGroup, not as a progress indicator like the two fields
     * above it despite the shared prefix.
     */
    @NonNull
    public final RelativeLayout cpiStepsLl;

    /**
     * A hellocharts LineChartView, a different library and data API from the MPAndroidChart
     * LineChart held in lineChart, so data built for one cannot be set on the other.
     */
    @NonNull
    public final LineChartView customLineChart;

    /**
     * The end-date picker is declared, passed and assigned before the start-date picker; both are
     * DatePicker, so swapping them in the subclass call still compiles and silently exchanges the
     * two fields.
     */
    @NonNull
    public final DatePicker datePickerEndDate;

    @NonNull
    public final DatePicker datePickerStartDate;

    /**
     * This and the five fields after it are all ImageView, so only their position in the argument
     * list tells them apart and a misordered call is not caught by the compiler.
     */
    @NonNull
    public final ImageView ivBackDailyPerformance;

    @NonNull
    public final ImageView ivBackWeeklyPerformance;

    @NonNull
    public final ImageView ivDistanceTravelled;

    @NonNull
    public final ImageView ivNextDailyPerformance;

    @NonNull
    public final ImageView ivNextWeeklyPerformance;

    @NonNull
    public final ImageView ivStepsChangeDuration;

    /**
     * MPAndroidChart LineChart from com.github.mikephil.charting, not the hellocharts
     * LineChartView of customLineChart.
     */
    @NonNull
    public final LineChart lineChart;

    /**
     * Declaration order here follows the ll and rr name prefixes, and the constructor takes its
     * parameters in exactly this order; the subclass must pass views to match.
     */
    @NonNull
    public final LinearLayout llDatePickerMainEndDate;

    @NonNull
    public final LinearLayout llDatePickerMainStartDate;

    @NonNull
    public final LinearLayout llDateSelected;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llMainTodayStepsTaken;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final RelativeLayout rrCaloriesText;

    @NonNull
    public final RelativeLayout rrDateCustomPerformance;

    @NonNull
    public final RelativeLayout rrDateDailyPerformance;

    @NonNull
    public final RelativeLayout rrDateWeeklyPerformance;

    @NonNull
    public final RelativeLayout rrIconSteps;

    @NonNull
    public final RelativeLayout rrMainBarChart;

    /**
     * Declared LinearLayout, unlike the RelativeLayout fields around it, so a RelativeLayout
     * cannot be passed for it; RelativeLayout is not a LinearLayout subclass.
     */
    @NonNull
    public final LinearLayout rrMainCustomLineChart;

    /**
     * Sits between rrMainCustomLineChart and rrMainLayoutScrollView in both the field list and the
     * parameter list; the subclass call must match that slot, since the RelativeLayout neighbors
     * after it share its type.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RelativeLayout rrMainLayoutScrollView;

    @NonNull
    public final RelativeLayout rrMainLineChart;

    /**
     * The framework ScrollView; rrMainLayoutScrollView is a separate RelativeLayout field, not the
     * scrolling view itself.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView title;

    /**
     * The androidx.appcompat Toolbar, the type AppCompatActivity.setSupportActionBar accepts, not
     * android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * From here to tvWeeklyPerformanceText every field is a TextView, so argument order alone
     * decides which text view lands in which field.
     */
    @NonNull
    public final TextView tvCalorie;

    @NonNull
    public final TextView tvCaloriesBurned;

    @NonNull
    public final TextView tvCustomPerformanceText;

    @NonNull
    public final TextView tvDateCustomPerformance;

    @NonNull
    public final TextView tvDateDailyPerformance;

    @NonNull
    public final TextView tvDateWeeklyPerformance;

    @NonNull
    public final TextView tvDayPerformanceText;

    @NonNull
    public final TextView tvDistanceTravelled;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvGoCustom;

    @NonNull
    public final TextView tvKmText;

    @NonNull
    public final TextView tvOkEndDate;

    @NonNull
    public final TextView tvOkStartDate;

    @NonNull
    public final TextView tvPercentageStepsTaken;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStepsTaken;

    @NonNull
    public final TextView tvStepsText;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvWeeklyPerformanceText;

    /**
     * A hellocharts ColumnChartView, from the same library as customLineChart.
     */
    @NonNull
    public final ColumnChartView weekBarChart;

    @NonNull
    public final ProgressBar weekProgress;

    protected ReportFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView cardViewCustomReportLineChart,
            CardView cardViewDailyPerformanceLineChart, CardView cardViewWeeklyReportLineChart,
            CircularProgressIndicator cpiCaloriesBurned, CircularProgressIndicator cpiSteps,
            RelativeLayout cpiStepsLl, LineChartView customLineChart, DatePicker datePickerEndDate,
            DatePicker datePickerStartDate, ImageView ivBackDailyPerformance,
            ImageView ivBackWeeklyPerformance, ImageView ivDistanceTravelled,
            ImageView ivNextDailyPerformance, ImageView ivNextWeeklyPerformance,
            ImageView ivStepsChangeDuration, LineChart lineChart,
            LinearLayout llDatePickerMainEndDate, LinearLayout llDatePickerMainStartDate,
            LinearLayout llDateSelected, LinearLayout llEndDate, LinearLayout llMainTodayStepsTaken,
            LinearLayout llStartDate, RelativeLayout rrCaloriesText,
            RelativeLayout rrDateCustomPerformance, RelativeLayout rrDateDailyPerformance,
            RelativeLayout rrDateWeeklyPerformance, RelativeLayout rrIconSteps,
            RelativeLayout rrMainBarChart, LinearLayout rrMainCustomLineChart,
            RelativeLayout contentLayout, RelativeLayout rrMainLayoutScrollView,
            RelativeLayout rrMainLineChart, ScrollView scrollView, TextView title, Toolbar toolbar,
            TextView tvCalorie, TextView tvCaloriesBurned, TextView tvCustomPerformanceText,
            TextView tvDateCustomPerformance, TextView tvDateDailyPerformance,
            TextView tvDateWeeklyPerformance, TextView tvDayPerformanceText,
            TextView tvDistanceTravelled, TextView tvEndDate, TextView tvGoCustom,
            TextView tvKmText, TextView tvOkEndDate, TextView tvOkStartDate,
            TextView tvPercentageStepsTaken, TextView tvStartDate, TextView tvStepsTaken,
            TextView tvStepsText, TextView tvToday, TextView tvWeeklyPerformanceText,
            ColumnChartView weekBarChart, ProgressBar weekProgress) {
        // Java requires this call first, so ViewDataBinding stores the root view that getRoot
        // later returns and sizes its observer slots from _localFieldCount before any view field
        // here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line below is the only write its final field gets; leaving one out fails
        // compilation, so adding a view means adding a field, a parameter and an assignment
        // together.
        this.adView = adView;
        this.cardViewCustomReportLineChart = cardViewCustomReportLineChart;
        this.cardViewDailyPerformanceLineChart = cardViewDailyPerformanceLineChart;
        this.cardViewWeeklyReportLineChart = cardViewWeeklyReportLineChart;
        this.cpiCaloriesBurned = cpiCaloriesBurned;
        this.cpiSteps = cpiSteps;
        this.cpiStepsLl = cpiStepsLl;
        this.customLineChart = customLineChart;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.ivBackDailyPerformance = ivBackDailyPerformance;
        this.ivBackWeeklyPerformance = ivBackWeeklyPerformance;
        this.ivDistanceTravelled = ivDistanceTravelled;
        this.ivNextDailyPerformance = ivNextDailyPerformance;
        this.ivNextWeeklyPerformance = ivNextWeeklyPerformance;
        this.ivStepsChangeDuration = ivStepsChangeDuration;
        this.lineChart = lineChart;
        this.llDatePickerMainEndDate = llDatePickerMainEndDate;
        this.llDatePickerMainStartDate = llDatePickerMainStartDate;
        this.llDateSelected = llDateSelected;
        this.llEndDate = llEndDate;
        this.llMainTodayStepsTaken = llMainTodayStepsTaken;
        this.llStartDate = llStartDate;
        this.rrCaloriesText = rrCaloriesText;
        this.rrDateCustomPerformance = rrDateCustomPerformance;
        this.rrDateDailyPerformance = rrDateDailyPerformance;
        this.rrDateWeeklyPerformance = rrDateWeeklyPerformance;
        this.rrIconSteps = rrIconSteps;
        this.rrMainBarChart = rrMainBarChart;
        this.rrMainCustomLineChart = rrMainCustomLineChart;
        this.contentLayout = contentLayout;
        this.rrMainLayoutScrollView = rrMainLayoutScrollView;
        this.rrMainLineChart = rrMainLineChart;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCalorie = tvCalorie;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvCustomPerformanceText = tvCustomPerformanceText;
        this.tvDateCustomPerformance = tvDateCustomPerformance;
        this.tvDateDailyPerformance = tvDateDailyPerformance;
        this.tvDateWeeklyPerformance = tvDateWeeklyPerformance;
        this.tvDayPerformanceText = tvDayPerformanceText;
        this.tvDistanceTravelled = tvDistanceTravelled;
        this.tvEndDate = tvEndDate;
        this.tvGoCustom = tvGoCustom;
        this.tvKmText = tvKmText;
        this.tvOkEndDate = tvOkEndDate;
        this.tvOkStartDate = tvOkStartDate;
        this.tvPercentageStepsTaken = tvPercentageStepsTaken;
        this.tvStartDate = tvStartDate;
        this.tvStepsTaken = tvStepsTaken;
        this.tvStepsText = tvStepsText;
        this.tvToday = tvToday;
        this.tvWeeklyPerformanceText = tvWeeklyPerformanceText;
        this.weekBarChart = weekBarChart;
        this.weekProgress = weekProgress;
    }
}
