/*
 * Holds typed handles to the four views of a diet tile on the home screen and inflates its
 * home_diet_tile_item layout. Both inflate methods end in ViewDataBinding.inflateInternal, and a
 * subclass passes the views to the protected constructor, which stores them in public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class DietTileItemBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final LinearLayout content;
    public final ImageView icon;
    public final TextView label;

    protected DietTileItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , RelativeLayout container
            , LinearLayout content
            , ImageView icon
            , TextView label
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.content = content;
        this.icon = icon;
        this.label = label;
    }

    public static DietTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static DietTileItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // Returns the binding that data binding creates for home_diet_tile_item; the cast fails if
        // that layout is bound to another class.
        return (DietTileItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_diet_tile_item, root,
                attachToRoot, bindingComponent);
    }
}
