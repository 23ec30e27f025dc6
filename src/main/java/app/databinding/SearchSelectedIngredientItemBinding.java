/*
 * Abstract binding for the selected-ingredient search item. It holds an image view and a label,
 * which the protected constructor sets once. Both inflate overloads end in inflateInternal with
 * this item's layout resource, and the three-argument form passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class SearchSelectedIngredientItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    /**
     * localFieldCount goes unchanged to ViewDataBinding. Both views are stored as given, without
     * checks.
     */
    protected SearchSelectedIngredientItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView image
            , TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.label = label;
    }

    @NonNull
    public static SearchSelectedIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SearchSelectedIngredientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the new view is added to root. The
        // generic result is typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_search_selected_ingredient_part, root, attachToRoot, bindingComponent);
    }
}
