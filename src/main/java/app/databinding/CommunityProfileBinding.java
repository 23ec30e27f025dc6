/*
 * Looks up the root LinearLayout and nine child views by id once, and hands the children to the
 * superclass as typed fields. The static id table drives mapBindings, and the private constructor
 * casts each array slot. A dirty flag records whether a rebind is pending. Nothing is bound to the
 * views, so executing bindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CommunityProfileBinding extends FollowRequestsItemBinding {

    // Layout view ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_main_layout, 1);
        VIEW_IDS.put(R.id.cv_community_profile, 2);
        VIEW_IDS.put(R.id.iv_community_profile, 3);
        VIEW_IDS.put(R.id.tv_community_name, 4);
        VIEW_IDS.put(R.id.ll_preview, 5);
        VIEW_IDS.put(R.id.iv_preview, 6);
        VIEW_IDS.put(R.id.tv_community_desc, 7);
        VIEW_IDS.put(R.id.tv_reject, 8);
        VIEW_IDS.put(R.id.tv_accept, 9);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public CommunityProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 10 is the nine mapped ids plus slot 0, which holds the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private CommunityProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. Each cast must match
        // the view class at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
