/*
 * Holds typed references to the views of an alert dialog layout: its title, message and
 * description texts, a row layout and two buttons. The views are collected by id into an array,
 * cast and passed to the base class. A pending-rebind flag is set by markDirty, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class AlertDialogBinding extends AlertDialogBindingBase
{
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.alert_title, 1);
        viewIdMap.put(R.id.alert_msg, 2);
        viewIdMap.put(R.id.alert_desc, 3);
        viewIdMap.put(R.id.ll, 4);
        viewIdMap.put(R.id.alert_not_now_button, 5);
        viewIdMap.put(R.id.alert_get_button, 6);
    }

    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Seven slots are needed: index 0 for the root and 1 to 6 for the ids above.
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

    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The base class wants alert_desc (slot 3) first and alert_title (slot 1) fifth. Slots 5
        // and 6 are cast to Button, so a layout that used another view type there would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[3], (Button) bindings[6], (TextView) bindings[2], (Button) bindings[5], (TextView) bindings[1], (LinearLayout) bindings[4]);
        this.root = (RelativeLayout)bindings[0];
        // Clears the tag on the root view so that only setRootTag below leaves a link on it.
        this.root.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
