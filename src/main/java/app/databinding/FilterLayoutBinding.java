/*
 * Holds thirty view references, among them three RecyclerViews, a ListView, an AppCompat
 * SearchView and a Toolbar. A subclass locates them and passes them once through the protected
 * constructor, and the owning screen then works with the views through these public final fields
 * rather than by lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.activity_filter_layout: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class FilterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView byDietaryNeed;

    /**
     * cardViewSearch is the only CardView field, so its slot in the subclass call is the one place
     * a CardView cast is expected.
     */
    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final LinearLayout data1;

    @NonNull
    public final RelativeLayout data2;

    @NonNull
    public final Button applyFilterButton;

    @NonNull
    public final LinearLayout ingredientTitleSeparator;

    @NonNull
    public final ListView suggestionListView;

    /**
     * ivExcludedIng and ivIncludedIng share the ImageView type; swapping them in the constructor
     * call compiles and binds each field to the other image.
     */
    @NonNull
    public final ImageView ivExcludedIng;

    @NonNull
    public final ImageView ivIncludedIng;

    @NonNull
    public final RelativeLayout labels1;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final RelativeLayout llDietaryNeed;

    @NonNull
    public final RelativeLayout excludedIngredientsLayout;

    @NonNull
    public final RelativeLayout includedIngredientsLayout;

    /**
     * Whatever its name, this field is typed ProgressBar, so only ProgressBar and View methods
     * apply to it.
     */
    @NonNull
    public final ProgressBar progressLayout;

    /**
     * The three RecyclerView fields are interchangeable by type, so excludedIngredientsRecycler,
     * includedIngredientsRecycler and dietTypesRecycler end up on the right views only if the
     * subclass passes them in this order.
     */
    @NonNull
    public final RecyclerView excludedIngredientsRecycler;

    @NonNull
    public final RecyclerView includedIngredientsRecycler;

    @NonNull
    public final RecyclerView dietTypesRecycler;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * This is androidx.appcompat.widget.SearchView, not android.widget.SearchView, so code casting
     * it to the framework class fails.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final RelativeLayout separator1;

    @NonNull
    public final LinearLayout separator2;

    @NonNull
    public final TextView textview1;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The four fields from here through includeIngredientButton are TextViews and
     * voiceSearchButton is an ImageView; applyFilterButton is the only Button among the fields
     * named as buttons.
     */
    @NonNull
    public final TextView clearDietButton;

    @NonNull
    public final TextView clearIngredientsButton;

    @NonNull
    public final TextView excludeIngredientButton;

    @NonNull
    public final TextView includeIngredientButton;

    @NonNull
    public final ImageView voiceSearchButton;

    /**
     * All thirty view parameters map to fields by position, in declaration order; because many
     * share a type, a misordered subclass call still compiles.
     */
    protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView byDietaryNeed, CardView cardViewSearch, LinearLayout data1,
            RelativeLayout data2, Button applyFilterButton, LinearLayout ingredientTitleSeparator,
            ListView suggestionListView, ImageView ivExcludedIng, ImageView ivIncludedIng,
            RelativeLayout labels1, LinearLayout llButtons, RelativeLayout llDietaryNeed,
            RelativeLayout excludedIngredientsLayout, RelativeLayout includedIngredientsLayout,
            ProgressBar progressLayout, RecyclerView excludedIngredientsRecycler,
            RecyclerView includedIngredientsRecycler, RecyclerView dietTypesRecycler,
            RelativeLayout rlMain, SearchView searchView, RelativeLayout separator1,
            LinearLayout separator2, TextView textview1, TextView title, Toolbar toolbar,
            TextView clearDietButton, TextView clearIngredientsButton,
            TextView excludeIngredientButton, TextView includeIngredientButton,
            ImageView voiceSearchButton) {
        // Must precede the assignments, as Java requires; every field is final and assigned once,
        // so none can be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.byDietaryNeed = byDietaryNeed;
        this.cardViewSearch = cardViewSearch;
        this.data1 = data1;
        this.data2 = data2;
        this.applyFilterButton = applyFilterButton;
        this.ingredientTitleSeparator = ingredientTitleSeparator;
        this.suggestionListView = suggestionListView;
        this.ivExcludedIng = ivExcludedIng;
        this.ivIncludedIng = ivIncludedIng;
        this.labels1 = labels1;
        this.llButtons = llButtons;
        this.llDietaryNeed = llDietaryNeed;
        this.excludedIngredientsLayout = excludedIngredientsLayout;
        this.includedIngredientsLayout = includedIngredientsLayout;
        this.progressLayout = progressLayout;
        this.excludedIngredientsRecycler = excludedIngredientsRecycler;
        this.includedIngredientsRecycler = includedIngredientsRecycler;
        this.dietTypesRecycler = dietTypesRecycler;
        this.rlMain = rlMain;
        this.searchView = searchView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.textview1 = textview1;
        this.title = title;
        this.toolbar = toolbar;
        this.clearDietButton = clearDietButton;
        this.clearIngredientsButton = clearIngredientsButton;
        this.excludeIngredientButton = excludeIngredientButton;
        this.includeIngredientButton = includeIngredientButton;
        this.voiceSearchButton = voiceSearchButton;
    }
}
