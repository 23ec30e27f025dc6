/*
 * Binds the height and weight profile screen's thirty-six views, root included, to typed fields of
 * its base class; it binds no data variables. mapBindings walks the inflated tree and places the
 * root in slot 0 and each id in the static table at its mapped slot. The private constructor casts
 * every slot to its view type and passes them in the base constructor's own order, which is not
 * slot order. Construction then clears the root tag, registers this binding on the root and marks
 * it dirty. The single rebind that follows only clears the flag, because executeBindings touches
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ProfileHeightWeightBinding extends HeightWeightBindingBase {

    /**
     * Thirty-five ids map to slots 1 through 35. With the root in slot 0, this gives the count of
     * 36 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    /**
     * Pending-rebind marker. It is accessed only inside synchronized blocks on this instance, so
     * reads in hasPendingBindings see the latest write.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.rr_about_you, 3);
        viewIds.put(R.id.tv_about_you_title, 4);
        viewIds.put(R.id.tv_about_you_info, 5);
        viewIds.put(R.id.rr_user_image_login_id, 6);
        viewIds.put(R.id.iv_user_image, 7);
        viewIds.put(R.id.tv_user_login_id, 8);
        viewIds.put(R.id.rl_selected_height_weight, 9);
        viewIds.put(R.id.ll_select_weight, 10);
        viewIds.put(R.id.tv_enter_weight, 11);
        viewIds.put(R.id.ll_select_height, 12);
        viewIds.put(R.id.tv_enter_height, 13);
        viewIds.put(R.id.radio_layout, 14);
        viewIds.put(R.id.rl_lps_mks, 15);
        viewIds.put(R.id.iv_lps_mks, 16);
        viewIds.put(R.id.lps_mks_title, 17);
        viewIds.put(R.id.lps_mks_group, 18);
        viewIds.put(R.id.radio_lps, 19);
        viewIds.put(R.id.radio_mks, 20);
        viewIds.put(R.id.separator2, 21);
        viewIds.put(R.id.rl_submit, 22);
        viewIds.put(R.id.button_submit, 23);
        viewIds.put(R.id.progress_bar, 24);
        viewIds.put(R.id.height_weight_card_view, 25);
        viewIds.put(R.id.ll_height_view, 26);
        viewIds.put(R.id.height_picker, 27);
        viewIds.put(R.id.select_cancel_height_view, 28);
        viewIds.put(R.id.select_ok_height_view, 29);
        viewIds.put(R.id.ll_weight_view, 30);
        viewIds.put(R.id.weight_picker_kg, 31);
        viewIds.put(R.id.weight_picker_gram, 32);
        viewIds.put(R.id.weight_unit, 33);
        viewIds.put(R.id.select_cancel_weight_view, 34);
        viewIds.put(R.id.select_ok_weight_view, 35);
    }

    public ProfileHeightWeightBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, height_picker maps to 27, so bindings[27] is cast to NumberPicker and
        // becomes the second argument of the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock, but requestRebind() is called after the lock is released.
     */
    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ProfileHeightWeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is button_submit from slot 23, cast to TextView. The root in slot 0
        // is passed twelfth, as a RelativeLayout. The kilogram and gram pickers are both
        // NumberPickers and are passed slot 32 first, then slot 31, so swapping them would still
        // compile but would bind the wrong picker. A view type that does not match its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[23]
                , (NumberPicker) bindings[27]
                , (CardView) bindings[25]
                , (ImageView) bindings[16]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[30]
                , (RadioGroup) bindings[18]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[24]
                , (RelativeLayout) bindings[14]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[20]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[28]
                , (TextView) bindings[34]
                , (TextView) bindings[29]
                , (TextView) bindings[35]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (NumberPicker) bindings[32]
                , (NumberPicker) bindings[31]
                , (TextView) bindings[33]
        );
        // Set to all bits here, then overwritten with 1 by markDirty, so hasPendingBindings
        // returns true until the first executeBindings.
        this.dirtyFlags = -1;
        // rootLayout is the inherited field that received slot 0. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
