/*
 * Holds direct references to the nine views of the post list layout as public final fields, so
 * callers reach each view without a lookup. A concrete subclass calls the protected constructor
 * once. It passes the binding component, root and local field count up to ViewDataBinding, then
 * each view in the declared order. Nothing here reassigns a field afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.post_list_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PostListBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final RelativeLayout llPostAlreadyUploaded;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressPostData;

    @NonNull
    public final ProgressBar refreshProgressBar;

    @NonNull
    public final RelativeLayout rlRefreshProgress;

    @NonNull
    public final RecyclerView rvPostData;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvNoPostsYet;

    /**
     * Two ProgressBars and two RelativeLayouts sit among these parameters, so swapping a
     * same-typed pair still compiles but wires the wrong view to the field.
     */
    protected PostListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout llPostAlreadyUploaded,
            NestedScrollView nestedScrollView, ProgressBar progressPostData,
            ProgressBar refreshProgressBar, RelativeLayout rlRefreshProgress,
            RecyclerView rvPostData, View topView, TextView tvNoPostsYet) {
        // Java requires the super call first, so the fields are set only after ViewDataBinding has
        // its root.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.nestedScrollView = nestedScrollView;
        this.progressPostData = progressPostData;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rvPostData = rvPostData;
        this.topView = topView;
        this.tvNoPostsYet = tvNoPostsYet;
    }
}
