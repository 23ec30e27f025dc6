/*
 * Binds the channel-edit layout to typed views, with seven ids in slots 1 to 7 and the root in
 * slot 0 of an eight-slot array. The public constructor gathers the views, and the private one
 * casts each slot, passes them to the superclass and keeps the root LinearLayout in its own field.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock, and executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class ChannelEditBindingImpl2 extends ChannelEditBinding2  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 8 in the constructor below must stay one more than the highest index
        // here, since slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.tv_channel_name, 2);
        sViewsWithIds.put(R.id.card_layout, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.tv_counter, 5);
        sViewsWithIds.put(R.id.cancel_edit, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ChannelEditBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ChannelEditBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root, stored here because the superclass is not given it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so the first hasPendingBindings call returns true.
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
        // The lock makes a flag written by invalidateAll or executeBindings on another thread
        // visible to this read.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
