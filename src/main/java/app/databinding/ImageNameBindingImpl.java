/*
 * Connects an image-and-name layout's views to the fields of its binding superclass. mapBindings
 * fills a five-slot array: the root in slot 0, and in slots 1 to 4 the image and name views plus a
 * RelativeLayout for each (image_ll, name_ll). The root goes to the superclass with the rest, so
 * its tag is cleared through the inherited rootLayout field instead of a private field. markDirty
 * then schedules a rebind, and executeBindings clears the lock-guarded dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ImageNameBindingImpl extends ImageNameBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_ll, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name_ll, 3);
        sViewsWithIds.put(R.id.name, 4);
    }

    public ImageNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ImageNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: image (2), image_ll (1), root (0), name (4), name_ll (3); a cast that
        // does not match the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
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

    // No variables are bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
