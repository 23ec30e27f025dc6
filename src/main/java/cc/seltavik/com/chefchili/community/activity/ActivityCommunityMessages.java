/*
 * Keeps three parallel lists, posts, postIds and liked, so that an adapter position indexes all
 * three. loadMessages fetches and showMessages rebuilds them together. Every write (a new text or
 * media message, or a like, report or delete from the options sheet) ends in onActionDone, which
 * reloads the whole chat instead of patching it. joined starts from the intent extra and is then
 * updated from the detail screen's result, which switches between the message field and the join
 * card.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.community.adapter.CommunityMessagesAdapter;
import app.community.listener.MessageActionListener;
import app.community.model.CommunityPost;
import app.community.ui.FullScreenVideoFragment;
import app.community.ui.MessageOptionsSheet;
import app.databinding.CommunityMessagesBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.raw_food.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import upload.RecipeLiveData;

/**
 * Chat screen of one community (the extras of ActivityCommunityDetail, which its title opens).
 * It lists the stored messages oldest first, after the user's clear point; a member posts text, a
 * photo or a video, and a long press offers MessageOptionsSheet's like, report or delete. A video
 * opened full screen sits in the frame over the chat until hideFullScreenVideo closes it. When the
 * user leaves the community (or it is deleted) from the detail screen, the chat closes with the
 * detail's result.
 */
