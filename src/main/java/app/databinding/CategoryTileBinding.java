/*
 * Binds the category tile layout. mapBindings fills a three-slot array with the root at slot 0 and
 * the icon and text views at 1 and 2, and the private constructor hands all three to the
 * superclass. A single dirty flag, set by markDirty during construction and cleared by
 * executeBindings, is all the state this class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class CategoryTileBinding extends SearchCategoryItemBinding  {

    private static final SparseIntArray categoryViewIndexes = new SparseIntArray();

    /**
     * Holds -1 until markDirty in the constructor sets it to 1. Only executeBindings brings it to
     * zero.
     */
    private long categoryDirtyFlags = -1;

    static {
        categoryViewIndexes.put(R.id.cat_icon, 1);
        categoryViewIndexes.put(R.id.cat_textView, 2);
    }
    public CategoryTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, categoryViewIndexes));
    }
    private CategoryTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // containerLayout comes from the superclass. Its tag is cleared before setRootTag attaches
        // this binding to root.
        this.containerLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            categoryDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return categoryDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            categoryDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
