/*
 * Connects the views of a counter card layout to the fields of its binding superclass. The public
 * constructor has mapBindings fill a four-slot array from the root view using the id table. The
 * private constructor casts those slots to the expected view types, hands them to the superclass,
 * tags the root and calls markDirty. The dirty flags are read and written only under the instance
 * lock, and executeBindings sets them back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CounterCardBindingImpl extends CounterCardBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counter, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    private final androidx.cardview.widget.CardView mRoot;

    public CounterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CounterCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Starts as all ones at field initialization, then the markDirty call that ends the
     * constructor replaces it with 0x1; either value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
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

    // No variables are bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
