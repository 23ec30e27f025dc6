/*
 * Keeps twenty views of one layout as public final fields, among them two DatePickers, an
 * ExpandableListView and a Toolbar. A concrete subclass fills them through the protected
 * constructor. That constructor hands the root, binding component and local-field count to
 * ViewDataBinding first, then stores each view. Nothing here reads or changes the views, so any
 * date logic lives with the code that uses the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.custom_date_range_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CustomDateRangeBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * The start and end pickers are separate fields, so reading a range means asking each one.
     * Nothing in this class checks that the start comes before the end.
     */
    @NonNull
    public final DatePicker datePickerEndDate;

    @NonNull
    public final DatePicker datePickerStartDate;

    @NonNull
    public final ImageView ivCaloriesChangeDuration;

    @NonNull
    public final LinearLayout llDatePickerMainEndDate;

    @NonNull
    public final LinearLayout llDatePickerMainStartDate;

    @NonNull
    public final LinearLayout llDateSelected;

    @NonNull
    public final LinearLayout llEndDate;

    @NonNull
    public final LinearLayout llStartDate;

    @NonNull
    public final TextView noActivityText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rrMainLayout;

    /**
     * This is held as an ExpandableListView, so the rows it shows come from an
     * ExpandableListAdapter supplied outside this class, not from a RecyclerView adapter.
     */
    @NonNull
    public final ExpandableListView rvDailyRecentActivities;

    @NonNull
    public final TextView title;

    /**
     * This is the AndroidX appcompat Toolbar, so the platform android.widget.Toolbar does not fit
     * this field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvGoCustom;

    @NonNull
    public final TextView tvOkEndDate;

    @NonNull
    public final TextView tvOkStartDate;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Views are matched by position only. tvEndDate, tvGoCustom, tvOkEndDate, tvOkStartDate and
     * tvStartDate are adjacent TextView parameters, so swapping two of them still compiles and
     * binds the wrong views.
     */
    protected CustomDateRangeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, DatePicker datePickerEndDate, DatePicker datePickerStartDate,
            ImageView ivCaloriesChangeDuration, LinearLayout llDatePickerMainEndDate,
            LinearLayout llDatePickerMainStartDate, LinearLayout llDateSelected,
            LinearLayout llEndDate, LinearLayout llStartDate, TextView noActivityText,
            ProgressBar progressBar, RelativeLayout rrMainLayout,
            ExpandableListView rvDailyRecentActivities, TextView title, Toolbar toolbar,
            TextView tvEndDate, TextView tvGoCustom, TextView tvOkEndDate, TextView tvOkStartDate,
            TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.ivCaloriesChangeDuration = ivCaloriesChangeDuration;
        this.llDatePickerMainEndDate = llDatePickerMainEndDate;
        this.llDatePickerMainStartDate = llDatePickerMainStartDate;
        this.llDateSelected = llDateSelected;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.noActivityText = noActivityText;
        this.progressBar = progressBar;
        this.rrMainLayout = rrMainLayout;
        this.rvDailyRecentActivities = rvDailyRecentActivities;
        this.title = title;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvGoCustom = tvGoCustom;
        this.tvOkEndDate = tvOkEndDate;
        this.tvOkStartDate = tvOkStartDate;
        this.tvStartDate = tvStartDate;
    }
}
