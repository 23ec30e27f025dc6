/*
 * Holds six final view references for one row layout, passed in by a concrete subclass. The
 * protected constructor forwards the base values to ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.nutrition_item_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class NutritionItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout quantity;

    @NonNull
    public final RelativeLayout rlNutrition;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subNutritionName;

    @NonNull
    public final TextView subNutritionValue;

    /**
     * Unlike the other fields, view is typed only as View, so a caller that needs a subtype must
     * cast it.
     */
    @NonNull
    public final View view;

    /**
     * Its last four parameters repeat those of NutritionSubItemBinding, but the two classes share
     * nothing except ViewDataBinding, so neither can stand in for the other.
     */
    protected NutritionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout quantity, RelativeLayout rlNutrition, RelativeLayout rootLayout,
            TextView subNutritionName, TextView subNutritionValue, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quantity = quantity;
        this.rlNutrition = rlNutrition;
        this.rootLayout = rootLayout;
        this.subNutritionName = subNutritionName;
        this.subNutritionValue = subNutritionValue;
        this.view = view;
    }
}
