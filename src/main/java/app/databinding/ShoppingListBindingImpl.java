/*
 * Binds the shopping list screen to the fields of AbstractShoppingListBinding, with no data
 * variables. The screen has a toolbar, by-recipe and by-ingredients tabs, an expandable list, an
 * empty state, an as-required row and an ad container. mapBindings fills 18 slots from the id
 * table, and the private constructor passes all of them, root included, to the parent. A shared
 * dirty flag lets markDirty schedule a pass, executeBindings clear it and hasPendingBindings
 * report it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltavik.cc.raw_food.R;

public class ShoppingListBindingImpl extends AbstractShoppingListBinding  {

    /**
     * Ids take slots 1 to 17; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.pb_shopping_list, 3);
        sViewsWithIds.put(R.id.navigation_layout, 4);
        sViewsWithIds.put(R.id.ll_by_recipe, 5);
        sViewsWithIds.put(R.id.tv_by_recipe, 6);
        sViewsWithIds.put(R.id.view_by_recipe, 7);
        sViewsWithIds.put(R.id.ll_by_ingredients, 8);
        sViewsWithIds.put(R.id.tv_by_ingredients, 9);
        sViewsWithIds.put(R.id.view_by_ingredients, 10);
        sViewsWithIds.put(R.id.expandable_shopping_list, 11);
        sViewsWithIds.put(R.id.no_items_layout, 12);
        sViewsWithIds.put(R.id.no_items, 13);
        sViewsWithIds.put(R.id.no_items_text_view, 14);
        sViewsWithIds.put(R.id.rr_as_required, 15);
        sViewsWithIds.put(R.id.tv_as_required, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }

    public ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is adView's index (17) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the layouts that keep the root privately, this one passes slot 0 to the parent as
        // a RelativeLayout, so all 18 slots are handed over. Each cast must match the layout's
        // widget or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on the inherited mainLayout field, then registers this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);

        // Sets the flag and schedules the first executeBindings.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flag is the whole pass.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from markDirty until the scheduled pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // Replaces any earlier value with bit 0 under the lock; the rebind request follows
            // outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
