/*
 * Binds a recipe list item to UserEntityItemBinding: an image in a CardView, name, lock icon,
 * rating bar, time, description and a separator. The public constructor has mapBindings collect
 * nine views, the root RelativeLayout in slot 0 and eight by id. The private constructor casts
 * them and forwards them in the base constructor's order. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears it; no data reaches the views through this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class RecipeEntityBinding extends UserEntityItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.cv_recipe_image, 1);
        viewIndexMap.put(R.id.entity_image, 2);
        viewIndexMap.put(R.id.entity_name, 3);
        viewIndexMap.put(R.id.lockItem, 4);
        viewIndexMap.put(R.id.rateBar, 5);
        viewIndexMap.put(R.id.time, 6);
        viewIndexMap.put(R.id.entity_desc, 7);
        viewIndexMap.put(R.id.separator, 8);
    }
    /**
     * -1 has every bit set; hasPendingBindings treats it as pending, just like the 1 written by
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public RecipeEntityBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, viewIndexMap));
    }
    private RecipeEntityBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The separator at index 8 is cast only to View, so any view type works for it in the
        // layout. The root from slot 0 is the seventh argument.
        super(component, view, 0
                , (CardView) bindings[1]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (RatingBar) bindings[5]
                , (RelativeLayout) bindings[0]
                , (View) bindings[8]
                , (TextView) bindings[6]
        );
        // content is inherited. super(...) must have assigned it, or this throws.
        this.content.setTag(null);
        setRootTag(view);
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
