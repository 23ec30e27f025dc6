/*
 * Binds the top item of the tips video list to TipsVideoTopItemBinding: a RelativeLayout root
 * holding a card with a player area, a thumbnail, a play icon and a description text. mapBindings
 * collects the root and five id-tagged views into a six-slot array. The private constructor casts
 * and passes them on, and the binding is then registered on the root view and marked dirty. A
 * rebind only clears mDirtyFlags, because nothing is bound from data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class TipsVideoTopItemBindingImpl extends TipsVideoTopItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.card_view, 1);
        viewIndexMap.put(R.id.player_ll, 2);
        viewIndexMap.put(R.id.video_thumbnail, 3);
        viewIndexMap.put(R.id.video_play, 4);
        viewIndexMap.put(R.id.text_description, 5);
    }
    private long mDirtyFlags = -1;

    public TipsVideoTopItemBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }
    private TipsVideoTopItemBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The root from slot 0 goes third, after the card and the player layout; video_play (index
        // 4) comes before video_thumbnail (index 3), both cast to ImageView.
        super(component, view, 0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        // playerContainer is inherited and must be set by the base constructor first.
        this.playerContainer.setTag(null);
        setRootTag(view);
        // Makes hasPendingBindings true and schedules executeBindings, which brings the flag back
        // to 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
