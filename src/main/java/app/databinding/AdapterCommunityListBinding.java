/*
 * Holds typed references to the views of the adapter_community_list layout, so callers can reach
 * them without findViewById. A concrete subclass passes the views to the protected constructor,
 * which stores each one in a public final field. Callers get instances through the static inflate
 * methods, which inflate that layout with ViewDataBinding.inflateInternal and cast the binding it
 * returns to this type. The three-argument inflate always forwards to the four-argument one with a
 * null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class AdapterCommunityListBinding extends ViewDataBinding {
    public final RelativeLayout mainLayout;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final LinearLayout actionsLayout;
    public final RelativeLayout profileLayout;
    public final RelativeLayout nameLayout;
    public final RelativeLayout descriptionLayout;
    public final RelativeLayout buttonLayout;
    public final LinearLayout footerLayout;
    public final View separatorView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView counterText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView detailText;
    /**
     * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable fields
     * this binding tracks. Each view argument is stored as given, so a null argument leaves its
     * field null for the binding's whole life.
     */
    protected AdapterCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainLayout, ImageView avatarImage, ImageView coverImage,
        LinearLayout actionsLayout, RelativeLayout profileLayout, RelativeLayout nameLayout,
        RelativeLayout descriptionLayout, RelativeLayout buttonLayout, LinearLayout footerLayout,
        View separatorView, TextView titleText, TextView subtitleText, TextView counterText,
        TextView dateText, TextView statusText, TextView actionText, TextView detailText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.actionsLayout = actionsLayout;
        this.profileLayout = profileLayout;
        this.nameLayout = nameLayout;
        this.descriptionLayout = descriptionLayout;
        this.buttonLayout = buttonLayout;
        this.footerLayout = footerLayout;
        this.separatorView = separatorView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.counterText = counterText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.detailText = detailText;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent() before inflating, then delegates with a null
     * binding component.
     */
    public static AdapterCommunityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    /**
     * The layout id is fixed here. The cast succeeds only if inflateInternal returns a binding of
     * this type for that layout; otherwise it throws ClassCastException. With attachToParent true,
     * the inflated root is added to parent; with false, parent only supplies layout parameters.
     */
    public static AdapterCommunityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (AdapterCommunityListBinding)inflateInternal(inflater, R.layout.adapter_community_list, parent, attachToParent, bindingComponent);
    }
}
