/*
 * Holds thirteen view references for one screen as public final fields, so callers reach each view
 * without a lookup by id. A concrete subclass finds the views and calls the protected constructor.
 * That constructor forwards the binding component, root and observable-field count to
 * ViewDataBinding and then stores each view once. The parameter order is the contract:
 * ActivityIngredientVideoBindingImpl passes the LinearLayout from slot 13 first and the Toolbar
 * from slot 1 second to last, so each cast lands in the right field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.activity_ingredient_video: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ActivityIngredientVideoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final CardView appConnectPromo;

    @NonNull
    public final TextView appConnectText;

    /**
     * ActivityIngredientVideoBindingImpl fills this from slot 4, which it maps from
     * R.id.benefits_list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ImageView facebookButton;

    @NonNull
    public final ImageView instagramButton;

    @NonNull
    public final ProgressBar progressLayout;

    @NonNull
    public final ImageView tiktokButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * ActivityIngredientVideoBindingImpl fills this from slot 10, which it maps from
     * R.id.youtube_icon.
     */
    @NonNull
    public final ImageView supportLinkButton;

    protected ActivityIngredientVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView appConnectPromo, TextView appConnectText,
            RecyclerView recyclerView, RelativeLayout contentLayout, TextView emptyView,
            ImageView facebookButton, ImageView instagramButton, ProgressBar progressLayout,
            ImageView tiktokButton, TextView title, Toolbar toolbar, ImageView supportLinkButton) {
        // Java requires this call first. ActivityIngredientVideoBindingImpl passes 0 as the count,
        // so the base class tracks no observable fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectText = appConnectText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.progressLayout = progressLayout;
        this.tiktokButton = tiktokButton;
        this.title = title;
        this.toolbar = toolbar;
        this.supportLinkButton = supportLinkButton;
    }
}
