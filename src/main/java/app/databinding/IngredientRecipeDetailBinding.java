/*
 * Abstract binding that exposes the views of a list item layout as public final fields and
 * inflates that layout. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.one_item_ingredient_recipe_detail. A concrete subclass supplies the views through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class IngredientRecipeDetailBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final ImageView ivImage;

    public final TextView tvCount;

    public final TextView tvDescription;

    public final View divider;

    public final LinearLayout llContainer;

    public final ImageView ivArrow;

    public final ImageView ivBadge;

    /**
     * Stores each view as passed, with the parameter llContainer2 filling llContainer;
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected IngredientRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, ImageView ivImage, TextView tvCount, TextView tvDescription, View divider, LinearLayout llContainer2, ImageView ivArrow, ImageView ivBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvDescription = tvDescription;
        this.divider = divider;
        this.llContainer = llContainer2;
        this.ivArrow = ivArrow;
        this.ivBadge = ivBadge;
    }

    public static IngredientRecipeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned default component is discarded, and null is passed on instead.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static IngredientRecipeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates into root only when attachToRoot is true; the cast fails if the layout's
        // binding is not this type.
        return (IngredientRecipeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_ingredient_recipe_detail, root, attachToRoot, component);
    }

}
