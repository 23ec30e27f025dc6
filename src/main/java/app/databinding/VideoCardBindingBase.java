/*
 * Holds the seven views of a card with a player area, a thumbnail, a play icon and two text views.
 * They are assigned once in the constructor after ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.video_card_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class VideoCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout playerLl;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView textDescription;

    @NonNull
    public final TextView textTopic;

    @NonNull
    public final ImageView videoPlay;

    @NonNull
    public final ImageView videoThumbnail;

    /**
     * The parameters come in pairs of the same type: playerLl and rootLayout are RelativeLayouts,
     * textDescription and textTopic are TextViews, and videoPlay and videoThumbnail are
     * ImageViews. Swapping either member of a pair compiles and binds the wrong view, so the
     * subclass must keep this order.
     */
    protected VideoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, RelativeLayout playerLl, RelativeLayout rootLayout,
            TextView textDescription, TextView textTopic, ImageView videoPlay,
            ImageView videoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.playerLl = playerLl;
        this.rootLayout = rootLayout;
        this.textDescription = textDescription;
        this.textTopic = textTopic;
        this.videoPlay = videoPlay;
        this.videoThumbnail = videoThumbnail;
    }
}
