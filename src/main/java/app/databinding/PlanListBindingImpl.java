/*
 * Binds the plan list screen's toolbar, titles, list, empty-state views and adView slot into
 * PlanListBinding without binding any data. The public constructor maps the tree into a 9-slot
 * array. The private constructor casts slots 1 to 8 into superclass fields, keeps slot 0 as the
 * root, tags it and marks the binding dirty. The dirty flag is read and written under the instance
 * lock.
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

public class PlanListBindingImpl extends PlanListBinding {

    /**
     * Gives toolbar through adView slots 1 to 8 in put order. Slot 0 is the root RelativeLayout,
     * hence the size 9 passed to mapBindings.
     */
    private static final SparseIntArray PLAN_LIST_VIEW_INDEXES = new SparseIntArray();

    static {
        int indexSampledLayoutView = 1;
        PLAN_LIST_VIEW_INDEXES.put(R.id.toolbar, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.title, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.title1, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.plan_list_view, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.no_items_layout, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.no_items, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.no_items_text_view, indexSampledLayoutView++);
        PLAN_LIST_VIEW_INDEXES.put(R.id.adView, indexSampledLayoutView++);
    }

    // Non-zero while bindings still have to be executed
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public PlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, PLAN_LIST_VIEW_INDEXES));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Arguments follow superclass parameter order, so adView, slot 8, comes first. bindings[4] is
     * plan_list_view, the 4th put, cast to RecyclerView. adView is cast to LinearLayout, so the
     * layout must declare it as one.
     */
    private PlanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[8]  //adView
                , (android.widget.ImageView) bindings[6]       //no_items
                , (android.widget.RelativeLayout) bindings[5]  //no_items_layout
                , (android.widget.TextView) bindings[7]        //no_items_text_view
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]  //title
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );

        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag non-zero and requests a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        markDirty();
    }
}
