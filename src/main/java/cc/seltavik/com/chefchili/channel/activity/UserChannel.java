/*
 * Builds a channel page from three sources: the Intent extras, the channel list from
 * fetchChannels, and a paged scan of all posts filtered to the channel owner. Posts collect in the
 * posts list across pages and are sorted and counted only when the scan ends. postsGeneration
 * makes callbacks from an older scan drop their pages after a restart. Changing the sort sets
 * sortMode and reorders the same list. Only the description screen returns a result, which
 * replaces the shown description.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ChannelListAdapter;
import adapters.ChannelPostAdapter;

import app.databinding.ChannelProfileBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Collections;

import fragments.ChannelPostsFragment;

/**
 * One food channel: its name, owner and description, and all its posts sorted newest,
 * most popular or most relevant first. Extras: "other_user_id" (the channel owner, the current
 * user when absent) and "channel_name". The owner of an approved channel adds posts here and edits
 * her own; the posts are read again whenever the screen comes back.
 */
public class UserChannel extends NavDrawerActivity {
    private ChannelProfileBinding binding;
    private String channelUserId;
    private String channelName;
    private String channelUserName = "";
    private String channelDescription = "";
    /**
     * Raw list shared with ChannelPostAdapter. It holds ChannelPostsDto items and is cast where
     * they are read.
     */
    private final ArrayList posts = new ArrayList();
    private ChannelPostAdapter adapter;
    /**
     * 0 newest, 1 popular, 2 relevant.
     */
    private int sortMode = 0;
    /**
     * Bumped on each reload so that pages of an earlier chain are dropped.
     */
    private int postsGeneration = 0;

