/*
 * Holds typed handles to the card, icon, name and count views of a recipe detail tag item and
 * inflates one_item_recipe_details_tag. The inflate methods end in
 * ViewDataBinding.inflateInternal, and a subclass hands the views to the protected constructor,
 * which fills the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class RecipeTagItemBinding extends ViewDataBinding {

    public final CardView container;
    public final ImageView icon;
    public final TextView name;
    public final TextView count;

    protected RecipeTagItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , CardView container
            , ImageView icon
            , TextView name
            , TextView count
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public static RecipeTagItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static RecipeTagItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot, Object bindingComponent) {
        // The cast depends on one_item_recipe_details_tag being bound to this class. attachToRoot
        // decides whether the inflated card is added to root.
        return (RecipeTagItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_details_tag,
                root, attachToRoot, bindingComponent);
    }
}
