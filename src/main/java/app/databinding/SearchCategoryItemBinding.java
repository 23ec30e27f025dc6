/*
 * Holds typed references to three views of the search category item layout and inflates that
 * layout into a binding. The protected constructor copies the views into public final fields. The
 * three-argument inflate forwards with a null component to the four-argument form, which inflates
 * the fixed layout and casts the result.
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

public abstract class SearchCategoryItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final RelativeLayout containerLayout;
    /**
     * Icon, label and container must be passed in this order, matching the field order.
     */
    protected SearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , TextView labelText
        , RelativeLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
    }
    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passes a null component, so both overloads take the same inflation path.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SearchCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, the caller adds the returned root view itself, as list adapters
        // do.
        return ((SearchCategoryItemBinding)inflateInternal(inflater, R.layout.one_item_search_category, root, attachToRoot, component));
    }
}
