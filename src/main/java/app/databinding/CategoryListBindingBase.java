/*
 * Holds nine views of a screen as public final fields set once in the protected constructor, after
 * ViewDataBinding receives the component, root and local field count. The views are two
 * RecyclerViews, each followed by a title TextView, plus a toolbar, title, data layout, banner
 * layout and ad layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.yoga_activity: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CategoryListBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * dailyRecycler and bodyFocusRecycler share a type, so nothing here tells them apart; each
     * field holds whatever view the subclass passes in that position.
     */
    @NonNull
    public final RecyclerView dailyRecycler;

    @NonNull
    public final TextView dailyTitle;

    @NonNull
    public final RecyclerView bodyFocusRecycler;

    @NonNull
    public final TextView bodyFocusTitle;

    @NonNull
    public final LinearLayout topBanner;

    /**
     * Parameter order is neither alphabetical nor grouped by type, and each recycler comes just
     * before its title, so callers must follow this list rather than id order.
     */
    protected CategoryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout dataLayout, TextView title, Toolbar toolbar,
            RecyclerView dailyRecycler, TextView dailyTitle, RecyclerView bodyFocusRecycler,
            TextView bodyFocusTitle, LinearLayout topBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.dataLayout = dataLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.dailyRecycler = dailyRecycler;
        this.dailyTitle = dailyTitle;
        this.bodyFocusRecycler = bodyFocusRecycler;
        this.bodyFocusTitle = bodyFocusTitle;
        this.topBanner = topBanner;
    }
}
