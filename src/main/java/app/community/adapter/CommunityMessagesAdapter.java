/*
 * Binds each CommunityPost into one post_item_binding_impl row that has two mirrored halves: the
 * "my" half when the post's user id equals userId, the "others" half otherwise, and bind fills
 * whichever half shows with caption, deleted notice, video card, photo, time and likes. posts and
 * liked are read at the same index, so they must stay the same length and order. Photos are
 * fetched through storage download URLs, and pendingImages keeps the latest path asked of each
 * ImageView, so results for recycled rows are dropped.
 */
package app.community.adapter;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.community.model.CommunityPost;
import app.databinding.PostItemBinding2;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.bumptech.glide.Glide;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rows of a community chat (post_item_binding_impl): the user's own messages on the right, the
 * others' on the left with their name, each with its text, photo or video, time and likes (the
 * mark in red when the user liked it), and the date above the first message of each day. A long
 * press or a tap on a video goes to the listener.
 */
public class CommunityMessagesAdapter extends RecyclerView.Adapter<CommunityMessagesAdapter.MessageHolder> {
    public interface MessageListener {
        void onMessageLongPress(int position);

        void onVideoClick(String videoPath);
    }

    private final Activity activity;
    private final ArrayList<CommunityPost> posts;
    /**
     * Read at the same index as posts: liked.get(i) tells whether the user liked posts.get(i).
     * Each entry is unboxed to boolean, so none may be null.
     */
    private final ArrayList<Boolean> liked;
    private final String userId;
    private final MessageListener listener;
    /**
     * Weak keys let an entry go once its ImageView is no longer referenced; the value is the path
     * the view expects, or null when it expects none.
     */
    private final Map<ImageView, String> pendingImages = new WeakHashMap<>();

    public CommunityMessagesAdapter(Activity activity, ArrayList<CommunityPost> posts, ArrayList<Boolean> liked,
            String userId, MessageListener listener) {
        this.activity = activity;
        this.posts = posts;
        this.liked = liked;
        this.userId = userId;
        this.listener = listener;
    }

    public static boolean isOwn(CommunityPost post, String userId) {
        // Exact, case-sensitive match; a post with no user id is never the user's own.
        return post.getUserId() != null && post.getUserId().equals(userId);
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.post_item_binding_impl, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        PostItemBinding2 b = holder.binding;
        CommunityPost post = posts.get(position);
        boolean own = isOwn(post, userId);
        String day = day(post);
        b.tvDate.setText(day);
        // The date header shows on the first row and wherever the formatted day differs from the
        // row before. Posts at 09:00 and 18:00 on one day share one header, and a post on the next
        // day starts another.
        b.llDate.setVisibility(position == 0 || !day.equals(day(posts.get(position - 1))) ? View.VISIBLE : View.GONE);
        b.rlMainPostMy.setVisibility(own ? View.VISIBLE : View.GONE);
        b.rlMainPostOthers.setVisibility(own ? View.GONE : View.VISIBLE);
        // The own half never shows a name; only the others' half carries the poster's name.
        b.tvUserNameMy.setVisibility(View.GONE);
        b.tvUserNameOthers.setText(post.getUserName());
        if (own) {
            bind(post, liked.get(position), b.cvCaptionMy, b.tvDeletedMessageMy, b.tvCaptionMy, b.tvCaptionTimeMy,
                    b.cvVideoMy, b.tvVideoTimeMy, b.cvImageMy, b.ivPostMy, b.tvImageTimeMy,
                    b.rlLikePostMy, b.ivLikedCaptionMy, b.tvLikedCountMy);
        } else {
            bind(post, liked.get(position), b.cvCaptionOthers, b.tvDeletedMessageOthers, b.tvCaptionOthers, b.tvCaptionTimeOther,
                    b.cvVideoOthers, b.tvVideoTimeOther, b.cvImageOthers, b.ivPostOthers, b.tvImageTimeOther,
                    b.rlLikePostOthers, b.ivLikedCaptionOthers, b.tvLikedCountOthers);
        }
        // Passes the position captured at bind time. A deleted post (deleteStatus not 0) ignores
        // the long press, yet returning true still consumes it.
        holder.itemView.setOnLongClickListener(view -> {
            if (post.getDeleteStatus() == 0) {
                listener.onMessageLongPress(position);
            }
            return true;
        });
    }

