/*
 * Binds a post list screen: a nested scroll view holding the posts RecyclerView, a list progress
 * bar, an empty-list message, a refresh overlay with its own progress bar, and an ad container.
 * Views are found by id, cast and passed to the base class. Rebind bookkeeping goes through one
 * flag that markDirty sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class PostListBinding extends PostListBindingBase
{
    /**
     * Nine ids in slots 1 to 9, with topView in slot 1.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.topView, 1);
        viewIdMap.put(R.id.nested_scroll_view, 2);
        viewIdMap.put(R.id.ll_post_already_uploaded, 3);
        viewIdMap.put(R.id.rv_post_data, 4);
        viewIdMap.put(R.id.progress_post_data, 5);
        viewIdMap.put(R.id.tv_no_posts_yet, 6);
        viewIdMap.put(R.id.rl_refresh_progress, 7);
        viewIdMap.put(R.id.refresh_progress_bar, 8);
        viewIdMap.put(R.id.adView, 9);
    }

    public PostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 10 slots, so index 9 (adView) is the highest one filled by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // No view values are set here; the flag reset is the whole effect of a rebind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    public void markDirty()
    {
        synchronized(this)
        {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private PostListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 5 and 8 are both ProgressBars; exchanging them would pass without a cast error and
        // give the base class the refresh bar as the list bar. Slot 1 (topView) is passed only as
        // a plain View.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (NestedScrollView) bindings[2], (ProgressBar) bindings[5], (ProgressBar) bindings[8], (RelativeLayout) bindings[7], (RecyclerView) bindings[4], (View) bindings[1], (TextView) bindings[6]);
        this.root = (RelativeLayout)bindings[0];
        // Clears the root view's tag once its views have been mapped.
        this.root.setTag(null);

        // Links this binding to the root view for later lookup.
        setRootTag(root);

        markDirty();
    }
}
