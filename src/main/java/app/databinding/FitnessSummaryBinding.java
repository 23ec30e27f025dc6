/*
 * Holds forty-five view references for a layout of several cards, including two Material
 * CircularProgressIndicators and a HorizontalScrollView. A subclass finds them and passes them
 * once through the protected constructor. Callers read and update the views directly through the
 * public final fields. The class sets no view values itself and tracks no state beyond what
 * ViewDataBinding keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract binding for R.layout.fitness_summary_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class FitnessSummaryBinding extends ViewDataBinding {
    /**
     * Five of the six cardView fields are RelativeLayouts; only cardViewSteps is a CardView, so
     * the subclass must cast that one slot differently, and CardView calls such as
     * setCardElevation work on it alone.
     */
    @NonNull
    public final RelativeLayout cardViewBmiCalculator;

    @NonNull
    public final RelativeLayout cardViewCalories;

    @NonNull
    public final RelativeLayout cardViewDailyActivity;

    @NonNull
    public final RelativeLayout cardViewSleepingActivity;

    @NonNull
    public final CardView cardViewSteps;

    @NonNull
    public final RelativeLayout cardViewWater;

    /**
     * comingSoonLl and comingSoonWaterLl are RelativeLayouts, while comingSoonSleeping and
     * comingSoonWater are TextViews, so a swap across those two types does not compile but a swap
     * within either pair does.
     */
    @NonNull
    public final RelativeLayout comingSoonLl;

    @NonNull
    public final TextView comingSoonSleeping;

    @NonNull
    public final TextView comingSoonWater;

    @NonNull
    public final RelativeLayout comingSoonWaterLl;

    /**
     * cpiCalories and cpiSteps share the CircularProgressIndicator type, so exchanging them in the
     * constructor call compiles and binds each field to the other indicator.
     */
    @NonNull
    public final CircularProgressIndicator cpiCalories;

    @NonNull
    public final CircularProgressIndicator cpiSteps;

    @NonNull
    public final TextView googleFitText;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    /**
     * The five image fields from ivBmi to ivWater are all ImageViews, so the compiler does not
     * check their relative order in the constructor call.
     */
    @NonNull
    public final ImageView ivBmi;

    @NonNull
    public final ImageView ivDailyActivity;

    @NonNull
    public final ImageView ivGoogleFitIcon;

    @NonNull
    public final ImageView ivSleepingActivity;

    @NonNull
    public final ImageView ivWater;

    /**
     * Six of the seven ll fields in this run are LinearLayouts, but llGoogleFitName is a
     * RelativeLayout, so code that treats it as a LinearLayout will not compile.
     */
    @NonNull
    public final LinearLayout llBmiCalculator;

    @NonNull
    public final LinearLayout llCalories;

    @NonNull
    public final LinearLayout llDailyActivity;

    @NonNull
    public final RelativeLayout llGoogleFitName;

    @NonNull
    public final LinearLayout llSleepingActivity;

    @NonNull
    public final LinearLayout llSteps;

    @NonNull
    public final LinearLayout llWater;

    /**
     * The sleeping-quantity group is a RelativeLayout, two ImageViews and a TextView, matching the
     * water-quantity group below. The minus and plus images share a type, so reversing them in the
     * subclass call silently swaps which view each field holds.
     */
    @NonNull
    public final RelativeLayout sleepingQuantityLl;

    @NonNull
    public final ImageView sleepingQuantityMinus;

    @NonNull
    public final ImageView sleepingQuantityPlus;

    @NonNull
    public final TextView sleepingQuantityText;

    @NonNull
    public final TextView tvBmi;

    @NonNull
    public final TextView tvBmiText;

    @NonNull
    public final TextView tvCaloriesBurned;

    @NonNull
    public final TextView tvDailyText;

    /**
     * Six last-updated TextViews follow in a row. With the other TextViews, the class takes
     * sixteen arguments of that type, and only the subclass call fixes their order.
     */
    @NonNull
    public final TextView tvLastUpdatedBmi;

    @NonNull
    public final TextView tvLastUpdatedCalories;

    @NonNull
    public final TextView tvLastUpdatedDaily;

    @NonNull
    public final TextView tvLastUpdatedSleep;

    @NonNull
    public final TextView tvLastUpdatedSteps;

    @NonNull
    public final TextView tvLastUpdatedWater;

    @NonNull
    public final TextView tvStepsTaken;

    /**
     * Mirrors the sleeping-quantity fields type for type, so the same ordering rule applies to its
     * minus and plus images.
     */
    @NonNull
    public final RelativeLayout waterQuantityLl;

    @NonNull
    public final ImageView waterQuantityMinus;

    @NonNull
    public final ImageView waterQuantityPlus;

    @NonNull
    public final TextView waterQuantityText;

    /**
     * Forty-five view parameters follow _localFieldCount in the same order as the field
     * declarations, and the subclass call is the one place that order is fixed.
     */
    protected FitnessSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cardViewBmiCalculator, RelativeLayout cardViewCalories,
            RelativeLayout cardViewDailyActivity, RelativeLayout cardViewSleepingActivity,
            CardView cardViewSteps, RelativeLayout cardViewWater, RelativeLayout comingSoonLl,
            TextView comingSoonSleeping, TextView comingSoonWater, RelativeLayout comingSoonWaterLl,
            CircularProgressIndicator cpiCalories, CircularProgressIndicator cpiSteps,
            TextView googleFitText, HorizontalScrollView horizontalScrollView, ImageView ivBmi,
            ImageView ivDailyActivity, ImageView ivGoogleFitIcon, ImageView ivSleepingActivity,
            ImageView ivWater, LinearLayout llBmiCalculator, LinearLayout llCalories,
            LinearLayout llDailyActivity, RelativeLayout llGoogleFitName,
            LinearLayout llSleepingActivity, LinearLayout llSteps, LinearLayout llWater,
            RelativeLayout sleepingQuantityLl, ImageView sleepingQuantityMinus,
            ImageView sleepingQuantityPlus, TextView sleepingQuantityText, TextView tvBmi,
            TextView tvBmiText, TextView tvCaloriesBurned, TextView tvDailyText,
            TextView tvLastUpdatedBmi, TextView tvLastUpdatedCalories, TextView tvLastUpdatedDaily,
            TextView tvLastUpdatedSleep, TextView tvLastUpdatedSteps, TextView tvLastUpdatedWater,
            TextView tvStepsTaken, RelativeLayout waterQuantityLl, ImageView waterQuantityMinus,
            ImageView waterQuantityPlus, TextView waterQuantityText) {
        // Must precede the assignments, as Java requires; each final field is then set exactly
        // once, and @NonNull is not checked here, so a null argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBmiCalculator = cardViewBmiCalculator;
        this.cardViewCalories = cardViewCalories;
        this.cardViewDailyActivity = cardViewDailyActivity;
        this.cardViewSleepingActivity = cardViewSleepingActivity;
        this.cardViewSteps = cardViewSteps;
        this.cardViewWater = cardViewWater;
        this.comingSoonLl = comingSoonLl;
        this.comingSoonSleeping = comingSoonSleeping;
        this.comingSoonWater = comingSoonWater;
        this.comingSoonWaterLl = comingSoonWaterLl;
        this.cpiCalories = cpiCalories;
        this.cpiSteps = cpiSteps;
        this.googleFitText = googleFitText;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBmi = ivBmi;
        this.ivDailyActivity = ivDailyActivity;
        this.ivGoogleFitIcon = ivGoogleFitIcon;
        this.ivSleepingActivity = ivSleepingActivity;
        this.ivWater = ivWater;
        this.llBmiCalculator = llBmiCalculator;
        this.llCalories = llCalories;
        this.llDailyActivity = llDailyActivity;
        this.llGoogleFitName = llGoogleFitName;
        this.llSleepingActivity = llSleepingActivity;
        this.llSteps = llSteps;
        this.llWater = llWater;
        this.sleepingQuantityLl = sleepingQuantityLl;
        this.sleepingQuantityMinus = sleepingQuantityMinus;
        this.sleepingQuantityPlus = sleepingQuantityPlus;
        this.sleepingQuantityText = sleepingQuantityText;
        this.tvBmi = tvBmi;
        this.tvBmiText = tvBmiText;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDailyText = tvDailyText;
        this.tvLastUpdatedBmi = tvLastUpdatedBmi;
        this.tvLastUpdatedCalories = tvLastUpdatedCalories;
        this.tvLastUpdatedDaily = tvLastUpdatedDaily;
        this.tvLastUpdatedSleep = tvLastUpdatedSleep;
        this.tvLastUpdatedSteps = tvLastUpdatedSteps;
        this.tvLastUpdatedWater = tvLastUpdatedWater;
        this.tvStepsTaken = tvStepsTaken;
        this.waterQuantityLl = waterQuantityLl;
        this.waterQuantityMinus = waterQuantityMinus;
        this.waterQuantityPlus = waterQuantityPlus;
        this.waterQuantityText = waterQuantityText;
    }
}
