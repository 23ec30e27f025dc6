/*
 * Base type for a recipe video row binding. It exposes the card, icon, text and play layouts, a
 * separator, title and description texts, and play and coming-soon icons as final fields. inflate
 * builds them from the one_item_recipe_video layout through the data binding library and returns
 * the concrete subclass the library maps to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class RecipeVideoItemBinding extends ViewDataBinding
{
    /**
     * Public final fields let adapters set view content directly, but never swap the views
     * themselves.
     */
    public final CardView card;
    public final ImageView icon;
    public final RelativeLayout iconLayout;
    public final RelativeLayout textLayout;
    public final RelativeLayout playLayout;
    public final View separator;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView playIcon;
    public final ImageView comingSoonIcon;

    /**
     * Fields are assigned after the super call, which registers the root and localFieldCount with
     * the library.
     */
    protected RecipeVideoItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ImageView icon, RelativeLayout iconLayout, RelativeLayout textLayout, RelativeLayout playLayout, View separator, TextView titleText, TextView descriptionText, ImageView playIcon, ImageView comingSoonIcon)
    {
        super(bindingComponent, root, localFieldCount);

        this.card = card;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.textLayout = textLayout;
        this.playLayout = playLayout;
        this.separator = separator;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.playIcon = playIcon;
        this.comingSoonIcon = comingSoonIcon;
    }


    /**
     * Passes null as the binding component to the four-argument overload.
     */
    public static RecipeVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Returns whatever binding the library builds for one_item_recipe_video, cast to this type; if
     * root is null, the view stays detached whatever attachToRoot says.
     */
    public static RecipeVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        return (RecipeVideoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_video, root, attachToRoot, bindingComponent);
    }
}
