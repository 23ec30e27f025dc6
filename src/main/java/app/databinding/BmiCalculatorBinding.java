/*
 * Holds the views of one BMI calculator screen as public final fields, so callers reach them
 * without looking them up. The protected constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view argument in the field of the same
 * name. Nothing is computed, observed or validated here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_bmi_calculator: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class BmiCalculatorBinding extends ViewDataBinding {
    /**
     * All nineteen view fields are final and set only in the constructor, so a binding keeps the
     * same views for its whole life; using different views needs a new binding.
     */
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView bmiIcon;

    @NonNull
    public final Button calculateButton;

    @NonNull
    public final EditText heightInput;

    @NonNull
    public final EditText inchInput;

    @NonNull
    public final LinearLayout inchLayout;

    @NonNull
    public final LinearLayout inchSpacer;

    @NonNull
    public final LinearLayout heightLayout;

    @NonNull
    public final Spinner heightUnitSpinner;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout heightSpacer;

    @NonNull
    public final Button resetButton;

    @NonNull
    public final TextView bmiTitle;

    @NonNull
    public final TextView bmiCategory;

    @NonNull
    public final TextView bmiValue;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText weightInput;

    @NonNull
    public final Spinner weightUnitSpinner;

    protected BmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView bmiIcon, Button calculateButton, EditText heightInput,
            EditText inchInput, LinearLayout inchLayout, LinearLayout inchSpacer,
            LinearLayout heightLayout, Spinner heightUnitSpinner, RelativeLayout rootLayout,
            LinearLayout heightSpacer, Button resetButton, TextView bmiTitle, TextView bmiCategory,
            TextView bmiValue, TextView title, Toolbar toolbar, EditText weightInput,
            Spinner weightUnitSpinner) {
        // Java requires the super call first, so the base binding is set up before any field below
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bmiIcon = bmiIcon;
        this.calculateButton = calculateButton;
        this.heightInput = heightInput;
        this.inchInput = inchInput;
        this.inchLayout = inchLayout;
        this.inchSpacer = inchSpacer;
        this.heightLayout = heightLayout;
        this.heightUnitSpinner = heightUnitSpinner;
        this.rootLayout = rootLayout;
        this.heightSpacer = heightSpacer;
        this.resetButton = resetButton;
        this.bmiTitle = bmiTitle;
        this.bmiCategory = bmiCategory;
        this.bmiValue = bmiValue;
        this.title = title;
        this.toolbar = toolbar;
        this.weightInput = weightInput;
        this.weightUnitSpinner = weightUnitSpinner;
    }
}
