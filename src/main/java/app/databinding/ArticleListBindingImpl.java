/*
 * Connects the article list layout (toolbar, title, list, promo card with close button, and ad
 * container) to the view fields of AbstractArticleListBinding, with no data variables. mapBindings
 * fills a 9-slot array from the id table, and the private constructor passes the cast views to the
 * parent. markDirty, hasPendingBindings and executeBindings share a synchronized dirty flag to
 * track one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltavik.cc.raw_food.R;

public class ArticleListBindingImpl extends AbstractArticleListBinding  {

    /**
     * Ids take indices 1 to 8; index 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.article_list, 3);
        sViewsWithIds.put(R.id.chefchili_promo_ll, 4);
        sViewsWithIds.put(R.id.chefchili_promo_ll2, 5);
        sViewsWithIds.put(R.id.chefchili_promo, 6);
        sViewsWithIds.put(R.id.promo_close, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots cover the root at 0 plus ids up to adView at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ArticleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the table. adView at index 8 comes
        // first as a LinearLayout, then the RecyclerView at 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean.
                mDirtyFlags = 0;
        }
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

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
