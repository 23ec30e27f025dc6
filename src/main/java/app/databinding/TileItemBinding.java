/*
 * Holds typed references to the six views of a small layout. Five ids map to slots 1 to 5, and
 * mapBindings fills a 6-slot array. Slots 1 to 5 go to TileItemBindingBase, and the root
 * RelativeLayout in slot 0 stays in a field of this class. A lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TileItemBinding extends TileItemBindingBase {

    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The root view is kept only here, since the base class is not given slot 0.
     */
    private final RelativeLayout rootLayout2;
    static {
        viewIds.put(com.seltavik.cc.raw_food.R.id.main_layout, 1);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tile_icon, 2);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tile_text, 3);
        viewIds.put(com.seltavik.cc.raw_food.R.id.tile_detail, 4);
        viewIds.put(com.seltavik.cc.raw_food.R.id.separator, 5);
    }

    public TileItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private TileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
        );
        // Assigned after super returns; the cast throws if the layout's root is not a
        // RelativeLayout.
        this.rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; the rebind it requests only clears the flag again.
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
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
