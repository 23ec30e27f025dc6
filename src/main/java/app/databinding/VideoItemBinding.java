/*
 * Maps the views of a video list item onto VideoItemBindingBase: a card with a player area,
 * thumbnail, play icon, and title, description and topic texts. Seven ids take slots 1 to 7, and
 * mapBindings fills an 8-slot array with the root in slot 0. The private constructor casts each
 * slot and passes it in the base's parameter order. No data is bound; the dirty flag only tracks
 * pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class VideoItemBinding extends VideoItemBindingBase {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.card_view, 1);
        VIEW_IDS.put(R.id.player_ll, 2);
        VIEW_IDS.put(R.id.video_thumbnail, 3);
        VIEW_IDS.put(R.id.video_play, 4);
        VIEW_IDS.put(R.id.text_title, 5);
        VIEW_IDS.put(R.id.text_description, 6);
        VIEW_IDS.put(R.id.text_topic, 7);
    }

    private long mDirtyFlags = -1;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: seven ids plus the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order. The root RelativeLayout from slot 0 is passed third,
        // and text_description (slot 6) is passed before text_title (slot 5).
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
        );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind once the root tag is in place.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the 0 left by executeBindings yields false; both -1 and 1 mean a rebind is
            // still due.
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
        requestRebind();
    }
}
