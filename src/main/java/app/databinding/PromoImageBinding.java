/*
 * Binds the promo image layout: a root LinearLayout and two child views; it binds no variables.
 * mapBindings fills three slots from the root and the id table. The private constructor casts the
 * two child views for the base class, keeps the root, clears its tag, registers the binding and
 * schedules one rebind. executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CircleImageView;

import com.seltavik.cc.raw_food.R;

public class PromoImageBinding extends PromoImageBindingBase {

    /**
     * promo_image goes to slot 1 and close to slot 2. With the root in slot 0, the array length is
     * 3.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final LinearLayout mboundView0;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.promo_image, 1);
        viewIds.put(R.id.close, 2);
    }

    public PromoImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 must cover the highest slot in viewIds plus one, or that id has no room
        // in the array.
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

    private PromoImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // close, in slot 2, is cast to CircleImageView and passed first. promo_image, in slot 1,
        // follows as an ImageView.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
        );
        // Any nonzero value reads as pending. markDirty below sets it to 1 and requests the
        // rebind.
        this.dirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
