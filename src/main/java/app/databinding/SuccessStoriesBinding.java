/*
 * Keeps typed references to eleven views, among them a toolbar, an app bar, a list, progress
 * indicators and a text view for the empty case. ViewDataBinding is set up first through super,
 * then each view the subclass passes in is stored once in a final field. Callers use the fields
 * directly, and no state changes after construction.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract binding for R.layout.success_stories_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class SuccessStoriesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivGuideline;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A second ProgressBar next to progressBar, so the two can be shown or hidden independently.
     */
    @NonNull
    public final ProgressBar refreshProgressBar;

    @NonNull
    public final RelativeLayout rlRefreshProgress;

    @NonNull
    public final RelativeLayout rlShareYourStory;

    @NonNull
    public final RecyclerView rvUserSuccessStories;

    @NonNull
    public final TextView title;

    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar, so code using this field must
     * import the appcompat class.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoStories;

    /**
     * Same-typed parameters sit next to each other: progressBar and refreshProgressBar,
     * rlRefreshProgress and rlShareYourStory, and title and tvNoStories further on. Swapping
     * either of the first two pairs compiles without error and silently links each field to the
     * other view, so the subclass must follow this order exactly.
     */
    protected SuccessStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, AppBarLayout appBarLayout, ImageView ivGuideline,
            ProgressBar progressBar, ProgressBar refreshProgressBar,
            RelativeLayout rlRefreshProgress, RelativeLayout rlShareYourStory,
            RecyclerView rvUserSuccessStories, TextView title, Toolbar toolbar,
            TextView tvNoStories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.ivGuideline = ivGuideline;
        this.progressBar = progressBar;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rlShareYourStory = rlShareYourStory;
        this.rvUserSuccessStories = rvUserSuccessStories;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoStories = tvNoStories;
    }
}
