/*
 * Binds the do-and-don't card layout to the superclass's view fields: a title, a scrollable
 * description, a YouTube player view, and the do, don't and start sections. mapBindings fills a
 * 17-slot array from the id table. The root CardView at slot 0 is kept in this class's own
 * rootCard field, while slots 1 to 16 go to the superclass. Construction ends by tagging the root
 * and calling markDirty, whose flag executeBindings later clears without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DoAndDontBinding extends DoAndDontBaseBinding  {

    /**
     * View-id-to-slot table. No id maps to 0, which holds the root.
     */
    private static final SparseIntArray videoViewIndexes = new SparseIntArray();

    private long videoDirtyFlags = -1;
    /**
     * The root view, cast from slot 0. It is not passed to the superclass, so this class holds it
     * itself.
     */
    private final CardView rootCard;

    static {
        videoViewIndexes.put(R.id.tv_title, 1);
        videoViewIndexes.put(R.id.nested_scroll_view, 2);
        videoViewIndexes.put(R.id.tv_desc, 3);
        videoViewIndexes.put(R.id.video_layout, 4);
        videoViewIndexes.put(R.id.youtube_player_view, 5);
        videoViewIndexes.put(R.id.do_layout, 6);
        videoViewIndexes.put(R.id.iv_do, 7);
        videoViewIndexes.put(R.id.tv_do, 8);
        videoViewIndexes.put(R.id.tv_do_text, 9);
        videoViewIndexes.put(R.id.donot_layout, 10);
        videoViewIndexes.put(R.id.iv_donot, 11);
        videoViewIndexes.put(R.id.tv_donot, 12);
        videoViewIndexes.put(R.id.tv_donot_text, 13);
        videoViewIndexes.put(R.id.tv_last, 14);
        videoViewIndexes.put(R.id.cv_start, 15);
        videoViewIndexes.put(R.id.tv_start, 16);
    }

    public DoAndDontBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root plus the 16 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, videoViewIndexes));
    }

    private DoAndDontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (YouTubePlayerView) bindings[5]
        );
        this.rootCard = (CardView) bindings[0];
        // The tag is cleared before setRootTag stores this binding on root.
        this.rootCard.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            videoDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return videoDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            // Any non-zero value means a rebind is pending, and 1 replaces the initial -1.
            videoDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
