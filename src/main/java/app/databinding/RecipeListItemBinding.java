/*
 * Declares typed references to the views of one recipe list item and the factories that inflate
 * that item layout. A subclass resolves each view and passes it to the protected constructor. The
 * constructor stores each view in a public final field for callers to read. The three-argument
 * inflate() forwards to the four-argument one, which inflates the recipe list item resource
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class RecipeListItemBinding extends ViewDataBinding {

    /**
     * Each view field is public and final. It is assigned once in the constructor, then read
     * directly by callers.
     */
    public final ImageView ivRecipeImage;
    public final ImageView ivFavorite;
    public final ImageView ivPlay;
    public final LinearLayout layoutTags;
    public final LinearLayout layoutRating;
    public final ImageView ivChef;
    public final CardView cardRecipe;
    public final TextView textRecipeName;
    public final LinearLayout layoutInfo;
    public final RelativeLayout layoutTime;
    public final ImageView ivClock;
    public final TextView textTime;
    public final RelativeLayout layoutServings;
    public final RelativeLayout layoutCalories;
    public final ImageView ivCuisine;
    public final ImageView ivDiet;
    public final LinearLayout layoutLabels;
    public final LinearLayout layoutSteps;
    public final LinearLayout layoutNotes;
    public final RelativeLayout layoutFooter;
    public final LinearLayout layoutBottom;
    public final RelativeLayout layoutOverlay;
    public final ImageView ivOverlay;
    public final TextView textServings;
    public final TextView textCalories;
    public final TextView textCuisine;
    public final TextView textDiet;

    /**
     * The 27 view parameters are assigned to the fields of the same name in declaration order. A
     * subclass must pass them in exactly this order: many share a type, such as the ImageViews and
     * RelativeLayouts, so a swap would still compile but bind the wrong views.
     */
    protected RecipeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRecipeImage, ImageView ivFavorite, ImageView ivPlay, LinearLayout layoutTags, LinearLayout layoutRating, ImageView ivChef, CardView cardRecipe, TextView textRecipeName, LinearLayout layoutInfo, RelativeLayout layoutTime, ImageView ivClock, TextView textTime, RelativeLayout layoutServings, RelativeLayout layoutCalories, ImageView ivCuisine, ImageView ivDiet, LinearLayout layoutLabels, LinearLayout layoutSteps, LinearLayout layoutNotes, RelativeLayout layoutFooter, LinearLayout layoutBottom, RelativeLayout layoutOverlay, ImageView ivOverlay, TextView textServings, TextView textCalories, TextView textCuisine, TextView textDiet) {
        // The superclass call comes first, as Java requires. It passes the component, the root
        // view and the count of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecipeImage = ivRecipeImage;
        this.ivFavorite = ivFavorite;
        this.ivPlay = ivPlay;
        this.layoutTags = layoutTags;
        this.layoutRating = layoutRating;
        this.ivChef = ivChef;
        this.cardRecipe = cardRecipe;
        this.textRecipeName = textRecipeName;
        this.layoutInfo = layoutInfo;
        this.layoutTime = layoutTime;
        this.ivClock = ivClock;
        this.textTime = textTime;
        this.layoutServings = layoutServings;
        this.layoutCalories = layoutCalories;
        this.ivCuisine = ivCuisine;
        this.ivDiet = ivDiet;
        this.layoutLabels = layoutLabels;
        this.layoutSteps = layoutSteps;
        this.layoutNotes = layoutNotes;
        this.layoutFooter = layoutFooter;
        this.layoutBottom = layoutBottom;
        this.layoutOverlay = layoutOverlay;
        this.ivOverlay = ivOverlay;
        this.textServings = textServings;
        this.textCalories = textCalories;
        this.textCuisine = textCuisine;
        this.textDiet = textDiet;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
     */
    public static RecipeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned component is not used; the call below always passes null.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * root gives layout parameters to the inflated view, and attachToRoot true also adds the view
     * to root. component is handed on to inflateInternal unchanged.
     */
    public static RecipeListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id fixed here is the one inflated. The resulting binding comes back typed as
        // this abstract class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_list_new, root, attachToRoot,
                component);
    }
}
