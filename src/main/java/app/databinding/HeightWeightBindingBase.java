/*
 * Holds references to the views of a height and weight entry screen: a toolbar, number pickers, a
 * radio group with two buttons, cards, rows and labels. A concrete subclass locates the views and
 * hands them to the protected constructor. That constructor passes the binding component, root
 * view and local field count to ViewDataBinding and then copies each view into the public final
 * field of the same name. Nothing here configures the pickers, the radio selection or the progress
 * bar; the class only exposes the views to the code that drives the screen.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.profile_height_weight_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class HeightWeightBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView buttonSubmit;

    /**
     * Nothing in this class sets the picker's minimum, maximum or current value; callers must
     * configure it before reading a value from it.
     */
    @NonNull
    public final NumberPicker heightPicker;

    @NonNull
    public final CardView heightWeightCardView;

    @NonNull
    public final ImageView ivLpsMks;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final LinearLayout llHeightView;

    @NonNull
    public final LinearLayout llSelectHeight;

    @NonNull
    public final LinearLayout llSelectWeight;

    @NonNull
    public final LinearLayout llWeightView;

    /**
     * The group and its two buttons, radioLps and radioMks, are held as separate references, so
     * the selection can be read either from the group's checked id or from each button's
     * isChecked.
     */
    @NonNull
    public final RadioGroup lpsMksGroup;

    @NonNull
    public final TextView lpsMksTitle;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout radioLayout;

    @NonNull
    public final RadioButton radioLps;

    @NonNull
    public final RadioButton radioMks;

    @NonNull
    public final RelativeLayout rlLpsMks;

    @NonNull
    public final RelativeLayout rlSelectedHeightWeight;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final RelativeLayout rrAboutYou;

    @NonNull
    public final RelativeLayout rrUserImageLoginId;

    @NonNull
    public final TextView selectCancelHeightView;

    @NonNull
    public final TextView selectCancelWeightView;

    @NonNull
    public final TextView selectOkHeightView;

    @NonNull
    public final TextView selectOkWeightView;

    @NonNull
    public final RelativeLayout separator2;

    @NonNull
    public final TextView title;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar;
     * AppCompatActivity.setSupportActionBar accepts only the appcompat type.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAboutYouInfo;

    @NonNull
    public final TextView tvAboutYouTitle;

    @NonNull
    public final TextView tvEnterHeight;

    @NonNull
    public final TextView tvEnterWeight;

    @NonNull
    public final TextView tvUserLoginId;

    /**
     * Weight is split across two pickers, this one and weightPickerKg; the binding keeps them
     * apart and never combines their values.
     */
    @NonNull
    public final NumberPicker weightPickerGram;

    @NonNull
    public final NumberPicker weightPickerKg;

    @NonNull
    public final TextView weightUnit;

    /**
     * Parameters follow the field order, alphabetical except that rootLayout comes between
     * lpsMksTitle and progressBar, so a subclass must follow the declared order. Runs of one type
     * make positional slips silent: selectCancelHeightView, selectCancelWeightView,
     * selectOkHeightView and selectOkWeightView are four TextViews in a row, and weightPickerGram
     * then weightPickerKg are adjacent NumberPickers, so swapping either pair compiles and
     * exchanges the views.
     */
    protected HeightWeightBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonSubmit, NumberPicker heightPicker, CardView heightWeightCardView,
            ImageView ivLpsMks, ImageView ivUserImage, LinearLayout llHeightView,
            LinearLayout llSelectHeight, LinearLayout llSelectWeight, LinearLayout llWeightView,
            RadioGroup lpsMksGroup, TextView lpsMksTitle, RelativeLayout rootLayout,
            ProgressBar progressBar, RelativeLayout radioLayout, RadioButton radioLps,
            RadioButton radioMks, RelativeLayout rlLpsMks, RelativeLayout rlSelectedHeightWeight,
            RelativeLayout rlSubmit, RelativeLayout rrAboutYou, RelativeLayout rrUserImageLoginId,
            TextView selectCancelHeightView, TextView selectCancelWeightView,
            TextView selectOkHeightView, TextView selectOkWeightView, RelativeLayout separator2,
            TextView title, Toolbar toolbar, TextView tvAboutYouInfo, TextView tvAboutYouTitle,
            TextView tvEnterHeight, TextView tvEnterWeight, TextView tvUserLoginId,
            NumberPicker weightPickerGram, NumberPicker weightPickerKg, TextView weightUnit) {
        // Java requires the super call before any field assignment; _localFieldCount is handed to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order here has no effect, but each final field must be assigned exactly once,
        // so a new field needs both a parameter and a line here.
        this.buttonSubmit = buttonSubmit;
        this.heightPicker = heightPicker;
        this.heightWeightCardView = heightWeightCardView;
        this.ivLpsMks = ivLpsMks;
        this.ivUserImage = ivUserImage;
        this.llHeightView = llHeightView;
        this.llSelectHeight = llSelectHeight;
        this.llSelectWeight = llSelectWeight;
        this.llWeightView = llWeightView;
        this.lpsMksGroup = lpsMksGroup;
        this.lpsMksTitle = lpsMksTitle;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.radioLayout = radioLayout;
        this.radioLps = radioLps;
        this.radioMks = radioMks;
        this.rlLpsMks = rlLpsMks;
        this.rlSelectedHeightWeight = rlSelectedHeightWeight;
        this.rlSubmit = rlSubmit;
        this.rrAboutYou = rrAboutYou;
        this.rrUserImageLoginId = rrUserImageLoginId;
        this.selectCancelHeightView = selectCancelHeightView;
        this.selectCancelWeightView = selectCancelWeightView;
        this.selectOkHeightView = selectOkHeightView;
        this.selectOkWeightView = selectOkWeightView;
        this.separator2 = separator2;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAboutYouInfo = tvAboutYouInfo;
        this.tvAboutYouTitle = tvAboutYouTitle;
        this.tvEnterHeight = tvEnterHeight;
        this.tvEnterWeight = tvEnterWeight;
        this.tvUserLoginId = tvUserLoginId;
        this.weightPickerGram = weightPickerGram;
        this.weightPickerKg = weightPickerKg;
        this.weightUnit = weightUnit;
    }
}
