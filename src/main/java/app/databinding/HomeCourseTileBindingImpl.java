/*
 * Concrete HomeCatTileItemBinding that maps the root and two id-tagged views into a three-slot
 * array and passes them to the superclass constructor in slot order. No variables are bound:
 * invalidateAll sets the dirty flag, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class HomeCourseTileBindingImpl extends HomeCatTileItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tile_image, 1);
        VIEWS_WITH_IDS.put(R.id.tile_text, 2);
    }
    private long mDirtyFlags = -1L;

    public HomeCourseTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has three slots: the root at 0, tile_image at 1 and tile_text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private HomeCourseTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // rootLayout belongs to the superclass and can be used only after super returns.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil.getBinding can find it from
        // the view.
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
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
