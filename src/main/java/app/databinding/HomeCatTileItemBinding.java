/*
 * Holds the three views of the home_cat_tile_item layout, a root RelativeLayout, an image and a
 * label, and offers inflate helpers that build the binding through
 * ViewDataBinding.inflateInternal.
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

public abstract class HomeCatTileItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final ImageView tileImage;

    public final TextView tileText;

    protected HomeCatTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout rootLayout
            , ImageView tileImage
            , TextView tileText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tileImage = tileImage;
        this.tileText = tileText;
    }

    /**
     * Delegates to the four-argument overload with a null binding component.
     */
    public static HomeCatTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    public static HomeCatTileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters; the returned binding
        // wraps the newly inflated view either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_cat_tile_item, root, attachToRoot, bindingComponent);
    }
}
