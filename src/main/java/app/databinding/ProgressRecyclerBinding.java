/*
 * Gives the progress-and-list layout's views typed fields; it binds no data variables. mapBindings
 * fills a six-slot array, with the root in slot 0 and five id-mapped views after it. The private
 * constructor casts those views for the base class and keeps the root RelativeLayout locally. It
 * clears that view's tag, registers the binding on the root and requests one rebind, which only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class ProgressRecyclerBinding extends ProgressRecyclerBindingBase {

    /**
     * Five ids map to slots 1 to 5. Adding the root at slot 0 gives the count of 6.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    @NonNull
    private final RelativeLayout mboundView0;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_ll, 1);
        viewIds.put(R.id.progress_text, 2);
        viewIds.put(R.id.progress2, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.progressBar, 5);
    }

    public ProgressRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, recyclerView is stored in slot 4 and cast to RecyclerView. progress2 and
        // progressBar, in slots 3 and 5, are both cast to ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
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

    private ProgressRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ProgressBars go in as slot 3, then slot 5. Swapping them compiles but binds each
        // field to the other view.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (ProgressBar) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        // Nonzero value that markDirty then sets to 1, so a rebind counts as pending until
        // executeBindings clears it.
        this.dirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // bindings[0] must be non-null, or this throws NullPointerException.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
