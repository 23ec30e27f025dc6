/*
 * Binds the channel-edit screen's views without binding any data. A static table gives each view
 * ID a slot from 1 to 29. The public constructor has ViewDataBinding.mapBindings walk the inflated
 * tree into a 30-slot array, and the private constructor casts those slots to typed views for the
 * superclass, with slot 0 as the root. The only state is dirtyFlags, which markDirty sets and
 * executeBindings clears inside synchronized blocks, so hasPendingBindings reads a consistent
 * value across threads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ChannelEditBindingImpl extends ChannelEditBinding {

    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Initial value -1 is nonzero, so hasPendingBindings() returns true until executeBindings()
     * resets it.
     */
    private long dirtyFlags = -1L;

    static {
        // Each slot number here must match the index the private constructor reads. Changing one
        // without changing the cast below puts the wrong view in that field, or throws
        // ClassCastException if the view classes differ.
        viewIdMap.put(R.id.rr_images_main_layout, 1);
        viewIdMap.put(R.id.rr_cover_layout, 2);
        viewIdMap.put(R.id.iv_create_channel_cover, 3);
        viewIdMap.put(R.id.iv_change_cover_pic, 4);
        viewIdMap.put(R.id.ll_cover_error, 5);
        viewIdMap.put(R.id.tv_cover_error, 6);
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.title, 8);
        viewIdMap.put(R.id.cv_save_changes, 9);
        viewIdMap.put(R.id.tv_save_edit_changes, 10);
        viewIdMap.put(R.id.cv_profile_photo, 11);
        viewIdMap.put(R.id.iv_create_channel_profile, 12);
        viewIdMap.put(R.id.iv_change_profile_pic, 13);
        viewIdMap.put(R.id.tv_profile_error, 14);
        viewIdMap.put(R.id.rr_edit_channel_name, 15);
        viewIdMap.put(R.id.et_edit_channel_name, 16);
        viewIdMap.put(R.id.tv_counter, 17);
        viewIdMap.put(R.id.ll_channel_details, 18);
        viewIdMap.put(R.id.tv_create_channel_channel_name, 19);
        viewIdMap.put(R.id.iv_edit_channel_name, 20);
        viewIdMap.put(R.id.tv_channel_name_error, 21);
        viewIdMap.put(R.id.ll_description, 22);
        viewIdMap.put(R.id.tv_owner_name, 23);
        viewIdMap.put(R.id.tv_channel_description_error, 24);
        viewIdMap.put(R.id.iv_edit_description, 25);
        viewIdMap.put(R.id.tv_description, 26);
        viewIdMap.put(R.id.et_description, 27);
        viewIdMap.put(R.id.tv_counter_description, 28);
        viewIdMap.put(R.id.adView, 29);
    }



    public ChannelEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 30 must stay one more than the largest slot (29), because slot 0 is kept for the
        // root view. The null means no included layouts are mapped.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag and writes no view values, so a rebind does nothing visible beyond
        // clearing the pending state.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 set by
            // markDirty return true.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // marks all bindings dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            // The flag is set under the lock before the rebind is requested, so executeBindings
            // finds it set whenever it runs and clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private ChannelEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; the ad container in
        // slot 29 comes first, for example. A view whose ID is absent from the inflated tree
        // leaves its slot null, and that null is passed on.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[29]
                , (RelativeLayout) bindings[11]
                , (CardView) bindings[9]
                , (EditText) bindings[27]
                , (EditText) bindings[16]
                , (ImageView) bindings[4]
                , (ImageView) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[20]
                , (ImageView) bindings[25]
                , (LinearLayout) bindings[18]
                , (RelativeLayout) bindings[5]
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[8]
                , (Toolbar) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[28]
                , (TextView) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[26]
                , (TextView) bindings[23]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        // Slot 0 is the root because no ID in viewIdMap maps to 0. Its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules runs against a
        // fully built binding.
        markDirty();
    }

    /**
     * Read only by the tag reset in the constructor.
     */
    private final RelativeLayout rootLayout;

}
