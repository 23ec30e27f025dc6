/*
 * Concrete MealPlanItemBinding that resolves eight views. Slot 0 is the root RelativeLayout, and
 * VIEWS_WITH_IDS places seven id-tagged views in slots 1 to 7: a CardView, two ImageViews, a
 * RelativeLayout and three TextViews. They reach the superclass constructor in its parameter
 * order, with the root passed last. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class MealPlanItemBindingImpl extends MealPlanItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cv_recipe_image, 1);
        VIEWS_WITH_IDS.put(R.id.recipe_image, 2);
        VIEWS_WITH_IDS.put(R.id.rl_name, 3);
        VIEWS_WITH_IDS.put(R.id.plan_time, 4);
        VIEWS_WITH_IDS.put(R.id.recipe_name, 5);
        VIEWS_WITH_IDS.put(R.id.plan_type, 6);
        VIEWS_WITH_IDS.put(R.id.delete, 7);
    }
    private long mDirtyFlags = -1L;

    public MealPlanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots hold the root plus seven ids. Raising the largest slot in VIEWS_WITH_IDS
        // requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }
    private MealPlanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the final view argument. The rest follow the superclass parameter list, so a
        // reordered list there must be matched here.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // secondLayout comes from the superclass constructor, so this call has to follow super.
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag bit and asks for a rebind, so the first pass runs after
        // construction.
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
                // Returns true from construction until the first executeBindings has run.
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
}
