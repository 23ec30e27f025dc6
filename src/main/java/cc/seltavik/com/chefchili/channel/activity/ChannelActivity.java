/*
 * Shows a two-tab screen of channels and channel posts, with sort panels, channel create/open
 * buttons, a liked-posts sync button and ads. onCreate checks login and reads channel flags from
 * preferences, binds the layout, paints the initial state, then wires click handlers; each tab
 * click goes through reloadCurrentTab. Channels and posts are cached in channelList and postList,
 * where null means "not fetched yet". Posts are fetched page by page from a Firestore cursor,
 * filtered, matched to channel details, stripped of locally reported posts on a background task,
 * and then handed to a ChannelPostsFragment. A preference counter decides on back presses whether
 * an interstitial ad is shown first.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fragments.ChannelListFragment;
import fragments.ChannelPostsFragment;
import fragments.CreateChannelBottomSheet;

import models.ReportedPost;
import listeners.BackListener;
import compat.DrawableHelper;
import tasks.BackgroundTask;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.databinding.ChannelBinding;

public class ChannelActivity extends NavDrawerActivity implements ChannelPostsFragment.PostListener {

    private ProgressDialog progressDialog;
    private ChannelBinding binding;

    /**
     * Mirror the visibility of channelSortPanel and postSortPanel so the sort buttons can toggle
     * them; every place that hides a panel also clears its flag, keeping the two in step.
     */
    private boolean popularityPanelVisible, relevantPanelVisible;

    SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    /**
     * Cached ChannelDto list for the channels tab. Null means it must be fetched; an empty list
     * means it was fetched and held nothing, which only produces a toast.
     */
    private ArrayList channelList;
    /**
     * Accumulated ChannelPostsDto pages for the posts tab, with the same null-versus-empty meaning
     * as channelList; new pages are appended without duplicates.
     */
    private ArrayList postList;
    private ChannelListFragment channelListFragment;
    /**
     * 0 selects the channels tab and 1 the posts tab; reloadCurrentTab and updateTabColors branch
     * on it.
     */
    private int selectedTab;

    /**
     * Last document of the most recent post page, used as the cursor for the next fetchPostPage; a
     * forced reload resets it to null.
     */
    private DocumentSnapshot lastDocumentSnapshot;
    boolean channelActive = false;

    boolean channelStatus = false;
    boolean verificationInProgress = false;
    boolean repostStatus = false;

    /**
     * Static, so a value set by setRequestCode is shared by every instance of this activity and
     * survives recreation within the process.
     */
    private static int pendingRequestCode = -1;

    private void showInterstitialIfDue() {
        // The same counter is raised by onBackPressed, so an ad is preloaded here only when the
        // next back press will try to show one.
        int count = prefs.getInt("sp_channel_list_interstitial_count", 0);
        if (count >= 1) {
            loadInterstitialAd();
        }
    }

    private void setupListeners() {
        setupTabListeners();
        setupCreateButton();
        setupUploadButton();
        setupSortToggles();
        setupSortButtons();
        setupFilterToggle();
        setupSyncButton();
    }

    private void initViews() {
        // Cancelable by the back key but not by touches outside, so a stuck load can still be
        // dismissed.
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);

        if (!GlobalApplication.isAdFree(prefs)) {
            try {
                // Ad loading failures are caught and only printed, so the rest of initViews still
                // runs.
                loadBannerAd();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // A channel owner or a user with repost rights both get the "my channel" button instead of
        // "create".
        boolean hasChannelAccess = channelStatus || repostStatus;
        updateChannelButtons(hasChannelAccess);

        // Both sort preferences default to true, so a fresh install highlights the popular and
        // relevant options.
        boolean isPopularitySelected = prefs.getBoolean("is_popularity_selected_for_channel", true);
        updatePopularityButtons(isPopularitySelected);

        boolean isRelevantSelected = prefs.getBoolean("is_relevant_selected_for_post", true);
        updateRelevantButtons(isRelevantSelected);

        if (AppUtils.isGuestUser()) {
            binding.menuButton.setVisibility(View.GONE);
        }

        // Fetch profile info
        if (channelActive || hasChannelAccess) {
            // Profile info is fetched only for users with channel access, since the profile image
            // belongs to the channel UI.
            fetchProfileInfo();
        }

        updateTabColors();
        // selectedTab is still 0 here, so the first load always shows the channels tab.
        refreshCurrentTab();

        AppUtils.syncData(false, null);
    }

    final void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    final void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    final void fetchProfileInfo() {
        AppUtils.fetchUserProfile(this, true, prefs, (hasCustomImage, imageName) -> showProfileImage(hasCustomImage, imageName));
    }

    private void refreshChannels() {
        showProgress();
        binding.popupPanel.setVisibility(View.GONE);
        AppUtils.syncData(true, loaded -> onRefreshDone(loaded));
    }

    private ArrayList parsePostSnapshots(QuerySnapshot response) {
        // An empty or null response returns an empty list and leaves the cursor unchanged.
        if (response == null || response.isEmpty()) {
            return new ArrayList<>();
        }

        // The cursor is taken from the raw response before filtering, so paging advances even when
        // every document on the page is dropped.
        lastDocumentSnapshot = response.getDocuments().get(response.size() - 1);
        ArrayList posts = new ArrayList<>();
        String currentUserId = AppUtils.getUserId();

        for (QueryDocumentSnapshot doc : response) {
            try {
                // Each missing field falls back to an empty string, empty list or 0, so partial
                // documents still build a DTO.
                String caption = doc.get("caption") == null ? "" : doc.get("caption").toString();
                String channelName = doc.get("channel_name") == null ? "" : doc.get("channel_name").toString();
                String channelUserName = doc.get("channel_user_name") == null ? "" : doc.get("channel_user_name").toString();
                String userId = doc.get("user_id") == null ? "" : doc.get("user_id").toString();
                ArrayList photoList = doc.get("photo_list") == null ? new ArrayList<>() : (ArrayList) doc.get("photo_list");
                // Numeric fields are read through toString and parseInt; a stored 12 becomes 12,
                // while a value such as "12.5" throws, and the catch below skips only that
                // document.
                int voteUp = doc.get("vote_up") == null ? 0 : Integer.parseInt(doc.get("vote_up").toString());
                String timeStamp = doc.get("timeStamp") == null ? "" : doc.get("timeStamp").toString();
                ArrayList videoList = doc.get("video_list") == null ? new ArrayList<>() : (ArrayList) doc.get("video_list");
                int privacyType = doc.get("privacy_type") == null ? 0 : Integer.parseInt(doc.get("privacy_type").toString());
                int reported = doc.get("reported") == null ? 0 : Integer.parseInt(doc.get("reported").toString());
                int commentsCount = doc.get("comments_count") == null ? 0 : Integer.parseInt(doc.get("comments_count").toString());
                int status = doc.get("status") == null ? 0 : Integer.parseInt(doc.get("status").toString());
                ArrayList foodTypes = doc.get("food_type") == null ? new ArrayList<>() : (ArrayList) doc.get("food_type");
                ArrayList languages = doc.get("language") == null ? new ArrayList<>() : (ArrayList) doc.get("language");

                boolean hasMedia = (photoList != null && !photoList.isEmpty()) || (videoList != null && !videoList.isEmpty());
                boolean isOwnPost = userId.equalsIgnoreCase(currentUserId);

                // Posts without any photo or video, and the current user's own posts (user id
                // compared ignoring case), are left out of the list.
                if (hasMedia && !isOwnPost) {
                    ChannelPostsDto post = new ChannelPostsDto();
                    post.setCaption(caption);
                    post.setPhotoList(photoList);
                    post.setPrivacyType(privacyType);
                    post.setReported(reported);
                    post.setStatus(status);
                    post.setTimeStamp(timeStamp);
                    post.setVideoList(videoList);
                    post.setVoteUp(voteUp);
                    post.setChannelName(channelName);
                    post.setChannelUserName(channelUserName);
                    post.setUserId(userId);
                    post.setPostId(doc.getId());
                    // Every parsed post starts unliked; this method sets no other like state.
                    post.setLiked(false);
                    post.setCommentsCount(commentsCount);
                    post.setFoodTypes(foodTypes);
                    post.setLanguages(languages);
                    posts.add(post);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return posts;
    }

    private void updateTabColors() {
        // Tab 0 highlights the channels tab and shows the channel sort button; any other value
        // highlights posts and shows the post sort button.
        boolean isChannelsTab = selectedTab == 0;

        binding.postsTabText.setTextColor(ContextCompat.getColor(this, !isChannelsTab ? R.color.text_color_black_white : R.color.lightGrey_holoLightGrey));
        binding.channelsTabText.setTextColor(ContextCompat.getColor(this, isChannelsTab ? R.color.text_color_black_white : R.color.lightGrey_holoLightGrey));

        binding.channelsTabIndicator.setVisibility(isChannelsTab ? View.VISIBLE : View.INVISIBLE);
        binding.postsTabIndicator.setVisibility(!isChannelsTab ? View.VISIBLE : View.INVISIBLE);
        binding.channelSortButton.setVisibility(isChannelsTab ? View.VISIBLE : View.INVISIBLE);
        binding.postSortButton.setVisibility(isChannelsTab ? View.INVISIBLE : View.VISIBLE);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel);
    }

    /**
     * Returns true when the user is not logged in and the activity is finishing, telling onCreate
     * to skip layout setup.
     */
    private boolean checkAccessAndInit() {
        AppSession.restore();
        if (AppSession.loginState == 0) {
            AppSession.redirectToLogin(this);
            finish();
            return true;
        }

        prefs = getPrefs(this);
        prefsEditor = prefs.edit();
        // Flags are cached in fields here and read again in onResume, so changes made on other
        // screens are picked up when returning.
        channelStatus = prefs.getBoolean("channel_status", false);
        verificationInProgress = prefs.getBoolean("channel_verification_in_progress", false);
        repostStatus = prefs.getBoolean("channel_repost_status", false);
        channelActive = prefs.getBoolean("channel_status", false);

        showInterstitialIfDue();

        AnalyticsTracker.getInstance(this).trackScreen("Channel page");
        return false;
    }

    private void showProfileImage(boolean customImage, String imageName) {
        // Without a custom image, the key is built from the user id, e.g. user "abc" gives
        // "abc_Profile_0"; otherwise the given image name is used.
        String keyFileName = !customImage ? AppUtils.getUserId() + "_Profile_0" : imageName;
        AppUtils2.loadProfileImage(this, keyFileName, binding.profileImage, true, false, null);
    }

    final void updateChannelButtons(boolean isChannelUser) {
        // Acts only while the create button is still visible, so once it has been hidden a later
        // call with false does not bring it back.
        if (binding.createChannelButton.getVisibility() == View.VISIBLE) {
            // A pending verification also switches to the "my channel" button, whose click then
            // explains the wait.
            boolean showEdit = isChannelUser || verificationInProgress;
            binding.createChannelButton.setVisibility(showEdit ? View.GONE : View.VISIBLE);
            binding.myChannelButton.setVisibility(!showEdit ? View.GONE : View.VISIBLE);
        }
    }

    private void setupFilterToggle() {
        binding.menuButton.setOnClickListener(view -> toggleSortVisibility(view));
    }

    private void toggleSortVisibility(View view) {
        binding.popupPanel.setVisibility(binding.popupPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void setupTabListeners() {
        binding.channelsTab.setOnClickListener(view -> showChannelsTab(view));
        binding.postsTab.setOnClickListener(view -> showPostsTab(view));
    }

    private void showChannelsTab(View view) {
        // Clicking the tab that is already selected does nothing, so the list is not reloaded.
        if (selectedTab != 0) {
            selectedTab = 0;
            reloadCurrentTab(false);
        }
    }

    private void showPostsTab(View view) {
        if (selectedTab != 1) {
            selectedTab = 1;
            reloadCurrentTab(false);
        }
    }

    private void setupCreateButton() {
        binding.createChannelButton.setOnClickListener(view -> onCreateChannelClick(view));
    }

    private void onCreateChannelClick(View view) {
        // Any open sort or popup panel is closed before the action, so it does not stay over the
        // next screen.
        hideSortPanels();
        hidePopupPanel();

        if (!AppUtils2.checkLogin(this, true)) {
            return;
        }

        if (AppUtils.isGuestUser()) {
            // Guests are routed to the guest access flow and never see the create sheet.
            guestChannelAccess(new GuestChannelLoginListener(this));
            return;
        }

        // channel_status is written as false before the sheet opens, so onResume reads false until
        // something sets it again.
        prefsEditor.putBoolean("channel_status", false).apply();
        CreateChannelBottomSheet sheet = new CreateChannelBottomSheet();
        sheet.show(getSupportFragmentManager(), "CreateChannelBottomSheet");
    }

    public void hideSortPanels() {
        if (binding.channelSortPanel.getVisibility() == View.VISIBLE) {
            binding.channelSortPanel.setVisibility(View.GONE);
            popularityPanelVisible = false;
        }
        hideRelevantPanel();
    }

    public void hideRelevantPanel() {
        if (binding.postSortPanel.getVisibility() == View.VISIBLE) {
            binding.postSortPanel.setVisibility(View.GONE);
            relevantPanelVisible = false;
        }
    }

    public void hidePopupPanel() {
        if (binding.popupPanel.getVisibility() == View.VISIBLE) {
            binding.popupPanel.setVisibility(View.GONE);
        }
    }

    private void setupUploadButton() {
        binding.myChannelButton.setOnClickListener(view -> onUserChannelClick(view));
    }

    private void onUserChannelClick(View view) {
        hideSortPanels();
        hidePopupPanel();

        if (AppUtils2.checkLogin(this, true)) {
            // Only owners or users with repost rights open their channel; otherwise the message
            // says whether an upload or a verification is pending.
            if (channelStatus || repostStatus) {
                Intent intent = new Intent(this, UserChannel.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // An empty channel_name extra is passed when opening the user's own channel.
                intent.putExtra("channel_name", "");
                startActivity(intent);
            } else {
                AppUtils2.showMessage(this, GlobalApplication.isUploadInProgress(prefs) ?
                        R.string.upload_in_progress :
                        R.string.channel_verification_in_progress);
            }
        }
    }

    private void setupSyncButton() {
        binding.syncLikedPostsButton.setOnClickListener(view -> onSyncLikedPostsClick(view));
    }

    private void setupSortButtons() {
        binding.postSortButton.setOnClickListener(view -> toggleRelevantPanel(view));
        binding.recentPostOption.setOnClickListener(view -> selectRelevantOff(view));
        binding.relevantPostOption.setOnClickListener(view -> selectRelevantOn(view));
    }

    private void setupSortToggles() {
        binding.channelSortButton.setOnClickListener(view -> togglePopularityPanel(view));
        binding.newestSortOption.setOnClickListener(view -> selectNewestSort(view));
        binding.popularSortOption.setOnClickListener(view -> selectPopularitySort(view));
    }

    // Reloads the list of the selected tab, optionally dropping the cached data first
    private void reloadCurrentTab(boolean clearExisting) {
        if (selectedTab == 0) {
            // With clearExisting the cache is dropped to null, forcing loadChannelList to fetch
            // again instead of reusing it.
            if (clearExisting && channelList != null) {
                channelList.clear();
                channelList = null;
            }
            loadChannelList();
        } else if (selectedTab == 1) {
            if (clearExisting && postList != null) {
                postList.clear();
                postList = null;
                // The cursor is reset with the list so the next fetch starts from the first page
                // rather than after the old last document.
                lastDocumentSnapshot = null;
            }
            loadPostList();
        }
    }

    private void refreshCurrentTab() {
        reloadCurrentTab(false);
    }

    private void loadChannelList() {
        // A cached list, even an empty one, is reused without a network call.
        if (channelList != null) {
            if (!channelList.isEmpty()) {
                showChannelFragment();
            } else {
                AppUtils2.showToast(this, R.string.no_channel_yet, Toast.LENGTH_SHORT);
            }
        } else {
            showProgress();
            String userId = AppUtils.getUserId();
            // The progress dialog stays up until onChannelsFetched shows the fragment or reports
            // failure.
            AppUtils.fetchChannels(userId, (loaded, response) -> onChannelsFetched(loaded, response));
        }
    }

    private void loadPostList() {
        hideSortPanels();

        if (postList != null) {
            if (!postList.isEmpty()) {
                // A cached post list still goes through loadPosts, so channel matching and local
                // report filtering run again.
                loadPosts(0);
            } else {
                AppUtils2.showMessage(this, R.string.no_unreported_post_yet);
            }
        } else {
            // The first page is requested from the current cursor, which a forced reload resets.
            fetchPostPage(0);
        }
    }

    private void onChannelsFetched(boolean loaded, ArrayList response) {
        if (loaded) {
            channelList = response;
            showChannelFragment();
        } else {
            hideProgress();
            AppUtils2.showToast(this, R.string.no_channel_yet, Toast.LENGTH_SHORT);
        }
    }

    private void updatePopularityButtons(boolean popular) {
        // The selected option gets the highlight background with white text and the other gets the
        // plain colors; passing false reverses the pair.
        binding.popularSortOption.setBackgroundColor(ContextCompat.getColor(this, popular ? R.color.channel_sorting_selector : R.color.white_grey));
        binding.popularSortOption.setTextColor(ContextCompat.getColor(this, popular ? R.color.white : R.color.text_color_black_white));
        binding.newestSortOption.setBackgroundColor(ContextCompat.getColor(this, !popular ? R.color.channel_sorting_selector : R.color.white_grey));
        binding.newestSortOption.setTextColor(ContextCompat.getColor(this, !popular ? R.color.white : R.color.text_color_black_white));
    }

    private void updateRelevantButtons(boolean relevant) {
        binding.relevantPostOption.setBackgroundColor(ContextCompat.getColor(this, relevant ? R.color.channel_sorting_selector : R.color.white_grey));
        binding.relevantPostOption.setTextColor(ContextCompat.getColor(this, relevant ? R.color.white : R.color.text_color_black_white));
        binding.recentPostOption.setBackgroundColor(ContextCompat.getColor(this, !relevant ? R.color.channel_sorting_selector : R.color.white_grey));
        binding.recentPostOption.setTextColor(ContextCompat.getColor(this, !relevant ? R.color.white : R.color.text_color_black_white));
    }

    private void togglePopularityPanel(View v) {
        popularityPanelVisible = !popularityPanelVisible;
        binding.channelSortPanel.setVisibility(popularityPanelVisible ? View.VISIBLE : View.GONE);
    }

    private void selectNewestSort(View view) {
        updatePopularityButtons(false);
        binding.channelSortPanel.setVisibility(View.GONE);
        popularityPanelVisible = false;
        // The choice is saved for initViews; the reload then reuses the cached channel list if one
        // exists.
        prefsEditor.putBoolean("is_popularity_selected_for_channel", false).apply();
        selectedTab = 0;
        reloadCurrentTab(false);
    }

    private void selectPopularitySort(View v) {
        updatePopularityButtons(true);
        binding.channelSortPanel.setVisibility(View.GONE);
        popularityPanelVisible = false;
        prefsEditor.putBoolean("is_popularity_selected_for_channel", true).apply();
        selectedTab = 0;
        reloadCurrentTab(false);
    }

    private void toggleRelevantPanel(View v) {
        relevantPanelVisible = !relevantPanelVisible;
        binding.postSortPanel.setVisibility(relevantPanelVisible ? View.VISIBLE : View.GONE);
    }

    private void selectRelevantOff(View v) {
        updateRelevantButtons(false);
        binding.postSortPanel.setVisibility(View.GONE);
        relevantPanelVisible = false;
        prefsEditor.putBoolean("is_relevant_selected_for_post", false).apply();
        // Choosing a post sort also switches to the posts tab, even from the channels tab.
        selectedTab = 1;
        reloadCurrentTab(false);
    }

    private void selectRelevantOn(View v) {
        updateRelevantButtons(true);
        binding.postSortPanel.setVisibility(View.GONE);
        relevantPanelVisible = false;
        prefsEditor.putBoolean("is_relevant_selected_for_post", true).apply();
        selectedTab = 1;
        reloadCurrentTab(false);
    }

    private void showChannelFragment() {
        updateTabColors();
        hideProgress();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment existingFragment = fragmentManager.findFragmentById(binding.fragmentContainer.getId());
        // The previous fragment is removed in its own transaction before the replace, so the
        // container never keeps two fragments.
        if (existingFragment != null) {
            fragmentManager.beginTransaction().remove(existingFragment).commit();
        }

        // The fragment is kept in a field because onBackPressed and onRequestPermissionsResult
        // forward to it.
        channelListFragment = ChannelListFragment.newInstance(channelList);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, channelListFragment);
        transaction.commit();
    }

    private void showPostsFragment(int requestCode) {
        updateTabColors();

        // Bind channel info to posts
        if (channelList != null) {
            // Each post takes the first channel whose user id matches ignoring case; unmatched
            // posts keep the names parsed from the post document.
            for (ChannelPostsDto post : (ArrayList<ChannelPostsDto>) postList) {
                boolean matched = false;
                for (ChannelDto channel : (ArrayList<ChannelDto>) channelList) {
                    if (channel.getUserId().equalsIgnoreCase(post.getUserId())) {
                        post.setChannelUserName(channel.getUserName());
                        post.setChannelName(channel.getChannelName());
                        post.setChannelImage(channel.getImage());
                        post.setChannelDescription(channel.getDescription());
                        post.setChannelId(channel.getChannelId());
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    System.out.println("Channel not matched:" + post.getId());
                }
            }
        }

        // The dialog is hidden before the background filter runs, so the screen is briefly idle
        // until the fragment appears.
        hideProgress();

        // A copy of postList is filtered on the background thread. The removals are applied to
        // postList in onPostExecute, and the fragment is built from it after that.
        final ArrayList postSnapshot = new ArrayList(postList);
        final List removedPosts = new ArrayList();
        BackgroundTask backgroundTask = new BackgroundTask() {
            @Override
            protected void doInBackground() {
                // Drop posts that were reported locally
                List<ReportedPost> localRecords = GlobalApplication.getDatabase().getReportedPosts();

                for (ReportedPost reportedPost : localRecords) {
                    // Posts are matched by a "userId_postId" key compared ignoring case, e.g. user
                    // "u1" and post "p9" give "u1_p9".
                    String reportedKey = reportedPost.getUserId() + "_" + reportedPost.getPostId();
                    Iterator iterator = postSnapshot.iterator();
                    while (iterator.hasNext()) {
                        ChannelPostsDto member = (ChannelPostsDto) iterator.next();
                        String memberKey = member.getUserId() + "_" + member.getPostId();
                        // Only records with status 1 hide a post, and each record removes at most
                        // one post because of the break.
                        if (memberKey.equalsIgnoreCase(reportedKey) && reportedPost.getStatus() == 1) {
                            iterator.remove();
                            removedPosts.add(member);
                            break;
                        }
                    }
                }
            }

            @Override
            protected void onPostExecute() {
                // postList may have been set to null by a forced reload while the task ran, so the
                // removals are skipped in that case.
                if (postList != null) {
                    postList.removeAll(removedPosts);
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment existingFragment = fragmentManager.findFragmentById(binding.fragmentContainer.getId());
                if (existingFragment != null) {
                    fragmentManager.beginTransaction().remove(existingFragment).commit();
                }

                // The fragment receives postList itself, so later changes from removePostFromList
                // act on the list the fragment was built from.
                ChannelPostsFragment postsFragment = ChannelPostsFragment.newInstance(postList);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, postsFragment);
                transaction.commit();
            }
        };
        backgroundTask.execute();
    }

    private void loadPosts(int requestCode) {
        // When channels are missing or empty they are fetched first so posts can be matched to
        // channel details; the posts are shown whether or not that fetch succeeds.
        if (channelList == null || channelList.isEmpty()) {
            String userId = AppUtils.getUserId();
            AppUtils.fetchChannels(userId, (loaded, response) -> onChannelsLoaded(requestCode, loaded, response));
        } else {
            showPostsFragment(requestCode);
        }
    }

    public void fetchPostPage(int requestCode) {
        // The dialog is hidden by showPostsFragment after a successful load or by onPostsLoaded on
        // failure.
        showProgress();
        if (postList == null) {
            postList = new ArrayList<>();
        }

        // Requests up to 30 documents starting after lastDocumentSnapshot.
        AppUtils.fetchPosts(lastDocumentSnapshot, 30, (successful, snapshots) -> onPostsLoaded(requestCode, successful, snapshots));
    }

    private void onPostsLoaded(int requestCode, boolean successful, QuerySnapshot snapshots) {
        if (successful) {
            ArrayList posts = parsePostSnapshots(snapshots);

            for (Object post : posts) {
                ChannelPostsDto postDto = (ChannelPostsDto) post;
                // contains relies on ChannelPostsDto equality to skip posts already in the list
                // when pages overlap.
                if (!postList.contains(postDto)) {
                    postList.add(postDto);
                }
            }

            loadPosts(requestCode);
        } else {
            // A failed first load resets the empty list to null so the next visit retries the
            // fetch; a failed later page keeps the posts already loaded.
            if (postList != null && postList.isEmpty()) {
                postList = null;
            }
            hideProgress();
        }
    }

    private void onChannelsLoaded(int requestCode, boolean loaded, ArrayList response) {
        System.out.println("getAllChannelDetails status:" + loaded);
        if (loaded) {
            // A successful fetch replaces the cached channel list before the posts are matched
            // against it.
            channelList = response;
            showPostsFragment(requestCode);
        } else {
            showPostsFragment(requestCode);
        }
    }

    private void showAdIfReady() {
        // The listener is a static field of ChannelListFragment, so it may belong to whichever
        // fragment instance set it last.
        BackListener listener = ChannelListFragment.backListener;
        if (listener != null) {
            listener.onBack();
        }
    }

    @Override
    public void removePostFromList(ChannelPostsDto member) {
        if (postList != null) {
            for (ChannelPostsDto channelPost : (ArrayList<ChannelPostsDto>) postList) {
                // Posts are matched by post id ignoring case, and the loop stops at the first
                // match.
                if (channelPost.getPostId().equalsIgnoreCase(member.getPostId())) {
                    postList.remove(member);
                    break;
                }
            }
        }
    }

    private void onSyncLikedPostsClick(View view) {
        if (!AppUtils2.checkLogin(this, true)) {
            return;
        }

        int syncAlertCount = prefs.getInt("channel_posts_liked_by_me_sync_alert_shown_count", 0);
        // The explanation dialog appears until OK has been pressed twice; Cancel does not raise
        // the count, and after that the sync starts directly.
        if (syncAlertCount < 2) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.msg_sync_liked_posts_data)
                    .setPositiveButton(R.string.ok_title_case, (dialog, which) -> onSyncAlertOk(syncAlertCount, dialog, which))
                    .setNegativeButton(R.string.cancel_button_alert_text, (dialog, which) -> dismissDialog(dialog, which))
                    .show();
        } else {
            refreshChannels();
        }
    }

    private void finishAfterAd(boolean showAd) {
        if (showAd) {
            // The callback's flag decides whether the counter starts over at 0; either way the
            // activity goes back.
            prefsEditor.putInt("sp_channel_list_interstitial_count", 0).apply();
        }
        super.onBackPressed();
        showAdIfReady();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning early leaves binding unset, so nothing else in onCreate runs for a user sent
        // to login.
        if (checkAccessAndInit()) return;
        bindLayout();
        initViews();
        setupListeners();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result is forwarded to the channel list fragment only when the code
        // stored through setRequestCode matches the expected value.
        if (requestCode == 2022) {
            System.out.println("Permission Search : activity : account permission");
            if (pendingRequestCode == 125) {
                channelListFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.recent_food_channels), true, null, binding.toolbar);

        // Flags are re-read on every resume so button state reflects changes made while another
        // screen was in front.
        verificationInProgress = prefs.getBoolean("channel_verification_in_progress", false);
        channelStatus = prefs.getBoolean("channel_status", false);
        repostStatus = prefs.getBoolean("channel_repost_status", false);
        channelActive = prefs.getBoolean("channel_status", false);

        updateChannelButtons(channelStatus || repostStatus);

        if (GlobalApplication.circularProfileIcon) {
            binding.profileImage.setImageDrawable(DrawableHelper.getDrawable(this, R.drawable.channel_profile_icon_circular));
        }
    }

    public void reloadPosts() {
        // Drops the cached data and cursor for the current tab and fetches it again from the
        // start.
        reloadCurrentTab(true);
    }

    private void hideProgressOnUi() {
        hideProgress();
    }

    private void onRefreshDone(boolean successful) {
        // The sync callback may arrive off the main thread, so dismissing the dialog is posted to
        // the UI thread.
        runOnUiThread(() -> hideProgressOnUi());
    }

    @Override
    public void onBackPressed() {
        // On the channels tab the fragment gets first chance to consume the back press.
        if (selectedTab == 0 && channelListFragment != null && channelListFragment.canHandleBack()) {
            channelListFragment.handleBack();
        } else if (GlobalApplication.isAdFree(prefs)) {
            super.onBackPressed();
            showAdIfReady();
        } else {
            // The counter alternates: a back press at 0 raises it to 1 and leaves, the next press
            // at 1 shows the interstitial and leaves through finishAfterAd.
            int count = prefs.getInt("sp_channel_list_interstitial_count", 0);
            if (count >= 1) {
                showInterstitialAd(shouldReset -> finishAfterAd(shouldReset));
            } else {
                prefsEditor.putInt("sp_channel_list_interstitial_count", count + 1).apply();
                super.onBackPressed();
                showAdIfReady();
            }
        }
    }

    public void setRequestCode(int requestCode) {
        // Written into a static field, so the stored value also reaches onRequestPermissionsResult
        // of a recreated activity.
        pendingRequestCode = requestCode;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSyncAlertOk(int syncAlertCount, DialogInterface dialog, int which) {
        // Records that the explanation was accepted once more, using the count captured when the
        // dialog was built.
        prefsEditor.putInt("channel_posts_liked_by_me_sync_alert_shown_count", syncAlertCount + 1).apply();
        refreshChannels();
    }
}
