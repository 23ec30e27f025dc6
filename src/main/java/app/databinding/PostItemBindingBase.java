/*
 * Keeps typed references to 55 views, filled once through a protected constructor that only a
 * subclass can call, with the views passed in parameter order. The constructor gives the
 * component, root view and local field count to ViewDataBinding first, then stores each view in a
 * public final field that callers read directly. The views include three EditTexts, two
 * RecyclerViews, two ConstraintLayouts, a NestedScrollView and a Toolbar; no method here changes
 * them after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.post_item_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PostItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final NestedScrollView container;

    /**
     * The three comment cards are adjacent CardView parameters, and the three cvMyProfile fields
     * after them are adjacent RelativeLayouts, so a reordering inside either group still compiles
     * and binds the wrong view.
     */
    @NonNull
    public final CardView cvAddComment;

    @NonNull
    public final CardView cvCommentReply;

    @NonNull
    public final CardView cvEditComment;

    @NonNull
    public final RelativeLayout cvMyProfileAddComment;

    @NonNull
    public final RelativeLayout cvMyProfileCommentReply;

    @NonNull
    public final RelativeLayout cvMyProfileEditComment;

    @NonNull
    public final RelativeLayout cvProfilePhoto;

    @NonNull
    public final LinearLayout dotIndicatorContainer;

    /**
     * The three EditTexts share a type and sit side by side, so swapping their arguments would
     * make text read from etAddComment come from the reply or edit field instead.
     */
    @NonNull
    public final EditText etAddComment;

    @NonNull
    public final EditText etCommentReply;

    @NonNull
    public final EditText etEditComment;

    /**
     * insideContainer and rootLayout are the two ConstraintLayouts; they are not adjacent, but a
     * mix-up between them would still compile.
     */
    @NonNull
    public final ConstraintLayout insideContainer;

    @NonNull
    public final ImageView ivChannelProfileImage;

    @NonNull
    public final ImageView ivComments;

    /**
     * Despite the iv prefix, ivCommentsLl, ivLikesLl and ivShareLl are RelativeLayouts; the
     * ImageViews are ivComments, ivLikes and ivShare.
     */
    @NonNull
    public final RelativeLayout ivCommentsLl;

    @NonNull
    public final ImageView ivDiscardEditComment;

    @NonNull
    public final ImageView ivDiscardReply;

    @NonNull
    public final ImageView ivLikes;

    @NonNull
    public final RelativeLayout ivLikesLl;

    @NonNull
    public final ImageView ivMyChannelProfileImage;

    @NonNull
    public final ImageView ivMyChannelProfileImageCommentReply;

    @NonNull
    public final ImageView ivMyChannelProfileImageEditComment;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final RelativeLayout ivShareLl;

    @NonNull
    public final LinearLayout llAddComment;

    @NonNull
    public final LinearLayout llCommentReply;

    @NonNull
    public final LinearLayout llCommentReplyLayout;

    @NonNull
    public final LinearLayout llEditComment;

    /**
     * llPostView is a CardView, not a LinearLayout, so LinearLayout methods such as setOrientation
     * are not available on it.
     */
    @NonNull
    public final CardView llPostView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * recyclerPostItem and rvPostComments are both RecyclerViews passed as separate arguments, so
     * either can receive the other's view without a compile error.
     */
    @NonNull
    public final RecyclerView recyclerPostItem;

    @NonNull
    public final RelativeLayout rrDiscardEditComment;

    @NonNull
    public final RelativeLayout rrDiscardReply;

    @NonNull
    public final RelativeLayout rrInsideLayout;

    /**
     * rootLayout is stored from its own argument, apart from _root, which goes only to the
     * superclass; this class does not require the two to be the same view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout rrProgressBarComments;

    @NonNull
    public final RecyclerView rvPostComments;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvChannelName;

    @NonNull
    public final TextView tvCommentsCount;

    @NonNull
    public final TextView tvDateTime;

    @NonNull
    public final TextView tvLikesCount;

    @NonNull
    public final TextView tvNoComments;

    @NonNull
    public final TextView tvPostCaption;

    /**
     * tvPostComment, tvPostCommentReply and tvPostEditComment are ImageViews despite the tv
     * prefix, so TextView calls such as setText do not apply.
     */
    @NonNull
    public final ImageView tvPostComment;

    @NonNull
    public final ImageView tvPostCommentReply;

    @NonNull
    public final ImageView tvPostEditComment;

    @NonNull
    public final TextView tvPostTags;

    @NonNull
    public final TextView tvReadMore;

    @NonNull
    public final TextView tvShareCount;

    @NonNull
    public final TextView tvUserName;

    /**
     * The field named view is typed plain View and is the last argument; only View methods reach
     * it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Takes 58 arguments: three for ViewDataBinding, then 55 views in field order. Argument 4
     * lands in bottomContainer, argument 14 in etAddComment and argument 58 in view.
     */
    protected PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomContainer, NestedScrollView container, CardView cvAddComment,
            CardView cvCommentReply, CardView cvEditComment, RelativeLayout cvMyProfileAddComment,
            RelativeLayout cvMyProfileCommentReply, RelativeLayout cvMyProfileEditComment,
            RelativeLayout cvProfilePhoto, LinearLayout dotIndicatorContainer,
            EditText etAddComment, EditText etCommentReply, EditText etEditComment,
            ConstraintLayout insideContainer, ImageView ivChannelProfileImage, ImageView ivComments,
            RelativeLayout ivCommentsLl, ImageView ivDiscardEditComment, ImageView ivDiscardReply,
            ImageView ivLikes, RelativeLayout ivLikesLl, ImageView ivMyChannelProfileImage,
            ImageView ivMyChannelProfileImageCommentReply,
            ImageView ivMyChannelProfileImageEditComment, ImageView ivShare,
            RelativeLayout ivShareLl, LinearLayout llAddComment, LinearLayout llCommentReply,
            LinearLayout llCommentReplyLayout, LinearLayout llEditComment, CardView llPostView,
            ProgressBar progressBar, RecyclerView recyclerPostItem,
            RelativeLayout rrDiscardEditComment, RelativeLayout rrDiscardReply,
            RelativeLayout rrInsideLayout, ConstraintLayout rootLayout,
            RelativeLayout rrProgressBarComments, RecyclerView rvPostComments, TextView title,
            Toolbar toolbar, TextView tvChannelName, TextView tvCommentsCount, TextView tvDateTime,
            TextView tvLikesCount, TextView tvNoComments, TextView tvPostCaption,
            ImageView tvPostComment, ImageView tvPostCommentReply, ImageView tvPostEditComment,
            TextView tvPostTags, TextView tvReadMore, TextView tvShareCount, TextView tvUserName,
            View view) {
        // The superclass constructor runs before any field below is set, so anything it triggers
        // sees every view field still null.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull on the fields guides tools only and no check runs here, so the subclass must
        // supply a view for each of the 55 view arguments.
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.cvAddComment = cvAddComment;
        this.cvCommentReply = cvCommentReply;
        this.cvEditComment = cvEditComment;
        this.cvMyProfileAddComment = cvMyProfileAddComment;
        this.cvMyProfileCommentReply = cvMyProfileCommentReply;
        this.cvMyProfileEditComment = cvMyProfileEditComment;
        this.cvProfilePhoto = cvProfilePhoto;
        this.dotIndicatorContainer = dotIndicatorContainer;
        this.etAddComment = etAddComment;
        this.etCommentReply = etCommentReply;
        this.etEditComment = etEditComment;
        this.insideContainer = insideContainer;
        this.ivChannelProfileImage = ivChannelProfileImage;
        this.ivComments = ivComments;
        this.ivCommentsLl = ivCommentsLl;
        this.ivDiscardEditComment = ivDiscardEditComment;
        this.ivDiscardReply = ivDiscardReply;
        this.ivLikes = ivLikes;
        this.ivLikesLl = ivLikesLl;
        this.ivMyChannelProfileImage = ivMyChannelProfileImage;
        this.ivMyChannelProfileImageCommentReply = ivMyChannelProfileImageCommentReply;
        this.ivMyChannelProfileImageEditComment = ivMyChannelProfileImageEditComment;
        this.ivShare = ivShare;
        this.ivShareLl = ivShareLl;
        this.llAddComment = llAddComment;
        this.llCommentReply = llCommentReply;
        this.llCommentReplyLayout = llCommentReplyLayout;
        this.llEditComment = llEditComment;
        this.llPostView = llPostView;
        this.progressBar = progressBar;
        this.recyclerPostItem = recyclerPostItem;
        this.rrDiscardEditComment = rrDiscardEditComment;
        this.rrDiscardReply = rrDiscardReply;
        this.rrInsideLayout = rrInsideLayout;
        this.rootLayout = rootLayout;
        this.rrProgressBarComments = rrProgressBarComments;
        this.rvPostComments = rvPostComments;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelName = tvChannelName;
        this.tvCommentsCount = tvCommentsCount;
        this.tvDateTime = tvDateTime;
        this.tvLikesCount = tvLikesCount;
        this.tvNoComments = tvNoComments;
        this.tvPostCaption = tvPostCaption;
        this.tvPostComment = tvPostComment;
        this.tvPostCommentReply = tvPostCommentReply;
        this.tvPostEditComment = tvPostEditComment;
        this.tvPostTags = tvPostTags;
        this.tvReadMore = tvReadMore;
        this.tvShareCount = tvShareCount;
        this.tvUserName = tvUserName;
        // After this last store the object holds all 55 references, and being final none can be
        // replaced later.
        this.view = view;
    }
}
