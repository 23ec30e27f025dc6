/*
 * Builds the calories screen binding from an inflated view tree. The public constructor asks
 * ViewDataBinding.mapBindings for a 30-slot array keyed by VIEWS_WITH_IDS. The private constructor
 * casts slots 1 to 29 into the parent's fields and keeps slot 0 as a LinearLayout. One dirty-flag
 * word, guarded by the instance lock, links invalidateAll, hasPendingBindings and executeBindings.
 * No binding expression reads a variable, so a rebind only clears that word and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.seltavik.cc.raw_food.R;

/**
 * Binds the calories screen: the burned-calories pie chart and totals, the goal with its plus
 * and minus buttons, and the panel that picks a custom date range.
 */
public class CaloriesActivityBindingImpl extends CaloriesActivityBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Each index must match the cast applied to that slot in the private constructor. Moving
        // an id to another slot without changing its cast either fails the cast or hands the wrong
        // view to a field. Slot 0 has no entry here.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.activity_count_text, 1);
        VIEWS_WITH_IDS.put(R.id.apply_layout, 2);
        VIEWS_WITH_IDS.put(R.id.apply_range_button, 3);
        VIEWS_WITH_IDS.put(R.id.calorie_icon, 4);
        VIEWS_WITH_IDS.put(R.id.calorie_progress, 5);
        VIEWS_WITH_IDS.put(R.id.custom_range_panel, 6);
        VIEWS_WITH_IDS.put(R.id.date_range_text, 7);
        VIEWS_WITH_IDS.put(R.id.date_selection_layout, 8);
        VIEWS_WITH_IDS.put(R.id.duration_minutes_text, 9);
        VIEWS_WITH_IDS.put(R.id.duration_text, 10);
        VIEWS_WITH_IDS.put(R.id.end_date_button, 11);
        VIEWS_WITH_IDS.put(R.id.end_date_done_button, 12);
        VIEWS_WITH_IDS.put(R.id.end_date_picker, 13);
        VIEWS_WITH_IDS.put(R.id.end_date_picker_layout, 14);
        VIEWS_WITH_IDS.put(R.id.end_date_text, 15);
        VIEWS_WITH_IDS.put(R.id.expand_button, 16);
        VIEWS_WITH_IDS.put(R.id.goal_calories_text, 17);
        VIEWS_WITH_IDS.put(R.id.minus_button, 18);
        VIEWS_WITH_IDS.put(R.id.no_data_view, 19);
        VIEWS_WITH_IDS.put(R.id.pie_chart, 20);
        VIEWS_WITH_IDS.put(R.id.plus_button, 21);
        VIEWS_WITH_IDS.put(R.id.reset_button, 22);
        VIEWS_WITH_IDS.put(R.id.start_date_button, 23);
        VIEWS_WITH_IDS.put(R.id.start_date_done_button, 24);
        VIEWS_WITH_IDS.put(R.id.start_date_picker, 25);
        VIEWS_WITH_IDS.put(R.id.start_date_picker_layout, 26);
        VIEWS_WITH_IDS.put(R.id.start_date_text, 27);
        VIEWS_WITH_IDS.put(R.id.toolbar, 28);
        VIEWS_WITH_IDS.put(R.id.total_calories_text, 29);
    }
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * The view at slot 0; it is kept only so its tag can be cleared once mapping is done.
     */
    private final LinearLayout mboundView0;

    public CaloriesActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the slot count: the 29 ids above plus slot 0. The array therefore runs from index
        // 0 to 29, and every index the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, VIEWS_WITH_IDS));
    }
    private CaloriesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding registers no observable fields with the base class.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (CircularProgressIndicator) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (DatePicker) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[19]
            , (PieChart) bindings[20]
            , (ImageView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (DatePicker) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (Toolbar) bindings[28]
            , (TextView) bindings[29]
            );
        // Slot 0 is read and its tag cleared before setRootTag attaches this binding to the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so requestRebind is only scheduled once every field has been assigned.
        invalidateAll();
    }
    /**
     * Sets the flag to 1 while holding the lock, then calls requestRebind outside the lock, so
     * scheduling never holds this binding's monitor.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True while any dirty bit is set: from construction until the first executeBindings, and
     * again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * There are no expressions to apply, so a rebind just resets the flags to 0;
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
