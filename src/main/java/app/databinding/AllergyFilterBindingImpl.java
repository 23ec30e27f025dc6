/*
 * Binds the allergy and cuisine filter layout to the view fields of AbstractAllergyFilterBinding;
 * no data variables are bound. The static table gives each view id a slot, and mapBindings walks
 * the inflated tree to fill a 29-slot array. The private constructor casts each slot to its widget
 * type and passes them to the parent in the parent's parameter order. markDirty,
 * hasPendingBindings and executeBindings share one dirty flag: markDirty sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltavik.cc.raw_food.R;

public class AllergyFilterBindingImpl extends AbstractAllergyFilterBinding  {

    /**
     * Maps each layout view id to its index in the bindings array. Slot 0 is kept for the root, so
     * the ids fill indices 1 to 28 with no gaps.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skip_parent_ll, 1);
        sViewsWithIds.put(R.id.skip_ll, 2);
        sViewsWithIds.put(R.id.skip, 3);
        sViewsWithIds.put(R.id.filter_allergy, 4);
        sViewsWithIds.put(R.id.txt_allergies, 5);
        sViewsWithIds.put(R.id.divider_allergies, 6);
        sViewsWithIds.put(R.id.rl_allergies_nut, 7);
        sViewsWithIds.put(R.id.iv_allergies_nut_rl, 8);
        sViewsWithIds.put(R.id.iv_allergies_nut, 9);
        sViewsWithIds.put(R.id.iv_allergies_nut_bg, 10);
        sViewsWithIds.put(R.id.txt_allergies_nut, 11);
        sViewsWithIds.put(R.id.rl_allergies_dairy, 12);
        sViewsWithIds.put(R.id.iv_allergies_dairy_rl, 13);
        sViewsWithIds.put(R.id.iv_allergies_dairy, 14);
        sViewsWithIds.put(R.id.iv_allergies_dairy_bg, 15);
        sViewsWithIds.put(R.id.txt_allergies_dairy, 16);
        sViewsWithIds.put(R.id.rl_allergies_seafood, 17);
        sViewsWithIds.put(R.id.iv_allergies_seafood_rl, 18);
        sViewsWithIds.put(R.id.iv_allergies_seafood, 19);
        sViewsWithIds.put(R.id.iv_allergies_seafood_bg, 20);
        sViewsWithIds.put(R.id.txt_allergies_seafood, 21);
        sViewsWithIds.put(R.id.filter_cuisine, 22);
        sViewsWithIds.put(R.id.txt_cuisine, 23);
        sViewsWithIds.put(R.id.divider_cuisine, 24);
        sViewsWithIds.put(R.id.recycler_cuisines, 25);
        sViewsWithIds.put(R.id.filter_next, 26);
        sViewsWithIds.put(R.id.next_ll, 27);
        sViewsWithIds.put(R.id.txt_next, 28);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public AllergyFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the highest index (28, txt_next) plus one, so the root at 0 and every mapped view
        // fit. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private AllergyFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, since nothing is bound. Each cast takes
        // the slot its id maps to: filter_allergy is 4, so bindings[4] goes in as a
        // RelativeLayout. A cast that does not match the widget in the layout throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            );
        // The root LinearLayout in slot 0 is kept here and is not passed to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag on the root so the view tag is free.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        setRootTag(root);

        // Schedules the first executeBindings pass. hasPendingBindings returns true until that
        // pass runs.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flag, under the same lock used
        // by markDirty and hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // Overwrites the flag with bit 0 under the lock, then requests the rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
