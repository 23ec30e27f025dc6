/*
 * Binds the nutrition row layout. mapBindings fills a 6-slot array from the view tree using the id
 * table, and the private constructor passes the slots, cast to their view types, to the base
 * class. dirtyFlags is the only state and is guarded by the instance lock: markDirty sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class NutritionItemBinding extends NutritionItemBindingBase {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.rl_nutrition, 1);
        VIEW_IDS.put(R.id.sub_nutrition_name, 2);
        VIEW_IDS.put(R.id.quantity, 3);
        VIEW_IDS.put(R.id.sub_nutrition_value, 4);
        VIEW_IDS.put(R.id.view, 5);
    }

    public NutritionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private NutritionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        // rootLayout is not declared here, so it comes from the base class. It must already hold a
        // view after the super call, or this line throws NullPointerException.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

}
