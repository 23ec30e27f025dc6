/*
 * Holds typed references to the views of a recipe detail layout for the data binding library, so
 * callers reach those views through fields instead of findViewById. A concrete subclass resolves
 * the views from the inflated layout and passes them to the single protected constructor. That
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view in a public final field. No binding expressions or observable variables
 * are declared here; the class only keeps the references, which cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract binding for R.layout.recipe_detail_full_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RecipeDetailFullBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView amountPerServing;

    /**
     * ash, ashSeparator, ashValue and rlAsh follow a naming pattern that repeats for calories,
     * carbohydrate, cholesterol, fat, monounsaturated, polyunsaturated, protein, saturated,
     * starch, sugar and water: a label TextView, a separator View, a value TextView and a
     * RelativeLayout with an rl prefix. The separators for calories and monounsaturated are named
     * calorieSeparator and monosaturatedSeparator, which matters when searching by name.
     */
    @NonNull
    public final TextView ash;

    /**
     * Separator and spacer fields are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View ashSeparator;

    @NonNull
    public final TextView ashValue;

    @NonNull
    public final View calorieSeparator;

    @NonNull
    public final TextView calories;

    @NonNull
    public final TextView caloriesValue;

    @NonNull
    public final TextView carbohydrate;

    @NonNull
    public final View carbohydrateSeparator;

    @NonNull
    public final TextView carbohydrateValue;

    @NonNull
    public final TextView cholesterol;

    @NonNull
    public final View cholesterolSeparator;

    @NonNull
    public final TextView cholesterolValue;

    @NonNull
    public final TextView fat;

    @NonNull
    public final View fatSeparator;

    @NonNull
    public final TextView fatValue;

    @NonNull
    public final LinearLayout llMethod;

    @NonNull
    public final LinearLayout llYoutube;

    @NonNull
    public final ScrollView mainLayout;

    /**
     * minerals and vitamins follow a shorter pattern: a label TextView, a RecyclerView list and an
     * rl-prefixed RelativeLayout, with no separator or value field.
     */
    @NonNull
    public final TextView minerals;

    /**
     * The three RecyclerView fields, mineralsList, otherList and vitaminsList, are only referenced
     * here; nothing in this class sets an adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView mineralsList;

    @NonNull
    public final View monosaturatedSeparator;

    @NonNull
    public final TextView monounsaturated;

    @NonNull
    public final TextView monounsaturatedValue;

    @NonNull
    public final TextView nutritionFact;

    @NonNull
    public final TextView nutritionInformation;

    @NonNull
    public final RelativeLayout nutritionLl;

    @NonNull
    public final RecyclerView otherList;

    @NonNull
    public final TextView polyunsaturated;

    @NonNull
    public final View polyunsaturatedSeparator;

    @NonNull
    public final TextView polyunsaturatedValue;

    @NonNull
    public final TextView protein;

    @NonNull
    public final View proteinSeparator;

    @NonNull
    public final TextView proteinValue;

    @NonNull
    public final TextView recipeDate;

    @NonNull
    public final TextView recipeDescription;

    @NonNull
    public final ImageView recipeImageName;

    @NonNull
    public final TextView recipeIngredient;

    @NonNull
    public final TextView recipeMethod;

    @NonNull
    public final TextView recipeName;

    @NonNull
    public final RelativeLayout rlAsh;

    @NonNull
    public final RelativeLayout rlCalories;

    @NonNull
    public final RelativeLayout rlCarbohydrate;

    @NonNull
    public final RelativeLayout rlCholesterol;

    @NonNull
    public final RelativeLayout rlFat;

    @NonNull
    public final RelativeLayout rlMinerals;

    @NonNull
    public final RelativeLayout rlMonounsaturated;

    @NonNull
    public final RelativeLayout rlPolyunsaturated;

    @NonNull
    public final RelativeLayout rlProtein;

    @NonNull
    public final RelativeLayout rlSaturated;

    @NonNull
    public final RelativeLayout rlStarch;

    @NonNull
    public final RelativeLayout rlSubTitle;

    @NonNull
    public final RelativeLayout rlSugar;

    @NonNull
    public final RelativeLayout rlVitamins;

    @NonNull
    public final RelativeLayout rlWater;

    @NonNull
    public final TextView saturated;

    @NonNull
    public final View saturatedSeparator;

    @NonNull
    public final TextView saturatedValue;

    @NonNull
    public final TextView starch;

    @NonNull
    public final View starchSeparator;

    @NonNull
    public final TextView starchValue;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final View subViewSeven;

    @NonNull
    public final View subViewSix;

    @NonNull
    public final TextView sugar;

    @NonNull
    public final View sugarSeparator;

    @NonNull
    public final TextView sugarValue;

    @NonNull
    public final TextView title;

    /**
     * The field uses the appcompat Toolbar type, not android.widget.Toolbar, so the view passed in
     * must be an androidx.appcompat.widget.Toolbar or a subclass of it; a platform Toolbar does
     * not match the parameter type.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView txtIngredient;

    @NonNull
    public final TextView txtMethod;

    @NonNull
    public final TextView txtYoutube;

    /**
     * viewEleven, viewNine, viewOne, viewTen, subViewSeven and subViewSix are plain View
     * references like the separators, with only View methods available on them.
     */
    @NonNull
    public final View viewEleven;

    @NonNull
    public final View viewNine;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTen;

    @NonNull
    public final TextView vitamins;

    @NonNull
    public final RecyclerView vitaminsList;

    @NonNull
    public final TextView water;

    @NonNull
    public final View waterSeparator;

    @NonNull
    public final TextView waterValue;

    /**
     * The player view is only stored here; this class registers no lifecycle observer and loads no
     * video, so releasing the player is not handled by this binding.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Parameters after the first three follow the field declaration order. Many share the TextView
     * or View type, so a subclass that swaps two arguments of the same type still compiles but
     * binds the wrong views. Any change to this list must be made in the same order in the
     * subclass call.
     */
    protected RecipeDetailFullBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView amountPerServing, TextView ash, View ashSeparator,
            TextView ashValue, View calorieSeparator, TextView calories, TextView caloriesValue,
            TextView carbohydrate, View carbohydrateSeparator, TextView carbohydrateValue,
            TextView cholesterol, View cholesterolSeparator, TextView cholesterolValue,
            TextView fat, View fatSeparator, TextView fatValue, LinearLayout llMethod,
            LinearLayout llYoutube, ScrollView mainLayout, TextView minerals,
            RecyclerView mineralsList, View monosaturatedSeparator, TextView monounsaturated,
            TextView monounsaturatedValue, TextView nutritionFact, TextView nutritionInformation,
            RelativeLayout nutritionLl, RecyclerView otherList, TextView polyunsaturated,
            View polyunsaturatedSeparator, TextView polyunsaturatedValue, TextView protein,
            View proteinSeparator, TextView proteinValue, TextView recipeDate,
            TextView recipeDescription, ImageView recipeImageName, TextView recipeIngredient,
            TextView recipeMethod, TextView recipeName, RelativeLayout rlAsh,
            RelativeLayout rlCalories, RelativeLayout rlCarbohydrate, RelativeLayout rlCholesterol,
            RelativeLayout rlFat, RelativeLayout rlMinerals, RelativeLayout rlMonounsaturated,
            RelativeLayout rlPolyunsaturated, RelativeLayout rlProtein, RelativeLayout rlSaturated,
            RelativeLayout rlStarch, RelativeLayout rlSubTitle, RelativeLayout rlSugar,
            RelativeLayout rlVitamins, RelativeLayout rlWater, TextView saturated,
            View saturatedSeparator, TextView saturatedValue, TextView starch, View starchSeparator,
            TextView starchValue, TextView subTitle, View subViewSeven, View subViewSix,
            TextView sugar, View sugarSeparator, TextView sugarValue, TextView title,
            Toolbar toolbar, TextView txtIngredient, TextView txtMethod, TextView txtYoutube,
            View viewEleven, View viewNine, View viewOne, View viewTen, TextView vitamins,
            RecyclerView vitaminsList, TextView water, View waterSeparator, TextView waterValue,
            YouTubePlayerView youtubePlayerView) {
        // ViewDataBinding must be constructed before the fields are written. _localFieldCount
        // sizes its table of observed variables, so it has to match the count the subclass's
        // binding logic uses.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line copies one parameter into its final field of the same name. A final field that
        // the constructor leaves unset fails compilation, so a new field needs both a parameter
        // and an assignment here.
        this.adView = adView;
        this.amountPerServing = amountPerServing;
        this.ash = ash;
        this.ashSeparator = ashSeparator;
        this.ashValue = ashValue;
        this.calorieSeparator = calorieSeparator;
        this.calories = calories;
        this.caloriesValue = caloriesValue;
        this.carbohydrate = carbohydrate;
        this.carbohydrateSeparator = carbohydrateSeparator;
        this.carbohydrateValue = carbohydrateValue;
        this.cholesterol = cholesterol;
        this.cholesterolSeparator = cholesterolSeparator;
        this.cholesterolValue = cholesterolValue;
        this.fat = fat;
        this.fatSeparator = fatSeparator;
        this.fatValue = fatValue;
        this.llMethod = llMethod;
        this.llYoutube = llYoutube;
        this.mainLayout = mainLayout;
        this.minerals = minerals;
        this.mineralsList = mineralsList;
        this.monosaturatedSeparator = monosaturatedSeparator;
        this.monounsaturated = monounsaturated;
        this.monounsaturatedValue = monounsaturatedValue;
        this.nutritionFact = nutritionFact;
        this.nutritionInformation = nutritionInformation;
        this.nutritionLl = nutritionLl;
        this.otherList = otherList;
        this.polyunsaturated = polyunsaturated;
        this.polyunsaturatedSeparator = polyunsaturatedSeparator;
        this.polyunsaturatedValue = polyunsaturatedValue;
        this.protein = protein;
        this.proteinSeparator = proteinSeparator;
        this.proteinValue = proteinValue;
        this.recipeDate = recipeDate;
        this.recipeDescription = recipeDescription;
        this.recipeImageName = recipeImageName;
        this.recipeIngredient = recipeIngredient;
        this.recipeMethod = recipeMethod;
        this.recipeName = recipeName;
        this.rlAsh = rlAsh;
        this.rlCalories = rlCalories;
        this.rlCarbohydrate = rlCarbohydrate;
        this.rlCholesterol = rlCholesterol;
        this.rlFat = rlFat;
        this.rlMinerals = rlMinerals;
        this.rlMonounsaturated = rlMonounsaturated;
        this.rlPolyunsaturated = rlPolyunsaturated;
        this.rlProtein = rlProtein;
        this.rlSaturated = rlSaturated;
        this.rlStarch = rlStarch;
        this.rlSubTitle = rlSubTitle;
        this.rlSugar = rlSugar;
        this.rlVitamins = rlVitamins;
        this.rlWater = rlWater;
        this.saturated = saturated;
        this.saturatedSeparator = saturatedSeparator;
        this.saturatedValue = saturatedValue;
        this.starch = starch;
        this.starchSeparator = starchSeparator;
        this.starchValue = starchValue;
        this.subTitle = subTitle;
        this.subViewSeven = subViewSeven;
        this.subViewSix = subViewSix;
        this.sugar = sugar;
        this.sugarSeparator = sugarSeparator;
        this.sugarValue = sugarValue;
        this.title = title;
        this.toolbar = toolbar;
        this.txtIngredient = txtIngredient;
        this.txtMethod = txtMethod;
        this.txtYoutube = txtYoutube;
        this.viewEleven = viewEleven;
        this.viewNine = viewNine;
        this.viewOne = viewOne;
        this.viewTen = viewTen;
        this.vitamins = vitamins;
        this.vitaminsList = vitaminsList;
        this.water = water;
        this.waterSeparator = waterSeparator;
        this.waterValue = waterValue;
        // The player view is stored last, matching its last place in the parameter list; no view
        // is touched or configured after the assignments.
        this.youtubePlayerView = youtubePlayerView;
    }
}
