/*
 * Binds a name-entry layout to the superclass's fields: a message line, a TextInputLayout around
 * the name EditText, later and submit buttons, and a progress bar. mapBindings gives seven slots
 * with the root at 0, and the private constructor casts them in the superclass's order.
 * Construction tags the root and calls markDirty, and executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.textfield.TextInputLayout;

public class NameEntryBinding extends NameEntryBaseBinding  {

    private static final SparseIntArray nameViewIndexes = new SparseIntArray();

    private long nameDirtyFlags = -1;

    static {
        nameViewIndexes.put(R.id.link_msg, 1);
        nameViewIndexes.put(R.id.ll_name, 2);
        nameViewIndexes.put(R.id.edit_name, 3);
        nameViewIndexes.put(R.id.btn_later, 4);
        nameViewIndexes.put(R.id.btn_submit, 5);
        nameViewIndexes.put(R.id.progress, 6);
    }
    public NameEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six mapped ids. btn_later and btn_submit are cast to TextView
        // rather than Button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, nameViewIndexes));
    }
    private NameEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[6]
        );
        // The tag is cleared before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            nameDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return nameDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            // Setting 1 replaces the initial -1, and hasPendingBindings stays true until
            // executeBindings runs.
            nameDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
