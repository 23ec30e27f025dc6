/*
 * Gives the category filter layout's views typed fields; it binds no data variables. The static
 * table assigns each view id a slot in the array that mapBindings fills from the inflated tree.
 * The private constructor casts those slots, passes them to the base class, clears the root tag,
 * registers the binding on the root and schedules one rebind. executeBindings only clears the
 * dirty flag, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CategoryFilterBinding extends CategoryFilterBindingBase {

    /**
     * Slot table read by mapBindings. Each id found in the tree is stored at its mapped index, and
     * slot 0 holds the root. The ten ids here plus the root give the count of 11 used below.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Any nonzero value means a rebind is pending. It is read and written only while holding this
     * object's monitor.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.main_layout, 1);
        viewIds.put(R.id.llwheel, 2);
        viewIds.put(R.id.category_list, 3);
        viewIds.put(R.id.sub_category_list, 4);
        viewIds.put(R.id.alphabets_list, 5);
        viewIds.put(R.id.gridViewSelectedSubCategories, 6);
        viewIds.put(R.id.no_items_selected_msg, 7);
        viewIds.put(R.id.divider, 8);
        viewIds.put(R.id.go_turbo_search, 9);
        viewIds.put(R.id.progress, 10);
    }

    public CategoryFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id category_list lands in bindings[3], and the private
        // constructor casts it to ListView. An id that is missing from the tree leaves its slot
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private CategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the order of the arguments. A layout with a
        // different view type at a mapped id throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ListView) bindings[5]
                , (ListView) bindings[3]
                , (RelativeLayout) bindings[8]
                , (Button) bindings[9]
                , (GridView) bindings[6]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (ProgressBar) bindings[10]
                , (ListView) bindings[4]
        );
        // All bits are set first. markDirty below replaces the value with 1 before it requests the
        // rebind, so hasPendingBindings returns true until the first executeBindings.
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag on the root view. bindings[0] must be non-null, or this throws
        // NullPointerException.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        markDirty();
    }
}
