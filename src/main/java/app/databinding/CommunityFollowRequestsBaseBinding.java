/*
 * Holds typed references to six views of a follow-requests screen, each stored once by the
 * protected constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.community_follow_requests_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CommunityFollowRequestsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvCommunityFollowRequests;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoMessages;

    protected CommunityFollowRequestsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ProgressBar progressBar, RecyclerView rvCommunityFollowRequests,
            TextView title, Toolbar toolbar, TextView tvNoMessages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.progressBar = progressBar;
        this.rvCommunityFollowRequests = rvCommunityFollowRequests;
        this.title = title;
        this.toolbar = toolbar;
        this.tvNoMessages = tvNoMessages;
    }
}
