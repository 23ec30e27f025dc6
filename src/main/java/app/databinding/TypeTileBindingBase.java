/*
 * Base binding for a screen with a background image, an icon, a title, a list and a toolbar. The
 * views are stored in final fields that TypeTileBinding fills through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.yoga_list_activity: the views that its concrete subclass hands
 * in, in the order of the constructor's parameters.
 */
public abstract class TypeTileBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * backgroundImage and iconImage are both ImageViews. TypeTileBinding passes slots 2 and 3 for
     * them, so swapping those two compiles and runs but puts each picture in the other view.
     */
    protected TypeTileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, ImageView iconImage, RecyclerView recyclerView,
            TextView titleText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
