/*
 * Binds the views of one activity list row to typed references; it writes no values into them. The
 * public constructor uses viewIdMap to gather the row's views into an array, and the private
 * constructor passes them to the base class in that class's parameter order. dirtyFlags records
 * whether a rebind is pending: markDirty sets it and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ActivityItemBinding extends DailyActivityItemBinding
{
    /**
     * Maps each layout id to its slot in the array that mapBindings returns; the ids take slots 1
     * to 6, and the private constructor reads slot 0 as the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    /**
     * Any nonzero value means a rebind is pending; -1 makes that true from the moment the object
     * exists.
     */
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.ll_item_main, 1);
        viewIdMap.put(R.id.iv_item_activity_icon, 2);
        viewIdMap.put(R.id.tv_item_date, 3);
        viewIdMap.put(R.id.tv_item_activity_name, 4);
        viewIdMap.put(R.id.tv_item_duration, 5);
        viewIdMap.put(R.id.tv_item_calories_burned, 6);
    }

    public ActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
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

    private ActivityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot order differs from argument order, so slot 2 (the icon, an ImageView) is passed
        // first and slot 1 (the LinearLayout) second.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
