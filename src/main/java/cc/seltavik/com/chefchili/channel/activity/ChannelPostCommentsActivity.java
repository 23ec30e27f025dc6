/*
 * Shows one post's header, photos and comments, and sends new comments from the field below them.
 * The comments list belongs to the activity and is given to ChannelCommentAdapter once.
 * loadComments clears and refills it in place, then notifies the adapter. A send disables the
 * button until its callback returns. A successful send stores the comment count returned by
 * addPostComment on the post, then reloads the list.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ChannelCommentAdapter;
import adapters.ChannelListAdapter;
import adapters.ChannelPostAdapter;
import adapters.PostPhotoAdapter;

import app.databinding.PostItemBindingBase;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Screen of one channel post with its comments, oldest first, and a field to add one; an added
 * comment counts on the post. Extra "channel_post": the ChannelPostsDto.
 */
public class ChannelPostCommentsActivity extends NavDrawerActivity {
    private PostItemBindingBase binding;
    private ChannelPostsDto post;
    /**
     * Final and never reassigned: loadComments clears and refills this same list, then notifies
     * commentAdapter.
     */
    private final ArrayList<Map<String, Object>> comments = new ArrayList<>();
    private ChannelCommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.post_item_binding);
        // The extra must be present, because post is dereferenced right below with no null check.
        post = (ChannelPostsDto) getIntent().getSerializableExtra("channel_post");
        binding.tvChannelName.setText(post.getChannelName());
        binding.tvUserName.setText(post.getChannelUserName());
        binding.tvDateTime.setText(ChannelPostAdapter.formatTime(post.getTimeStamp()));
        binding.tvPostCaption.setText(post.getCaption());
        binding.tvLikesCount.setText(ChannelPostAdapter.count(this, R.plurals.text_post_likes, post.getVoteUp()));
        showCommentsCount();
        AppUtils2.loadProfileImage(this, ChannelListAdapter.imageKey(post.getChannelImage(), post.getUserId()),
                binding.ivChannelProfileImage, true, false, null);
        // The signed-in user's picture beside the comment field uses the same "_Profile_0" key
        // that the channel form uploads under.
        AppUtils2.loadProfileImage(this, AppUtils.getUserId() + "_Profile_0", binding.ivMyChannelProfileImage, true, false, null);
        // The post's photos scroll sideways in a single row.
        binding.recyclerPostItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPostItem.setAdapter(new PostPhotoAdapter(this, post.getPhotoList(), null));

        commentAdapter = new ChannelCommentAdapter(this, comments);
        binding.rvPostComments.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the comment list scrolls with the enclosing page instead of
        // on its own.
        binding.rvPostComments.setNestedScrollingEnabled(false);
        binding.rvPostComments.setAdapter(commentAdapter);
        binding.tvPostComment.setOnClickListener(this::onSendClicked);
        loadComments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.title_post_comments), true, null, binding.toolbar);
    }

    private void showCommentsCount() {
        binding.tvCommentsCount.setText(ChannelPostAdapter.count(this, R.plurals.text_post_comments, post.getCommentsCount()));
    }

    private void loadComments() {
        binding.rrProgressBarComments.setVisibility(View.VISIBLE);
        // The callback always empties the list. On failure it stays empty and the no-comments
        // label shows, so stale comments from an earlier load never remain.
        AppUtils.fetchPostComments(post.getPostId(), (success, loaded) -> {
            binding.rrProgressBarComments.setVisibility(View.GONE);
            comments.clear();
            if (success) {
                comments.addAll(loaded);
            }
            commentAdapter.notifyDataSetChanged();
            binding.tvNoComments.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    private void onSendClicked(View view) {
        String comment = binding.etAddComment.getText().toString().trim();
        // Blank or whitespace-only text, or a failed login check, returns before the button is
        // disabled, so the button stays usable.
        if (comment.isEmpty() || !AppUtils2.checkLogin(this, true)) {
            return;
        }
        // Re-enabled in the callback whatever the result, so a second click cannot start a
        // parallel send.
        binding.tvPostComment.setEnabled(false);
        AppUtils.addPostComment(this, post.getPostId(), comment, (success, count) -> {
            binding.tvPostComment.setEnabled(true);
            if (!success) {
                AppUtils2.showToast(this, R.string.retry);
                return;
            }
            // The field is cleared only on success, so a failed comment stays as typed for a
            // retry.
            binding.etAddComment.setText("");
            // Takes the count that addPostComment reports instead of adding one to the stored
            // value, then reloads so the new comment shows in order.
            post.setCommentsCount(count);
            showCommentsCount();
            loadComments();
        });
    }
}
