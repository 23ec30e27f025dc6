/*
 * Abstract binding for the meal plan date item layout. It holds six public final view references,
 * which the protected constructor sets once, and its static inflate methods create the concrete
 * binding through the data binding library. The three-argument inflate calls the four-argument one
 * with a null component. That method passes the layout resource to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class MealPlanDateItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final CardView card;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * localFieldCount goes unchanged to ViewDataBinding. The views are stored exactly as given,
     * without checks.
     */
    protected MealPlanDateItemBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , ImageView icon
            , CardView card
            , RelativeLayout container
            , TextView title
            , TextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.card = card;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static MealPlanDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MealPlanDateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root. The
        // generic inflateInternal result is typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.meal_plan_date_item, root, attachToRoot, bindingComponent);
    }
}
