/*
 * Concrete TipsItemBinding built from a three-slot view array, with the root at slot 0 and the two
 * id-tagged views at slots 1 and 2, which it passes to the superclass constructor in slot order.
 * No variables are bound, so the binding cycle only moves mDirtyFlags between set and cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class DescriptionBindingImpl extends TipsItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_main, 1);
        VIEWS_WITH_IDS.put(R.id.text_description, 2);
    }
    private long mDirtyFlags = -1L;

    public DescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots hold the root plus the two entries in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private DescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // leftLayout is a superclass field that is set during super, so this line must follow it.
        // If that field is null, it throws NullPointerException.
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag.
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
            mDirtyFlags = 0;
        }
    }
}
