/*
 * Wires a community request card (a profile image in a RelativeLayout, name, preview image,
 * description, and reject and accept texts) to CommunityRequestsItemBinding, whose constructor
 * receives the views found here. mapBindings walks the view tree once into a ten-slot array
 * indexed through viewIndexMap. The root LinearLayout in slot 0 is kept in this class's own
 * rootLayout field instead of being passed up. After construction the binding is dirty and a
 * rebind is requested; executeBindings only clears the flag, because the layout binds no
 * variables.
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

public class CommunityPreviewBinding extends CommunityRequestsItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // The largest index is 9, so the array has 10 slots; a new id needs both a put here and a
        // larger count in the mapBindings call.
        viewIndexMap.put(R.id.ll_main_layout, 1);
        viewIndexMap.put(R.id.cv_community_profile, 2);
        viewIndexMap.put(R.id.iv_community_profile, 3);
        viewIndexMap.put(R.id.tv_community_name, 4);
        viewIndexMap.put(R.id.ll_preview, 5);
        viewIndexMap.put(R.id.iv_preview, 6);
        viewIndexMap.put(R.id.tv_community_desc, 7);
        viewIndexMap.put(R.id.tv_reject, 8);
        viewIndexMap.put(R.id.tv_accept, 9);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public CommunityPreviewBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIndexMap));
    }
    private CommunityPreviewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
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
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
