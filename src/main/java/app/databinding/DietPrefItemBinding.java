package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

/**
 * Base type for the diet preference item layout. It holds five views as public final fields that
 * are set once in the constructor.
 */
public abstract class DietPrefItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final TextView textView;

    public final ImageView imageView;
    protected DietPrefItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
                                  LinearLayout linearLayout, RelativeLayout relativeLayout, TextView textView,
                                  ImageView imageView) {
        // The fields are assigned only after the superclass constructor returns, so they are still
        // null while that constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * Inflates a view hierarchy rooted at the returned binding's root and optionally adds the
     * inflated view hierarchy to the given parent view, without an explicit binding component.
     *
     * @param layoutInflater       The LayoutInflater used to inflate the root view.
     * @param parent               The parent to automatically add to.
     * @param attachToParent       Whether to automatically add the root view to parent.
     * @return A new binding instance for the inflated views.
     */
    public static DietPrefItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Runs before delegating, so it also runs on every call through this overload.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing null as the component selects the four-argument overload below.
        return inflate(layoutInflater, parent, attachToParent, null);
    }

    /**
     * Inflates a view hierarchy rooted at the returned binding's root and optionally adds the
     * inflated view hierarchy to the given parent view.
     *
     * @param layoutInflater       The LayoutInflater used to inflate the root view.
     * @param parent               The parent to automatically add to.
     * @param attachToParent       Whether to automatically add the root view to parent.
     * @param componentProvided       The binding component to be explicitly used for binding.
     * @return A new binding instance for the inflated views.
     */
    @SuppressWarnings({"UnusedParameters","unchecked", "RedundantCast"})
    public static DietPrefItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                              boolean attachToParent, Object componentProvided) {
        // The cast holds only while this layout resource produces a DietPrefItemBinding. If it
        // names a layout bound to another class, it throws ClassCastException here.
        return (DietPrefItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.one_item_home_diet_pref, parent, attachToParent, componentProvided);
    }
}
