package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CircleImageView;

/**
 * Abstract binding for R.layout.promo_image_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PromoImageBindingBase extends ViewDataBinding {
    @NonNull
    public final CircleImageView close;

    @NonNull
    public final ImageView promoImage;

    protected PromoImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView close, ImageView promoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.promoImage = promoImage;
    }
}
