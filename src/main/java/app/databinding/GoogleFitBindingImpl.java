/*
 * Concrete GoogleFitBinding that finds 21 views in one mapBindings pass and passes them, cast to
 * TextView, ImageView or RelativeLayout, to the superclass constructor. VIEWS_WITH_IDS gives the
 * ids slots 1 to 20 in the order listed, and slot 0 is the root. No variables are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 * requestRebind schedules the pass that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class GoogleFitBindingImpl extends GoogleFitBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // A view that code must reach needs an entry here with the next free slot. The count
        // passed to mapBindings must then rise, and a matching constructor argument must be added.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_google_fit_name, 1);
        VIEWS_WITH_IDS.put(R.id.iv_google_fit_icon, 2);
        VIEWS_WITH_IDS.put(R.id.google_fit_text, 3);
        VIEWS_WITH_IDS.put(R.id.permission_msg, 4);
        VIEWS_WITH_IDS.put(R.id.ll_physical, 5);
        VIEWS_WITH_IDS.put(R.id.icn_physical, 6);
        VIEWS_WITH_IDS.put(R.id.physical_activity, 7);
        VIEWS_WITH_IDS.put(R.id.ll_location, 8);
        VIEWS_WITH_IDS.put(R.id.icn_location, 9);
        VIEWS_WITH_IDS.put(R.id.location, 10);
        VIEWS_WITH_IDS.put(R.id.fit_app_separator, 11);
        VIEWS_WITH_IDS.put(R.id.fit_app_msg, 12);
        VIEWS_WITH_IDS.put(R.id.ll_fit_physical, 13);
        VIEWS_WITH_IDS.put(R.id.icn_fit_physical, 14);
        VIEWS_WITH_IDS.put(R.id.fit_physical_activity, 15);
        VIEWS_WITH_IDS.put(R.id.note_separator, 16);
        VIEWS_WITH_IDS.put(R.id.fit_app_note, 17);
        VIEWS_WITH_IDS.put(R.id.ll_fit_connect, 18);
        VIEWS_WITH_IDS.put(R.id.icn_fit, 19);
        VIEWS_WITH_IDS.put(R.id.fit_text, 20);
    }
    private long mDirtyFlags = -1L;

    public GoogleFitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the root slot plus 20 id entries. A count at or below any slot in VIEWS_WITH_IDS
        // leaves that view no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, VIEWS_WITH_IDS));
    }
    private GoogleFitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so the slot numbers jump around. The root,
        // bindings[0], is the eighteenth view argument, and every cast must match the view found
        // at its slot.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (ImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // rootLayout is a superclass field that is set during super, so this line must come after
        // it. Clearing the tag removes the marker that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags are already all set from their initializer. This call narrows them to 0x1L and
        // requests the first pass.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
