/*
 * Abstract binding for one_item_nutrient_layout that exposes three TextViews as public final
 * fields. A subclass supplies them through the protected constructor. inflate inflates the layout
 * with ViewDataBinding.inflateInternal and casts the binding returned to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class OneItemNutrientBinding extends ViewDataBinding {
    public final TextView nutrientName;
    public final TextView nutrientValue;
    public final TextView nutrientUnit;
    /**
     * The three TextViews are stored as given, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected OneItemNutrientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nutrientName, TextView nutrientValue, TextView nutrientUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nutrientName = nutrientName;
        this.nutrientValue = nutrientValue;
        this.nutrientUnit = nutrientUnit;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
     */
    public static OneItemNutrientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static OneItemNutrientBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The layout name differs from the class name, so a renamed layout must be updated here.
        // The cast fails if the binding returned is not a OneItemNutrientBinding.
        return (OneItemNutrientBinding)inflateInternal(inflater, R.layout.one_item_nutrient_layout, parent, attachToParent, bindingComponent);
    }
}
