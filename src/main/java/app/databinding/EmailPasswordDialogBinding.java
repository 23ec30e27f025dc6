/*
 * Gives typed access to the views of a dialog layout that has no bound variables. mapBindings
 * collects twelve views, and the private constructor casts each slot for DialogBindingBase. It
 * then clears the root's binding tag and registers the binding on the root view. One dirtyFlags
 * word held under the object lock tracks a pending rebind: markDirty sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class EmailPasswordDialogBinding extends DialogBindingBase {

    // Maps each view id to its index in the bindings array
    private static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // The ids take slots 1 to 11 and the tagged root takes slot 0, which is why the public
        // constructor asks mapBindings for 12 slots.
        viewIdIndices.put(R.id.link_title, 1);
        viewIdIndices.put(R.id.link_msg, 2);
        viewIdIndices.put(R.id.ll_email, 3);
        viewIdIndices.put(R.id.edit_email, 4);
        viewIdIndices.put(R.id.ll_name, 5);
        viewIdIndices.put(R.id.edit_name, 6);
        viewIdIndices.put(R.id.ll_password, 7);
        viewIdIndices.put(R.id.edit_password, 8);
        viewIdIndices.put(R.id.btn_later, 9);
        viewIdIndices.put(R.id.btn_ok_link, 10);
        viewIdIndices.put(R.id.progress, 11);
    }

    private long dirtyFlags = -1;

    public EmailPasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, viewIdIndices));
    }

    private EmailPasswordDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parameter order of DialogBindingBase, not slot order. Swapping two
        // entries of the same type, such as the TextViews from slots 2 and 1, still compiles but
        // wires each field to the wrong view. A slot whose id is missing from the layout arrives
        // here as null, because casting null succeeds.
        super(bindingComponent, view, 0
                , (TextView) bindings[9]
                , (Button) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[3]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[11]
        );
        rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
