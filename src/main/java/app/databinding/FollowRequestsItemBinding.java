/*
 * Declares the typed view references for the adapter_community_follow_requests layout and the
 * static inflate helpers that create its binding. The constructor only stores the views it is
 * handed, so the caller decides which view goes to which field. Both inflate overloads end in
 * ViewDataBinding.inflateInternal.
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

public abstract class FollowRequestsItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so it keeps pointing at the same
     * view for the life of this binding.
     */
    public final RelativeLayout leftLayout;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstLinearLayout;

    public final LinearLayout secondLinearLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    protected FollowRequestsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout leftLayout
            , ImageView firstImage
            , ImageView secondImage
            , LinearLayout firstLinearLayout
            , LinearLayout secondLinearLayout
            , TextView firstText
            , TextView secondText
            , TextView thirdText
            , TextView fourthText
    ) {
        // The base receives the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static FollowRequestsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static FollowRequestsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root, as with
        // LayoutInflater.inflate. The generic inflateInternal result is returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_community_follow_requests, root, attachToRoot, bindingComponent);
    }
}
