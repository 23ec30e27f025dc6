/*
 * Holds direct, typed references to the views of one layout so callers use them without id
 * lookups. A concrete subclass calls the single protected constructor once and passes each view in
 * parameter order. The constructor gives the root view and counts to ViewDataBinding first, then
 * stores each view in a public final field that never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.allergy_filter_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AbstractAllergyFilterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dividerAllergies;

    @NonNull
    public final LinearLayout dividerCuisine;

    @NonNull
    public final RelativeLayout filterAllergy;

    @NonNull
    public final RelativeLayout filterCuisine;

    @NonNull
    public final LinearLayout filterNext;

    /**
     * Dairy, nut and seafood each get the same five views: an ImageView, a Bg ImageView and an Rl
     * RelativeLayout here, plus an rl RelativeLayout and a txt TextView further down; keep the
     * three groups matched when editing the constructor.
     */
    @NonNull
    public final ImageView ivAllergiesDairy;

    @NonNull
    public final ImageView ivAllergiesDairyBg;

    @NonNull
    public final RelativeLayout ivAllergiesDairyRl;

    @NonNull
    public final ImageView ivAllergiesNut;

    @NonNull
    public final ImageView ivAllergiesNutBg;

    @NonNull
    public final RelativeLayout ivAllergiesNutRl;

    @NonNull
    public final ImageView ivAllergiesSeafood;

    @NonNull
    public final ImageView ivAllergiesSeafoodBg;

    @NonNull
    public final RelativeLayout ivAllergiesSeafoodRl;

    @NonNull
    public final RelativeLayout nextLl;

    /**
     * The only RecyclerView among the fields; this class never sets an adapter or layout manager
     * on it and only stores the reference.
     */
    @NonNull
    public final RecyclerView recyclerCuisines;

    @NonNull
    public final RelativeLayout rlAllergiesDairy;

    @NonNull
    public final RelativeLayout rlAllergiesNut;

    @NonNull
    public final RelativeLayout rlAllergiesSeafood;

    @NonNull
    public final TextView skip;

    @NonNull
    public final RelativeLayout skipLl;

    @NonNull
    public final RelativeLayout skipParentLl;

    @NonNull
    public final TextView txtAllergies;

    @NonNull
    public final TextView txtAllergiesDairy;

    @NonNull
    public final TextView txtAllergiesNut;

    @NonNull
    public final TextView txtAllergiesSeafood;

    @NonNull
    public final TextView txtCuisine;

    @NonNull
    public final TextView txtNext;

    /**
     * Parameters are positional and many share a type, so swapping two RelativeLayout, ImageView
     * or TextView arguments in the subclass's call still compiles but binds each field to the
     * wrong view; the order here is alphabetical by field name, which gives a quick check.
     */
    protected AbstractAllergyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dividerAllergies, LinearLayout dividerCuisine,
            RelativeLayout filterAllergy, RelativeLayout filterCuisine, LinearLayout filterNext,
            ImageView ivAllergiesDairy, ImageView ivAllergiesDairyBg,
            RelativeLayout ivAllergiesDairyRl, ImageView ivAllergiesNut, ImageView ivAllergiesNutBg,
            RelativeLayout ivAllergiesNutRl, ImageView ivAllergiesSeafood,
            ImageView ivAllergiesSeafoodBg, RelativeLayout ivAllergiesSeafoodRl,
            RelativeLayout nextLl, RecyclerView recyclerCuisines, RelativeLayout rlAllergiesDairy,
            RelativeLayout rlAllergiesNut, RelativeLayout rlAllergiesSeafood, TextView skip,
            RelativeLayout skipLl, RelativeLayout skipParentLl, TextView txtAllergies,
            TextView txtAllergiesDairy, TextView txtAllergiesNut, TextView txtAllergiesSeafood,
            TextView txtCuisine, TextView txtNext) {
        // Java requires this call first; it gives ViewDataBinding the layout's root view and
        // _localFieldCount, the number of observed fields it keeps listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here, so adding a view means a new field,
        // a parameter in the right position and an assignment, or the class will not compile.
        this.dividerAllergies = dividerAllergies;
        this.dividerCuisine = dividerCuisine;
        this.filterAllergy = filterAllergy;
        this.filterCuisine = filterCuisine;
        this.filterNext = filterNext;
        this.ivAllergiesDairy = ivAllergiesDairy;
        this.ivAllergiesDairyBg = ivAllergiesDairyBg;
        this.ivAllergiesDairyRl = ivAllergiesDairyRl;
        this.ivAllergiesNut = ivAllergiesNut;
        this.ivAllergiesNutBg = ivAllergiesNutBg;
        this.ivAllergiesNutRl = ivAllergiesNutRl;
        this.ivAllergiesSeafood = ivAllergiesSeafood;
        this.ivAllergiesSeafoodBg = ivAllergiesSeafoodBg;
        this.ivAllergiesSeafoodRl = ivAllergiesSeafoodRl;
        this.nextLl = nextLl;
        this.recyclerCuisines = recyclerCuisines;
        this.rlAllergiesDairy = rlAllergiesDairy;
        this.rlAllergiesNut = rlAllergiesNut;
        this.rlAllergiesSeafood = rlAllergiesSeafood;
        this.skip = skip;
        this.skipLl = skipLl;
        this.skipParentLl = skipParentLl;
        this.txtAllergies = txtAllergies;
        this.txtAllergiesDairy = txtAllergiesDairy;
        this.txtAllergiesNut = txtAllergiesNut;
        this.txtAllergiesSeafood = txtAllergiesSeafood;
        this.txtCuisine = txtCuisine;
        this.txtNext = txtNext;
    }
}
