/*
 * Binds the root RelativeLayout of the recipe contribution screen and 56 child views to typed
 * superclass fields. Those fields include ExtendedAutoCompleteTextView inputs and two
 * DragNDropListView lists. A static id-to-slot table tells mapBindings where each view lands in
 * one array. The private constructor then casts every slot into the superclass in that class's
 * parameter order. A dirty flag, guarded by this object's lock, links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView;

import com.seltavik.cc.raw_food.R;

public class ContributeRecipeBindingImpl extends ContributeRecipeBinding {

    // Layout view ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is not in the table because mapBindings stores the root view there. Ids run 1 to
        // 56 without gaps, which matches the array size of 57.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.top_layout, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.ll1, 5);
        VIEW_IDS.put(R.id.contribute_image, 6);
        VIEW_IDS.put(R.id.scroll_view, 7);
        VIEW_IDS.put(R.id.container2, 8);
        VIEW_IDS.put(R.id.recipe_name, 9);
        VIEW_IDS.put(R.id.servings, 10);
        VIEW_IDS.put(R.id.cooking_time, 11);
        VIEW_IDS.put(R.id.ll2, 12);
        VIEW_IDS.put(R.id.ll_ingredient, 13);
        VIEW_IDS.put(R.id.button_ingredient, 14);
        VIEW_IDS.put(R.id.underline_ingredient, 15);
        VIEW_IDS.put(R.id.ll_preparation, 16);
        VIEW_IDS.put(R.id.button_preparation, 17);
        VIEW_IDS.put(R.id.edit_preparation_view, 18);
        VIEW_IDS.put(R.id.underline_preparation, 19);
        VIEW_IDS.put(R.id.rl_swipe, 20);
        VIEW_IDS.put(R.id.ingredients_layout, 21);
        VIEW_IDS.put(R.id.ingredient_name, 22);
        VIEW_IDS.put(R.id.ingredient_quantity, 23);
        VIEW_IDS.put(R.id.ingredient_unit, 24);
        VIEW_IDS.put(R.id.add_ingredient_button_ll, 25);
        VIEW_IDS.put(R.id.add_ingredient_button, 26);
        VIEW_IDS.put(R.id.list_ingredients, 27);
        VIEW_IDS.put(R.id.method_layout, 28);
        VIEW_IDS.put(R.id.preparation_view_type, 29);
        VIEW_IDS.put(R.id.preparation_smart_edit_selector, 30);
        VIEW_IDS.put(R.id.preparation_smart_edit_txt, 31);
        VIEW_IDS.put(R.id.preparation_smart_edit_msg, 32);
        VIEW_IDS.put(R.id.preparation_own_edit_selector, 33);
        VIEW_IDS.put(R.id.preparation_own_edit_txt, 34);
        VIEW_IDS.put(R.id.preparation_own_edit_msg, 35);
        VIEW_IDS.put(R.id.preparation_smart_edit_layout, 36);
        VIEW_IDS.put(R.id.contributed_ingredients, 37);
        VIEW_IDS.put(R.id.ingredient_actions, 38);
        VIEW_IDS.put(R.id.action_time, 39);
        VIEW_IDS.put(R.id.add_preparation_step_button_ll, 40);
        VIEW_IDS.put(R.id.add_preparation_step_button, 41);
        VIEW_IDS.put(R.id.list_method, 42);
        VIEW_IDS.put(R.id.preparation_own_edit_layout, 43);
        VIEW_IDS.put(R.id.edit_own_preparation, 44);
        VIEW_IDS.put(R.id.add_own_preparation_step_button_ll, 45);
        VIEW_IDS.put(R.id.add_own_preparation_step_button, 46);
        VIEW_IDS.put(R.id.list_own_method, 47);
        VIEW_IDS.put(R.id.ll_select_video, 48);
        VIEW_IDS.put(R.id.select_preparation_video, 49);
        VIEW_IDS.put(R.id.preparation_video_play, 50);
        VIEW_IDS.put(R.id.bottom_rl, 51);
        VIEW_IDS.put(R.id.divider, 52);
        VIEW_IDS.put(R.id.contribute_button, 53);
        VIEW_IDS.put(R.id.continue_button, 54);
        VIEW_IDS.put(R.id.progress, 55);
        VIEW_IDS.put(R.id.adView, 56);
    }

    /**
     * The root at slot 0 is not among the superclass arguments, so this class keeps it in its own
     * field.
     */
    private final RelativeLayout mboundView0;

    /**
     * Starts at -1 so the binding reports pending work even before invalidateAll runs.
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    public ContributeRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the hierarchy under root once and fills 57 slots: the 56 ids from VIEW_IDS plus
        // the root at slot 0. The null argument means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, VIEW_IDS));
    }

    private ContributeRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the 0 observable-field count, the views follow the superclass parameter order, not
        // slot order. For example, slot 39 (action_time) comes first and slot 1 (toolbar) comes
        // near the end. Each cast must match the real view class at that slot, or construction
        // throws ClassCastException. A null slot passes through its cast unchanged.
        super(bindingComponent, root, 0
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[39]
                , (LinearLayout) bindings[56]
                , (Button) bindings[26]
                , (RelativeLayout) bindings[25]
                , (Button) bindings[46]
                , (RelativeLayout) bindings[45]
                , (Button) bindings[41]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[51]
                , (Button) bindings[14]
                , (Button) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (RelativeLayout) bindings[8]
                , (Button) bindings[54]
                , (Button) bindings[53]
                , (ImageView) bindings[6]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[37]
                , (EditText) bindings[11]
                , (RelativeLayout) bindings[52]
                , (EditText) bindings[44]
                , (ImageView) bindings[18]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[38]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[22]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[23]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[24]
                , (LinearLayout) bindings[21]
                , (ListView) bindings[27]
                , (DragNDropListView) bindings[42]
                , (DragNDropListView) bindings[47]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[48]
                , (RelativeLayout) bindings[28]
                , (LinearLayout) bindings[43]
                , (TextView) bindings[35]
                , (androidx.cardview.widget.CardView) bindings[33]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[36]
                , (TextView) bindings[32]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (TextView) bindings[31]
                , (ImageView) bindings[50]
                , (LinearLayout) bindings[29]
                , (ProgressBar) bindings[55]
                , (EditText) bindings[9]
                , (RelativeLayout) bindings[20]
                , (ScrollView) bindings[7]
                , (ImageView) bindings[49]
                , (cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView) bindings[10]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[19]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root so the
        // binding can be retrieved from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run after the fields are assigned, because it schedules a pass that works on this
        // binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used by the writers, so a check from another thread
        // sees the latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called outside the synchronized block, so scheduling the rebind does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No view receives a value here. After this, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
