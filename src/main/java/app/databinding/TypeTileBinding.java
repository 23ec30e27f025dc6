/*
 * Concrete binding for a layout whose root is a LinearLayout holding five views with ids. The
 * public constructor calls mapBindings to find the views, and the private one casts each array
 * slot into the base constructor's order. The layout has no variables, so the only state is
 * mDirtyFlags: it starts pending, invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

/**
 * Binds the yoga list screen: a toolbar, a header with a background image, an icon and a title,
 * and the list.
 */
public class TypeTileBinding extends TypeTileBindingBase {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot 0 is kept for the root, so the views with ids use slots 1 to 5, and the array size
        // passed to mapBindings is 6.
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.background_image, 2);
        VIEWS_WITH_IDS.put(R.id.icon_image, 3);
        VIEWS_WITH_IDS.put(R.id.title_text, 4);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public TypeTileBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length, and null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private TypeTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id map, not the parameter order. For example, backgroundImage comes
        // from slot 2 and toolbar from slot 1. Slots 2 and 3 are both ImageViews, so a wrong index
        // there compiles and runs but shows each image in the other view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            );
        // The root LinearLayout is only held privately. The base class exposes no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view. It runs before invalidateAll so the rebind request
        // comes from a fully built object.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Tracing the flag: -1 at construction, then 1 here, then 0 after executeBindings, at
            // which point hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read and written only under the instance lock, because invalidation and
        // execution can happen on different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no variables there is nothing to set on the views, so clearing the flag is all that
        // a binding pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
