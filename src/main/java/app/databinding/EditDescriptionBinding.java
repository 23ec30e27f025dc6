/*
 * Exposes the views of the description editing screen through typed fields; it binds no data
 * variables. mapBindings collects the root and six id-mapped views into a seven-slot array. The
 * private constructor casts each slot, hands the views to the base class and keeps the root
 * RelativeLayout itself. It then clears the root tag, registers the binding and requests a rebind.
 * The rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class EditDescriptionBinding extends EditDescriptionBindingBase {

    /**
     * Six ids map to slots 1 to 6, and slot 0 is the root, which gives the count of 7.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout mboundView0;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.btn_save, 3);
        viewIds.put(R.id.et_description, 4);
        viewIds.put(R.id.tv_description_counter, 5);
        viewIds.put(R.id.adView, 6);
    }

    public EditDescriptionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, et_description is stored in bindings[4] and cast to EditText, and
        // tv_description_counter is stored in slot 5 and cast to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private EditDescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adView, in slot 6, is cast to LinearLayout and passed first. Any change here must keep
        // the parameter order of the base constructor, not slot order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[6]
                , (Button) bindings[3]
                , (EditText) bindings[4]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
        );
        // Starts with every bit set. The markDirty call below resets it to 1 and asks for the
        // first rebind.
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Throws NullPointerException if mapBindings left slot 0 null.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
