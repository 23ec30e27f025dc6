/*
 * Gives typed access to the views of a calendar tile layout that has no bound variables. The
 * public constructor has mapBindings collect six views into an array, and the private one casts
 * each slot for MealPlanDateItemBinding. After that, one dirtyFlags word held under the object
 * lock tracks whether a rebind is pending: markDirty sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.seltavik.cc.raw_food.R;

public class CalendarTileBinding extends MealPlanDateItemBinding {

    // Maps each view id to its index in the bindings array
    private static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // Slot 0 has no entry because mapBindings puts the tagged root there. The ids fill slots 1
        // to 5, so the array size of 6 passed in the constructor must stay one above the highest
        // slot.
        viewIdIndices.put(R.id.main_layout, 1);
        viewIdIndices.put(R.id.date_check, 2);
        viewIdIndices.put(R.id.error, 3);
        viewIdIndices.put(R.id.tile_text1, 4);
        viewIdIndices.put(R.id.tile_text2, 5);
    }

    private long dirtyFlags = -1;

    public CalendarTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndices));
    }

    private CalendarTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CheckBox) bindings[2]
                , (ImageView) bindings[3]
                , (CardView) bindings[0]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        card.setTag(null);
        setRootTag(view);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
