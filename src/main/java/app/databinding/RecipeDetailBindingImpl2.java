/*
 * Binds a recipe card layout (an image or video area, a counter, and calorie and time rows) to
 * typed view references, with no data variables. Views are gathered into 14 slots by id and cast
 * into the superclass fields in its parameter order. The binding is then marked dirty, and
 * executeBindings only resets that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.seltavik.cc.raw_food.R;

public class RecipeDetailBindingImpl2 extends RecipeDetailBinding4 {

    /**
     * Maps ids to slots 1 to 13; slot 0 is the root CardView.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_recipe_image, 1);
        viewIdMap.put(R.id.recipe_video, 2);
        viewIdMap.put(R.id.recipe_image, 3);
        viewIdMap.put(R.id.edubank_layout, 4);
        viewIdMap.put(R.id.edubank, 5);
        viewIdMap.put(R.id.edubank_counter, 6);
        viewIdMap.put(R.id.layout_recipe_detail, 7);
        viewIdMap.put(R.id.name, 8);
        viewIdMap.put(R.id.ll_detail_bottom, 9);
        viewIdMap.put(R.id.iv_calorie, 10);
        viewIdMap.put(R.id.tv_calorie, 11);
        viewIdMap.put(R.id.iv_time, 12);
        viewIdMap.put(R.id.tv_time, 13);
    }
    /**
     * Nonzero, starting at -1, means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public RecipeDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private RecipeDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The root CardView from slot 0 goes first, then the other slots out of order (5, 6, 4,
        // 10, ...) to match the superclass parameters. Slot 2 must be a VideoView in the layout
        // for its cast to succeed.
        super(bindingComponent, root0, 0, (CardView) bindings[0], (ImageView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[4], (ImageView) bindings[10], (ImageView) bindings[12], (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (RelativeLayout) bindings[9], (TextView) bindings[8], (ImageView) bindings[3], (VideoView) bindings[2], (TextView) bindings[11], (TextView) bindings[13]
        );
        this.rootView.setTag(null);
        setRootTag(root0);
        invalidateBinding();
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

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
