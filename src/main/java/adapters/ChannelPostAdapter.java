/*
 * Binds ChannelPostsDto items into OneItemChannelPostsBinding rows, each holding a horizontal
 * PostPhotoAdapter for the post's photos. A like goes through like(), which needs a signed-in user
 * who is not a guest; on success it updates the post object and redraws its row. The comments area
 * starts ChannelPostCommentsActivity with the post as an extra. Edit shows only when an
 * EditListener is set and the post's user id matches the current user, ignoring case.
 * ChannelCommentAdapter also uses the static helpers count and formatTime.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OneItemChannelPostsBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostCommentsActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * Rows of channel posts: channel picture and name, owner, time, caption, photos, likes and
 * comments. The like records the user's like and the comments open the post's comments; the
 * user's own posts offer Edit where the list has an edit listener.
 */
public class ChannelPostAdapter extends RecyclerView.Adapter<ChannelPostAdapter.PostHolder> {

    /** Opens the edit screen of the user's own post. */
    public interface EditListener {
        void onEdit(ChannelPostsDto post);
    }

    private final Context context;
    private final ArrayList posts;
    /**
     * This stays null until setEditListener is called. Rows bound before that keep Edit hidden
     * until they are bound again.
     */
    private EditListener editListener;

    public ChannelPostAdapter(Context context, ArrayList posts) {
        this.context = context;
        this.posts = posts;
    }

    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PostHolder holder = new PostHolder(OneItemChannelPostsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The layout manager is attached once per holder when it is created; each bind only swaps
        // the photo adapter.
        holder.binding.postRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        ChannelPostsDto post = (ChannelPostsDto) posts.get(position);
        OneItemChannelPostsBinding binding = holder.binding;
        binding.channelName.setText(post.getChannelName());
        binding.userName.setText(post.getChannelUserName());
        binding.dateTime.setText(formatTime(post.getTimeStamp()));
        binding.postCaption.setText(post.getCaption());
        binding.likesCount.setText(count(context, R.plurals.text_post_likes, post.getVoteUp()));
        binding.likesIcon.setSelected(post.isLiked());
        binding.commentsCount.setText(count(context, R.plurals.text_post_comments, post.getCommentsCount()));
        AppUtils2.loadProfileImage(context, ChannelListAdapter.imageKey(post.getChannelImage(), post.getUserId()),
                binding.channelProfileImage, true, false, null);
        // A new PostPhotoAdapter is made on every bind, so a recycled row shows only the current
        // post's photos.
        binding.postRecycler.setAdapter(new PostPhotoAdapter(context, post.getPhotoList(), null));

        // Visibility and the click are set on the icon's parent, so the whole area around the icon
        // acts as the Edit control.
        View edit = (View) binding.editPostIcon.getParent();
        // Example: post user "ABC", signed-in user "abc" and a set listener give own = true. With
        // no listener, Edit stays hidden even on the user's own posts.
        boolean own = editListener != null && post.getUserId() != null && post.getUserId().equalsIgnoreCase(AppUtils.getUserId());
        edit.setVisibility(own ? View.VISIBLE : View.GONE);
        edit.setOnClickListener(view -> editListener.onEdit(post));
        binding.commentsContainer.setOnClickListener(view -> openComments(post));
        binding.likesContainer.setOnClickListener(view -> like(post));
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }

    /** A signed-in user's like counts once; a guest is asked to link an account. */
    private void like(ChannelPostsDto post) {
        // The context is cast to Activity for the login check and, for guests, to
        // NavDrawerActivity, so the adapter must be hosted by such an activity.
        if (!AppUtils2.checkLogin((Activity) context, true)) {
            return;
        }
        if (AppUtils.isGuestUser()) {
            ((NavDrawerActivity) context).guestChannelAccess(null);
            return;
        }
        // AppUtils records the like and reports back through a callback. When the request fails,
        // the post and its row stay as they were.
        AppUtils.likeChannelPost(post.getPostId(), (success, likes) -> {
            if (success) {
                post.setLiked(true);
                post.setVoteUp(likes);
                // The row index is looked up with indexOf when the reply arrives, not taken from
                // the bind.
                notifyItemChanged(posts.indexOf(post));
            }
        });
    }

    private void openComments(ChannelPostsDto post) {
        Intent intent = new Intent(context, ChannelPostCommentsActivity.class);
        intent.putExtra("channel_post", post);
        context.startActivity(intent);
    }

    /** A count with its word, e.g. "1 comment" or "2 comments". */
    public static String count(Context context, int pluralsId, int count) {
        // The raw count chooses the plural form and formatCount supplies the number shown. For
        // example, 1 chooses the singular wording.
        return context.getResources().getQuantityString(pluralsId, count, AppUtils2.formatCount(count));
    }

    /**
     * Post times are milliseconds as text; they show relative to now, e.g. "5 minutes ago".
     */
    public static String formatTime(String timeStamp) {
        try {
            // A null, or text that Long.parseLong rejects, gives empty text instead of throwing.
            return DateUtils.getRelativeTimeSpanString(Long.parseLong(timeStamp)).toString();
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        final OneItemChannelPostsBinding binding;

        PostHolder(OneItemChannelPostsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
