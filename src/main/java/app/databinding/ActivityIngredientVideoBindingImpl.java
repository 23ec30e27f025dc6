/*
 * Wires the inflated benefits layout to the view fields of its superclass and tracks whether a
 * rebind is pending. The public constructor runs mapBindings over the root with the id table,
 * which yields an array whose slot 0 is the root and slots 1 to 13 the mapped views. The private
 * constructor casts those slots into the superclass fields and keeps the root itself. markDirty,
 * called at the end of construction, sets the flag and asks for a rebind, and executeBindings
 * binds no values and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

/**
 * Binds the benefits screen onto the fields declared by ActivityIngredientVideoBinding and keeps the root
 * layout in a field of its own.
 */
public class ActivityIngredientVideoBindingImpl extends ActivityIngredientVideoBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. No id maps to 0, which
     * holds the root, so the used slots run from 1 to 13.
     */
    private static final SparseIntArray benefitsViewIndexes = new SparseIntArray();

    /**
     * A non-zero value means a rebind is pending. It starts at -1, and markDirty in the
     * constructor sets it to 1, so hasPendingBindings is true until the first executeBindings.
     */
    private long benefitsDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    static {
        benefitsViewIndexes.put(R.id.toolbar, 1);
        benefitsViewIndexes.put(R.id.title, 2);
        benefitsViewIndexes.put(R.id.data_layout, 3);
        benefitsViewIndexes.put(R.id.benefits_list, 4);
        benefitsViewIndexes.put(R.id.progress_bar, 5);
        benefitsViewIndexes.put(R.id.empty_text, 6);
        benefitsViewIndexes.put(R.id.app_connect_promo, 7);
        benefitsViewIndexes.put(R.id.app_connect_text, 8);
        benefitsViewIndexes.put(R.id.facebook_icon, 9);
        benefitsViewIndexes.put(R.id.youtube_icon, 10);
        benefitsViewIndexes.put(R.id.instagram_icon, 11);
        benefitsViewIndexes.put(R.id.tiktok_icon, 12);
        benefitsViewIndexes.put(R.id.adView, 13);
    }
    public ActivityIngredientVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 sizes the array to hold slots 0 to 13, the root plus every id in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, benefitsViewIndexes));
    }
    private ActivityIngredientVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order; for
        // example, slot 13 (adView) comes first as a LinearLayout.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ProgressBar) bindings[5]
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        // This runs when the requested rebind fires. Clearing the flag is its only work, and it is
        // what makes hasPendingBindings false.
        synchronized(this) {
            benefitsDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return benefitsDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            // Set under the lock; requestRebind() then runs outside it.
            benefitsDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
