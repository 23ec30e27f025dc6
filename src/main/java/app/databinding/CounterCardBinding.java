package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.counter_card_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CounterCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView counter;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView value;

    protected CounterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView counter, ImageView image, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.image = image;
        this.value = value;
    }
}
