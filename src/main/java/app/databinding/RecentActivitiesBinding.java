/*
 * Binds the recent activities screen to RecentActivitiesBindingBase. The screen holds a toolbar, a
 * frequent list, an activity picker with an auto-complete field, a customise row and an ad
 * container. A scrollable section holds a progress bar, a no-activity text, and today and
 * yesterday cards that each contain a RecyclerView. mapBindings finds the 21 id-tagged views plus
 * the root in one pass into a 22-slot array, and the private constructor forwards all 22, root
 * included, to the base. The binding then marks itself dirty and requests a rebind;
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

public class RecentActivitiesBinding extends RecentActivitiesBindingBase  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The code depends only on each id-to-index pairing matching the cast in the constructor;
        // for example, adView maps to 21, and bindings[21] is cast to LinearLayout.
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.title, 2);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.tv_frequent_activities_text, 3);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.frequent_list, 4);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.ll_text_or, 5);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.rr_select_workout_activities, 6);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.select_activities_act, 7);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.sv_recent_activities, 8);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.rr_recent_activities, 9);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.tv_text_recent_activities, 10);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.cv_today_recent_activities, 11);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.tv_text_today, 12);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.recycler_view_today, 13);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.recent_progress, 14);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.no_activity_text_ll, 15);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.no_activity_text, 16);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.cv_yesterday_recent_activities, 17);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.tv_text_yesterday, 18);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.recycler_view_yesterday, 19);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.ll_customise_recent_activities, 20);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.adView, 21);
    }
    private long mDirtyFlags = -1;

    public RecentActivitiesBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 22 is the highest index, 21, plus one for root slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 22, null, viewIndexMap));
    }
    private RecentActivitiesBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root RelativeLayout from bindings[0] is the twelfth argument. select_activities_act
        // in slot 7 is cast to ExtendedAutoCompleteTextView, so the layout must use that class for
        // the view.
        super(component, view, 0
                , (LinearLayout) bindings[21]
                , (CardView) bindings[11]
                , (CardView) bindings[17]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (ProgressBar) bindings[14]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[19]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[6]
                , (ExtendedAutoCompleteTextView) bindings[7]
                , (ScrollView) bindings[8]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
        );
        // rootLayout is not declared in this class, so this reads the base class field; it must be
        // non-null after super(...), or this line throws.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
