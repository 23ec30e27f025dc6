/*
 * Abstract binding for the home_course_tile_item layout that exposes five views as public final
 * fields: three RelativeLayouts, one ImageView and one TextView. A subclass supplies the views
 * through the protected constructor. Callers use inflate, which inflates the layout with
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class HomeCourseTileItemBinding extends ViewDataBinding {
    public final RelativeLayout tileLayout;
    public final RelativeLayout imageLayout;
    public final RelativeLayout textLayout;
    public final ImageView tileImage;
    public final TextView tileText;
    /**
     * Views are stored in the order given, with no null checks. _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected HomeCourseTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout tileLayout, RelativeLayout imageLayout, RelativeLayout textLayout,
        ImageView tileImage, TextView tileText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tileLayout = tileLayout;
        this.imageLayout = imageLayout;
        this.textLayout = textLayout;
        this.tileImage = tileImage;
        this.tileText = tileText;
    }
    public static HomeCourseTileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Calls DataBindingUtil.getDefaultComponent() before delegating with a null binding
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static HomeCourseTileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException if the binding returned for home_course_tile_item is not a
        // HomeCourseTileItemBinding. Passing attachToParent true also adds the root to parent.
        return (HomeCourseTileItemBinding)inflateInternal(inflater, R.layout.home_course_tile_item, parent, attachToParent, bindingComponent);
    }
}
