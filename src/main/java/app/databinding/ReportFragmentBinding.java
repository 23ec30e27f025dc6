/*
 * Binds the 57 views of a report screen to fields on ReportFragmentBindingBase. By their ids,
 * these include step, calorie and distance totals, daily, weekly and custom-range charts, two date
 * pickers and an ad container. A static table gives each view id a slot from 1 to 56, and
 * mapBindings fills a 57-slot array with the root in slot 0. The private constructor then casts
 * every slot to its widget type and passes it to the base. No data is bound: executeBindings only
 * clears the dirty flag that markDirty sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ReportFragmentBinding extends ReportFragmentBindingBase {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the toolbar and its title. Slot 0 is left out because mapBindings
        // fills it with the root.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        // Slots 3 to 18 cover the scroll view and the summary block. For example,
        // R.id.cpi_calories_burned maps to 8, and bindings[8] is later cast to
        // CircularProgressIndicator.
        VIEW_IDS.put(R.id.scroll_view, 3);
        VIEW_IDS.put(R.id.rr_main_layout_scroll_view, 4);
        VIEW_IDS.put(R.id.ll_main_today_steps_taken, 5);
        VIEW_IDS.put(R.id.tv_today, 6);
        VIEW_IDS.put(R.id.tv_percentage_steps_taken, 7);
        VIEW_IDS.put(R.id.cpi_calories_burned, 8);
        VIEW_IDS.put(R.id.tv_calories_burned, 9);
        VIEW_IDS.put(R.id.tv_calorie, 10);
        VIEW_IDS.put(R.id.cpi_steps_ll, 11);
        VIEW_IDS.put(R.id.cpi_steps, 12);
        VIEW_IDS.put(R.id.rr_icon_steps, 13);
        VIEW_IDS.put(R.id.tv_steps_taken, 14);
        VIEW_IDS.put(R.id.tv_steps_text, 15);
        VIEW_IDS.put(R.id.iv_distance_travelled, 16);
        VIEW_IDS.put(R.id.tv_distance_travelled, 17);
        VIEW_IDS.put(R.id.tv_km_text, 18);
        // Slots 19 to 26 form the daily section. Slot 26, line_chart, is cast to the
        // com.github.mikephil.charting LineChart, a different class from the hellocharts chart in
        // slot 49.
        VIEW_IDS.put(R.id.card_view_daily_performance_line_chart, 19);
        VIEW_IDS.put(R.id.rr_main_line_chart, 20);
        VIEW_IDS.put(R.id.tv_day_performance_text, 21);
        VIEW_IDS.put(R.id.rr_date_daily_performance, 22);
        VIEW_IDS.put(R.id.iv_back_daily_performance, 23);
        VIEW_IDS.put(R.id.tv_date_daily_performance, 24);
        VIEW_IDS.put(R.id.iv_next_daily_performance, 25);
        VIEW_IDS.put(R.id.line_chart, 26);
        // Slots 27 to 35 form the weekly section. week_bar_chart in slot 34 becomes a hellocharts
        // ColumnChartView, and week_progress in slot 35 becomes a ProgressBar.
        VIEW_IDS.put(R.id.card_view_weekly_report_line_chart, 27);
        VIEW_IDS.put(R.id.rr_main_bar_chart, 28);
        VIEW_IDS.put(R.id.tv_weekly_performance_text, 29);
        VIEW_IDS.put(R.id.rr_date_weekly_performance, 30);
        VIEW_IDS.put(R.id.iv_back_weekly_performance, 31);
        VIEW_IDS.put(R.id.tv_date_weekly_performance, 32);
        VIEW_IDS.put(R.id.iv_next_weekly_performance, 33);
        VIEW_IDS.put(R.id.week_bar_chart, 34);
        VIEW_IDS.put(R.id.week_progress, 35);
        // Slots 36 to 49 form the custom-range section. It ends with custom_line_chart in slot 49,
        // which is cast to the hellocharts LineChartView.
        VIEW_IDS.put(R.id.card_view_custom_report_line_chart, 36);
        VIEW_IDS.put(R.id.rr_main_custom_line_chart, 37);
        VIEW_IDS.put(R.id.rr_calories_text, 38);
        VIEW_IDS.put(R.id.tv_custom_performance_text, 39);
        VIEW_IDS.put(R.id.iv_steps_change_duration, 40);
        VIEW_IDS.put(R.id.ll_date_selected, 41);
        VIEW_IDS.put(R.id.ll_start_date, 42);
        VIEW_IDS.put(R.id.tv_start_date, 43);
        VIEW_IDS.put(R.id.ll_end_date, 44);
        VIEW_IDS.put(R.id.tv_end_date, 45);
        VIEW_IDS.put(R.id.tv_go_custom, 46);
        VIEW_IDS.put(R.id.rr_date_custom_performance, 47);
        VIEW_IDS.put(R.id.tv_date_custom_performance, 48);
        VIEW_IDS.put(R.id.custom_line_chart, 49);
        // Slots 50 to 55 hold the two date picker panels, each made of a container, a DatePicker
        // and an OK text.
        VIEW_IDS.put(R.id.ll_date_picker_main_start_date, 50);
        VIEW_IDS.put(R.id.date_picker_start_date, 51);
        VIEW_IDS.put(R.id.tv_ok_start_date, 52);
        VIEW_IDS.put(R.id.ll_date_picker_main_end_date, 53);
        VIEW_IDS.put(R.id.date_picker_end_date, 54);
        VIEW_IDS.put(R.id.tv_ok_end_date, 55);
        // adView takes the last slot, 56, which is why the array has 57 entries.
        VIEW_IDS.put(R.id.adView, 56);
    }

    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work before markDirty
     * even runs.
     */
    private long mDirtyFlags = -1;

    public ReportFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 57 is the 56 mapped ids plus the root in slot 0; a slot of 57 or more would fall outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, VIEW_IDS));
    }

    private ReportFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which is unrelated to slot
        // order. Slot 56 (adView) goes first, and slot 0 (the root RelativeLayout) goes
        // thirty-first. Each cast must match the view's real class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[56]
                , (androidx.cardview.widget.CardView) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[27]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (lecho.lib.hellocharts.view.LineChartView) bindings[49]
                , (android.widget.DatePicker) bindings[54]
                , (android.widget.DatePicker) bindings[51]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[40]
                , (com.github.mikephil.charting.charts.LineChart) bindings[26]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[50]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[28]
                , (LinearLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[29]
                , (lecho.lib.hellocharts.view.ColumnChartView) bindings[34]
                , (android.widget.ProgressBar) bindings[35]
        );
        // Runs after mapBindings, which reads view tags while filling the array, so clearing this
        // tag cannot disturb the mapping.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // markDirty runs last, after the root tag is set, so the rebind it requests applies to a
        // fully built binding.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0, the only value for which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Trace: the flag is -1 after field setup and 1 after markDirty, both of which return
            // true; it is 0 after executeBindings, which returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Asks the library to run executeBindings later instead of calling it directly here.
        requestRebind();
    }
}
