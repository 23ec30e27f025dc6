/*
 * Exposes the 27 views of the channels screen as public final fields. They cover two tabs, each
 * with a layout, an indicator View and a label, plus two sort ImageButtons with their panels, sort
 * option texts, a popup panel, a fragment container and toolbar items. The protected constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores each
 * view in its same-named field. No listener, state or visibility logic lives here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_channel: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ChannelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageButton channelSortButton;

    @NonNull
    public final ImageButton postSortButton;

    @NonNull
    public final RelativeLayout channelsTab;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * channelsTabIndicator and postsTabIndicator are typed as plain View, so any view class fits
     * these positions; code that needs more than View methods must cast.
     */
    @NonNull
    public final View channelsTabIndicator;

    @NonNull
    public final TextView channelsTabText;

    /**
     * createChannelButton is a CardView, not a Button, so only View and CardView methods are
     * available on it without a cast.
     */
    @NonNull
    public final CardView createChannelButton;

    @NonNull
    public final RelativeLayout myChannelButton;

    /**
     * Declared as a FrameLayout, unlike the FragmentContainerView in CategorySearchBinding, so the
     * view at this position must be a FrameLayout or a subclass of it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final ImageView ivSearchChannel;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final LinearLayout channelSortPanel;

    @NonNull
    public final LinearLayout postSortPanel;

    @NonNull
    public final LinearLayout popupPanel;

    @NonNull
    public final RelativeLayout llTabLayout;

    @NonNull
    public final RelativeLayout postsTab;

    @NonNull
    public final View postsTabIndicator;

    @NonNull
    public final TextView postsTabText;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The four sort options and syncLikedPostsButton are TextViews passed in a row, so swapping
     * them still compiles and each field simply takes the view in its position.
     */
    @NonNull
    public final TextView newestSortOption;

    @NonNull
    public final TextView popularSortOption;

    @NonNull
    public final TextView recentPostOption;

    @NonNull
    public final TextView relevantPostOption;

    @NonNull
    public final TextView syncLikedPostsButton;

    /**
     * Parameter order is not grouped by type. For example, both ImageButtons come right after
     * adView, and rootLayout sits between channelsTab and channelsTabIndicator. A subclass must
     * follow this list exactly.
     */
    protected ChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageButton channelSortButton, ImageButton postSortButton,
            RelativeLayout channelsTab, RelativeLayout rootLayout, View channelsTabIndicator,
            TextView channelsTabText, CardView createChannelButton, RelativeLayout myChannelButton,
            FrameLayout fragmentContainer, ImageView menuButton, ImageView ivSearchChannel,
            ImageView profileImage, LinearLayout channelSortPanel, LinearLayout postSortPanel,
            LinearLayout popupPanel, RelativeLayout llTabLayout, RelativeLayout postsTab,
            View postsTabIndicator, TextView postsTabText, TextView title, Toolbar toolbar,
            TextView newestSortOption, TextView popularSortOption, TextView recentPostOption,
            TextView relevantPostOption, TextView syncLikedPostsButton) {
        // Base setup comes first, as Java requires; the 27 assignments after it run once, so every
        // field stays fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.channelSortButton = channelSortButton;
        this.postSortButton = postSortButton;
        this.channelsTab = channelsTab;
        this.rootLayout = rootLayout;
        this.channelsTabIndicator = channelsTabIndicator;
        this.channelsTabText = channelsTabText;
        this.createChannelButton = createChannelButton;
        this.myChannelButton = myChannelButton;
        this.fragmentContainer = fragmentContainer;
        this.menuButton = menuButton;
        this.ivSearchChannel = ivSearchChannel;
        this.profileImage = profileImage;
        this.channelSortPanel = channelSortPanel;
        this.postSortPanel = postSortPanel;
        this.popupPanel = popupPanel;
        this.llTabLayout = llTabLayout;
        this.postsTab = postsTab;
        this.postsTabIndicator = postsTabIndicator;
        this.postsTabText = postsTabText;
        this.title = title;
        this.toolbar = toolbar;
        this.newestSortOption = newestSortOption;
        this.popularSortOption = popularSortOption;
        this.recentPostOption = recentPostOption;
        this.relevantPostOption = relevantPostOption;
        this.syncLikedPostsButton = syncLikedPostsButton;
    }
}
