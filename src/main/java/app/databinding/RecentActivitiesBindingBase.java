/*
 * Stores the views of the recent activities screen as final public fields, so screen code can use
 * them directly after a concrete subclass has built the binding. The constructor first hands the
 * component, root view and local field count to ViewDataBinding, then assigns each view argument
 * to its same-named field; no other state or method exists. Today and yesterday each get a
 * matching CardView, RecyclerView and TextView, so code that fills one day's set can be reused for
 * the other by passing those three views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * Abstract binding for R.layout.recent_activities_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RecentActivitiesBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final CardView cvTodayRecentActivities;

    @NonNull
    public final CardView cvYesterdayRecentActivities;

    /**
     * frequentList, recyclerViewToday and recyclerViewYesterday are separate RecyclerViews; each
     * needs its own layout manager, since one LayoutManager instance cannot be attached to two of
     * them.
     */
    @NonNull
    public final RecyclerView frequentList;

    @NonNull
    public final LinearLayout llCustomiseRecentActivities;

    @NonNull
    public final LinearLayout llTextOr;

    @NonNull
    public final TextView noActivityText;

    @NonNull
    public final RelativeLayout noActivityTextLl;

    /**
     * The binding never changes this ProgressBar's visibility; showing it while loading and hiding
     * it afterwards is the caller's job.
     */
    @NonNull
    public final ProgressBar recentProgress;

    @NonNull
    public final RecyclerView recyclerViewToday;

    @NonNull
    public final RecyclerView recyclerViewYesterday;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rrRecentActivities;

    @NonNull
    public final RelativeLayout rrSelectWorkoutActivities;

    /**
     * Declared with the app's own ExtendedAutoCompleteTextView class, so callers reach that
     * class's API without a cast.
     */
    @NonNull
    public final ExtendedAutoCompleteTextView selectActivitiesAct;

    /**
     * A ScrollView accepts a single direct child, so any view added to it in code must go inside
     * that child rather than beside it.
     */
    @NonNull
    public final ScrollView svRecentActivities;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvFrequentActivitiesText;

    @NonNull
    public final TextView tvTextRecentActivities;

    @NonNull
    public final TextView tvTextToday;

    @NonNull
    public final TextView tvTextYesterday;

    /**
     * The four TextView parameters after toolbar sit side by side, so swapping two of them in the
     * subclass call compiles unnoticed.
     */
    protected RecentActivitiesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView cvTodayRecentActivities,
            CardView cvYesterdayRecentActivities, RecyclerView frequentList,
            LinearLayout llCustomiseRecentActivities, LinearLayout llTextOr,
            TextView noActivityText, RelativeLayout noActivityTextLl, ProgressBar recentProgress,
            RecyclerView recyclerViewToday, RecyclerView recyclerViewYesterday,
            RelativeLayout rootLayout, RelativeLayout rrRecentActivities,
            RelativeLayout rrSelectWorkoutActivities,
            ExtendedAutoCompleteTextView selectActivitiesAct, ScrollView svRecentActivities,
            TextView title, Toolbar toolbar, TextView tvFrequentActivitiesText,
            TextView tvTextRecentActivities, TextView tvTextToday, TextView tvTextYesterday) {
        // super comes first, as Java requires, so the base class holds the root before any field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cvTodayRecentActivities = cvTodayRecentActivities;
        this.cvYesterdayRecentActivities = cvYesterdayRecentActivities;
        this.frequentList = frequentList;
        this.llCustomiseRecentActivities = llCustomiseRecentActivities;
        this.llTextOr = llTextOr;
        this.noActivityText = noActivityText;
        this.noActivityTextLl = noActivityTextLl;
        this.recentProgress = recentProgress;
        this.recyclerViewToday = recyclerViewToday;
        this.recyclerViewYesterday = recyclerViewYesterday;
        this.rootLayout = rootLayout;
        this.rrRecentActivities = rrRecentActivities;
        this.rrSelectWorkoutActivities = rrSelectWorkoutActivities;
        this.selectActivitiesAct = selectActivitiesAct;
        this.svRecentActivities = svRecentActivities;
        this.title = title;
        this.toolbar = toolbar;
        this.tvFrequentActivitiesText = tvFrequentActivitiesText;
        this.tvTextRecentActivities = tvTextRecentActivities;
        this.tvTextToday = tvTextToday;
        this.tvTextYesterday = tvTextYesterday;
    }
}
