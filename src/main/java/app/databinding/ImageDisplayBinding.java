package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

/**
 * Abstract binding for R.layout.image_display_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ImageDisplayBinding extends ViewDataBinding {
    @NonNull
    public final TouchImageView imgDisplay;

    @NonNull
    public final RelativeLayout rootLayout;

    protected ImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TouchImageView imgDisplay, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDisplay = imgDisplay;
        this.rootLayout = rootLayout;
    }
}
