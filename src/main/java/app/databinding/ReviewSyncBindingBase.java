/*
 * Stores the views of a reviews layout as final public fields: a toolbar with a title TextView, a
 * RecyclerView, a noReviewsText TextView, and a ProgressBar with its own RelativeLayout. A
 * subclass passes them to the protected constructor, which calls ViewDataBinding first and then
 * assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.activity_user_reviews: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ReviewSyncBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView noReviewsText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * An androidx RecyclerView; nothing in this class sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView reviewsRecycler;

    protected ReviewSyncBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout rootLayout, TextView noReviewsText,
            ProgressBar progressBar, RelativeLayout progressLayout, TextView title, Toolbar toolbar,
            RecyclerView reviewsRecycler) {
        // Runs before the eight assignments, as Java requires, so ViewDataBinding holds the root
        // and binding component first.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.rootLayout = rootLayout;
        this.noReviewsText = noReviewsText;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.reviewsRecycler = reviewsRecycler;
    }
}
