/*
 * Connects a diet tile layout to DietTileItemBinding: a selector layout holding an image and a
 * text, under a RelativeLayout root. The public constructor gets the four views from mapBindings,
 * and the private one forwards them, marks the binding dirty and requests a rebind. mDirtyFlags is
 * the only state; invalidateAll sets it and executeBindings clears it, both under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class DietTileItemBindingImpl extends DietTileItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.selector_layout, 1);
        viewIndexMap.put(R.id.tile_image, 2);
        viewIndexMap.put(R.id.tile_text, 3);
    }
    private long mDirtyFlags = -1;

    public DietTileItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }
    private DietTileItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root from slot 0 goes first, and the other three follow their index order 1, 2, 3.
        super(component, view, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // container is inherited. The base constructor must assign it, or this throws.
        this.container.setTag(null);
        setRootTag(view);
        // Called last, so the rebind is requested only after the view fields and the root tag are
        // in place.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
