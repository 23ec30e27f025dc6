package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.tile_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class TileBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final ImageView tileImage;

    @NonNull
    public final TextView tileText;

    protected TileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout mainLayout, ImageView tileImage, TextView tileText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tileImage = tileImage;
        this.tileText = tileText;
    }
}
