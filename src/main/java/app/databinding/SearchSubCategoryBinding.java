/*
 * Abstract binding for a row layout holding a RelativeLayout and a TextView, created by inflating
 * R.layout.one_item_search_sub_category through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class SearchSubCategoryBinding extends ViewDataBinding {

    public final RelativeLayout rlRoot;

    public final TextView tvText;

    /**
     * Stores the two views for subclasses; _localFieldCount goes straight to ViewDataBinding.
     */
    protected SearchSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlRoot, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.tvText = tvText;
    }

    public static SearchSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Result unused; the call below passes a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SearchSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the row is added to root; the cast throws if the layout
        // maps to another binding class.
        return (SearchSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_search_sub_category, root, attachToRoot, component);
    }

}
