/*
 * Declares typed view references for one channel post item layout and the static factories that
 * inflate it. A subclass passes each view to the protected constructor, which stores it in a
 * public final field that callers read directly. The three-argument inflate() delegates to the
 * four-argument form. That form inflates the post item layout resource through
 * ViewDataBinding.inflateInternal and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

public abstract class ChannelPostItemBinding extends ViewDataBinding {

    public final ImageView ivLike;
    public final ImageView ivComment;
    public final ImageView ivShare;
    public final ImageView ivBookmark;
    public final ImageView ivMore;
    public final ImageView ivVerified;
    public final LinearLayout layoutFooter;
    public final ProgressBar progressImage;
    public final ProgressBar progressVideo;
    public final RelativeLayout layoutMedia;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutBody;
    public final RelativeLayout layoutActions;
    public final TextView textName;
    public final TextView textTime;
    public final TextView textCaption;
    public final CustomVideoView videoView;

    /**
     * Forwards the component, root and local field count to ViewDataBinding, then stores each
     * view. The fields are final, so they are set only here and never replaced. Several parameters
     * share a type, so a caller that swaps two of them still compiles but binds the wrong views.
     */
    protected ChannelPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivComment, ImageView ivShare, ImageView ivBookmark, ImageView ivMore, ImageView ivVerified, LinearLayout layoutFooter, ProgressBar progressImage, ProgressBar progressVideo, RelativeLayout layoutMedia, RelativeLayout layoutHeader, RelativeLayout layoutBody, RelativeLayout layoutActions, TextView textName, TextView textTime, TextView textCaption, CustomVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivComment = ivComment;
        this.ivShare = ivShare;
        this.ivBookmark = ivBookmark;
        this.ivMore = ivMore;
        this.ivVerified = ivVerified;
        this.layoutFooter = layoutFooter;
        this.progressImage = progressImage;
        this.progressVideo = progressVideo;
        this.layoutMedia = layoutMedia;
        this.layoutHeader = layoutHeader;
        this.layoutBody = layoutBody;
        this.layoutActions = layoutActions;
        this.textName = textName;
        this.textTime = textTime;
        this.textCaption = textCaption;
        this.videoView = videoView;
    }

    /**
     * Three-argument form: calls DataBindingUtil.getDefaultComponent() first, then inflates with a
     * null component.
     */
    public static ChannelPostItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With it false, root only
     * supplies layout parameters, and root may be null.
     */
    public static ChannelPostItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id fixed here decides what is inflated. The component is passed to
        // inflateInternal unchanged, and its generic return comes back as this abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_channel_post_item, root, attachToRoot,
                component);
    }
}
