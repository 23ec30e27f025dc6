/*
 * Holds typed handles to the nine views of a community request list item and the static entry
 * points that inflate its layout. inflate and inflateWithComponent both end in
 * ViewDataBinding.inflateInternal with the adapter_community_requests_all_communities layout. A
 * subclass supplies the views through the protected constructor, which stores each one in a public
 * final field for adapters to read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public abstract class CommunityRequestsItemBinding extends ViewDataBinding {

    public final RelativeLayout container;
    public final ImageView icon;
    public final ImageView avatar;
    public final LinearLayout listContainer;
    public final LinearLayout actionContainer;
    public final TextView title;
    public final TextView subtitle;
    public final TextView status;
    public final TextView detail;

    protected CommunityRequestsItemBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout container
            , ImageView icon
            , ImageView avatar
            , LinearLayout listContainer
            , LinearLayout actionContainer
            , TextView title
            , TextView subtitle
            , TextView status
            , TextView detail
    ) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.avatar = avatar;
        this.listContainer = listContainer;
        this.actionContainer = actionContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.detail = detail;
    }

    public static CommunityRequestsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the binding is built without a DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static CommunityRequestsItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if this layout resource is bound to this class. The inflated view is
        // added to root only when attachToRoot is true; otherwise root serves only for layout
        // parameters.
        return (CommunityRequestsItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_community_requests_all_communities, root, attachToRoot, bindingComponent);
    }
}
