/*
 * Builds a channel card binding from an inflated card. The public constructor maps the view tree
 * into an 11-slot array using sViewsWithIds. The private constructor passes the CardView at slot 0
 * and the other slots, in the parent's parameter order, to ChannelCardBinding. A dirty-flag word
 * guarded by the instance lock links markDirty, hasPendingBindings and executeBindings. No binding
 * expression reads a variable, so a rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a channel card. Unlike the screen bindings, the root is the card itself at slot 0,
 * so no separate root field is kept.
 */
public class ChannelCardBindingImpl extends ChannelCardBinding  {
    /**
     * Maps view ids to slots 1 to 10; each slot number must match the cast applied to it in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 marks everything dirty until executeBindings() clears it.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_main_card_item, 1);
        sViewsWithIds.put(R.id.iv_cover_photo, 2);
        sViewsWithIds.put(R.id.follow_channel, 3);
        sViewsWithIds.put(R.id.tv_follow, 4);
        sViewsWithIds.put(R.id.tv_follow_progress, 5);
        sViewsWithIds.put(R.id.cv_profile_photo, 6);
        sViewsWithIds.put(R.id.iv_profile_photo, 7);
        sViewsWithIds.put(R.id.tv_channel_name, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_followers_count, 10);
    }

    public ChannelCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the card root at slot 0 plus the 10 ids at slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slots are not passed in number order. Slot 6 (cv_profile_photo) goes second and slot 1
     * (rr_main_card_item) goes sixth, so place a new view's cast by the super call's parameter
     * list, not by its slot.
     */
    private ChannelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[3]
            , (ShapeableImageView) bindings[2]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // Clears the root's tag after the views are mapped.
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the rebind is requested only on a fully built
        // binding.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a single dirty bit under the lock, then calls requestRebind outside it;
     * hasPendingBindings stays true until executeBindings runs.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        requestRebind();
    }
}
