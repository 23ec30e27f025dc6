/*
 * Binds a festival tile layout of four id-mapped views plus the root. mapBindings fills a
 * five-slot array, with slot 0 for the root and slots 1 to 4 from the table. The constructor hands
 * all five slots to the superclass, including the root, so no separate root field is kept. No
 * variables are bound, and only a dirty flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class FestivalItemBindingImpl extends FestivalItemBinding  {
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_image, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.tile_text, 3);
        sViewsWithIds.put(R.id.tile_detail, 4);
    }

    public FestivalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FestivalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: the root (slot 0) first, then slots 2, 4, 1 and
        // 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tag on the inherited festivalLayout view. setRootTag then attaches this
        // binding to the root.
        this.festivalLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clearing the flag is needed, since there is nothing to bind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any nonzero value makes hasPendingBindings() return true; this sets bit 0.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }
}
