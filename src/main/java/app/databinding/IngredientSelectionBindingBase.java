/*
 * Stores eighteen final view references for one layout, supplied by a concrete subclass through
 * the protected constructor. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding and then copies each view argument into its public field, without
 * checking or changing it. Nothing here sets listeners, adapters or visibility; callers act on the
 * fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.ingredient_selection_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class IngredientSelectionBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * Declared only as View, so callers get just the View methods unless they cast.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final ImageView cookingPot;

    @NonNull
    public final Button goButton;

    @NonNull
    public final ListView ingredientsListView;

    @NonNull
    public final ImageView noItemImage;

    @NonNull
    public final RelativeLayout noItemsLayout;

    @NonNull
    public final TextView noOfRecipes;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RelativeLayout rlGrid;

    /**
     * This is android.widget.SearchView rather than an androidx class, while toolbar uses the
     * androidx.appcompat Toolbar. Code that expects the appcompat SearchView API will not match
     * this field.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final GridView selectionsGridView;

    @NonNull
    public final RelativeLayout separatorCount;

    @NonNull
    public final RelativeLayout separatorGoButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView voiceInput;

    /**
     * Four RelativeLayout parameters (noItemsLayout, rlGrid, separatorCount, separatorGoButton),
     * three ImageView and two TextView mean that a misordered subclass call compiles silently and
     * binds views to the wrong names.
     */
    protected IngredientSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, View bottomView, CardView cardViewSearch, ImageView cookingPot,
            Button goButton, ListView ingredientsListView, ImageView noItemImage,
            RelativeLayout noItemsLayout, TextView noOfRecipes, ProgressBar progress,
            RelativeLayout rlGrid, SearchView searchView, GridView selectionsGridView,
            RelativeLayout separatorCount, RelativeLayout separatorGoButton, TextView title,
            Toolbar toolbar, ImageView voiceInput) {
        // The base values go to ViewDataBinding unchanged before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomView = bottomView;
        this.cardViewSearch = cardViewSearch;
        this.cookingPot = cookingPot;
        this.goButton = goButton;
        this.ingredientsListView = ingredientsListView;
        this.noItemImage = noItemImage;
        this.noItemsLayout = noItemsLayout;
        this.noOfRecipes = noOfRecipes;
        this.progress = progress;
        this.rlGrid = rlGrid;
        this.searchView = searchView;
        this.selectionsGridView = selectionsGridView;
        this.separatorCount = separatorCount;
        this.separatorGoButton = separatorGoButton;
        this.title = title;
        this.toolbar = toolbar;
        this.voiceInput = voiceInput;
    }
}
