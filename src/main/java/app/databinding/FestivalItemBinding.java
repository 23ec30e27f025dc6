/*
 * Gives typed access to the five views of home_festival_item: the outer and content layouts,
 * title, image and date. Subclasses hand the found views to the protected constructor, which only
 * stores them. The inflate overloads create an instance by inflating that layout and casting the
 * binding that ViewDataBinding returns.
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

public abstract class FestivalItemBinding extends ViewDataBinding {

    public final RelativeLayout festivalLayout;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final ImageView festivalImage;
    public final TextView dateText;

    protected FestivalItemBinding(
            Object component,
            View view,
            int localFieldCount,
            RelativeLayout festivalLayout,
            RelativeLayout contentLayout,
            TextView titleText,
            ImageView festivalImage,
            TextView dateText
            ) {
        super(component, view, localFieldCount);
        this.festivalLayout = festivalLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.festivalImage = festivalImage;
        this.dateText = dateText;
    }

    /**
     * Behaves like the four-argument form with a null component.
     */
    public static FestivalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it. The cast fails if the layout's binding is not a FestivalItemBinding.
     */
    public static FestivalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FestivalItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_festival_item, root, attachToRoot, component);
    }
}
