/*
 * Shows each comment map in a CommentItemBindingBase row, reading the keys user_name, comment,
 * timeStamp and user_id. The time text comes from ChannelPostAdapter.formatTime. The writer's
 * picture is loaded by the user id plus "_Profile_0", the same key that
 * ChannelListAdapter.imageKey falls back to.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentItemBindingBase;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import java.util.ArrayList;
import java.util.Map;

/**
 * Rows of a channel post's comments: the writer's picture and name, the comment and its time.
 */
public class ChannelCommentAdapter extends RecyclerView.Adapter<ChannelCommentAdapter.CommentHolder> {
    private final Context context;
    private final ArrayList<Map<String, Object>> comments;

    public ChannelCommentAdapter(Context context, ArrayList<Map<String, Object>> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(CommentItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        Map<String, Object> comment = comments.get(position);
        // In this binding likeText is tv_user_name_comment, reportText tv_user_comment, userNameText
        // tv_comment_time and deleteIcon iv_user_profile_image.
        CommentItemBindingBase binding = holder.binding;
        // A missing user_name shows as empty text, while a missing comment shows as the text
        // "null" through String.valueOf.
        binding.likeText.setText(comment.get("user_name") == null ? "" : comment.get("user_name").toString());
        binding.reportText.setText(String.valueOf(comment.get("comment")));
        // A missing timeStamp becomes the string "null", which formatTime cannot parse and turns
        // into empty text.
        binding.userNameText.setText(ChannelPostAdapter.formatTime(String.valueOf(comment.get("timeStamp"))));
        AppUtils2.loadProfileImage(context, comment.get("user_id") + "_Profile_0", binding.deleteIcon, true, false, null);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final CommentItemBindingBase binding;

        CommentHolder(CommentItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
