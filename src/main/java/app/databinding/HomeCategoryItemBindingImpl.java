/*
 * Binds the recipe card layout used for a home category item to the superclass's fields: its
 * image, view counter, calorie and time rows, blur layer and lock views. mapBindings walks the
 * root and returns 22 slots, with slot 0 the root CardView and slots 1 to 21 following the id
 * table. The private constructor passes all 22 slots to the superclass, including the root as the
 * second argument, then tags the root and marks the binding dirty. executeBindings binds nothing
 * and only clears the flag that markDirty set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class HomeCategoryItemBindingImpl extends HomeCategoryItemBinding  {

    /**
     * Read by mapBindings. A view whose id is a key lands in the array at the mapped slot; for
     * example, R.id.lock_icon goes to slot 21, which the constructor casts to ImageView.
     */
    private static final SparseIntArray recipeViewIndexes = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor overwrites it with 1 through markDirty, so
     * hasPendingBindings() reports true from creation until executeBindings() clears it.
     */
    private long recipeDirtyFlags = -1;

    static {
        recipeViewIndexes.put(R.id.layout_main, 1);
        recipeViewIndexes.put(R.id.layout_recipe_image_card, 2);
        recipeViewIndexes.put(R.id.layout_recipe_image, 3);
        recipeViewIndexes.put(R.id.recipe_image, 4);
        recipeViewIndexes.put(R.id.view_all_recipe_image, 5);
        recipeViewIndexes.put(R.id.current_view_count_ll, 6);
        recipeViewIndexes.put(R.id.current_view_count, 7);
        recipeViewIndexes.put(R.id.preparation_video_play, 8);
        recipeViewIndexes.put(R.id.edubank_layout, 9);
        recipeViewIndexes.put(R.id.edubank, 10);
        recipeViewIndexes.put(R.id.edubank_counter, 11);
        recipeViewIndexes.put(R.id.layout_recipe_detail, 12);
        recipeViewIndexes.put(R.id.recipe_name, 13);
        recipeViewIndexes.put(R.id.ll_detail_bottom, 14);
        recipeViewIndexes.put(R.id.iv_calorie, 15);
        recipeViewIndexes.put(R.id.tv_calorie, 16);
        recipeViewIndexes.put(R.id.iv_time, 17);
        recipeViewIndexes.put(R.id.tv_time, 18);
        recipeViewIndexes.put(R.id.blur_layer, 19);
        recipeViewIndexes.put(R.id.lock_ll, 20);
        recipeViewIndexes.put(R.id.lock_icon, 21);
    }


    public HomeCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the highest slot in the table, 21, plus one. With a size of 21 there would be no
        // slot for lock_icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, recipeViewIndexes));
    }
    private HomeCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not the slot order. The first
        // argument is slot 19 (blur_layer), and the root card from slot 0 comes second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[19]
                , (CardView) bindings[0]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[15]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[3]
                , (CardView) bindings[2]
                , (LinearLayout) bindings[14]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (ImageView) bindings[5]
        );
        // cardView comes from the superclass. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.cardView.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        // Called from the pending-rebind pass. The lock pairs with markDirty and
        // hasPendingBindings, so other threads that read the flag see the cleared value.
        synchronized(this) {
            recipeDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return recipeDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            recipeDirtyFlags = 0x1L;
        }
        // requestRebind() is called after the lock is released, so it never runs while this monitor
        // is held.
        requestRebind();
    }
}
