/*
 * Binds the BMI calculator layout: eighteen view ids are mapped to slots 1 to 18, and the root
 * sits at slot 0 of a 19-slot array. The private constructor casts each slot and hands it to the
 * superclass; the argument order follows the superclass parameters, not the slot numbers. A
 * one-bit dirty flag, guarded by the instance lock, records whether bindings are pending.
 * executeBindings only resets that flag, so the views are found and typed here but never filled
 * with values.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class BmiCalculatorBindingImpl extends BmiCalculatorBinding  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its index in the bindings array; changing one means also changing
        // the matching cast below and the array size of 19.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.height_box_layout, 3);
        sViewsWithIds.put(R.id.height_box, 4);
        sViewsWithIds.put(R.id.normal_separator, 5);
        sViewsWithIds.put(R.id.height_box_inches_layout, 6);
        sViewsWithIds.put(R.id.height_box_inches, 7);
        sViewsWithIds.put(R.id.height_box_inches_separator, 8);
        sViewsWithIds.put(R.id.height_spinner, 9);
        sViewsWithIds.put(R.id.weight_box, 10);
        sViewsWithIds.put(R.id.weight_spinner, 11);
        sViewsWithIds.put(R.id.reset_button, 12);
        sViewsWithIds.put(R.id.calculate_button, 13);
        sViewsWithIds.put(R.id.bmi_result_image, 14);
        sViewsWithIds.put(R.id.result_bmi, 15);
        sViewsWithIds.put(R.id.result_bmi_value, 16);
        sViewsWithIds.put(R.id.result_bmi_text, 17);
        sViewsWithIds.put(R.id.adView, 18);
    }

    public BmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private BmiCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes in as the tenth argument as a RelativeLayout, so the layout's
        // root must be that type or the cast fails here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[11]
            );
        // rootLayout is not declared in this class, so this clears the tag on the superclass
        // member before setRootTag tags the root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; for example, after construction the flag is 1, so
                // hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this resets the flag to 0, hasPendingBindings returns false until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
