/*
 * Holds typed handles to the nine views of a user entity card: name, avatar, subtitle, badge,
 * rating bar, content area, divider and description. It also inflates the user_entity_item layout.
 * Both inflate methods end in ViewDataBinding.inflateInternal, and a subclass passes the views to
 * the protected constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class UserEntityItemBinding extends ViewDataBinding {

    public final CardView container;
    public final TextView name;
    public final ImageView avatar;
    public final TextView subtitle;
    public final ImageView badge;
    public final RatingBar ratingBar;
    public final RelativeLayout content;
    /**
     * Typed as a plain View, so the divider may be any view class in the layout.
     */
    public final View divider;
    public final TextView description;

    protected UserEntityItemBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , CardView container
            , TextView name
            , ImageView avatar
            , TextView subtitle
            , ImageView badge
            , RatingBar ratingBar
            , RelativeLayout content
            , View divider
            , TextView description
    ) {
        // localFieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.name = name;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.badge = badge;
        this.ratingBar = ratingBar;
        this.content = content;
        this.divider = divider;
        this.description = description;
    }

    public static UserEntityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static UserEntityItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object bindingComponent) {
        // The cast depends on user_entity_item being bound to this class. The inflated card is
        // added to root only when attachToRoot is true.
        return (UserEntityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_entity_item, root,
                attachToRoot, bindingComponent);
    }
}
