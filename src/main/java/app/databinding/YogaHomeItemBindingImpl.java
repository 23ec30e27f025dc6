/*
 * Binds a yoga home tile: an outer card that is also the root, an image card, an icon with its
 * layout, a play icon, a coming-soon text and title and description texts. Eight ids plus the root
 * fill a 9-slot array, which the private constructor casts and reorders for the base class. The
 * dirty flag only tracks whether a requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class YogaHomeItemBindingImpl extends YogaHomeItemBinding
{
    /**
     * Eight ids take slots 1 to 8; slot 0 is the root card.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.main_layout, 1);
        viewIdMap.put(R.id.image_card_layout, 2);
        viewIdMap.put(R.id.tile_icon_ll, 3);
        viewIdMap.put(R.id.tile_icon, 4);
        viewIdMap.put(R.id.play_icon, 5);
        viewIdMap.put(R.id.tile_coming_soon_text, 6);
        viewIdMap.put(R.id.tile_text, 7);
        viewIdMap.put(R.id.tile_text_description, 8);
    }

    public YogaHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 9 slots: root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // The rebind only clears the flag; the tile's content is not set here.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    public void markDirty()
    {
        synchronized(this)
        {
            // Setting 1 under the lock means hasPendingBindings is true until executeBindings
            // runs.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private YogaHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Both slot 2 (image_card_layout) and slot 0 (the root) are CardViews; the image card
        // comes first and the root second. Exchanging them would give the base class the wrong
        // card with no cast error.
        super(bindingComponent, root, 0, (CardView) bindings[2], (CardView) bindings[0], (LinearLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[6], (ImageView) bindings[4], (RelativeLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[8]);
        // promoCard is a base-class field; its tag is cleared before this binding is attached to
        // the root.
        this.promoCard.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
