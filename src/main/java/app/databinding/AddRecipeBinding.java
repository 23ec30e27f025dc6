/*
 * Holds typed references to the views of one inflated layout. A static table maps 41 view ids to
 * slots 1 to 41, and the public constructor has ViewDataBinding.mapBindings walk the view tree
 * into a 42-slot array. The private constructor casts each slot and passes the views to
 * AddRecipeBindingBase, with the root in slot 0. No expressions are bound, so a lock-guarded dirty
 * flag is the only state: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddRecipeBinding extends AddRecipeBindingBase {

    /**
     * Keys are view ids from the layout and values are slot indexes in the array that mapBindings
     * fills; an id that the inflated tree lacks leaves its slot null, and the cast of that null
     * still succeeds.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots run from 1 to 41 with no gaps or repeats. Slot 0 is kept for the root view.
        viewIds.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
        viewIds.put(com.seltavik.cc.raw_food.R.id.title, 2);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl, 3);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_recipe, 4);
        viewIds.put(com.seltavik.cc.raw_food.R.id.cv_recipe_image, 5);
        viewIds.put(com.seltavik.cc.raw_food.R.id.recipe_image, 6);
        viewIds.put(com.seltavik.cc.raw_food.R.id.recipe_name, 7);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_calorie, 8);
        viewIds.put(com.seltavik.cc.raw_food.R.id.calories_image, 9);
        viewIds.put(com.seltavik.cc.raw_food.R.id.calories_count, 10);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_eating_time, 11);
        viewIds.put(com.seltavik.cc.raw_food.R.id.time_image, 12);
        viewIds.put(com.seltavik.cc.raw_food.R.id.total_time, 13);
        viewIds.put(com.seltavik.cc.raw_food.R.id.spinner_name, 14);
        viewIds.put(com.seltavik.cc.raw_food.R.id.name_edit_text, 15);
        viewIds.put(com.seltavik.cc.raw_food.R.id.sub_title_name, 16);
        viewIds.put(com.seltavik.cc.raw_food.R.id.ll_type, 17);
        viewIds.put(com.seltavik.cc.raw_food.R.id.breakfast, 18);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_breakfast, 19);
        viewIds.put(com.seltavik.cc.raw_food.R.id.lunch, 20);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_lunch, 21);
        viewIds.put(com.seltavik.cc.raw_food.R.id.dinner, 22);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_dinner, 23);
        viewIds.put(com.seltavik.cc.raw_food.R.id.brunch, 24);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_brunch, 25);
        viewIds.put(com.seltavik.cc.raw_food.R.id.snack, 26);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_snack, 27);
        viewIds.put(com.seltavik.cc.raw_food.R.id.supper, 28);
        viewIds.put(com.seltavik.cc.raw_food.R.id.text_supper, 29);
        viewIds.put(com.seltavik.cc.raw_food.R.id.pick_date_text, 30);
        viewIds.put(com.seltavik.cc.raw_food.R.id.recycler_date, 31);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_select_date, 32);
        viewIds.put(com.seltavik.cc.raw_food.R.id.iv_date, 33);
        viewIds.put(com.seltavik.cc.raw_food.R.id.date_select_text, 34);
        viewIds.put(com.seltavik.cc.raw_food.R.id.pick_time_text, 35);
        viewIds.put(com.seltavik.cc.raw_food.R.id.time_edit_text, 36);
        viewIds.put(com.seltavik.cc.raw_food.R.id.seperator2, 37);
        viewIds.put(com.seltavik.cc.raw_food.R.id.rl_add_button, 38);
        viewIds.put(com.seltavik.cc.raw_food.R.id.add_button, 39);
        viewIds.put(com.seltavik.cc.raw_food.R.id.progress, 40);
        // Slot 41 is the highest, so the array needs 41 + 1 = 42 entries.
        viewIds.put(com.seltavik.cc.raw_food.R.id.adView, 41);
    }

    /**
     * mapBindings has to run before the private constructor, because the superclass call needs
     * every view at once and no statement can come before it.
     */
    public AddRecipeBinding(DataBindingComponent bindingComponent, View root) {
        // 42 is one more than the highest slot in viewIds; a smaller size would make mapBindings
        // or the casts below index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIds));
    }

    private AddRecipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's parameter order, not slot order: the first view
        // passed is slot 41 and the root is slot 0, about a third of the way in. Each cast must
        // match the widget class in the layout or a ClassCastException is thrown here. The 0
        // before the views is the count of observable fields, so nothing is watched.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[41], (android.widget.Button) bindings[39], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[24], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[9], (androidx.cardview.widget.CardView) bindings[5], (android.widget.TextView) bindings[34], (android.widget.RelativeLayout) bindings[22], (android.widget.ImageView) bindings[33], (android.widget.LinearLayout) bindings[17], (android.widget.RelativeLayout) bindings[20], (android.widget.RelativeLayout) bindings[0], (android.widget.EditText) bindings[15], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[35], (android.widget.ProgressBar) bindings[40], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[31], (android.widget.ScrollView) bindings[3], (android.widget.LinearLayout) bindings[38], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[32], (android.widget.RelativeLayout) bindings[37], (android.widget.RelativeLayout) bindings[26], (android.widget.Spinner) bindings[14], (android.widget.TextView) bindings[16], (android.widget.RelativeLayout) bindings[28], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[36], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[13]
        );
        // rootLayout is the base-class field filled from slot 0; its tag is cleared now that
        // mapping is finished.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Field initializers run after the super call, so by now the flag holds all ones and is
        // set to 1 here, and the first rebind is queued.
        invalidateAll();
    }

    /**
     * Only bit 1 is ever used as a dirty mark. The flag is written under the lock, and
     * requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, including the all-ones start value, so this is true from
            // construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a rebind only resets the flag to 0, and hasPendingBindings
        // stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
