/*
 * Stores typed, final references to the views of one layout so callers reach them without id
 * lookups. A concrete subclass passes every view once through the protected constructor, which
 * hands the root to ViewDataBinding and then fills the fields; nothing here changes them later.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.shopping_list_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AbstractShoppingListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * The one ExpandableListView among the fields; this class attaches no adapter to it.
     */
    @NonNull
    public final ExpandableListView expandableShoppingList;

    @NonNull
    public final LinearLayout llByIngredients;

    @NonNull
    public final LinearLayout llByRecipe;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout navigationLayout;

    /**
     * noItems is an ImageView and noItemsLayout a RelativeLayout, but noItemsTextView is one of
     * five TextViews in the constructor, which are told apart by position alone.
     */
    @NonNull
    public final ImageView noItems;

    @NonNull
    public final RelativeLayout noItemsLayout;

    @NonNull
    public final TextView noItemsTextView;

    @NonNull
    public final ProgressBar pbShoppingList;

    @NonNull
    public final RelativeLayout rrAsRequired;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAsRequired;

    @NonNull
    public final TextView tvByIngredients;

    @NonNull
    public final TextView tvByRecipe;

    /**
     * viewByIngredients and viewByRecipe are plain Views, paired by name with the llBy and tvBy
     * fields; their order in the constructor must hold because the types give no check.
     */
    @NonNull
    public final View viewByIngredients;

    @NonNull
    public final View viewByRecipe;

    protected AbstractShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ExpandableListView expandableShoppingList,
            LinearLayout llByIngredients, LinearLayout llByRecipe, RelativeLayout mainLayout,
            LinearLayout navigationLayout, ImageView noItems, RelativeLayout noItemsLayout,
            TextView noItemsTextView, ProgressBar pbShoppingList, RelativeLayout rrAsRequired,
            TextView title, Toolbar toolbar, TextView tvAsRequired, TextView tvByIngredients,
            TextView tvByRecipe, View viewByIngredients, View viewByRecipe) {
        // The root and counts go to ViewDataBinding before any field is written, as a Java
        // constructor requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.expandableShoppingList = expandableShoppingList;
        this.llByIngredients = llByIngredients;
        this.llByRecipe = llByRecipe;
        this.mainLayout = mainLayout;
        this.navigationLayout = navigationLayout;
        this.noItems = noItems;
        this.noItemsLayout = noItemsLayout;
        this.noItemsTextView = noItemsTextView;
        this.pbShoppingList = pbShoppingList;
        this.rrAsRequired = rrAsRequired;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAsRequired = tvAsRequired;
        this.tvByIngredients = tvByIngredients;
        this.tvByRecipe = tvByRecipe;
        this.viewByIngredients = viewByIngredients;
        this.viewByRecipe = viewByRecipe;
    }
}
