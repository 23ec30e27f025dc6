/*
 * Binds the channel screen layout to the superclass's view fields: a toolbar, two sort tabs, sort
 * menus, a sync bar and a fragment container. mapBindings walks the root with the id table and
 * returns a 27-slot array, with slot 0 the root RelativeLayout and slots 1 to 26 the mapped views.
 * The private constructor casts each slot to its widget type in the superclass's parameter order.
 * After construction the binding is tagged on its root and marked dirty, which requests a rebind;
 * executeBindings binds nothing and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class ChannelFeedBinding extends ChannelBinding  {

    /**
     * Id-to-slot table read by mapBindings. Each slot number must lie below the 27 passed as the
     * array size.
     */
    private static final SparseIntArray channelViewIndexes = new SparseIntArray();

    /**
     * Dirty flag, non-zero while a rebind is pending. It starts at -1 and is set to 1 by markDirty
     * during construction.
     */
    private long channelDirtyFlags = -1;

    static {
        channelViewIndexes.put(R.id.toolbar, 1);
        channelViewIndexes.put(R.id.title, 2);
        channelViewIndexes.put(R.id.iv_search_channel, 3);
        channelViewIndexes.put(R.id.cv_user_you, 4);
        channelViewIndexes.put(R.id.iv_user_you, 5);
        channelViewIndexes.put(R.id.iv_menu, 6);
        channelViewIndexes.put(R.id.ll_tab_layout, 7);
        channelViewIndexes.put(R.id.channel_layout, 8);
        channelViewIndexes.put(R.id.btnChannelSorting, 9);
        channelViewIndexes.put(R.id.channel_text, 10);
        channelViewIndexes.put(R.id.channel_selected, 11);
        channelViewIndexes.put(R.id.post_layout, 12);
        channelViewIndexes.put(R.id.post_text, 13);
        channelViewIndexes.put(R.id.btnPostSorting, 14);
        channelViewIndexes.put(R.id.post_selected, 15);
        channelViewIndexes.put(R.id.fragment_container, 16);
        channelViewIndexes.put(R.id.ll_sync, 17);
        channelViewIndexes.put(R.id.tv_sync, 18);
        channelViewIndexes.put(R.id.llChannelSort, 19);
        channelViewIndexes.put(R.id.tv_channel_newest, 20);
        channelViewIndexes.put(R.id.tv_channel_popularity, 21);
        channelViewIndexes.put(R.id.llPostSort, 22);
        channelViewIndexes.put(R.id.tv_post_newest, 23);
        channelViewIndexes.put(R.id.tv_post_relevant, 24);
        channelViewIndexes.put(R.id.cv_start_channel, 25);
        channelViewIndexes.put(R.id.adView, 26);
    }
    public ChannelFeedBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the highest mapped slot, 26, plus one, since slot 0 holds the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, channelViewIndexes));
    }
    private ChannelFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in order here because the sequence follows the superclass constructor.
        // Slot 26 (adView) comes first, and slot 0, the root, is fifth. Reordering these casts
        // could put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[26]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[14]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (View) bindings[11]
                , (TextView) bindings[10]
                , (CardView) bindings[25]
                , (RelativeLayout) bindings[4]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[12]
                , (View) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[18]
        );
        // rootLayout comes from the superclass. Its tag is cleared so that setRootTag can then
        // store this binding on the root view.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole binding pass, and it is what makes hasPendingBindings
        // return false.
        synchronized(this) {
            channelDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return channelDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            channelDirtyFlags = 0x1L;
        }
        // requestRebind() is called outside the synchronized block.
        requestRebind();
    }
}
