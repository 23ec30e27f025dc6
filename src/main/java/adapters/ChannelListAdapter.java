/*
 * Binds the ChannelDto items of an untyped list into item_channel rows with picture, channel name,
 * owner name, description and a formatted post count. Pictures are loaded by the key from
 * imageKey, which ChannelPostAdapter also uses for its post headers. A tap starts UserChannel with
 * the owner's id and the channel name as extras, so the context must be able to start activities.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.channel.activity.UserChannel;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * Rows of food channels: picture, channel name, owner and description. A tap opens the channel.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.ChannelHolder> {
    private final Context context;
    /**
     * This is a raw list whose elements are cast to ChannelDto on bind. An element of any other
     * type throws ClassCastException.
     */
    private final ArrayList channels;

    public ChannelListAdapter(Context context, ArrayList channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false);
        return new ChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        ChannelDto channel = (ChannelDto) channels.get(position);
        holder.nameText.setText(channel.getChannelName());
        holder.userNameText.setText(channel.getUserName());
        holder.descriptionText.setText(channel.getDescription());
        // The text is AppUtils2.formatCount of the post count, a space, and then the text_posts
        // string.
        holder.postsText.setText(AppUtils2.formatCount(channel.getPostCount()) + " " + context.getString(R.string.text_posts));
        AppUtils2.loadProfileImage(context, imageKey(channel.getImage(), channel.getUserId()), holder.channelImage, true, false, null);
        holder.itemView.setOnClickListener(view -> openChannel(channel));
    }

    @Override
    public int getItemCount() {
        return channels == null ? 0 : channels.size();
    }

    /**
     * A channel without an image of its own shows its owner's uploaded profile photo, as
     * ChannelActivity does.
     */
    public static String imageKey(String image, String userId) {
        // Example: a null or empty image with user id "u7" gives "u7_Profile_0". Any non-empty
        // image is returned unchanged and is not trimmed.
        return image == null || image.isEmpty() ? userId + "_Profile_0" : image;
    }

    private void openChannel(ChannelDto channel) {
        Intent intent = new Intent(context, UserChannel.class);
        // other_user_id and channel_name are the extra keys under which UserChannel receives the
        // owner and channel.
        intent.putExtra("other_user_id", channel.getUserId());
        intent.putExtra("channel_name", channel.getChannelName());
        context.startActivity(intent);
    }

    static class ChannelHolder extends RecyclerView.ViewHolder {
        final ImageView channelImage;
        final TextView nameText;
        final TextView userNameText;
        final TextView descriptionText;
        final TextView postsText;

        ChannelHolder(View itemView) {
            super(itemView);
            channelImage = itemView.findViewById(R.id.iv_channel_image);
            nameText = itemView.findViewById(R.id.tv_channel_list_name);
            userNameText = itemView.findViewById(R.id.tv_channel_list_user_name);
            descriptionText = itemView.findViewById(R.id.tv_channel_list_description);
            postsText = itemView.findViewById(R.id.tv_channel_list_posts);
        }
    }
}
