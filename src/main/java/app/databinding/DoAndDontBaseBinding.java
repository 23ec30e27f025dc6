/*
 * Keeps sixteen view references, among them a NestedScrollView and a YouTubePlayerView from the
 * android-youtube-player library. A subclass locates them and passes them once through the
 * protected constructor, and code using the layout reads them through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract binding for R.layout.do_and_dont_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class DoAndDontBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cvStart;

    @NonNull
    public final RelativeLayout doLayout;

    @NonNull
    public final RelativeLayout donotLayout;

    @NonNull
    public final ImageView ivDo;

    @NonNull
    public final ImageView ivDonot;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Eight of the sixteen fields, tvDesc through tvTitle, are TextViews; arguments of one type
     * can be swapped without a compile error, so the constructor's parameter order is their only
     * guard.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDo;

    @NonNull
    public final TextView tvDoText;

    @NonNull
    public final TextView tvDonot;

    @NonNull
    public final TextView tvDonotText;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    /**
     * The view parameters follow the field order exactly, and _localFieldCount tells
     * ViewDataBinding how many observable local fields to track.
     */
    protected DoAndDontBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cvStart, RelativeLayout doLayout, RelativeLayout donotLayout,
            ImageView ivDo, ImageView ivDonot, NestedScrollView nestedScrollView, TextView tvDesc,
            TextView tvDo, TextView tvDoText, TextView tvDonot, TextView tvDonotText,
            TextView tvLast, TextView tvStart, TextView tvTitle, RelativeLayout videoLayout,
            YouTubePlayerView youtubePlayerView) {
        // Must run first, as Java requires; each final field is then assigned once, and @NonNull
        // is not checked at run time, so a null argument is stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvStart = cvStart;
        this.doLayout = doLayout;
        this.donotLayout = donotLayout;
        this.ivDo = ivDo;
        this.ivDonot = ivDonot;
        this.nestedScrollView = nestedScrollView;
        this.tvDesc = tvDesc;
        this.tvDo = tvDo;
        this.tvDoText = tvDoText;
        this.tvDonot = tvDonot;
        this.tvDonotText = tvDonotText;
        this.tvLast = tvLast;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
        this.videoLayout = videoLayout;
        this.youtubePlayerView = youtubePlayerView;
    }
}
