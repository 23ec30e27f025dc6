/*
 * Binds a community detail layout (cover, profile photo and a set of action cards) to typed view
 * references, with no data variables. The public constructor gathers 23 views by id. The private
 * one casts them into the superclass fields, tags the root with this binding and marks it dirty.
 * executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltavik.cc.raw_food.R;

public class CommunityDetailBindingImpl extends ActivityCommunityDetailBinding {

    /**
     * Ids map to slots 1 to 22; slot 0 holds the root ConstraintLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_community_cover, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.iv_edit_community_detail, 4);
        viewIdMap.put(R.id.cv_profile_photo, 5);
        viewIdMap.put(R.id.iv_community_profile, 6);
        viewIdMap.put(R.id.ll_community_details, 7);
        viewIdMap.put(R.id.tv_community_name, 8);
        viewIdMap.put(R.id.tv_participants_count, 9);
        viewIdMap.put(R.id.tv_community_description, 10);
        viewIdMap.put(R.id.cv_add_participants, 11);
        viewIdMap.put(R.id.cv_icon_add_participants, 12);
        viewIdMap.put(R.id.cv_delete_community, 13);
        viewIdMap.put(R.id.cv_icon_delete_community, 14);
        viewIdMap.put(R.id.cv_clear_chat, 15);
        viewIdMap.put(R.id.cv_icon_clear_chat, 16);
        viewIdMap.put(R.id.cv_Join_leave_community, 17);
        viewIdMap.put(R.id.cv_icon_join_leave_community, 18);
        viewIdMap.put(R.id.tv_join_leave_community, 19);
        viewIdMap.put(R.id.cv_mute_community, 20);
        viewIdMap.put(R.id.cv_icon_mute_community, 21);
        viewIdMap.put(R.id.adView, 22);
    }
    /**
     * Nonzero while a rebind is pending; -1 makes a fresh binding report pending work. Read and
     * written only under this.
     */
    private long dirtyFlags = -1L;

    public CommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private CommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slot 0 is passed as the ConstraintLayout argument, seventeenth in the list rather than
        // first. The cards follow the superclass parameter order (11, 15, 13, 12, ...), so each
        // cast must match both that order and the layout, or the wrong view is stored or a
        // ClassCastException is thrown.
        super(bindingComponent, root0, 0, (LinearLayout) bindings[22], (CardView) bindings[11], (CardView) bindings[15], (CardView) bindings[13], (CardView) bindings[12], (CardView) bindings[16], (CardView) bindings[14], (CardView) bindings[18], (CardView) bindings[21], (CardView) bindings[17], (CardView) bindings[20], (RelativeLayout) bindings[5], (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[3], (Toolbar) bindings[2], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[19], (TextView) bindings[9]
        );
        this.rootView.setTag(null);
        setRootTag(root0);
        // Comes last so that the scheduled rebind sees a fully built binding.
        invalidateBinding();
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

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

}
