/*
 * Holds typed references to 83 views and fills them once, through a protected constructor that
 * only a subclass can call. The constructor hands the component, root view and local field count
 * to ViewDataBinding first, then copies each view argument into a public final field, so callers
 * reach a view by field instead of by lookup. Most views come in pairs named with the suffixes My
 * and Others, and the two fields of each such pair share a type. No method here changes the fields
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

/**
 * Abstract binding for R.layout.post_item_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class PostItemBinding2 extends ViewDataBinding {
    /**
     * The two fields of a pair are neighbouring constructor parameters of the same type, so
     * exchanging them in the subclass's call would still compile and route one set of views into
     * the other's fields.
     */
    @NonNull
    public final CardView cvAudioMy;

    @NonNull
    public final CardView cvAudioOthers;

    /**
     * The cv prefix does not fix the type: this pair and cvProfilePhotoMy and cvProfilePhotoOthers
     * are RelativeLayouts, while the other six cv pairs are CardViews, so check the declared type
     * before calling card methods on a cv field.
     */
    @NonNull
    public final RelativeLayout cvAudioPlayIconMy;

    @NonNull
    public final RelativeLayout cvAudioPlayIconOthers;

    @NonNull
    public final CardView cvCaptionMy;

    @NonNull
    public final CardView cvCaptionOthers;

    @NonNull
    public final CardView cvDocumentMy;

    @NonNull
    public final CardView cvDocumentOthers;

    @NonNull
    public final CardView cvDotsMy;

    @NonNull
    public final CardView cvDotsOthers;

    @NonNull
    public final CardView cvImageMy;

    @NonNull
    public final CardView cvImageOthers;

    @NonNull
    public final RelativeLayout cvProfilePhotoMy;

    @NonNull
    public final RelativeLayout cvProfilePhotoOthers;

    @NonNull
    public final CardView cvVideoMy;

    @NonNull
    public final CardView cvVideoOthers;

    @NonNull
    public final ImageView ivAudioPlayIconMy;

    @NonNull
    public final ImageView ivAudioPlayIconOthers;

    @NonNull
    public final ImageView ivDocumentIconMy;

    @NonNull
    public final ImageView ivDocumentIconOthers;

    /**
     * In these two names the suffix comes before Post, so a search for names ending in My or
     * Others does not find them.
     */
    @NonNull
    public final ImageView ivDotsMyPost;

    @NonNull
    public final ImageView ivDotsOthersPost;

    @NonNull
    public final ImageView ivLikedCaptionMy;

    @NonNull
    public final ImageView ivLikedCaptionOthers;

    @NonNull
    public final ImageView ivPlayVideoMy;

    @NonNull
    public final ImageView ivPlayVideoOthers;

    @NonNull
    public final ImageView ivPostMy;

    @NonNull
    public final ImageView ivPostOthers;

    @NonNull
    public final ImageView ivProfileMy;

    @NonNull
    public final ImageView ivProfileOthers;

    @NonNull
    public final ImageView ivVideoThumbnailMy;

    @NonNull
    public final ImageView ivVideoThumbnailOthers;

    /**
     * llDate is one of 11 views with no matching My or Others partner; the others are
     * rlDocumentOthers, rrDeleteMyPost, rrLikeReportPostOthers, tvDate, tvDeleteMy,
     * tvDocumentName, tvDocumentOthers, tvLikePostOthers, tvReportPostOthers and
     * viewSeparatorOthers.
     */
    @NonNull
    public final LinearLayout llDate;

    /**
     * The four ProgressBars sit next to each other as two pairs, audio before video, so only the
     * parameter order keeps the audio and video bars from trading places.
     */
    @NonNull
    public final ProgressBar pbAudioIconMy;

    @NonNull
    public final ProgressBar pbAudioIconOthers;

    @NonNull
    public final ProgressBar pbVideoViewMy;

    @NonNull
    public final ProgressBar pbVideoViewOthers;

    /**
     * rlDocumentOthers is a RelativeLayout, unlike the CardView pair cvDocumentMy and
     * cvDocumentOthers, and this class declares no rlDocumentMy.
     */
    @NonNull
    public final RelativeLayout rlDocumentOthers;

    /**
     * Although named with rl, this pair is typed LinearLayout; the four rl pairs after it are
     * RelativeLayouts.
     */
    @NonNull
    public final LinearLayout rlLikePostMy;

    @NonNull
    public final LinearLayout rlLikePostOthers;

    @NonNull
    public final RelativeLayout rlMainPostMy;

    @NonNull
    public final RelativeLayout rlMainPostOthers;

    @NonNull
    public final RelativeLayout rlOptionsMy;

    @NonNull
    public final RelativeLayout rlOptionsOthers;

    @NonNull
    public final RelativeLayout rlPostMy;

    @NonNull
    public final RelativeLayout rlPostOthers;

    @NonNull
    public final RelativeLayout rlProfileImageMy;

    @NonNull
    public final RelativeLayout rlProfileImageOthers;

    /**
     * Among the four rr fields only rrAudioMy and rrAudioOthers form a pair; in rrDeleteMyPost and
     * rrLikeReportPostOthers the My or Others part sits inside or at the end of a name with no
     * partner. All four are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rrAudioMy;

    @NonNull
    public final RelativeLayout rrAudioOthers;

    @NonNull
    public final RelativeLayout rrDeleteMyPost;

    @NonNull
    public final RelativeLayout rrLikeReportPostOthers;

    /**
     * The seek bars are typed SeekBar, so callers can set progress and a change listener on them
     * directly without a cast.
     */
    @NonNull
    public final SeekBar seekBarAudioMy;

    @NonNull
    public final SeekBar seekBarAudioOthers;

    @NonNull
    public final TextView tvAudioNameMy;

    @NonNull
    public final TextView tvAudioNameOthers;

    /**
     * Five time views use the suffix Other, not Others: tvAudioTimeOther, tvCaptionTimeOther,
     * tvDocumentTimeOther, tvImageTimeOther and tvVideoTimeOther. Each still pairs with a My field
     * of the same TextView type.
     */
    @NonNull
    public final TextView tvAudioTimeMy;

    @NonNull
    public final TextView tvAudioTimeOther;

    @NonNull
    public final TextView tvCaptionMy;

    @NonNull
    public final TextView tvCaptionOthers;

    @NonNull
    public final TextView tvCaptionTimeMy;

    @NonNull
    public final TextView tvCaptionTimeOther;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDeleteMy;

    @NonNull
    public final TextView tvDeletedMessageMy;

    @NonNull
    public final TextView tvDeletedMessageOthers;

    /**
     * tvDocumentName carries neither suffix, and the next field, tvDocumentOthers, has no My
     * counterpart in this class.
     */
    @NonNull
    public final TextView tvDocumentName;

    @NonNull
    public final TextView tvDocumentOthers;

    @NonNull
    public final TextView tvDocumentTimeMy;

    @NonNull
    public final TextView tvDocumentTimeOther;

    @NonNull
    public final TextView tvImageTimeMy;

    @NonNull
    public final TextView tvImageTimeOther;

    /**
     * tvLikePostOthers and tvReportPostOthers are TextViews, whereas rlLikePostOthers, with a
     * similar name, is a LinearLayout.
     */
    @NonNull
    public final TextView tvLikePostOthers;

    @NonNull
    public final TextView tvLikedCountMy;

    @NonNull
    public final TextView tvLikedCountOthers;

    @NonNull
    public final TextView tvReportPostOthers;

    @NonNull
    public final TextView tvUserNameMy;

    @NonNull
    public final TextView tvUserNameOthers;

    @NonNull
    public final TextView tvVideoTimeMy;

    @NonNull
    public final TextView tvVideoTimeOther;

    /**
     * CustomVideoView comes from the app's own widget package, the only type here outside the
     * android and androidx libraries.
     */
    @NonNull
    public final CustomVideoView videoViewMy;

    @NonNull
    public final CustomVideoView videoViewOthers;

    /**
     * Declared as plain View, so only View methods are available on it without a cast; it is also
     * the last constructor argument.
     */
    @NonNull
    public final View viewSeparatorOthers;

    /**
     * Takes 86 arguments: the three for ViewDataBinding, then the 83 views in the same order as
     * the fields above. For example, argument 4 is stored in cvAudioMy, argument 37 in
     * pbAudioIconMy, and argument 86 in viewSeparatorOthers.
     */
    protected PostItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAudioMy, CardView cvAudioOthers, RelativeLayout cvAudioPlayIconMy,
            RelativeLayout cvAudioPlayIconOthers, CardView cvCaptionMy, CardView cvCaptionOthers,
            CardView cvDocumentMy, CardView cvDocumentOthers, CardView cvDotsMy,
            CardView cvDotsOthers, CardView cvImageMy, CardView cvImageOthers,
            RelativeLayout cvProfilePhotoMy, RelativeLayout cvProfilePhotoOthers,
            CardView cvVideoMy, CardView cvVideoOthers, ImageView ivAudioPlayIconMy,
            ImageView ivAudioPlayIconOthers, ImageView ivDocumentIconMy,
            ImageView ivDocumentIconOthers, ImageView ivDotsMyPost, ImageView ivDotsOthersPost,
            ImageView ivLikedCaptionMy, ImageView ivLikedCaptionOthers, ImageView ivPlayVideoMy,
            ImageView ivPlayVideoOthers, ImageView ivPostMy, ImageView ivPostOthers,
            ImageView ivProfileMy, ImageView ivProfileOthers, ImageView ivVideoThumbnailMy,
            ImageView ivVideoThumbnailOthers, LinearLayout llDate, ProgressBar pbAudioIconMy,
            ProgressBar pbAudioIconOthers, ProgressBar pbVideoViewMy, ProgressBar pbVideoViewOthers,
            RelativeLayout rlDocumentOthers, LinearLayout rlLikePostMy,
            LinearLayout rlLikePostOthers, RelativeLayout rlMainPostMy,
            RelativeLayout rlMainPostOthers, RelativeLayout rlOptionsMy,
            RelativeLayout rlOptionsOthers, RelativeLayout rlPostMy, RelativeLayout rlPostOthers,
            RelativeLayout rlProfileImageMy, RelativeLayout rlProfileImageOthers,
            RelativeLayout rrAudioMy, RelativeLayout rrAudioOthers, RelativeLayout rrDeleteMyPost,
            RelativeLayout rrLikeReportPostOthers, SeekBar seekBarAudioMy,
            SeekBar seekBarAudioOthers, TextView tvAudioNameMy, TextView tvAudioNameOthers,
            TextView tvAudioTimeMy, TextView tvAudioTimeOther, TextView tvCaptionMy,
            TextView tvCaptionOthers, TextView tvCaptionTimeMy, TextView tvCaptionTimeOther,
            TextView tvDate, TextView tvDeleteMy, TextView tvDeletedMessageMy,
            TextView tvDeletedMessageOthers, TextView tvDocumentName, TextView tvDocumentOthers,
            TextView tvDocumentTimeMy, TextView tvDocumentTimeOther, TextView tvImageTimeMy,
            TextView tvImageTimeOther, TextView tvLikePostOthers, TextView tvLikedCountMy,
            TextView tvLikedCountOthers, TextView tvReportPostOthers, TextView tvUserNameMy,
            TextView tvUserNameOthers, TextView tvVideoTimeMy, TextView tvVideoTimeOther,
            CustomVideoView videoViewMy, CustomVideoView videoViewOthers,
            View viewSeparatorOthers) {
        // Java requires this call first, so while ViewDataBinding's constructor runs every view
        // field below is still null; code reached from that constructor must not read them.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given: the @NonNull marks on the fields guide tools only and
        // no check runs here, so the subclass must pass a real view for each of the 83 slots.
        this.cvAudioMy = cvAudioMy;
        this.cvAudioOthers = cvAudioOthers;
        this.cvAudioPlayIconMy = cvAudioPlayIconMy;
        this.cvAudioPlayIconOthers = cvAudioPlayIconOthers;
        this.cvCaptionMy = cvCaptionMy;
        this.cvCaptionOthers = cvCaptionOthers;
        this.cvDocumentMy = cvDocumentMy;
        this.cvDocumentOthers = cvDocumentOthers;
        this.cvDotsMy = cvDotsMy;
        this.cvDotsOthers = cvDotsOthers;
        this.cvImageMy = cvImageMy;
        this.cvImageOthers = cvImageOthers;
        this.cvProfilePhotoMy = cvProfilePhotoMy;
        this.cvProfilePhotoOthers = cvProfilePhotoOthers;
        this.cvVideoMy = cvVideoMy;
        this.cvVideoOthers = cvVideoOthers;
        this.ivAudioPlayIconMy = ivAudioPlayIconMy;
        this.ivAudioPlayIconOthers = ivAudioPlayIconOthers;
        this.ivDocumentIconMy = ivDocumentIconMy;
        this.ivDocumentIconOthers = ivDocumentIconOthers;
        this.ivDotsMyPost = ivDotsMyPost;
        this.ivDotsOthersPost = ivDotsOthersPost;
        this.ivLikedCaptionMy = ivLikedCaptionMy;
        this.ivLikedCaptionOthers = ivLikedCaptionOthers;
        this.ivPlayVideoMy = ivPlayVideoMy;
        this.ivPlayVideoOthers = ivPlayVideoOthers;
        this.ivPostMy = ivPostMy;
        this.ivPostOthers = ivPostOthers;
        this.ivProfileMy = ivProfileMy;
        this.ivProfileOthers = ivProfileOthers;
        this.ivVideoThumbnailMy = ivVideoThumbnailMy;
        this.ivVideoThumbnailOthers = ivVideoThumbnailOthers;
        this.llDate = llDate;
        this.pbAudioIconMy = pbAudioIconMy;
        this.pbAudioIconOthers = pbAudioIconOthers;
        this.pbVideoViewMy = pbVideoViewMy;
        this.pbVideoViewOthers = pbVideoViewOthers;
        this.rlDocumentOthers = rlDocumentOthers;
        this.rlLikePostMy = rlLikePostMy;
        this.rlLikePostOthers = rlLikePostOthers;
        this.rlMainPostMy = rlMainPostMy;
        this.rlMainPostOthers = rlMainPostOthers;
        this.rlOptionsMy = rlOptionsMy;
        this.rlOptionsOthers = rlOptionsOthers;
        this.rlPostMy = rlPostMy;
        this.rlPostOthers = rlPostOthers;
        this.rlProfileImageMy = rlProfileImageMy;
        this.rlProfileImageOthers = rlProfileImageOthers;
        this.rrAudioMy = rrAudioMy;
        this.rrAudioOthers = rrAudioOthers;
        this.rrDeleteMyPost = rrDeleteMyPost;
        this.rrLikeReportPostOthers = rrLikeReportPostOthers;
        this.seekBarAudioMy = seekBarAudioMy;
        this.seekBarAudioOthers = seekBarAudioOthers;
        this.tvAudioNameMy = tvAudioNameMy;
        this.tvAudioNameOthers = tvAudioNameOthers;
        this.tvAudioTimeMy = tvAudioTimeMy;
        this.tvAudioTimeOther = tvAudioTimeOther;
        this.tvCaptionMy = tvCaptionMy;
        this.tvCaptionOthers = tvCaptionOthers;
        this.tvCaptionTimeMy = tvCaptionTimeMy;
        this.tvCaptionTimeOther = tvCaptionTimeOther;
        this.tvDate = tvDate;
        this.tvDeleteMy = tvDeleteMy;
        this.tvDeletedMessageMy = tvDeletedMessageMy;
        this.tvDeletedMessageOthers = tvDeletedMessageOthers;
        this.tvDocumentName = tvDocumentName;
        this.tvDocumentOthers = tvDocumentOthers;
        this.tvDocumentTimeMy = tvDocumentTimeMy;
        this.tvDocumentTimeOther = tvDocumentTimeOther;
        this.tvImageTimeMy = tvImageTimeMy;
        this.tvImageTimeOther = tvImageTimeOther;
        this.tvLikePostOthers = tvLikePostOthers;
        this.tvLikedCountMy = tvLikedCountMy;
        this.tvLikedCountOthers = tvLikedCountOthers;
        this.tvReportPostOthers = tvReportPostOthers;
        this.tvUserNameMy = tvUserNameMy;
        this.tvUserNameOthers = tvUserNameOthers;
        this.tvVideoTimeMy = tvVideoTimeMy;
        this.tvVideoTimeOther = tvVideoTimeOther;
        this.videoViewMy = videoViewMy;
        this.videoViewOthers = videoViewOthers;
        // Once this last assignment runs, all 83 references are set, and being final they stay
        // fixed for the object's life.
        this.viewSeparatorOthers = viewSeparatorOthers;
    }
}
