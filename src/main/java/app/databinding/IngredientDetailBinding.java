/*
 * Binds an ingredient detail screen: toolbar and title, an image card with a video play button, a
 * benefits heading, note and list, a follow row with four social icons, and an ad container. The
 * views are collected by id and handed to the base class as typed fields. A dirty flag shows
 * whether a requested rebind has run yet; no view data is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class IngredientDetailBinding extends IngredientDetailBindingBase
{
    /**
     * Seventeen ids fill slots 1 to 17.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.video_layout, 3);
        viewIdMap.put(R.id.ingredient_image, 4);
        viewIdMap.put(R.id.youtube_play_button_ll, 5);
        viewIdMap.put(R.id.youtube_play_button, 6);
        viewIdMap.put(R.id.name_layout, 7);
        viewIdMap.put(R.id.benefits_name, 8);
        viewIdMap.put(R.id.note, 9);
        viewIdMap.put(R.id.benefits_list, 10);
        viewIdMap.put(R.id.follow_layout, 11);
        viewIdMap.put(R.id.tv_follow, 12);
        viewIdMap.put(R.id.instagram_icon, 13);
        viewIdMap.put(R.id.youtube_icon, 14);
        viewIdMap.put(R.id.facebook_icon, 15);
        viewIdMap.put(R.id.tiktok_icon, 16);
        viewIdMap.put(R.id.adView, 17);
    }

    public IngredientDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 18 slots: the seventeen ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        // Clearing under the lock keeps it in step with markDirty and hasPendingBindings, which
        // use the same monitor.
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Returns true from markDirty until executeBindings has run, for example on the first
            // frame after construction.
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
            // Always sets 1, never -1, so after construction the flag is either 1 or 0.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private IngredientDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The base class wants the ad container (slot 17) first and benefits_list (slot 10, a
        // RecyclerView) second; video_layout (slot 3) must be a CardView. Seven of the mapped
        // views are ImageViews, so swapping two of them here compiles and runs but wires the wrong
        // image to a field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[17], (RecyclerView) bindings[10], (TextView) bindings[8], (ImageView) bindings[15], (RelativeLayout) bindings[11], (ImageView) bindings[4], (ImageView) bindings[13], (RelativeLayout) bindings[7], (ImageView) bindings[9], (ImageView) bindings[16], (TextView) bindings[2], (Toolbar) bindings[1], (TextView) bindings[12], (CardView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[6], (RelativeLayout) bindings[5]);
        this.root = (RelativeLayout)bindings[0];
        // The root is kept as a RelativeLayout and its tag is cleared before the binding is
        // attached.
        this.root.setTag(null);

        setRootTag(root);

        // Schedules the first rebind, which keeps hasPendingBindings true until it runs.
        markDirty();
    }
}
