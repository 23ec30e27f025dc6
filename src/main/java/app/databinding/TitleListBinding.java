/*
 * Holds the four views of a layout with a close icon, a root layout, a list and a title. The
 * subclass passes them in after ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.title_list_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class TitleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * All four view parameters have different types: ImageView, RelativeLayout, RecyclerView and
     * TextView. A swapped argument therefore fails to compile instead of binding the wrong view.
     */
    protected TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, RelativeLayout rootLayout, RecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
