/*
 * Holds ten views of a search screen as public final fields assigned once by the protected
 * constructor. They include a FragmentContainerView that hosts a fragment, a ProgressBar and a
 * no-items TextView.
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
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract binding for R.layout.category_search_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CategorySearchBinding extends ViewDataBinding {
    /**
     * rootView is an ordinary parameter like the others, separate from the _root handed to
     * ViewDataBinding, even if a subclass passes the same view for both.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView advanceSearch;

    @NonNull
    public final TextView basicSearch;

    @NonNull
    public final LinearLayout catTitle;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final TextView noItemsTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * advanceSearch, basicSearch, noItemsTextView and title are all TextViews, so swapping any of
     * them in a call still compiles. Only the position of each argument decides which field gets
     * which view.
     */
    protected CategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootView, LinearLayout adView, TextView advanceSearch,
            TextView basicSearch, LinearLayout catTitle, FragmentContainerView fragmentContainer,
            TextView noItemsTextView, ProgressBar progressBar, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.adView = adView;
        this.advanceSearch = advanceSearch;
        this.basicSearch = basicSearch;
        this.catTitle = catTitle;
        this.fragmentContainer = fragmentContainer;
        this.noItemsTextView = noItemsTextView;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
    }
}
