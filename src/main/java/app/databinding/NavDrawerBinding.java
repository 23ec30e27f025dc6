/*
 * Binds the navigation drawer screen's views without binding any data. ViewDataBinding.mapBindings
 * fills a 10-slot array using the ID-to-slot table. The private constructor casts slots 1 to 9 for
 * the superclass and keeps slot 0 as the root RelativeLayout. markDirty and executeBindings set
 * and clear dirtyFlags under a lock, and hasPendingBindings reports whether that flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.navigation.NavigationView;

public class NavDrawerBinding extends NavDrawerBindingBase {

    // view ids mapped to their slot in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, which is nonzero, so the binding counts as dirty from creation until
     * executeBindings stores 0.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers must match the indexes cast in the private constructor; the drawer layout
        // itself sits in slot 1, not at the root.
        viewIdMap.put(R.id.drawer_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.bg, 4);
        viewIdMap.put(R.id.recyclerView, 5);
        viewIdMap.put(R.id.no_appliance_text, 6);
        viewIdMap.put(R.id.progress_bar, 7);
        viewIdMap.put(R.id.nv, 8);
        viewIdMap.put(R.id.adView, 9);
    }

    public NavDrawerBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // 10 slots: slot 0 for the root plus the nine IDs in viewIdMap.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending; only 0 means nothing to do.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    // marks all bindings dirty and schedules a rebind
    public void markDirty() {
        synchronized (this) {
            // Set under the lock before requestRebind, so executeBindings always finds and clears
            // it.
            dirtyFlags = 1;

        }
        requestRebind();
    }

    private NavDrawerBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Each cast must match the view class in
        // the layout, and an ID missing from the tree leaves a null here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[4]
                , (DrawerLayout) bindings[1]
                , (TextView) bindings[6]
                , (NavigationView) bindings[8]
                , (ProgressBar) bindings[7]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
                , (Toolbar) bindings[2]
        );
        // The root is a RelativeLayout wrapping the DrawerLayout from slot 1. Its tag is cleared
        // before setRootTag stores this binding on it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a finished binding.
        markDirty();
    }

    /**
     * Read only by the tag reset in the constructor.
     */
    private final RelativeLayout rootLayout;

}
