package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

/**
 * Base type for the selected-ingredient item layout: a RecyclerView and a TextView, held as public
 * final fields.
 */
public abstract class IngredientSelectedBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final TextView textView;

    protected IngredientSelectedBinding(Object bindingComponent, View root, int localFieldCount,
                                        RecyclerView recyclerView, TextView textView) {
        // The two fields are set only after the superclass constructor returns, so they are null
        // during that call.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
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
    public static IngredientSelectedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Runs on every call through this overload, before delegating.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the four-argument overload.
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
    public static IngredientSelectedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
                                                    boolean attachToParent, Object componentProvided) {
        // The result is cast to this type. That only works while
        // one_item_search_selected_ingredient is bound to IngredientSelectedBinding; otherwise it
        // throws ClassCastException.
        return (IngredientSelectedBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.one_item_search_selected_ingredient, parent, attachToParent, componentProvided);
    }
}