    private void bind(CommunityPost post, boolean likedByUser, View captionCard, TextView deletedText, TextView captionText,
            TextView captionTime, View videoCard, TextView videoTime, View imageCard, ImageView image, TextView imageTime,
            View likeLayout, ImageView likeMark, TextView likeCount) {
        // Time of day in the device's time format; a timestamp that does not parse becomes 0, the
        // epoch.
        String time = DateFormat.getTimeFormat(activity).format(new Date(millis(post)));
        boolean deleted = post.getDeleteStatus() != 0;
        String caption = post.getPostCaption();
        String imagePath = first(post.getPostImages());
        String videoPath = first(post.getPostVideo());
        boolean hasCaption = caption != null && !caption.isEmpty();
        // The caption card also holds the deleted notice, so a deleted post shows the card even
        // with no caption, and the notice and the caption text never show together.
        captionCard.setVisibility(deleted || hasCaption ? View.VISIBLE : View.GONE);
        deletedText.setVisibility(deleted ? View.VISIBLE : View.GONE);
        captionText.setVisibility(deleted ? View.GONE : View.VISIBLE);
        captionText.setText(caption);
        captionTime.setText(time);
        videoCard.setVisibility(!deleted && videoPath != null ? View.VISIBLE : View.GONE);
        videoTime.setText(time);
        // Set even while the card is hidden, when videoPath can be null.
        videoCard.setOnClickListener(view -> listener.onVideoClick(videoPath));
        imageCard.setVisibility(!deleted && imagePath != null ? View.VISIBLE : View.GONE);
        imageTime.setText(time);
        image.setImageDrawable(null);
        // Records null for a deleted post or a post with no photo, so any download still pending
        // for this view is dropped when it arrives.
        pendingImages.put(image, deleted ? null : imagePath);
        if (!deleted && imagePath != null) {
            GlobalApplication.getStorage().getReference().child(imagePath).getDownloadUrl()
                    .addOnSuccessListener(uri -> {
                        // Loads only if the activity is still alive and this view still expects
                        // the same path; otherwise the row has since been rebound.
                        if (!activity.isDestroyed() && imagePath.equals(pendingImages.get(image))) {
                            Glide.with(activity).load(uri).centerCrop().into(image);
                        }
                    });
        }
        // Likes show only for a post that is not deleted and has at least one vote up; the mark is
        // red when the user liked it.
        likeLayout.setVisibility(!deleted && (post.getVoteUp() > 0) ? View.VISIBLE : View.GONE);
        likeMark.setBackgroundColor(ContextCompat.getColor(activity,
                likedByUser ? R.color.holo_red_light : R.color.lightGrey_holoLightGrey));
        likeCount.setText(String.valueOf(post.getVoteUp()));
    }

    private static String first(ArrayList list) {
        // Null or empty lists give null; otherwise the first element is turned into a String.
        return list != null && !list.isEmpty() ? String.valueOf(list.get(0)) : null;
    }

    private static long millis(CommunityPost post) {
        try {
            // The timestamp is a string of epoch milliseconds; a null or non-numeric value makes
            // parseLong throw NumberFormatException, and 0 is returned instead.
            return Long.parseLong(post.getTimeStamp());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String day(CommunityPost post) {
        // The date in the device's short date format; equal strings for two posts mean the same
        // day, which is what the header test compares.
        return DateFormat.getDateFormat(activity).format(new Date(millis(post)));
    }

    @Override
    public int getItemCount() {
        // posts must not be null, since it is read here without a check.
        return posts.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final PostItemBinding2 binding;

        MessageHolder(PostItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
