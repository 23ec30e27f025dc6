/*
 * Binds one recipe list item card, whose views include an image with view-count overlays, three
 * appliance icons plus a plus marker, name, calorie and time details, and a picture credit. The
 * public constructor maps 26 ids into a 27-slot array. The private constructor passes every slot,
 * including the root at slot 0, to the base constructor in that constructor's parameter order.
 * dirtyFlags alone records a pending rebind, and markDirty requests one when construction ends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class RecipeListItemBindingImpl extends RecipeListItemBinding {
    /**
     * Ids take slots 1 to 26, and slot 0 is left for the root card, which gives the 27 slots
     * requested from mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.layout_main, 1);
        VIEW_IDS.put(R.id.layout_recipe_image, 2);
        VIEW_IDS.put(R.id.recipe_image, 3);
        VIEW_IDS.put(R.id.current_view_count_rl, 4);
        VIEW_IDS.put(R.id.current_view_count_ll, 5);
        VIEW_IDS.put(R.id.current_view_count, 6);
        VIEW_IDS.put(R.id.edubank_layout_outer, 7);
        VIEW_IDS.put(R.id.edubank_layout, 8);
        VIEW_IDS.put(R.id.edubank, 9);
        VIEW_IDS.put(R.id.edubank_counter, 10);
        VIEW_IDS.put(R.id.preparation_video_play, 11);
        VIEW_IDS.put(R.id.appliance_ll, 12);
        VIEW_IDS.put(R.id.appliance_inner_ll, 13);
        VIEW_IDS.put(R.id.appliance1, 14);
        VIEW_IDS.put(R.id.appliance2, 15);
        VIEW_IDS.put(R.id.appliance3, 16);
        VIEW_IDS.put(R.id.appliance_plus, 17);
        VIEW_IDS.put(R.id.layout_recipe_detail, 18);
        VIEW_IDS.put(R.id.recipe_name, 19);
        VIEW_IDS.put(R.id.recipe_detail, 20);
        VIEW_IDS.put(R.id.iv_calorie, 21);
        VIEW_IDS.put(R.id.tv_calorie, 22);
        VIEW_IDS.put(R.id.iv_time, 23);
        VIEW_IDS.put(R.id.tv_time, 24);
        VIEW_IDS.put(R.id.layout_picture_credit, 25);
        VIEW_IDS.put(R.id.tv_picture_credit_by, 26);
    }

    public RecipeListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The root, bindings[0], is cast to CardView and passed to the base constructor as its seventh
     * argument rather than kept in a field of this class. Slot 11, R.id.preparation_video_play, is
     * cast to LinearLayout, so the layout must declare that view as one.
     */
    private RecipeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[17]
                , (CardView) bindings[0]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[9]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (RelativeLayout) bindings[20]
                , (ImageView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[24]
        );
        // cardRecipe comes from the base class and must be non-null after the super call. Its tag
        // is cleared before setRootTag attaches this binding to the root view.
        this.cardRecipe.setTag(null);
        setRootTag(root);
        markDirty();
    }

}
