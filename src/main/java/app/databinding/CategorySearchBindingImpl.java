/*
 * Binds a category search screen layout to typed view references, with no data variables. The
 * public constructor finds the views through the id table, and the private one casts each slot to
 * its widget type for the superclass and then marks the binding dirty. executeBindings only clears
 * that mark, so a rebind updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.seltavik.cc.raw_food.R;

public class CategorySearchBindingImpl extends CategorySearchBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cat_title, 3);
        viewIdMap.put(R.id.basic_search, 4);
        viewIdMap.put(R.id.advanceSearch, 5);
        viewIdMap.put(R.id.fragment_container, 6);
        viewIdMap.put(R.id.no_items_text_view, 7);
        viewIdMap.put(R.id.progress_bar, 8);
        viewIdMap.put(R.id.adView, 9);
    }
    /**
     * Nonzero means a rebind is pending. Starting at -1 sets every bit, so the binding starts
     * dirty; guarded by this.
     */
    private long dirtyFlags = -1L;

    public CategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots: slot 0 plus the nine ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private CategorySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[3], (FragmentContainerView) bindings[6], (TextView) bindings[7], (ProgressBar) bindings[8], (TextView) bindings[2], (Toolbar) bindings[1]
        );
        this.rootView.setTag(null);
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
