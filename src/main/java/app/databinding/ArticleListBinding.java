/*
 * Binds a layout whose RelativeLayout root holds four id-tagged views (toolbar, title, list and ad
 * container) by finding each view once and handing it to ArticleListBindingBase. The public
 * constructor has mapBindings fill a five-slot array, and the private constructor unpacks it.
 * invalidateAll then marks the binding dirty and requests a rebind. The dirty flag is the only
 * state: executeBindings clears it and hasPendingBindings reports it, because the layout has no
 * variables to push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class ArticleListBinding extends ArticleListBindingBase  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices run from 1 to 4 and slot 0 is left for the root view, which is why mapBindings
        // is asked for 5 slots.
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.article_list, 3);
        viewIndexMap.put(R.id.adView, 4);
    }
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public ArticleListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIndexMap));
    }
    private ArticleListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
