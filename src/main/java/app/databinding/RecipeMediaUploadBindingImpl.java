/*
 * Connects the views of a recipe media upload screen to the fields of its binding superclass. The
 * screen has a toolbar with title and recipe name, and photo and video tab titles with selectors.
 * It also has a photo panel and a video panel, each with an add control, upload text, empty state
 * and list, plus an ad container. The public constructor fills a 29-slot array through
 * mapBindings; the private one casts the slots, passes them on, tags the root and calls markDirty.
 * The dirty flags are read or written only under the instance lock, and executeBindings clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class RecipeMediaUploadBindingImpl extends RecipeMediaUploadBinding  {

    /**
     * Slots 1 to 28 with no gaps, grouped as toolbar (1 to 3), tab header (4 to 9), photo panel
     * (10 to 18), video panel (19 to 27) and ad container (28); slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recipe_name, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.photo_title, 5);
        sViewsWithIds.put(R.id.photo_title_selector, 6);
        sViewsWithIds.put(R.id.video_title, 7);
        sViewsWithIds.put(R.id.video_title_selector, 8);
        sViewsWithIds.put(R.id.title_layout_separator, 9);
        sViewsWithIds.put(R.id.photo_layout, 10);
        sViewsWithIds.put(R.id.add_photo_layout, 11);
        sViewsWithIds.put(R.id.add_photo, 12);
        sViewsWithIds.put(R.id.add_photo_text, 13);
        sViewsWithIds.put(R.id.upload_photo, 14);
        sViewsWithIds.put(R.id.empty_photo_layout, 15);
        sViewsWithIds.put(R.id.empty_photo_image, 16);
        sViewsWithIds.put(R.id.empty_photo_text, 17);
        sViewsWithIds.put(R.id.photo_recycler, 18);
        sViewsWithIds.put(R.id.video_layout, 19);
        sViewsWithIds.put(R.id.add_video_layout, 20);
        sViewsWithIds.put(R.id.add_video, 21);
        sViewsWithIds.put(R.id.add_video_text, 22);
        sViewsWithIds.put(R.id.upload_video, 23);
        sViewsWithIds.put(R.id.empty_video_layout, 24);
        sViewsWithIds.put(R.id.empty_video_image, 25);
        sViewsWithIds.put(R.id.empty_video_text, 26);
        sViewsWithIds.put(R.id.video_recycler, 27);
        sViewsWithIds.put(R.id.adView, 28);
    }
    // views
    private final RelativeLayout mRoot;

    public RecipeMediaUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root plus the 28 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private RecipeMediaUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order: the first is slot 28 (adView, a
        // LinearLayout), then the photo add controls at 12, 11 and 13. The last is slot 8, the
        // video title selector, as a RelativeLayout. A cast that does not match the layout's view
        // class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Slot 0, the root, is kept only so its tag can be cleared.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Leaves one bit set, so hasPendingBindings() reports pending work until executeBindings()
        // runs.
        markDirty();
    }

    /**
     * Replaced by 0x1 when the constructor ends with markDirty; until then its all-ones value
     * already reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that markDirty and executeBindings() write them with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // No variables are bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Back to 0, so hasPendingBindings returns false until markDirty runs again.
            mDirtyFlags = 0;
        }
    }
}
