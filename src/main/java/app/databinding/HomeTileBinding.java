/*
 * Binds a list tile layout to the superclass's view fields: an icon, a coming-soon label, a title,
 * a description, a next arrow and a separator. mapBindings fills a nine-slot array, with the root
 * at slot 0 and the eight ids at 1 to 8, and the private constructor passes them on in the
 * superclass's order. The dirty flag set by markDirty during construction is cleared by
 * executeBindings, which does no other work.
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
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class HomeTileBinding extends YogaListItemBinding  {

    private static final SparseIntArray tileViewIndexes = new SparseIntArray();

    /**
     * The initial -1 is overwritten with 1 by the constructor's markDirty call, and
     * executeBindings later sets it to 0.
     */
    private long tileDirtyFlags = -1;

    static {
        tileViewIndexes.put(R.id.main_layout, 1);
        tileViewIndexes.put(R.id.tile_icon_ll, 2);
        tileViewIndexes.put(R.id.tile_icon, 3);
        tileViewIndexes.put(R.id.tile_coming_soon_text, 4);
        tileViewIndexes.put(R.id.tile_text, 5);
        tileViewIndexes.put(R.id.tile_text_description, 6);
        tileViewIndexes.put(R.id.next, 7);
        tileViewIndexes.put(R.id.separator, 8);
    }
    public HomeTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, tileViewIndexes));
    }
    private HomeTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order. For example, slot 7 (next) comes
        // third as an ImageView, and slot 8 (separator) comes fourth as a plain View.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (CardView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // containerLayout comes from the superclass. Its tag is cleared before setRootTag stores
        // this binding on root.
        this.containerLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            tileDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return tileDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            tileDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
