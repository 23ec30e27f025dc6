/*
 * Maps the views of a contact list item into ContactItemBindingBase fields. Five ids get slots 1
 * to 5, and mapBindings fills a 6-slot array with the root in slot 0. Each slot is then cast and
 * passed to the base. The dirty flag only records whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ContactItemBinding extends ContactItemBindingBase {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.text, 1);
        VIEW_IDS.put(R.id.text_local, 2);
        VIEW_IDS.put(R.id.ll2, 3);
        VIEW_IDS.put(R.id.phone, 4);
        VIEW_IDS.put(R.id.text2, 5);
    }

    private long mDirtyFlags = -1;

    public ContactItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the five mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the ll2 RelativeLayout in slot 3 comes first,
        // and the root RelativeLayout from slot 0 second.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // markDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
