/*
 * Stores eight typed views in public final fields through a protected constructor that only a
 * subclass can call. The component, root view and local field count go to ViewDataBinding first,
 * and then each view argument is kept in its field so callers can read it in place of a view
 * lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.plan_list_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PlanListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView noItems;

    @NonNull
    public final RelativeLayout noItemsLayout;

    @NonNull
    public final TextView noItemsTextView;

    @NonNull
    public final RecyclerView planListView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments bind by position: title and title1 are neighbouring TextViews, so swapping them
     * still compiles but shows each text in the other's view.
     */
    protected PlanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView noItems, RelativeLayout noItemsLayout,
            TextView noItemsTextView, RecyclerView planListView, TextView title, TextView title1,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.noItems = noItems;
        this.noItemsLayout = noItemsLayout;
        this.noItemsTextView = noItemsTextView;
        this.planListView = planListView;
        this.title = title;
        this.title1 = title1;
        this.toolbar = toolbar;
    }
}
