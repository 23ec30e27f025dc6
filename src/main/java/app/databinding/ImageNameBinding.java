/*
 * Holds final references to the five views of one layout. A concrete subclass supplies them
 * through the protected constructor, which passes the base values on to ViewDataBinding before
 * storing each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.image_name_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ImageNameBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageLl;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final RelativeLayout nameLl;

    /**
     * Three parameters share the type RelativeLayout, so a subclass call that swaps imageLl and
     * rootLayout still compiles, but each field then points at the other's view.
     */
    protected ImageNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, RelativeLayout imageLl, RelativeLayout rootLayout, TextView name,
            RelativeLayout nameLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageLl = imageLl;
        this.rootLayout = rootLayout;
        this.name = name;
        this.nameLl = nameLl;
    }
}
