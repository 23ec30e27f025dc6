/*
 * Gives typed access to the views of a video player screen: a root layout, a video container, a
 * title text, a toolbar and a YouTubePlayerView. The concrete subclass passes them to the
 * protected constructor, which calls ViewDataBinding first and then stores each view in its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Abstract binding for R.layout.youtube_player: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class YouTubePlayerBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout videoContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final YouTubePlayerView playerLayout;

    /**
     * The parameter order is fixed. rootLayout and videoContainer are both RelativeLayouts, so
     * passing them swapped would still compile but bind each view under the other's name.
     */
    protected YouTubePlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, RelativeLayout videoContainer, TextView title,
            Toolbar toolbar, YouTubePlayerView playerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
        this.title = title;
        this.toolbar = toolbar;
        this.playerLayout = playerLayout;
    }
}
