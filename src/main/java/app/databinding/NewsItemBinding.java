/*
 * Keeps eight final view references for one item layout. A concrete subclass hands them to the
 * protected constructor, which passes the base values to ViewDataBinding and then stores each
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.news_item_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class NewsItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final RelativeLayout imageTitleLl;

    @NonNull
    public final TextView readMore;

    @NonNull
    public final RelativeLayout rlSubTitle;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleDescription;

    /**
     * Five of the eight parameters are TextView (date, readMore, subTitle, title,
     * titleDescription). A subclass that passes them in another order still compiles but shows
     * text in the wrong views.
     */
    protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date, ImageView imageTitle, RelativeLayout imageTitleLl, TextView readMore,
            RelativeLayout rlSubTitle, TextView subTitle, TextView title,
            TextView titleDescription) {
        // The root view and local field count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imageTitle = imageTitle;
        this.imageTitleLl = imageTitleLl;
        this.readMore = readMore;
        this.rlSubTitle = rlSubTitle;
        this.subTitle = subTitle;
        this.title = title;
        this.titleDescription = titleDescription;
    }
}
