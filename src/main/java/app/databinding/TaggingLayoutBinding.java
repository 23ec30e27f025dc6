/*
 * Abstract binding for tagging_layout that exposes two ImageViews, a RelativeLayout, a
 * LinearLayout, a plain View and a TextView as public final fields. A subclass passes them to the
 * protected constructor. inflate inflates the layout with ViewDataBinding.inflateInternal and
 * casts the binding returned to this type, and the three-argument form forwards a null binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class TaggingLayoutBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final RelativeLayout rowLayout;
    public final LinearLayout listLayout;
    /**
     * Typed only as View, so the layout may place any widget under this field.
     */
    public final View dividerView;
    public final TextView taggingText;
    /**
     * Parameters are stored one for one into the final fields. A subclass must pass views in this
     * exact order, because swapping two of the same type would not be caught.
     */
    protected TaggingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft, ImageView iconRight, RelativeLayout rowLayout,
        LinearLayout listLayout, View dividerView, TextView taggingText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rowLayout = rowLayout;
        this.listLayout = listLayout;
        this.dividerView = dividerView;
        this.taggingText = taggingText;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
     */
    public static TaggingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static TaggingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException if inflateInternal returns a binding that is not a
        // TaggingLayoutBinding for tagging_layout.
        return (TaggingLayoutBinding)inflateInternal(inflater, R.layout.tagging_layout, parent, attachToParent, bindingComponent);
    }
}
