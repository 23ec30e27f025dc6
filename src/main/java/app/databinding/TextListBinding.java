/*
 * Binds a layout made of a text view and a list to the typed fields of its base class; it binds no
 * variables. mapBindings fills three slots from the root and the id table. The private constructor
 * casts the two child views for the base class, keeps the root RelativeLayout locally, clears its
 * tag, registers the binding and schedules one rebind, which only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class TextListBinding extends IngredientSelectedBinding {

    /**
     * text goes to slot 1 and list to slot 2. The root is slot 0, so the array length is 3.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout mboundView0;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.text, 1);
        viewIds.put(R.id.list, 2);
    }

    public TextListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots whose id is not found in the inflated tree stay null in the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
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

    private TextListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // list, in slot 2, is passed first as a RecyclerView. text, in slot 1, comes second.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        // Any nonzero value means pending. markDirty sets it to 1 and requests the rebind.
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // bindings[0] must be non-null, or this throws NullPointerException.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
