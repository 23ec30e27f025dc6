package adapters;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.bumptech.glide.Glide;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * Rows of channel posts: channel picture and name, time, caption, first photo, likes and
 * comments.
 */
public class ChannelPostAdapter extends RecyclerView.Adapter<ChannelPostAdapter.PostHolder> {
    private final Context context;
    private final ArrayList posts;

    public ChannelPostAdapter(Context context, ArrayList posts) {
        this.context = context;
        this.posts = posts;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_post, parent, false);
        return new PostHolder(view);
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        ChannelPostsDto post = (ChannelPostsDto) posts.get(position);
        holder.channelNameText.setText(post.getChannelName());
        holder.captionText.setText(post.getCaption());
        holder.timeText.setText(formatTime(post.getTimeStamp()));
        holder.likesText.setText(AppUtils2.formatCount(post.getVoteUp()));
        holder.commentsText.setText(AppUtils2.formatCount(post.getCommentsCount()));
        String channelImage = post.getChannelImage();
        if (channelImage != null && !channelImage.isEmpty()) {
            AppUtils2.loadProfileImage(context, channelImage, holder.channelImage, true, false, null);
        }
        holder.photoImage.setImageDrawable(null);
        ArrayList photos = post.getPhotoList();
        if (photos != null && !photos.isEmpty()) {
            loadPhoto(String.valueOf(photos.get(0)), holder.photoImage);
        }
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    /**
     * A full address is loaded as it is; any other value is a path in storage.
     */
    private void loadPhoto(String photo, ImageView imageView) {
        if (photo.startsWith("http") || photo.startsWith("file:")) {
            Glide.with(context).load(photo).into(imageView);
            return;
        }
        GlobalApplication.getStorage().getReference().child(photo).getDownloadUrl()
                .addOnSuccessListener(uri -> showPhoto(uri, imageView))
                .addOnFailureListener(e -> System.out.println("Channel post photo download fail : " + e));
    }

    private void showPhoto(Uri uri, ImageView imageView) {
        try {
            Glide.with(context).load(uri).into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Post times are milliseconds as text; they show relative to now, e.g. "5 minutes ago".
     */
    private static String formatTime(String timeStamp) {
        try {
            return DateUtils.getRelativeTimeSpanString(Long.parseLong(timeStamp)).toString();
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        final ImageView channelImage;
        final TextView channelNameText;
        final TextView timeText;
        final TextView captionText;
        final ImageView photoImage;
        final TextView likesText;
        final TextView commentsText;

        PostHolder(View itemView) {
            super(itemView);
            channelImage = itemView.findViewById(R.id.iv_post_channel_image);
            channelNameText = itemView.findViewById(R.id.tv_post_channel_name);
            timeText = itemView.findViewById(R.id.tv_post_time);
            captionText = itemView.findViewById(R.id.tv_post_caption);
            photoImage = itemView.findViewById(R.id.iv_post_photo);
            likesText = itemView.findViewById(R.id.tv_post_likes);
            commentsText = itemView.findViewById(R.id.tv_post_comments);
        }
    }
}