public class ActivityCommunityMessages extends NavDrawerActivity implements MessageActionListener,
        CommunityMessagesAdapter.MessageListener {
    private CommunityMessagesBinding binding;
    private String communityId;
    private String communityName;
    private String userId;
    private boolean joined;
    /**
     * These three lists share one index per message. They must be cleared and filled together, or
     * long-press and action lookups will point at the wrong message.
     */
    private final ArrayList<CommunityPost> posts = new ArrayList<>();
    private final ArrayList<String> postIds = new ArrayList<>();
    private final ArrayList<Boolean> liked = new ArrayList<>();

    /**
     * Registered as field initializers, before the activity is started, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);
    private final ActivityResultLauncher<PickVisualMediaRequest> mediaLauncher = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), this::onMediaPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_messages_binding_impl);
        communityId = getIntent().getStringExtra("community_id");
        communityName = getIntent().getStringExtra("community_name");
        // A missing name becomes "", so the toolbar title is empty text.
        if (communityName == null) {
            communityName = "";
        }
        joined = getIntent().getBooleanExtra("has_joined_community", false);
        userId = AppUtils.getUserId();
        binding.rvCommunity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the posts and liked lists by reference. showMessages refills them in
        // place and then notifies.
        binding.rvCommunity.setAdapter(new CommunityMessagesAdapter(this, posts, liked, userId, this));
        // Pull to refresh runs the same full reload. showMessages stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(this::loadMessages);
        binding.title.setOnClickListener(view -> openDetail());
        binding.cvJoinCommunity.setOnClickListener(view -> openDetail());
        binding.ivPostText.setOnClickListener(view -> postText());
        binding.ivAddImage.setOnClickListener(view -> mediaLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build()));
        showJoinState();
        loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(communityName, true, null, binding.toolbar);
        // The title opens the detail, so it takes no focus that would swallow the first tap.
        binding.title.setFocusableInTouchMode(false);
    }

    /** A member gets the message field; anyone else the join card, which opens the detail. */
    private void showJoinState() {
        binding.cvPostCommunityData.setVisibility(joined ? View.VISIBLE : View.GONE);
        binding.cvJoinCommunity.setVisibility(joined ? View.GONE : View.VISIBLE);
    }

    private void openDetail() {
        // Forwards every extra this screen got, then overwrites has_joined_community with the
        // current state, which may differ from the intent after a join.
        detailLauncher.launch(new Intent(this, ActivityCommunityDetail.class).putExtras(getIntent())
                .putExtra("has_joined_community", joined));
    }

    private void onDetailResult(ActivityResult result) {
        Intent data = result.getData();
        // Closes when the detail reports a leave or delete, or when a member is reported as not
        // joined. The default of true means a result without CommunityJoinStatus never closes the
        // chat by itself.
        if (data != null && (data.getBooleanExtra("isCommunityLeaved", false)
                || (joined && !data.getBooleanExtra("CommunityJoinStatus", true)))) {
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        if (data != null) {
            // A missing extra keeps the current joined value.
            joined = data.getBooleanExtra("CommunityJoinStatus", joined);
        }
        showJoinState();
        loadMessages();
    }

    private void loadMessages() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The callback ignores the success flag and always hands the documents to showMessages.
        AppUtils.fetchCommunityPosts(communityId, userId, (success, documents) -> showMessages(documents));
    }

    private void showMessages(List<DocumentSnapshot> documents) {
        // All three lists are cleared together to keep their indices aligned.
        posts.clear();
        postIds.clear();
        liked.clear();
        for (DocumentSnapshot document : documents) {
            CommunityPost post = new CommunityPost();
            post.setUserId((String) document.get("user_id"));
            post.setUserName((String) document.get("user_name"));
            post.setPostCaption((String) document.get("post_caption"));
            post.setPostImages(list(document.get("post_image")));
            post.setPostVideo(list(document.get("post_video")));
            // String.valueOf turns a missing timestamp into the text "null" instead of a null
            // reference.
            post.setTimeStamp(String.valueOf(document.get("timeStamp")));
            post.setVoteUp(number(document.get("vote_up")));
            post.setDeleteStatus(number(document.get("delete_status")));
            posts.add(post);
            postIds.add(document.getId());
            // True only if liked_by is a collection that contains this user's id. A missing field
            // counts as not liked.
            liked.add(list(document.get("liked_by")) != null && list(document.get("liked_by")).contains(userId));
        }
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.tvNoMessages.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvCommunity.getAdapter().notifyDataSetChanged();
        if (!posts.isEmpty()) {
            // Messages come oldest first, so the last position is the newest one.
            binding.rvCommunity.scrollToPosition(posts.size() - 1);
        }
    }

    /**
     * Copies any Collection into a new ArrayList. Any other value, including null, gives null.
     */
    private static ArrayList list(Object value) {
        return value instanceof Collection ? new ArrayList((Collection) value) : null;
    }

    /**
     * A missing or non-numeric field reads as 0.
     */
    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private void postText() {
        // Input that is empty after trimming is not sent. The field is cleared before the network
        // call returns.
        String text = binding.etAddText.getText().toString().trim();
        if (!text.isEmpty()) {
            binding.etAddText.setText("");
            postMessage(text, null, null);
        }
    }

    private void postMessage(String caption, ArrayList images, ArrayList videos) {
        // The timestamp is the current time in milliseconds as text, and the language comes from
        // the device's default locale.
        CommunityPost post = new CommunityPost(AppUtils.nameOrEmail(AppUtils.getUserName(this)), userId, images, caption, 0, 0,
                String.valueOf(System.currentTimeMillis()), AppUtils.getUserPhotoUrl(), null, videos, null, null,
                Locale.getDefault().getLanguage(), 0);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The result goes through onActionDone, which reloads whether or not the write succeeded.
        AppUtils.addCommunityPost(communityId, post.toMap(), success -> onActionDone(success));
    }

    private void onActionDone(boolean success) {
        if (!success) {
            AppUtils2.showToast(this, R.string.retry);
        }
        // Reloads even on failure, so the list always shows what the store holds.
        loadMessages();
    }

    /** Uploads the picked photo or video through Storage and posts it. */
    private void onMediaPicked(Uri uri) {
        // A cancelled pick delivers null.
        if (uri == null) {
            return;
        }
        String type = AppUtils2.mimeType(this, uri);
        // Only a MIME type starting with "video" counts as a video. An unknown (null) type is
        // posted as a photo.
        boolean video = type != null && type.startsWith("video");
        // A null path means there is no local file to upload, so the pick is dropped with the
        // failure toast.
        String file = AppUtils2.getPathFromUri(uri, this);
        if (file == null) {
            AppUtils2.showToast(this, R.string.upload_photo_video_failed_text);
            return;
        }
        // The storage path is the upload folder, then the user id, "_674_" and the current
        // milliseconds. The same path string is then stored in the message.
        String path = ActivityCommunityCreate.getMediaUploadFolder() + userId + "_674_" + System.currentTimeMillis();
        ArrayList<String> media = new ArrayList<>();
        media.add(path);
        binding.progressBar.setVisibility(View.VISIBLE);
        AppUtils.uploadFile(path, new File(file), new RecipeLiveData() {
            @Override
            public void onSuccess() {
                // The single path goes into the image list or the video list, and the other one
                // stays null.
                postMessage(null, video ? null : media, video ? media : null);
            }

            @Override
            public void onFailure(Exception exception) {
                // Only failure hides the progress bar here. On success, the reload that follows
                // the post hides it.
                binding.progressBar.setVisibility(View.GONE);
                AppUtils2.showToast(ActivityCommunityMessages.this, R.string.upload_photo_video_failed_text);
            }

            @Override
            public void onProgress(int percentage) {
            }
        });
    }

    @Override
    public void onMessageLongPress(int position) {
        MessageOptionsSheet sheet = new MessageOptionsSheet();
        Bundle args = new Bundle();
        args.putInt("bk_message_position", position);
        // The sheet receives 10 for the user's own message and 11 for anyone else's. The liked
        // flag comes from the same position in the parallel list.
        args.putInt("bk_message_type", CommunityMessagesAdapter.isOwn(posts.get(position), userId) ? 10 : 11);
        args.putBoolean("bk_message_liked", liked.get(position));
        sheet.setArguments(args);
        sheet.setListener(this);
        sheet.show(getSupportFragmentManager(), "MessageOptionsSheet");
    }

    /** 1 like or unlike, 2 report, 3 delete, on the stored message. */
    @Override
    public void onMessageAction(int position, int action) {
        // postIds turns the adapter position into the stored document id. The callback reloads the
        // chat afterwards.
        AppUtils.updateCommunityPost(communityId, postIds.get(position), userId, action, this::onActionDone);
    }

    @Override
    public void onVideoClick(String videoPath) {
        FullScreenVideoFragment fragment = new FullScreenVideoFragment();
        Bundle args = new Bundle();
        args.putString("VideoUrl", videoPath);
        fragment.setArguments(args);
        // The frame is made visible before the fragment replaces its content. onBackPressed uses
        // that visibility to know a video is open.
        binding.frameLayout.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // While a video is open, back closes the video instead of the screen.
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            hideFullScreenVideo();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Removes the full-screen video and hides its frame.
     */
    public void hideFullScreenVideo() {
        // The frame may already be empty, so the removal only runs when a fragment is found there.
        // The frame is hidden in either case.
        Fragment videoFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(videoFragment).commitAllowingStateLoss();
        }
        binding.frameLayout.setVisibility(View.GONE);
    }
}
