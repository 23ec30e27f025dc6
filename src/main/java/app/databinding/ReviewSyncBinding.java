/*
 * Binds the review sync screen's views, a toolbar, a progress area, a list, an empty-state text
 * and an ad container, to typed fields; it binds no data variables. mapBindings fills eight slots
 * from the root and the id table. The private constructor casts each slot for the base class. It
 * then clears the inherited root tag, registers this binding on the root and marks it dirty. The
 * one rebind this schedules only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class ReviewSyncBinding extends ReviewSyncBindingBase {

    /**
     * Seven ids map to slots 1 to 7. With slot 0 reserved for the root, 8 slots are needed.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.sync_progress_layout, 3);
        viewIds.put(R.id.progress_bar, 4);
        viewIds.put(R.id.userRecycler, 5);
        viewIds.put(R.id.no_review, 6);
        viewIds.put(R.id.adView, 7);
    }

    public ReviewSyncBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, userRecycler is stored in slot 5 and cast to RecyclerView, and no_review,
        // in slot 6, is cast to TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ReviewSyncBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adView, in slot 7, is cast to LinearLayout and passed first. The root in slot 0 is
        // second. Each cast must match the view type in the layout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[6]
                , (ProgressBar) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (RecyclerView) bindings[5]
        );
        // Starts as all bits. markDirty below overwrites it with 1 before it requests the rebind.
        this.dirtyFlags = -1;
        // Throws NullPointerException if mapBindings left slot 0 null.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
