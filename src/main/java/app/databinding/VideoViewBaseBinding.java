/*
 * Holds the views of a video player dialog: a close button, a container, a progress bar and a
 * CustomVideoView within a FrameLayout. They are stored after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

/**
 * Abstract binding for R.layout.dialog_video_player: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class VideoViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomVideoView videoView;

    @NonNull
    public final FrameLayout videoViewFm;

    /**
     * closeButton, videoLayout, progressBar and videoViewFm are of unrelated widget types, so
     * passing one of them in another's place does not compile. The subclass still has to follow
     * this order so that each view lands in the matching field.
     */
    protected VideoViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, RelativeLayout videoLayout, ProgressBar progressBar,
            CustomVideoView videoView, FrameLayout videoViewFm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.videoLayout = videoLayout;
        this.progressBar = progressBar;
        this.videoView = videoView;
        this.videoViewFm = videoViewFm;
    }
}
