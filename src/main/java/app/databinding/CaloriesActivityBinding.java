/*
 * Exposes the 29 views of the calories screen as public final fields, each typed by what the view
 * is: text views, image views, layouts, two DatePickers, a Material CircularProgressIndicator and
 * an MPAndroidChart PieChart. The protected constructor forwards its first three values to
 * ViewDataBinding and copies the rest into fields. CaloriesActivityBindingImpl supplies them in
 * the same order by casting slots 1 to 29 of its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract binding for R.layout.calories_activity: the views that its concrete subclass hands
 * in, in the order of the constructor's parameters.
 */
public abstract class CaloriesActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityCountText;

    @NonNull
    public final LinearLayout applyLayout;

    /**
     * applyRangeButton, endDateButton, startDateButton and both done buttons are declared as
     * TextView, not Button, so the views at those ids must be a TextView or a subclass of it, or
     * the subclass's cast fails.
     */
    @NonNull
    public final TextView applyRangeButton;

    @NonNull
    public final ImageView calorieIcon;

    /**
     * Typed as the Material CircularProgressIndicator; a plain ProgressBar at calorie_progress
     * would make the cast in CaloriesActivityBindingImpl throw a ClassCastException.
     */
    @NonNull
    public final CircularProgressIndicator calorieProgress;

    @NonNull
    public final LinearLayout customRangePanel;

    @NonNull
    public final TextView dateRangeText;

    @NonNull
    public final LinearLayout dateSelectionLayout;

    @NonNull
    public final TextView durationMinutesText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView endDateButton;

    @NonNull
    public final TextView endDateDoneButton;

    /**
     * The start and end groups each have a button, done button, picker, picker layout and text
     * field. The subclass fills the end group from slots 11 to 15 and the start group from slots
     * 23 to 27, so keep each group's parameters together and in order when changing them.
     */
    @NonNull
    public final DatePicker endDatePicker;

    @NonNull
    public final LinearLayout endDatePickerLayout;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final ImageView expandButton;

    @NonNull
    public final TextView goalCaloriesText;

    @NonNull
    public final ImageView minusButton;

    @NonNull
    public final TextView noDataView;

    /**
     * Only the chart reference is kept here; no data, style or listener is set on it.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ImageView plusButton;

    @NonNull
    public final TextView resetButton;

    @NonNull
    public final TextView startDateButton;

    @NonNull
    public final TextView startDateDoneButton;

    @NonNull
    public final DatePicker startDatePicker;

    @NonNull
    public final LinearLayout startDatePickerLayout;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalCaloriesText;

    /**
     * Parameter order matches the field order, which follows the ids alphabetically. The subclass
     * relies on this order: view argument n comes from bindings[n]. For example, goalCaloriesText
     * is the seventeenth view and comes from slot 17.
     */
    protected CaloriesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activityCountText, LinearLayout applyLayout, TextView applyRangeButton,
            ImageView calorieIcon, CircularProgressIndicator calorieProgress,
            LinearLayout customRangePanel, TextView dateRangeText, LinearLayout dateSelectionLayout,
            TextView durationMinutesText, TextView durationText, TextView endDateButton,
            TextView endDateDoneButton, DatePicker endDatePicker, LinearLayout endDatePickerLayout,
            TextView endDateText, ImageView expandButton, TextView goalCaloriesText,
            ImageView minusButton, TextView noDataView, PieChart pieChart, ImageView plusButton,
            TextView resetButton, TextView startDateButton, TextView startDateDoneButton,
            DatePicker startDatePicker, LinearLayout startDatePickerLayout, TextView startDateText,
            Toolbar toolbar, TextView totalCaloriesText) {
        // _localFieldCount is handed to the base class unchanged, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCountText = activityCountText;
        this.applyLayout = applyLayout;
        this.applyRangeButton = applyRangeButton;
        this.calorieIcon = calorieIcon;
        this.calorieProgress = calorieProgress;
        this.customRangePanel = customRangePanel;
        this.dateRangeText = dateRangeText;
        this.dateSelectionLayout = dateSelectionLayout;
        this.durationMinutesText = durationMinutesText;
        this.durationText = durationText;
        this.endDateButton = endDateButton;
        this.endDateDoneButton = endDateDoneButton;
        this.endDatePicker = endDatePicker;
        this.endDatePickerLayout = endDatePickerLayout;
        this.endDateText = endDateText;
        this.expandButton = expandButton;
        this.goalCaloriesText = goalCaloriesText;
        this.minusButton = minusButton;
        this.noDataView = noDataView;
        this.pieChart = pieChart;
        this.plusButton = plusButton;
        this.resetButton = resetButton;
        this.startDateButton = startDateButton;
        this.startDateDoneButton = startDateDoneButton;
        this.startDatePicker = startDatePicker;
        this.startDatePickerLayout = startDatePickerLayout;
        this.startDateText = startDateText;
        this.toolbar = toolbar;
        this.totalCaloriesText = totalCaloriesText;
    }
}
