/*
 * Holds typed references to the eight views of the one_item_meal_plan_layout layout, with a
 * CardView as cardRoot, plus the static inflate helpers that create the binding. The constructor
 * copies each argument into a final field by position. Several views share a type, so the order in
 * which a caller passes them decides which field gets which view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class MealPlanItemBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardRoot;

    public final ImageView firstImage;

    public final TextView firstText;

    public final TextView secondText;

    public final ImageView secondImage;

    public final TextView thirdText;

    public final RelativeLayout firstLayout;

    public final RelativeLayout secondLayout;

    /**
     * Two ImageViews, three TextViews and two RelativeLayouts share types. Swapping same-typed
     * arguments would still compile, but it would bind the wrong views.
     */
    protected MealPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cardRoot
            , ImageView firstImage
            , TextView firstText
            , TextView secondText
            , ImageView secondImage
            , TextView thirdText
            , RelativeLayout firstLayout
            , RelativeLayout secondLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.secondImage = secondImage;
        this.thirdText = thirdText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Forwards to the overload below with a null binding component.
     */
    public static MealPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    public static MealPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
        // true the inflated card is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_meal_plan_layout, root, attachToRoot, bindingComponent);
    }
}
