/*
 * Holds typed references to the thirty-three views of a community messages layout, each stored
 * once by the protected constructor and kept in public final fields. The views include a message
 * list, a user list for tagging, a text-entry area with attachment icons, language filters, join
 * prompts and progress bars. Several fields share a prefix but not a type. A subclass must
 * therefore cast each view to its own slot's type.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract binding for R.layout.community_messages_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class CommunityMessagesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final ImageView blurredOverlay;

    @NonNull
    public final RelativeLayout cvCommunityIcon;

    /**
     * Declared as RelativeLayout, like the other three cv fields around it. Only
     * cvPostCommunityData is a CardView.
     */
    @NonNull
    public final RelativeLayout cvFilter;

    @NonNull
    public final RelativeLayout cvJoinCommunity;

    @NonNull
    public final RelativeLayout cvJoinCommunityText;

    @NonNull
    public final CardView cvPostCommunityData;

    @NonNull
    public final RelativeLayout dataLayout;

    @NonNull
    public final EditText etAddText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivAddAudio;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivAddPdf;

    @NonNull
    public final ImageView ivCommunityIcon;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivPostText;

    @NonNull
    public final RelativeLayout llAddComment;

    @NonNull
    public final LinearLayout llFilterLanguages;

    /**
     * progressBar and progressBarTopScroll are both ProgressBars and adjacent in the constructor,
     * so swapping them compiles and binds each field to the other bar.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarTopScroll;

    @NonNull
    public final RelativeLayout rlNewMessages;

    /**
     * A CardView, unlike rlNewMessages just above it, which is a RelativeLayout.
     */
    @NonNull
    public final CardView rlUsersTagging;

    /**
     * rvCommunity and rvUsersList share the RecyclerView type. A swapped pair of arguments
     * compiles and leaves each field pointing at the other list.
     */
    @NonNull
    public final RecyclerView rvCommunity;

    @NonNull
    public final RecyclerView rvUsersList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAllLanguage;

    @NonNull
    public final TextView tvDeviceLanguage;

    @NonNull
    public final TextView tvJoinLogin;

    @NonNull
    public final TextView tvNewMessages;

    @NonNull
    public final TextView tvNoMessages;

    /**
     * Declared only as View, so callers get no widget-specific methods from it without a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Parameters follow the field order, which here is alphabetical. Keeping that order matters
     * most where neighbours share a type, such as the four RelativeLayout cv parameters or the
     * TextView run from tvAllLanguage to tvNoMessages, since a swap there raises no error.
     */
    protected CommunityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView blurredOverlay, RelativeLayout cvCommunityIcon,
            RelativeLayout cvFilter, RelativeLayout cvJoinCommunity,
            RelativeLayout cvJoinCommunityText, CardView cvPostCommunityData,
            RelativeLayout dataLayout, EditText etAddText, FrameLayout frameLayout,
            ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf,
            ImageView ivCommunityIcon, ImageView ivFilter, ImageView ivPostText,
            RelativeLayout llAddComment, LinearLayout llFilterLanguages, ProgressBar progressBar,
            ProgressBar progressBarTopScroll, RelativeLayout rlNewMessages, CardView rlUsersTagging,
            RecyclerView rvCommunity, RecyclerView rvUsersList,
            SwipeRefreshLayout swipeRefreshLayout, TextView title, Toolbar toolbar,
            TextView tvAllLanguage, TextView tvDeviceLanguage, TextView tvJoinLogin,
            TextView tvNewMessages, TextView tvNoMessages, View viewSeparator) {
        // Must come first under Java's rules. Every view field is assigned only after
        // ViewDataBinding has taken the root and field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.blurredOverlay = blurredOverlay;
        this.cvCommunityIcon = cvCommunityIcon;
        this.cvFilter = cvFilter;
        this.cvJoinCommunity = cvJoinCommunity;
        this.cvJoinCommunityText = cvJoinCommunityText;
        this.cvPostCommunityData = cvPostCommunityData;
        this.dataLayout = dataLayout;
        this.etAddText = etAddText;
        this.frameLayout = frameLayout;
        this.ivAddAudio = ivAddAudio;
        this.ivAddImage = ivAddImage;
        this.ivAddPdf = ivAddPdf;
        this.ivCommunityIcon = ivCommunityIcon;
        this.ivFilter = ivFilter;
        this.ivPostText = ivPostText;
        this.llAddComment = llAddComment;
        this.llFilterLanguages = llFilterLanguages;
        this.progressBar = progressBar;
        this.progressBarTopScroll = progressBarTopScroll;
        this.rlNewMessages = rlNewMessages;
        this.rlUsersTagging = rlUsersTagging;
        this.rvCommunity = rvCommunity;
        this.rvUsersList = rvUsersList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAllLanguage = tvAllLanguage;
        this.tvDeviceLanguage = tvDeviceLanguage;
        this.tvJoinLogin = tvJoinLogin;
        this.tvNewMessages = tvNewMessages;
        this.tvNoMessages = tvNoMessages;
        this.viewSeparator = viewSeparator;
    }
}
