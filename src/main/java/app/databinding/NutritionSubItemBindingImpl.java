/*
 * Concrete NutritionSubItemBinding that maps four views: the root RelativeLayout at slot 0, two
 * TextViews at slots 1 and 2, and a plain View at slot 3. It passes them to the superclass in slot
 * order. Without bound variables, the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class NutritionSubItemBindingImpl extends NutritionSubItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sub_nutrition_name, 1);
        VIEWS_WITH_IDS.put(R.id.sub_nutrition_value, 2);
        VIEWS_WITH_IDS.put(R.id.view, 3);
    }
    private long mDirtyFlags = -1L;

    public NutritionSubItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root and the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }
    private NutritionSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is cast only to View, so the view with id view may be of any widget type.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // rootLayout is set by the superclass constructor, so this clearing of its tag must follow
        // super.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags here is the whole pass, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
