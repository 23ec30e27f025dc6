/*
 * Holds typed handles to the views of the top video item in the tips list and inflates
 * one_item_tips_video_top. The card holds a thumbnail container and a player container alongside
 * the title, thumbnail and play icon. Both inflate methods end in ViewDataBinding.inflateInternal,
 * and a subclass passes the six views to the protected constructor, which stores them in public
 * final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class TipsVideoTopItemBinding extends ViewDataBinding {

    public final CardView container;
    public final RelativeLayout thumbnailContainer;
    public final RelativeLayout playerContainer;
    public final TextView title;
    public final ImageView thumbnail;
    public final ImageView play;

    protected TipsVideoTopItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , CardView container
            , RelativeLayout thumbnailContainer
            , RelativeLayout playerContainer
            , TextView title
            , ImageView thumbnail
            , ImageView play
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.thumbnailContainer = thumbnailContainer;
        this.playerContainer = playerContainer;
        this.title = title;
        this.thumbnail = thumbnail;
        this.play = play;
    }

    public static TipsVideoTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static TipsVideoTopItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object bindingComponent) {
        // The cast depends on one_item_tips_video_top being bound to this class. attachToRoot
        // decides whether the inflated card is added to root.
        return (TipsVideoTopItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.one_item_tips_video_top,
                root, attachToRoot, bindingComponent);
    }
}