    private final ActivityResultLauncher<Intent> descriptionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDescriptionResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.channel_profile_binding_impl);
        // A missing or empty extra means the user's own channel. A user id is needed either way,
        // since channelUserId is dereferenced below.
        channelUserId = getIntent().getStringExtra("other_user_id");
        if (channelUserId == null || channelUserId.isEmpty()) {
            channelUserId = AppUtils.getUserId();
        }
        channelName = getIntent().getStringExtra("channel_name");
        if (channelName == null) {
            channelName = "";
        }
        binding.tvUserChannelChannelName.setText(channelName);
        SharedPreferences prefs = getPrefs(this);
        boolean ownChannel = channelUserId.equalsIgnoreCase(AppUtils.getUserId());
        // Either preference flag counts as approved. The add-post button shows only on the user's
        // own approved channel.
        boolean approved = prefs.getBoolean("channel_status", false) || prefs.getBoolean("channel_repost_status", false);
        binding.followChannelTop.setVisibility(ownChannel && approved ? View.VISIBLE : View.GONE);
        // The top follow button is reused as the add-post button; the bottom one and the follower
        // views are hidden.
        binding.tvFollowTextTop.setText(R.string.text_add_post);
        binding.followChannelTop.setOnClickListener(this::openAddPost);
        binding.followChannelBottom.setVisibility(View.GONE);
        binding.ivMenu.setVisibility(View.GONE);
        binding.llSync.setVisibility(View.GONE);
        binding.llFollowersLayout.setVisibility(View.GONE);
        binding.rlRefreshProgress.setVisibility(View.GONE);

        adapter = new ChannelPostAdapter(this, posts);
        // Edit actions are wired only when the page is the user's own channel.
        if (ownChannel) {
            adapter.setEditListener(this::openEditPost);
        }
        binding.rvPostData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostData.setNestedScrollingEnabled(false);
        binding.rvPostData.setAdapter(adapter);
        binding.llPostSorting.setOnClickListener(this::showSortMenu);
        binding.ivPostSorting.setOnClickListener(this::showSortMenu);
        binding.rrVerifiedDescription.setOnClickListener(this::openDescription);
        binding.tvChannelDescription.setOnClickListener(this::openDescription);
        // Runs on the still empty list: it sets the label and mode, and shows the empty label and
        // a zero count until the scan ends.
        sortByNewest();

        AppUtils.fetchChannels(channelUserId, (loaded, channels) -> onChannelsLoaded(loaded, channels));
        AppUtils2.loadProfileImage(this, channelUserId + "_Cover_0", binding.ivUserChannelCover, false, false, null);
        // onRestart repeats the load, so an added or edited post appears after returning here.
        reloadPosts();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        reloadPosts();
    }

    private void reloadPosts() {
        // Bumped before the new scan, so a page that was asked for under generation 1 but arrives
        // after this sets 2 is ignored.
        postsGeneration++;
        // The old posts are removed from view before the first page arrives.
        posts.clear();
        adapter.notifyDataSetChanged();
        binding.progressPostData.setVisibility(View.VISIBLE);
        fetchPostPage(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(channelName, true, null, binding.toolbar);
    }

    private void onChannelsLoaded(boolean loaded, ArrayList channels) {
        if (!loaded || channels == null) {
            return;
        }
        for (Object item : channels) {
            ChannelDto channel = (ChannelDto) item;
            // The first channel whose owner matches, ignoring case, is used. Its name replaces the
            // extra's in the header and the toolbar.
            if (channelUserId.equalsIgnoreCase(channel.getUserId())) {
                channelName = channel.getChannelName();
                channelUserName = channel.getUserName();
                channelDescription = channel.getDescription();
                binding.tvUserChannelChannelName.setText(channelName);
                binding.tvUserChannelUserName.setText(channelUserName);
                binding.tvChannelDescription.setText(channelDescription);
                AppUtils2.loadProfileImage(this, ChannelListAdapter.imageKey(channel.getImage(), channelUserId),
                        binding.ivUserChannelProfile, true, false, null);
                setupToolbar(channelName, true, null, binding.toolbar);
                break;
            }
        }
    }

    /**
     * Goes through the posts page by page (30 each) and keeps this channel's own.
     */
    private void fetchPostPage(DocumentSnapshot after) {
        // The generation in force when this page was requested, compared when its answer arrives.
        final int generation = postsGeneration;
        AppUtils.fetchPosts(after, 30, (successful, snapshots) -> {
            if (generation == postsGeneration) {
                onPostPage(successful, snapshots);
            }
        });
    }

    private void onPostPage(boolean successful, QuerySnapshot snapshots) {
        // A failed, null or empty page ends the scan with the posts kept so far.
        if (successful && snapshots != null && !snapshots.isEmpty()) {
            for (QueryDocumentSnapshot doc : snapshots) {
                Object userId = doc.get("user_id");
                // Documents without "user_id" are skipped.
                if (userId != null && channelUserId.equalsIgnoreCase(userId.toString())) {
                    posts.add(toPost(doc));
                }
            }
            // A full page of 30 may have more after it, so the next request starts after its last
            // document. A shorter page ends the scan. With exactly 60 posts in all, a third
            // request comes back empty and ends it.
            if (snapshots.size() == 30) {
                fetchPostPage(snapshots.getDocuments().get(snapshots.size() - 1));
                return;
            }
        }
        // Reached once per scan, so sorting and counting run only after the last page.
        binding.progressPostData.setVisibility(View.GONE);
        sortPosts();
    }

    private ChannelPostsDto toPost(QueryDocumentSnapshot doc) {
        ChannelPostsDto post = new ChannelPostsDto();
        post.setPostId(doc.getId());
        // The user id comes from the channel rather than the document, which matched it only
        // ignoring case.
        post.setUserId(channelUserId);
        post.setCaption(text(doc.get("caption")));
        post.setChannelName(text(doc.get("channel_name")));
        post.setChannelUserName(text(doc.get("channel_user_name")));
        post.setTimeStamp(text(doc.get("timeStamp")));
        // Missing list fields become new empty lists; present ones are cast unchecked to
        // ArrayList.
        post.setPhotoList(doc.get("photo_list") == null ? new ArrayList<>() : (ArrayList) doc.get("photo_list"));
        post.setVideoList(doc.get("video_list") == null ? new ArrayList<>() : (ArrayList) doc.get("video_list"));
        post.setFoodTypes(doc.get("food_type") == null ? new ArrayList<>() : (ArrayList) doc.get("food_type"));
        post.setLanguages(doc.get("language") == null ? new ArrayList<>() : (ArrayList) doc.get("language"));
        post.setVoteUp(number(doc.get("vote_up")));
        post.setCommentsCount(number(doc.get("comments_count")));
        post.setPrivacyType(number(doc.get("privacy_type")));
        post.setReported(number(doc.get("reported")));
        post.setStatus(number(doc.get("status")));
        // Liked is always false here, since no like state is read.
        post.setLiked(false);
        return post;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * A null value, or text that is not an integer, gives 0. "12" gives 12, while a stored 12.0
     * prints as "12.0" and gives 0, as does a value beyond int range.
     */
    private static int number(Object value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void sortPosts() {
        if (sortMode == 1) {
            // Most vote_up first, comparing b against a. Collections.sort is stable, so tied posts
            // keep their previous order.
            Collections.sort(posts, (a, b) -> Integer.compare(((ChannelPostsDto) b).getVoteUp(), ((ChannelPostsDto) a).getVoteUp()));
        } else {
            // Newest and relevant are both handled by ChannelPostsFragment.sortPosts, with the
            // flag set for relevant.
            ChannelPostsFragment.sortPosts(posts, sortMode == 2);
        }
        adapter.notifyDataSetChanged();
        binding.tvNoPostsYet.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        // The count is the number of this channel's posts the scan found, not a stored counter.
        binding.tvPostsCount.setText(AppUtils2.formatCount(posts.size()) + " " + getString(R.string.text_posts));
    }

    public void sortByNewest() {
        sortMode = 0;
        binding.tvPostSorting.setText(R.string.text_sort_newest);
        sortPosts();
    }

    public void sortByPopular() {
        sortMode = 1;
        binding.tvPostSorting.setText(R.string.text_sort_popular);
        sortPosts();
    }

    public void sortByRelevant() {
        sortMode = 2;
        binding.tvPostSorting.setText(R.string.text_sort_relevant);
        sortPosts();
    }

    /**
     * Ticks the option in use.
     */
    public void updateSortOptions(Menu menu) {
        menu.findItem(R.id.option_sort_newest).setChecked(sortMode == 0);
        menu.findItem(R.id.option_sort_popular).setChecked(sortMode == 1);
        menu.findItem(R.id.option_sort_relevant).setChecked(sortMode == 2);
    }

    private void showSortMenu(View anchor) {
        PopupMenu sortMenu = new PopupMenu(this, anchor);
        sortMenu.getMenuInflater().inflate(R.menu.channel_post_sort, sortMenu.getMenu());
        updateSortOptions(sortMenu.getMenu());
        sortMenu.setOnMenuItemClickListener(new UserChannelSortMenuListener(this, sortMenu));
        sortMenu.show();
    }

    private void openAddPost(View view) {
        // Name and owner name are sent as currently known. Until fetchChannels answers, the owner
        // name is empty and the name comes only from the extra.
        Intent intent = new Intent(this, ChannelPostAddActivity.class);
        intent.putExtra("channel_name", channelName);
        intent.putExtra("channel_user_name", channelUserName);
        startActivity(intent);
    }

    private void openEditPost(ChannelPostsDto post) {
        Intent intent = new Intent(this, ChannelPostEditActivity.class);
        intent.putExtra("channel_post", post);
        startActivity(intent);
    }

    private void openDescription(View view) {
        Intent intent = new Intent(this, ChannelDescriptionViewActivity.class);
        intent.putExtra("other_user_id", channelUserId);
        intent.putExtra("channel_name", channelName);
        intent.putExtra("other_user_name", channelUserName);
        intent.putExtra("channel_description", channelDescription);
        descriptionLauncher.launch(intent);
    }

    private void onDescriptionResult(ActivityResult result) {
        // Only a returned description replaces the shown one; a cancelled screen or a result
        // without the extra leaves it as it was.
        if (result.getData() != null && result.getData().getStringExtra("channel_description") != null) {
            channelDescription = result.getData().getStringExtra("channel_description");
            binding.tvChannelDescription.setText(channelDescription);
        }
    }
}
