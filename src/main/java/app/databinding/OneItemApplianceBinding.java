/*
 * Abstract binding for the one_item_appliance layout that exposes an ImageView, a TextView and two
 * RelativeLayouts as public final fields. A subclass fills them through the protected constructor.
 * The static inflate methods inflate the layout with ViewDataBinding.inflateInternal and cast the
 * binding returned to this type, and the three-argument form forwards a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class OneItemApplianceBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView nameText;
    public final RelativeLayout itemLayout;
    public final RelativeLayout containerLayout;
    /**
     * Each view is stored exactly as passed, so a null argument leaves its field null.
     * _localFieldCount goes to ViewDataBinding.
     */
    protected OneItemApplianceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView nameText, RelativeLayout itemLayout,
        RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.itemLayout = itemLayout;
        this.containerLayout = containerLayout;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then inflates with a null binding component.
     */
    public static OneItemApplianceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static OneItemApplianceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the binding returned for one_item_appliance is of
        // another type.
        return (OneItemApplianceBinding)inflateInternal(inflater, R.layout.one_item_appliance, parent, attachToParent, bindingComponent);
    }
}
