/*
 * Binds a small layout of a TextView and an ImageView to the fields of
 * SearchSelectedIngredientItemBinding, with no data variables. Three slots are filled by id. The
 * two views go to the superclass, the root is kept locally, and the binding is marked dirty once
 * built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

public class SearchTextBindingImpl extends SearchSelectedIngredientItemBinding {

    /**
     * text maps to slot 1 and cross_button to slot 2; slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.text, 1);
        viewIdMap.put(R.id.cross_button, 2);
    }
    private long dirtyFlags = -1L;
    /**
     * Root RelativeLayout from slot 0; the superclass receives only slots 2 and 1.
     */
    private final RelativeLayout rootLayout;

    public SearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0, (ImageView) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateBinding();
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

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
