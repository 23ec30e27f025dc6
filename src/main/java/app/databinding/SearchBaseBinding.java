/*
 * Keeps final public references to the views of a search layout, among them an appcompat
 * SearchView, a CardView, a ListView, a ProgressBar, a RadioGroup, two RadioButtons, image views
 * and text views. The protected constructor receives them from a subclass in declaration order and
 * passes the binding component, root and local field count to ViewDataBinding. It then assigns
 * each field once; no listeners or state are set up here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.search_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * byIngredient and byRecipe share the RadioButton type and adjacent slots, so swapping them in
     * the subclass call compiles and silently exchanges the two fields.
     */
    @NonNull
    public final RadioButton byIngredient;

    @NonNull
    public final RadioButton byRecipe;

    @NonNull
    public final CardView cardViewSearch;

    @NonNull
    public final TextView contributeButton;

    @NonNull
    public final RelativeLayout contributeLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RelativeLayout parentRadioLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A RadioGroup here, while parentRadioLayout is a RelativeLayout; only this one offers
     * RadioGroup methods such as check.
     */
    @NonNull
    public final RadioGroup radioLayout;

    @NonNull
    public final ImageView searchChefBg;

    /**
     * androidx.appcompat SearchView, not android.widget.SearchView, so listeners and query methods
     * must come from the appcompat class.
     */
    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView suggestion;

    @NonNull
    public final TextView textContribute;

    @NonNull
    public final ImageView voiceInput;

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, RadioButton byIngredient, RadioButton byRecipe,
            CardView cardViewSearch, TextView contributeButton, RelativeLayout contributeLayout,
            ListView listView, RelativeLayout parentRadioLayout, ProgressBar progressBar,
            RadioGroup radioLayout, ImageView searchChefBg, SearchView searchView,
            TextView suggestion, TextView textContribute, ImageView voiceInput) {
        // Must come first under Java rules; the view fields below are still unassigned while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.byIngredient = byIngredient;
        this.byRecipe = byRecipe;
        this.cardViewSearch = cardViewSearch;
        this.contributeButton = contributeButton;
        this.contributeLayout = contributeLayout;
        this.listView = listView;
        this.parentRadioLayout = parentRadioLayout;
        this.progressBar = progressBar;
        this.radioLayout = radioLayout;
        this.searchChefBg = searchChefBg;
        this.searchView = searchView;
        this.suggestion = suggestion;
        this.textContribute = textContribute;
        this.voiceInput = voiceInput;
    }
}
