/*
 * Binds the bicycling layout to typed view references, among them several LinearLayout sections,
 * three EditText inputs, two ImageViews, a Button, a ScrollView and an ad container. mapBindings
 * fills a 38-slot array, with slot 0 for the root and slots 1 to 37 from the id table. The private
 * constructor passes the slots to the superclass and keeps the root itself. With no bound
 * variables, executeBindings(), hasPendingBindings() and markDirty() only manage a single dirty
 * flag guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class BicyclingBinding extends BicyclingBaseBinding  {
    /**
     * Keys are layout view ids and values are slots in the bindings array. Slot 0 is left for the
     * root view, so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    /**
     * Initialised to -1 so the binding counts as pending from the start; the constructor's
     * markDirty() then narrows it to 1.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rr_progress_bar, 3);
        sViewsWithIds.put(R.id.ll_bicycling_intro_layout, 4);
        sViewsWithIds.put(R.id.iv_activity_icon, 5);
        sViewsWithIds.put(R.id.tv_activity_name_intro_layout, 6);
        sViewsWithIds.put(R.id.ll_already_recorded, 7);
        sViewsWithIds.put(R.id.tv_bicycling_already_completed, 8);
        sViewsWithIds.put(R.id.ll_live_tracking, 9);
        sViewsWithIds.put(R.id.tv_start_recording_bicycling, 10);
        sViewsWithIds.put(R.id.ll_already_recorded_bicycling, 11);
        sViewsWithIds.put(R.id.activity_name_ll, 12);
        sViewsWithIds.put(R.id.iv_bicycling, 13);
        sViewsWithIds.put(R.id.tv_already_completed_activity_name, 14);
        sViewsWithIds.put(R.id.activity_detail_ll, 15);
        sViewsWithIds.put(R.id.tv_enter_time, 16);
        sViewsWithIds.put(R.id.cv_enter_distance, 17);
        sViewsWithIds.put(R.id.tv_enter_distance, 18);
        sViewsWithIds.put(R.id.distance_unit, 19);
        sViewsWithIds.put(R.id.or_text, 20);
        sViewsWithIds.put(R.id.tv_enter_calories_burned_directly, 21);
        sViewsWithIds.put(R.id.track_ll, 22);
        sViewsWithIds.put(R.id.button_track_bicycling_calories, 23);
        sViewsWithIds.put(R.id.ll_start_recording_bicycling, 24);
        sViewsWithIds.put(R.id.iv_activity_icon_live_tracking, 25);
        sViewsWithIds.put(R.id.tv_activity_name, 26);
        sViewsWithIds.put(R.id.tv_stopWatch, 27);
        sViewsWithIds.put(R.id.ll_distance, 28);
        sViewsWithIds.put(R.id.tv_distance_travelled, 29);
        sViewsWithIds.put(R.id.ll_speed, 30);
        sViewsWithIds.put(R.id.tv_speed, 31);
        sViewsWithIds.put(R.id.tv_calories_burned, 32);
        sViewsWithIds.put(R.id.ll_start_recording, 33);
        sViewsWithIds.put(R.id.button_start, 34);
        sViewsWithIds.put(R.id.ll_stop_recording, 35);
        sViewsWithIds.put(R.id.button_stop, 36);
        sViewsWithIds.put(R.id.adView, 37);
    }

    public BicyclingBinding(DataBindingComponent bindingComponent, View root) {
        // 38 covers slot 0 plus the 37 table entries. A new id must come with a larger count, or
        // its slot falls beyond the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private BicyclingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass parameter order rather than slot order, for example slot 15
        // first and slot 27 last. A view whose layout type differs from its cast here throws
        // ClassCastException during construction. Two same-typed slots swapped would still compile
        // and run, but would bind the wrong views to the fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[34]
            , (ImageView) bindings[36]
            , (Button) bindings[23]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[25]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[7]
            , (ScrollView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (RelativeLayout) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[32]
            , (TextView) bindings[29]
            , (EditText) bindings[21]
            , (EditText) bindings[18]
            , (EditText) bindings[16]
            , (TextView) bindings[31]
            , (TextView) bindings[10]
            , (TextView) bindings[27]
            );
        // Slot 0 holds the root RelativeLayout. It is kept in its own field because it is not
        // among the superclass arguments.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the slots are mapped. setRootTag then ties this binding to
        // the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests starts from a fully
        // built binding.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Resetting to 0 is what makes hasPendingBindings()
            // report false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so this read does not race with executeBindings() or markDirty() writing the flag
        // on another thread.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes 1 under the lock, since any nonzero value counts as pending, then calls
     * requestRebind() after leaving the synchronized block.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }
}
