/*
 * Binds the step counter layout: five ids map to slots 1 to 5, and the root is at slot 0 of a
 * six-slot array. The private constructor casts the start and end buttons and three text views,
 * passes them to the superclass and keeps the root LinearLayout in its own field. A one-bit dirty
 * flag under the instance lock tracks pending bindings, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class StepCounterBindingImpl extends StepCounterBinding  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 6 below equals these five ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startButton, 1);
        sViewsWithIds.put(R.id.endButton, 2);
        sViewsWithIds.put(R.id.numberOfStepTextView, 3);
        sViewsWithIds.put(R.id.totalDistanceTextView, 4);
        sViewsWithIds.put(R.id.averagePaceTextView, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public StepCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StepCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes first and slot 1 fourth, because the order follows the superclass
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout must be a LinearLayout, or this cast throws during construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // After this, hasPendingBindings returns true until executeBindings runs.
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
            // Clearing under the lock keeps this write from racing with invalidateAll on another
            // thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
