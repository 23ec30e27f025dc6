/*
 * Holds typed references to the views of the all_channels_card_item layout, so callers reach them
 * as fields instead of looking them up. Subclasses pass views they have already found to the
 * protected constructor, which stores each one in a public final field. The static inflate methods
 * build an instance by inflating the layout through ViewDataBinding.inflateInternal and casting
 * the result. No values are bound to views here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ChannelCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout itemLayout;
    public final RelativeLayout channelLayout;
    public final ShapeableImageView channelImage;
    public final ImageView badgeImage;
    public final RelativeLayout footerLayout;
    public final TextView nameText;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final TextView descriptionText;
    public final TextView subtitleText;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, and every view argument is stored
     * exactly as given, null included, so a missing view only surfaces when a caller uses its
     * field.
     */
    protected ChannelCardBinding(
            Object component,
            View view,
            int localFieldCount,
            CardView cardView,
            RelativeLayout itemLayout,
            RelativeLayout channelLayout,
            ShapeableImageView channelImage,
            ImageView badgeImage,
            RelativeLayout footerLayout,
            TextView nameText,
            TextView countText,
            ProgressBar progressBar,
            TextView descriptionText,
            TextView subtitleText
            ) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.itemLayout = itemLayout;
        this.channelLayout = channelLayout;
        this.channelImage = channelImage;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.countText = countText;
        this.progressBar = progressBar;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates to the four-argument overload with a null component.
     */
    public static ChannelCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * inflateInternal inflates all_channels_card_item, adding it to root only when attachToRoot is
     * true, and returns the binding for that layout. The cast throws ClassCastException if that
     * binding is not a ChannelCardBinding.
     */
    public static ChannelCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChannelCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.all_channels_card_item, root, attachToRoot, component);
    }
}
