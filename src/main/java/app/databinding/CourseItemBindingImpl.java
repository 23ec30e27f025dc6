/*
 * Binds a course card: its image, its name and two relative layouts. Unlike most of its sibling
 * bindings, it keeps no root field of its own; slot 0 goes straight to the base class. A flag
 * tracks whether a rebind is pending, set through markDirty and cleared when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CourseItemBindingImpl extends CourseItemBinding
{
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is already true before markDirty runs.
     */
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.relative_layout_id, 1);
        viewIdMap.put(R.id.course_image, 2);
        viewIdMap.put(R.id.course_name, 3);
    }

    public CourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Four slots: root at 0, then relative_layout_id, course_image and course_name at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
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

    private CourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots 0 and 1 are both cast to RelativeLayout; slot 0 is the root view itself and slot 1
        // the inner layout.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[0], (RelativeLayout) bindings[1]);

        // container is a base-class field; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.container.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
