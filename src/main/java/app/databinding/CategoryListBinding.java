/*
 * Binds the category list layout. The static table gives each view id a slot, the public
 * constructor has mapBindings fill a 10-slot array from the inflated tree, and the private
 * constructor hands those slots to the base class as typed views. No variables are bound, so
 * dirtyFlags is the only state: markDirty sets it and executeBindings clears it. The constructor
 * ends with markDirty so that a first rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class CategoryListBinding extends CategoryListBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 9 and the array needs 10 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before any bind has run.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.data_layout, 3);
        VIEW_IDS.put(R.id.yoga_top_bg, 4);
        VIEW_IDS.put(R.id.type1_text, 5);
        VIEW_IDS.put(R.id.type1_list, 6);
        VIEW_IDS.put(R.id.type2_text, 7);
        VIEW_IDS.put(R.id.type2_list, 8);
        VIEW_IDS.put(R.id.adView, 9);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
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

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

}
