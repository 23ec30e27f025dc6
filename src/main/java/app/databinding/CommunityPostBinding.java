/*
 * Binds the views of a community post screen to fields on CommunityPostBindingBase. A static table
 * gives each view id a slot, and mapBindings fills a 16-slot array from the inflated root. The
 * private constructor then casts each slot and hands it to the base. No data values are written to
 * views; the dirty flag only tracks whether a rebind has been requested and then run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CommunityPostBinding extends CommunityPostBindingBase {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is not listed because mapBindings puts the root there. The ids take slots 1 to
        // 15, so the array needs 16 entries.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.btn_post, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.cv_profile_photo, 5);
        VIEW_IDS.put(R.id.iv_user_image, 6);
        VIEW_IDS.put(R.id.tv_channel_name, 7);
        VIEW_IDS.put(R.id.tv_user_name, 8);
        VIEW_IDS.put(R.id.et_post_caption, 9);
        VIEW_IDS.put(R.id.recycler_post_item, 10);
        VIEW_IDS.put(R.id.progress_bar, 11);
        VIEW_IDS.put(R.id.dotIndicatorContainer, 12);
        VIEW_IDS.put(R.id.bottom_rl, 13);
        VIEW_IDS.put(R.id.iv_select_photos, 14);
        VIEW_IDS.put(R.id.adView, 15);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; the constructor then sets it to 1 through markDirty.
     */
    private long mDirtyFlags = -1;

    public CommunityPostBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count: 15 mapped ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private CommunityPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. adView sits in
        // slot 15 yet is passed first, and the root ConstraintLayout from slot 0 is passed
        // twelfth. The 0 is the local field count given to ViewDataBinding.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.Button) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.contentLayout.setTag(null);
        // Stores this binding in the root view's tag so the library can look it up again from that
        // view.
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The flag is set before requestRebind, so hasPendingBindings is already true while the
        // rebind waits.
        requestRebind();
    }
}
