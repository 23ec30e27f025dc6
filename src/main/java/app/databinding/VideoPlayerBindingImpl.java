/*
 * Binds the video player screen to the fields of AbstractVideoPlayerBinding, with no data
 * variables. The screen has a toolbar, a YouTube player view, an image with coming-soon and type
 * texts, a promo card with close button, and an ad container. mapBindings fills 17 slots from the
 * id table, and the private constructor passes each, including the root DrawerLayout at slot 0, to
 * the parent. markDirty, executeBindings and hasPendingBindings share one dirty flag under a lock
 * to track a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.seltavik.cc.raw_food.R;

public class VideoPlayerBindingImpl extends AbstractVideoPlayerBinding  {

    /**
     * Ids take slots 1 to 16. youtube_player_view at 6 is later cast to the YouTube player
     * library's view type.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.data_layout, 3);
        sViewsWithIds.put(R.id.player_layout, 4);
        sViewsWithIds.put(R.id.player_ll, 5);
        sViewsWithIds.put(R.id.youtube_player_view, 6);
        sViewsWithIds.put(R.id.image_layout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.coming_soon, 9);
        sViewsWithIds.put(R.id.type_text, 10);
        sViewsWithIds.put(R.id.type2_text, 11);
        sViewsWithIds.put(R.id.chefchili_promo_ll, 12);
        sViewsWithIds.put(R.id.chefchili_promo_ll2, 13);
        sViewsWithIds.put(R.id.chefchili_promo, 14);
        sViewsWithIds.put(R.id.promo_close, 15);
        sViewsWithIds.put(R.id.adView, 16);
    }

    public VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots hold the root at 0 plus indices up to adView at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 must be a DrawerLayout, or the cast throws ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[6]
            );
        // Clears the tag on the inherited drawerLayout field, then registers this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);

        // Sets the flag and schedules the first pass.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, the pass only clears the flag.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is non-zero, that is, between markDirty and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
