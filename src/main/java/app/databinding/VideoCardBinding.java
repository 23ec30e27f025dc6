/*
 * Binds the views of a video card without binding any data. ViewDataBinding.mapBindings fills a
 * 7-slot array from the ID-to-slot table, and the private constructor casts the slots for the
 * superclass, with slot 0, the root, passed as one of the RelativeLayouts. dirtyFlags is set by
 * markDirty, cleared by executeBindings and read by hasPendingBindings, each under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class VideoCardBinding extends VideoCardBindingBase {

    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts nonzero (-1), so hasPendingBindings() reports pending work from creation until
     * executeBindings() sets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indexes cast in the private constructor.
        viewIdMap.put(R.id.card_view, 1);
        viewIdMap.put(R.id.player_ll, 2);
        viewIdMap.put(R.id.video_thumbnail, 3);
        viewIdMap.put(R.id.video_play, 4);
        viewIdMap.put(R.id.text_description, 5);
        viewIdMap.put(R.id.text_topic, 6);
    }



    public VideoCardBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: slot 0 for the root plus the six IDs in viewIdMap.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0 means nothing to do.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // marks all bindings dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            // Set under the lock before requestRebind, so executeBindings finds and clears it.
            dirtyFlags = 1;

        }
        requestRebind();
    }
    private VideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; the root in slot 0 is passed third. A
        // view whose ID is missing from the tree arrives as null.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );

        // Clears the tag on the root layout before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a finished binding.
        markDirty();
    }


}
