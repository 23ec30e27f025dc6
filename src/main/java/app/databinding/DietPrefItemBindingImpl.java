/*
 * Maps the diet preference item layout onto the fields of its base binding; it binds no variables.
 * mapBindings fills a five-slot array from the id table and puts the root in slot 0. The private
 * constructor casts the slots in the order the base constructor expects. Construction ends by
 * marking the binding dirty, which schedules one rebind that only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class DietPrefItemBindingImpl extends DietPrefItemBinding {

    /**
     * Four ids map to slots 1 to 4. With the root in slot 0, the array length is 5.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_main, 1);
        viewIds.put(R.id.recipe_image, 2);
        viewIds.put(R.id.layout_recipe_detail, 3);
        viewIds.put(R.id.name, 4);
    }

    public DietPrefItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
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

    /**
     * The root CardView comes from slot 0, not from the id table. recipe_image, in slot 2, is
     * passed last, so argument order differs from slot order.
     */
    private DietPrefItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        // Nonzero value that markDirty then sets to 1, so a rebind stays pending until
        // executeBindings clears it.
        this.dirtyFlags = -1;
        // Clears the tag on the inherited cardView view before setRootTag registers this binding
        // on root.
        this.cardView.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
