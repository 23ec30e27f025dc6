/*
 * Binds a recipe tag item, a CardView root with an icon, a title and a text, to
 * RecipeTagItemBinding. mapBindings fills a four-slot array: slot 0 holds the root and slots 1 to
 * 3 hold the views listed in viewIndexMap. The constructor forwards them, attaches this binding to
 * the root and requests the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class RecipeTagBinding extends RecipeTagItemBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.category_icons, 1);
        viewIndexMap.put(R.id.recipe_tag_title, 2);
        viewIndexMap.put(R.id.recipe_tag_text, 3);
    }
    private long mDirtyFlags = -1;

    public RecipeTagBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewIndexMap));
    }
    private RecipeTagBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // recipe_tag_text (index 3) is passed before recipe_tag_title (index 2); swapping them
        // would give each text view to the other's base field.
        super(component, view, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // container is inherited. It must be assigned by super(...) before this runs.
        this.container.setTag(null);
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
            // Non-zero from construction until executeBindings runs.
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
