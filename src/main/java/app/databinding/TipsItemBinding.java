/*
 * Holds the left and right RelativeLayouts and the tip TextView of the one_item_tips layout, and
 * offers inflate helpers that create the binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class TipsItemBinding extends ViewDataBinding {
    public final RelativeLayout leftLayout;

    public final RelativeLayout rightLayout;

    public final TextView tipText;

    /**
     * Each view is stored once in a final field after the base constructor has run, so callers can
     * read these fields as soon as construction returns.
     */
    protected TipsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout leftLayout
            , RelativeLayout rightLayout
            , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tipText = tipText;
    }

    public static TipsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    public static TipsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Returns the binding for the newly inflated one_item_tips view; attachToRoot decides
        // whether that view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_tips, root, attachToRoot, bindingComponent);
    }
}
