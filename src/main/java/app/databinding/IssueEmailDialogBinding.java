/*
 * Holds typed references to the eight views of a small layout. Seven ids map to slots 1 to 7,
 * mapBindings fills an 8-slot array with the root in slot 0, and the casts go to
 * IssueEmailDialogBindingBase. A lock-guarded dirty flag, set by invalidateAll and cleared by
 * executeBindings, is all the state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class IssueEmailDialogBinding extends IssueEmailDialogBindingBase {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are each used once; slot 0 is the root.
        sViewsWithIds.put(R.id.issue_title, 1);
        sViewsWithIds.put(R.id.issue_msg, 2);
        sViewsWithIds.put(R.id.ll_email, 3);
        sViewsWithIds.put(R.id.edit_email, 4);
        sViewsWithIds.put(R.id.btn_later, 5);
        sViewsWithIds.put(R.id.btn_ok_link, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    public IssueEmailDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the highest slot, 7, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IssueEmailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to a material TextInputLayout and slot 0 to a RelativeLayout; a layout
        // whose views are of other classes makes these casts throw.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.Button) bindings[6], (android.widget.EditText) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (com.google.android.material.textfield.TextInputLayout) bindings[3], (android.widget.RelativeLayout) bindings[0], (android.widget.ProgressBar) bindings[7]
        );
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
            // Only clears the flag, since no expressions are bound.
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
