/*
 * Base type for a similar-recipe card binding. It exposes the card, an inner container, the image,
 * badge and icon, and name, time and calories texts as final fields. inflate builds them from the
 * item_similar_recipe layout through the data binding library and returns the matching subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class SimilarRecipeItemBinding extends ViewDataBinding
{
    /**
     * Set once in the constructor; callers fill these views with recipe data themselves.
     */
    public final CardView card;
    public final LinearLayout container;
    public final ImageView image;
    public final ImageView badge;
    public final ImageView icon;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView caloriesText;

    /**
     * Parameter order must match the subclass's super call; the three ImageViews and three
     * TextViews could be swapped with no compile error.
     */
    protected SimilarRecipeItemBinding(Object bindingComponent, View root, int localFieldCount, CardView card, LinearLayout container, ImageView image, ImageView badge, ImageView icon, TextView nameText, TextView timeText, TextView caloriesText)
    {
        super(bindingComponent, root, localFieldCount);

        this.card = card;
        this.container = container;
        this.image = image;
        this.badge = badge;
        this.icon = icon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.caloriesText = caloriesText;
    }


    /**
     * Delegates with a null binding component.
     */
    public static SimilarRecipeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SimilarRecipeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // The cast needs the library's mapping for item_similar_recipe to yield a subclass of this
        // type.
        return (SimilarRecipeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_similar_recipe, root, attachToRoot, bindingComponent);
    }
}
