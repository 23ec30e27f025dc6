/*
 * Binds a custom date-range screen: a toolbar and title, start and end date rows with their own
 * date pickers and OK buttons, an expandable list of recent activities with an empty-text and a
 * progress bar, and an ad container. All twenty views are found by id in one pass and passed on as
 * typed fields. The flag methods only record that a rebind was asked for and has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class CustomDateRangeBinding extends CustomDateRangeBindingBase
{
    /**
     * Holds twenty ids in slots 1 to 20; the layout resource class is named in full on each line.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    /**
     * Nonzero means pending; -1 holds until the constructor's markDirty call sets it to 1.
     */
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.title, 2);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.rr_main_layout, 3);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.iv_calories_change_duration, 4);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.ll_date_selected, 5);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.ll_start_date, 6);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.tv_start_date, 7);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.ll_end_date, 8);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.tv_end_date, 9);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.tv_go_custom, 10);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.rv_daily_recent_activities, 11);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.no_activity_text, 12);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.progress_bar, 13);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.ll_date_picker_main_start_date, 14);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.date_picker_start_date, 15);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.tv_ok_start_date, 16);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.ll_date_picker_main_end_date, 17);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.date_picker_end_date, 18);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.tv_ok_end_date, 19);
        viewIdMap.put(com.seltavik.cc.raw_food.R.id.adView, 20);
    }

    public CustomDateRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 21 slots, one per mapped id plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        // Writes nothing to any view; it only resets the flag to 0, after which hasPendingBindings
        // returns false.
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Reads the flag under the same lock as the writers, so a concurrent markDirty or
            // executeBindings cannot leave a stale value.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    public void markDirty()
    {
        // Sets the flag under the lock before requestRebind, so a rebind that runs at once sees it
        // and clears it.
        synchronized(this)
        {
            dirtyFlags = 1;
        }

        // Asks the library to schedule executeBindings; the call does not run it on the spot.
        requestRebind();
    }

    private CustomDateRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The first argument is slot 20 (adView) cast to LinearLayout, then the two date pickers,
        // end (18) before start (15). Slot 11 must be an ExpandableListView and slot 1 an androidx
        // Toolbar, or the cast fails when the view is created.
        super(bindingComponent, root, 0, (LinearLayout) bindings[20], (DatePicker) bindings[18], (DatePicker) bindings[15], (ImageView) bindings[4], (LinearLayout) bindings[17], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[12], (ProgressBar) bindings[13], (RelativeLayout) bindings[3], (ExpandableListView) bindings[11], (TextView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[7]);
        this.root = (RelativeLayout)bindings[0];
        // Clears the root's tag now that mapBindings has walked the view tree.
        this.root.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
