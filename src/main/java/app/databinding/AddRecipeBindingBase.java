/*
 * Holds the 42 views of one form screen as public final fields, among them an EditText, a Spinner,
 * a RecyclerView, a ScrollView, a ProgressBar, a Button and many labels and containers. A concrete
 * subclass finds the views and calls the protected constructor. That constructor passes the
 * binding component, root and observable-field count to ViewDataBinding and then stores each view
 * in declaration order. Every field is final and set only there, so the references never change
 * for the life of the binding, although the views' own content and visibility still can.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.meal_planner_layout: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class AddRecipeBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final RelativeLayout breakfastLayout;

    @NonNull
    public final RelativeLayout brunchLayout;

    @NonNull
    public final TextView caloriesText;

    @NonNull
    public final ImageView caloriesImage;

    @NonNull
    public final CardView cvRecipeImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RelativeLayout dinnerLayout;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final RelativeLayout lunchLayout;

    /**
     * Stored like any other view. The root View reaches ViewDataBinding separately as _root, and
     * nothing here checks that the two refer to the same object.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText menuNameInput;

    @NonNull
    public final TextView pickDateText;

    @NonNull
    public final TextView pickTimeText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView recipeImageView;

    @NonNull
    public final TextView recipeNameText;

    /**
     * This binding gives the RecyclerView neither an adapter nor a layout manager; a caller has to
     * set both before it shows items.
     */
    @NonNull
    public final RecyclerView daysRecyclerView;

    @NonNull
    public final ScrollView rl;

    @NonNull
    public final LinearLayout rlAddButton;

    @NonNull
    public final RelativeLayout rlCalorie;

    @NonNull
    public final RelativeLayout rlEatingTime;

    @NonNull
    public final RelativeLayout rlRecipe;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final RelativeLayout seperator2;

    @NonNull
    public final RelativeLayout snackLayout;

    /**
     * The only Spinner field. Its adapter and selection listener come from callers, because this
     * class adds no behavior.
     */
    @NonNull
    public final Spinner menuSpinner;

    @NonNull
    public final TextView subTitleName;

    @NonNull
    public final RelativeLayout supper;

    @NonNull
    public final TextView textBreakfast;

    @NonNull
    public final TextView textBrunch;

    @NonNull
    public final TextView textDinner;

    @NonNull
    public final TextView textLunch;

    @NonNull
    public final TextView textSnack;

    @NonNull
    public final TextView textSupper;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView timeImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView cookTimeText;

    /**
     * Forty-two view parameters follow the three base ones. Runs of neighbours with the same type,
     * such as textBreakfast through timeText (seven TextViews), let a swapped argument compile and
     * still bind the wrong view, so the subclass's order must match this list exactly.
     */
    protected AddRecipeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, Button saveButton, RelativeLayout breakfastLayout,
            RelativeLayout brunchLayout, TextView caloriesText, ImageView caloriesImage,
            CardView cvRecipeImage, TextView dateText, RelativeLayout dinnerLayout,
            ImageView ivDate, LinearLayout llType, RelativeLayout lunchLayout,
            RelativeLayout rootLayout, EditText menuNameInput, TextView pickDateText,
            TextView pickTimeText, ProgressBar progress, ImageView recipeImageView,
            TextView recipeNameText, RecyclerView daysRecyclerView, ScrollView rl,
            LinearLayout rlAddButton, RelativeLayout rlCalorie, RelativeLayout rlEatingTime,
            RelativeLayout rlRecipe, RelativeLayout dateLayout, RelativeLayout seperator2,
            RelativeLayout snackLayout, Spinner menuSpinner, TextView subTitleName,
            RelativeLayout supper, TextView textBreakfast, TextView textBrunch, TextView textDinner,
            TextView textLunch, TextView textSnack, TextView textSupper, TextView timeText,
            ImageView timeImage, TextView title, Toolbar toolbar, TextView cookTimeText) {
        // Java requires this call first, so ViewDataBinding is set up before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.saveButton = saveButton;
        this.breakfastLayout = breakfastLayout;
        this.brunchLayout = brunchLayout;
        this.caloriesText = caloriesText;
        this.caloriesImage = caloriesImage;
        this.cvRecipeImage = cvRecipeImage;
        this.dateText = dateText;
        this.dinnerLayout = dinnerLayout;
        this.ivDate = ivDate;
        this.llType = llType;
        this.lunchLayout = lunchLayout;
        this.rootLayout = rootLayout;
        this.menuNameInput = menuNameInput;
        this.pickDateText = pickDateText;
        this.pickTimeText = pickTimeText;
        this.progress = progress;
        this.recipeImageView = recipeImageView;
        this.recipeNameText = recipeNameText;
        this.daysRecyclerView = daysRecyclerView;
        this.rl = rl;
        this.rlAddButton = rlAddButton;
        this.rlCalorie = rlCalorie;
        this.rlEatingTime = rlEatingTime;
        this.rlRecipe = rlRecipe;
        this.dateLayout = dateLayout;
        this.seperator2 = seperator2;
        this.snackLayout = snackLayout;
        this.menuSpinner = menuSpinner;
        this.subTitleName = subTitleName;
        this.supper = supper;
        this.textBreakfast = textBreakfast;
        this.textBrunch = textBrunch;
        this.textDinner = textDinner;
        this.textLunch = textLunch;
        this.textSnack = textSnack;
        this.textSupper = textSupper;
        this.timeText = timeText;
        this.timeImage = timeImage;
        this.title = title;
        this.toolbar = toolbar;
        // Last assignment. A view added to the layout needs a field, a parameter and an
        // assignment, each placed at the same position in its list.
        this.cookTimeText = cookTimeText;
    }
}
