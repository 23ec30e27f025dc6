/*
 * Binds the video player screen's root, toolbar, title, player container and player view to typed
 * base-class fields; it binds no variables. mapBindings fills five slots, with the root at 0 and
 * the four ids in the table at 1 to 4. The private constructor casts each slot, then clears the
 * inherited root tag, registers this binding on the root and marks it dirty. The resulting rebind
 * only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerBinding extends YouTubePlayerBindingBase {

    /**
     * Four ids map to slots 1 to 4. With the root in slot 0, the array has 5 entries.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.player_ll, 3);
        viewIds.put(R.id.youtube_player_view, 4);
    }

    public YouTubePlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, youtube_player_view is stored in bindings[4] and cast to the player view
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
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

    private YouTubePlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed first, as a RelativeLayout, and player_ll, in slot 3, comes
        // second. A view of another type at either slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (YouTubePlayerView) bindings[4]
        );
        // Set to all bits, then replaced with 1 by markDirty, so the binding stays pending until
        // executeBindings clears it.
        this.dirtyFlags = -1;
        // rootLayout is the inherited field that received slot 0. Its tag is cleared before this
        // binding is attached to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
