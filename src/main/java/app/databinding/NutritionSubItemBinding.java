/*
 * Holds four final view references for one row layout. A concrete subclass supplies them through
 * the protected constructor, which stores them after calling ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.nutrition_sub_item_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class NutritionSubItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView subNutritionName;

    @NonNull
    public final TextView subNutritionValue;

    @NonNull
    public final View view;

    /**
     * subNutritionName and subNutritionValue are both TextView, so a subclass call that swaps them
     * compiles but shows each text in the other's view.
     */
    protected NutritionSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextView subNutritionName, TextView subNutritionValue,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subNutritionName = subNutritionName;
        this.subNutritionValue = subNutritionValue;
        this.view = view;
    }
}
