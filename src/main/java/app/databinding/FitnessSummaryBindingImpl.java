/*
 * Binds the fitness summary screen's view tree to typed view fields without binding any data. A
 * static map from view id to slot number feeds ViewDataBinding.mapBindings in the public
 * constructor, which builds a 46-slot array. The private constructor casts those slots into the
 * superclass fields, keeps the root, stores this binding on it and marks it dirty. markDirty,
 * hasPendingBindings and executeBindings share one dirty flag under the instance lock, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class FitnessSummaryBindingImpl extends FitnessSummaryBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is not used here
     * because the private constructor reads it as the root. Slot numbers come from insertion
     * order, so inserting or moving a put shifts every later slot and breaks the matching casts
     * below.
     */
    private final static SparseIntArray FITNESS_VIEW_INDEXES = new SparseIntArray();

    static {
        // Counts up from 1 with post-increment, so the 45 puts take slots 1 to 45. For example,
        // horizontal_scroll_view gets 1, card_view_steps (the 12th put) gets 12, and
        // coming_soon_sleeping gets 45. The highest slot plus the root slot gives the 46 passed to
        // mapBindings.
        int indexSampledWeekLayout = 1;
        FITNESS_VIEW_INDEXES.put(R.id.horizontal_scroll_view, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_daily_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_daily_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.iv_daily_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_daily_text, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_daily, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_calories, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_calories, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.cpi_calories, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_calories_burned, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_calories, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_steps, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_steps, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.cpi_steps, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_steps_taken, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_steps, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_google_fit_name, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.google_fit_text, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.iv_google_fit_icon, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_bmi_calculator, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_bmi_calculator, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.iv_bmi, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_bmi, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_bmi_text, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_bmi, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_water, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_water, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.iv_water, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.water_quantity_ll, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.water_quantity_minus, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.water_quantity_text, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.water_quantity_plus, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_water, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.coming_soon_water_ll, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.coming_soon_water, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.card_view_sleeping_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.ll_sleeping_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.iv_sleeping_activity, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.sleeping_quantity_ll, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.sleeping_quantity_minus, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.sleeping_quantity_text, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.sleeping_quantity_plus, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.tv_last_updated_sleep, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.coming_soon_ll, indexSampledWeekLayout++);
        FITNESS_VIEW_INDEXES.put(R.id.coming_soon_sleeping, indexSampledWeekLayout++);
    }

    // Non-zero while bindings still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * The view in slot 0, cast to RelativeLayout and kept here because the superclass constructor
     * receives only the id-mapped child views.
     */
    @NonNull
    private final RelativeLayout rootLayout;


    /**
     * Walks root once with the id map and hands the filled array to the private constructor. The
     * null means no included layouts are mapped. The size 46 must stay at least one above the
     * highest slot in FITNESS_VIEW_INDEXES so every mapped view has a place.
     */
    public FitnessSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, FITNESS_VIEW_INDEXES));
    }

    /**
     * Writes no view and only resets the flag to zero, so hasPendingBindings then reports false
     * until markDirty runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }


    /**
     * True while the flag is non-zero: at start (-1) and after markDirty (1). It turns false after
     * executeBindings. The read takes the same lock as the writes, so another thread sees the
     * latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag before requestRebind, so the scheduled pass finds the binding pending.
     * requestRebind runs after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Each argument reads the slot its id got in the static map, in superclass parameter order
     * rather than slot order. For example, card_view_bmi_calculator was the 20th put, so it comes
     * from bindings[20], and bindings[12] is card_view_steps cast to CardView. The 0 tells the
     * base class there are no observed fields. Each cast must match the view's type in the layout.
     */
    private FitnessSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[20]  //card_view_bmi_calculator
                , (android.widget.RelativeLayout) bindings[7] //card_view_calories
                , (android.widget.RelativeLayout) bindings[2] //card_view_daily_activity
                , (android.widget.RelativeLayout) bindings[36] //card_view_sleeping_activity
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.RelativeLayout) bindings[26] //card_view_water
                , (android.widget.RelativeLayout) bindings[44] //coming_soon_ll
                , (android.widget.TextView) bindings[45] //coming_soon_sleeping
                , (android.widget.TextView) bindings[35] //coming_soon_water
                , (android.widget.RelativeLayout) bindings[34] //coming_soon_water_ll
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[9] //cpi_calories
                , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]  //cpi_steps
                , (android.widget.TextView) bindings[18]
                , (android.widget.HorizontalScrollView) bindings[1]
                , (android.widget.ImageView) bindings[22] //iv_bmi
                , (android.widget.ImageView) bindings[4] //iv_daily_activity
                , (android.widget.ImageView) bindings[19] //iv_google_fit_icon
                , (android.widget.ImageView) bindings[38] //iv_sleeping_activity
                , (android.widget.ImageView) bindings[28] //iv_water
                , (android.widget.LinearLayout) bindings[21] //ll_bmi_calculator
                , (android.widget.LinearLayout) bindings[8]  //ll_calories
                , (android.widget.LinearLayout) bindings[3] //ll_daily_activity
                , (android.widget.RelativeLayout) bindings[17] //ll_google_fit_name
                , (android.widget.LinearLayout) bindings[37] //ll_sleeping_activity
                , (android.widget.LinearLayout) bindings[13] //ll_steps
                , (android.widget.LinearLayout) bindings[27] //ll_water
                , (android.widget.RelativeLayout) bindings[39] //sleeping_quantity_ll
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[15]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.TextView) bindings[31]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout put on its root. If root is this same view, clearing has to
        // happen before setRootTag, or it would erase the binding stored there.
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
