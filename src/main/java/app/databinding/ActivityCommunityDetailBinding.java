/*
 * Keeps typed, final references to the views of one community detail layout: cards, images, text
 * and a toolbar. A concrete subclass builds it once through the protected constructor, which
 * passes the root to ViewDataBinding and then copies each view into its field. Callers then read
 * the fields, which cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.activity_community_detail: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    /**
     * Ten fields from here to requestBanner are CardViews, so nothing in their types tells them
     * apart in the constructor.
     */
    @NonNull
    public final CardView addParticipant;

    @NonNull
    public final CardView clearChat;

    @NonNull
    public final CardView deleteCommunity;

    @NonNull
    public final CardView cvIconAddParticipants;

    @NonNull
    public final CardView cvIconClearChat;

    @NonNull
    public final CardView cvIconDeleteCommunity;

    @NonNull
    public final CardView cvIconJoinLeaveCommunity;

    @NonNull
    public final CardView cvIconMuteCommunity;

    @NonNull
    public final CardView joinLayout;

    @NonNull
    public final CardView requestBanner;

    /**
     * cvProfilePhoto is a RelativeLayout, not a CardView like the other cv fields, so a CardView
     * argument cannot land here by mistake.
     */
    @NonNull
    public final RelativeLayout cvProfilePhoto;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView ivEditCommunityDetail;

    @NonNull
    public final LinearLayout llCommunityDetails;

    /**
     * rootView is stored as its own field; it is a separate parameter from _root, which goes only
     * to ViewDataBinding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView joinText;

    @NonNull
    public final TextView participantsText;

    /**
     * Parameter order is neither alphabetical nor grouped strictly by type, so the subclass call
     * must follow this list as written; with ten CardViews, three ImageViews and five TextViews, a
     * shifted argument still compiles.
     */
    protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView addParticipant, CardView clearChat,
            CardView deleteCommunity, CardView cvIconAddParticipants, CardView cvIconClearChat,
            CardView cvIconDeleteCommunity, CardView cvIconJoinLeaveCommunity,
            CardView cvIconMuteCommunity, CardView joinLayout, CardView requestBanner,
            RelativeLayout cvProfilePhoto, ImageView coverImage, ImageView profileImage,
            ImageView ivEditCommunityDetail, LinearLayout llCommunityDetails,
            ConstraintLayout rootView, TextView title, Toolbar toolbar, TextView descriptionText,
            TextView nameText, TextView joinText, TextView participantsText) {
        // Java requires this call first; it gives ViewDataBinding the root view and
        // _localFieldCount before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addParticipant = addParticipant;
        this.clearChat = clearChat;
        this.deleteCommunity = deleteCommunity;
        this.cvIconAddParticipants = cvIconAddParticipants;
        this.cvIconClearChat = cvIconClearChat;
        this.cvIconDeleteCommunity = cvIconDeleteCommunity;
        this.cvIconJoinLeaveCommunity = cvIconJoinLeaveCommunity;
        this.cvIconMuteCommunity = cvIconMuteCommunity;
        this.joinLayout = joinLayout;
        this.requestBanner = requestBanner;
        this.cvProfilePhoto = cvProfilePhoto;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.ivEditCommunityDetail = ivEditCommunityDetail;
        this.llCommunityDetails = llCommunityDetails;
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.joinText = joinText;
        this.participantsText = participantsText;
    }
}
