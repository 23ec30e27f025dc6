/*
 * Binds the all-channels screen layout to typed view references without binding any data. A static
 * table maps five view ids to slots 1 to 5. The public constructor collects the matching views
 * into a six-slot array with the root at slot 0, and the private constructor casts each slot and
 * passes it to the superclass in that constructor's parameter order. A single dirty flag records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class AllChannelsBindingImpl extends AllChannelsBinding  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1; the array size of 6 passed below is
        // these five ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_search, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.voice_input, 3);
        sViewsWithIds.put(R.id.swipe_refresh_all_channels, 4);
        sViewsWithIds.put(R.id.rv_all_channels, 5);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public AllChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AllChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on the root layout, then letting setRootTag tag the root, keeps the
        // inflated view pointing back at this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
