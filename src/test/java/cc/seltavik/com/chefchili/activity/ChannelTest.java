/*
 * Exercises the food-channel screens end to end against Firebase Auth, Firestore and Storage as
 * the tests reach them. Helpers write channel and post documents in the shape the app reads,
 * create accounts and sign them in, and open the hub from home's drawer. Each following screen is
 * started from the intent the one before it fired. Lists are read through AppStart.rows once
 * loaded, waiting with idleUntil on a visible sign such as an adapter count, a hidden progress bar
 * or a preference. A channel screen kept in an ActivityController is cycled through restart and
 * resume so it reads its posts again after another screen wrote them.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.rows;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static cc.seltavik.com.chefchili.activity.AppStart.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostAddActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostCommentsActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostEditActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelProfileEditActivity;
import cc.seltavik.com.chefchili.channel.activity.UserChannel;

/** Food channels: the hub's lists and sort, the channel form's photo, and a channel's posts and comments. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * Runs AppStart.reset before and after every test, so each one builds its own channels, posts
     * and accounts.
     */
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    private static FirebaseFirestore store() {
        return FirebaseFirestore.getInstance();
    }

    /** What a moderator's approval writes: the channel request, now verified (status 1). */
    private static void approve(String userId, String channelName, long time) {
        // The document id is the user id, so approving the same user again replaces the channel;
        // time is what the newest sort orders by.
        Map<String, Object> channel = new HashMap<>();
        channel.put("user_id", userId);
        channel.put("channel_name", channelName);
        channel.put("user_name", channelName + " cook");
        channel.put("description", "Dishes of " + channelName + " every week");
        channel.put("time", time);
        channel.put("status", 1);
        store().collection("channels").document(userId).set(channel);
    }

    /** A post with one photo, as ChannelPostAddActivity stores it. */
    private static void post(String postId, String userId, String caption, String timeStamp) {
        // Every post carries the channel name Bakes whatever its user, its one photo path ends in
        // the post id, and timeStamp is stored as a string.
        Map<String, Object> post = new HashMap<>();
        post.put("user_id", userId);
        post.put("caption", caption);
        post.put("channel_name", "Bakes");
        post.put("photo_list", Collections.singletonList("user_contribution/channel_media/" + postId));
        post.put("vote_up", 0);
        post.put("comments_count", 0);
        post.put("timeStamp", timeStamp);
        store().collection("channel_posts").document(postId).set(post);
    }

    /** Creates an account and signs it out again; its user id. */
    private static String account(String email) {
        // The uid is read from the current user right after creation, then the account is signed
        // out so a later sign-in starts from the launcher.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        FirebaseAuth.getInstance().signOut();
        return userId;
    }

    /** Signs in by email from the launcher, as a user does, and waits for the channel state it reads. */
    private static HomeActivity signIn(String email) {
        HomeActivity home = AppStart.signInByEmail(email);
        // Either a stored channel name or the pending-verification flag shows that the channel
        // lookup after sign-in has finished.
        idleUntil(() -> prefs().contains("my_channel_name") || prefs().getBoolean("channel_verification_in_progress", false));
        return home;
    }

    /** The channel owner with her channel approved, signed in. */
    private static HomeActivity owner() {
        // The owner's uid becomes her channel's id, so the channel_status wait below ends once the
        // app has seen it approved.
        approve(account("chef@example.com"), "Bakes", 1000);
        HomeActivity home = signIn("chef@example.com");
        idleUntil(() -> prefs().getBoolean("channel_status", false));
        return home;
    }

    static ChannelActivity hub(HomeActivity home) {
        // Taps the drawer's food-channel item and starts the hub from the intent home fired.
        tapDrawer(home, R.id.nav_food_channel);
        return start(ChannelActivity.class, next(home));
    }

    /** The hub's Posts tab, its posts loaded. */
    private static RecyclerView postsTab(ChannelActivity hub) {
        // The list is looked up inside the condition because it may not exist until the tab shows;
        // the one-element array carries it out of the lambda, which can capture only effectively
        // final locals.
        hub.findViewById(R.id.post_layout).performClick();
        RecyclerView[] list = new RecyclerView[1];
        idleUntil(() -> (list[0] = hub.findViewById(R.id.rv_post_data)) != null && list[0].getAdapter().getItemCount() > 0);
        return list[0];
    }

    /** Answers the photo picker the button opened with one picked image. */
    private static void pickPhoto(Activity screen, int buttonId, String name) {
        screen.findViewById(buttonId).performClick();
        // The button's click launched the picker, and its intent is the request answered below.
        Intent picker = next(screen);
        Uri photo = Uri.parse("content://media/picker/" + name);
        // The content URI is backed by the name's bytes, so the stored file can be compared with
        // the name, as the profile test does with "face".
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(name.getBytes()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
    }

    private static List<String> captions(RecyclerView list) {
        return rows(list, R.id.tv_post_caption);
    }

    /** The owner's channel, opened from the hub's my-channel button. */
    private static ActivityController<UserChannel> ownChannel(HomeActivity home) {
        ChannelActivity hub = hub(home);
        hub.findViewById(R.id.cv_user_you).performClick();
        // Built through a controller rather than start so later steps can drive its lifecycle;
        // setup brings it to resumed.
        ActivityController<UserChannel> channel = Robolectric.buildActivity(UserChannel.class, next(hub)).setup();
        idleUntil(() -> channel.get().findViewById(R.id.progress_post_data).getVisibility() == View.GONE);
        return channel;
    }

    /** The channel screen as it comes back from another screen: its posts read again. */
    private static RecyclerView comeBack(ActivityController<UserChannel> channel) {
        // Pause, stop, restart and resume are the steps an activity takes when the user returns to
        // it, which is when its posts are read again.
        channel.pause().stop().restart().resume();
        idleUntil(() -> channel.get().findViewById(R.id.progress_post_data).getVisibility() == View.GONE);
        return channel.get().findViewById(R.id.rv_post_data);
    }

    @Test
    public void scrollingThePostListToItsEndLoadsTheNextPage() {
        // 35 posts spread over u0, u1 and u2 by i % 3, with timestamps rising by one.
        for (int i = 0; i < 35; i++) {
            post("p" + i, "u" + (i % 3), "Dish " + i, String.valueOf(1_000_000 + i));
        }
        ChannelActivity hub = hub(AppStart.home(false));
        RecyclerView list = postsTab(hub);
        // The first page holds 30 of the 35 posts.
        assertEquals(30, list.getAdapter().getItemCount());

        NestedScrollView scroll = hub.findViewById(R.id.nested_scroll_view);
        // Scrolling to the bottom of the scroll view's content asks for the next page, which
        // brings in the last 5.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idleUntil(() -> ((RecyclerView) hub.findViewById(R.id.rv_post_data)).getAdapter().getItemCount() == 35);
        assertEquals(35, ((RecyclerView) hub.findViewById(R.id.rv_post_data)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void newestAndPopularGiveTheirOwnOrdersOfChannels() {
        // Creation times 3000, 1000 and 2000 and post counts 0, 2 and 1 make the two sorts
        // disagree.
        approve("u1", "Soups", 3000);
        approve("u2", "Breads", 1000);
        approve("u3", "Salads", 2000);
        post("b1", "u2", "Rye", "1");
        post("b2", "u2", "Spelt", "2");
        post("s1", "u3", "Greek", "3");
        ChannelActivity hub = hub(AppStart.home(false));
        RecyclerView channels = hub.findViewById(R.id.rv_all_channels);
        // The opening order follows post counts: Breads with two, Salads with one, Soups with
        // none.
        assertEquals(Arrays.asList("Breads", "Salads", "Soups"), rows(channels, R.id.tv_channel_list_name));

        hub.findViewById(R.id.btnChannelSorting).performClick();
        // Newest orders by creation time, 3000, 2000 then 1000, and the choice is stored with
        // popularity off.
        hub.findViewById(R.id.tv_channel_newest).performClick();
        idle();
        channels = hub.findViewById(R.id.rv_all_channels);
        assertEquals(Arrays.asList("Soups", "Salads", "Breads"), rows(channels, R.id.tv_channel_list_name));
        assertTrue(!prefs().getBoolean("is_popularity_selected_for_channel", true));
    }

    @Test
    public void theChannelFormsProfilePhotoIsPickedAndStored() throws Exception {
        ChannelActivity hub = hub(AppStart.home(false));
        // The start-channel card opens a bottom sheet found by its tag, whose create button leads
        // to the channel form.
        hub.findViewById(R.id.cv_start_channel).performClick();
        idle();
        DialogFragment sheet = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag("CreateChannelBottomSheet");
        assertTrue(sheet != null);
        sheet.getDialog().findViewById(R.id.btn_create_channel).performClick();
        ChannelProfileEditActivity form = start(ChannelProfileEditActivity.class, next(hub));

        pickPhoto(form, R.id.iv_change_profile_pic, "face");
        ((TextView) form.findViewById(R.id.et_edit_channel_name)).setText("Home Bakes");
        ((TextView) form.findViewById(R.id.et_description)).setText("Bread and cakes baked at home");
        form.findViewById(R.id.cv_save_changes).performClick();
        idleUntil(form::isFinishing);

        // The photo is stored under the user id plus _Profile_0; the download URL's path is read
        // as a local file whose bytes must match the picked image's.
        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Task<Uri> stored = FirebaseStorage.getInstance().getReference()
                .child("user_contribution/profile_media/" + userId + "_Profile_0").getDownloadUrl();
        assertArrayEquals("face".getBytes(), Files.readAllBytes(new File(stored.getResult().getPath()).toPath()));
        // Saving the form leaves the channel waiting for verification.
        assertTrue(prefs().getBoolean("channel_verification_in_progress", false));
    }

    @Test
    public void theOwnerAddsTwoPostsWithPhotosSeenInHerChannelAndThePostsTab() throws Exception {
        ActivityController<UserChannel> channel = ownChannel(owner());
        for (String caption : new String[]{"Rye loaf", "Seed rolls"}) {
            // In the owner's own channel this top button opens the add-post screen.
            channel.get().findViewById(R.id.follow_channel_top).performClick();
            ChannelPostAddActivity add = start(ChannelPostAddActivity.class, next(channel.get()));
            // A post with no caption and no photo is refused with a toast.
            add.findViewById(R.id.btn_post).performClick();
            assertEquals(add.getString(R.string.msg_post_empty), ShadowToast.getTextOfLatestToast());
            ((TextView) add.findViewById(R.id.et_post_caption)).setText(caption);
            pickPhoto(add, R.id.iv_select_photos, caption);
            add.findViewById(R.id.btn_post).performClick();
            idleUntil(add::isFinishing);
        }
        RecyclerView posts = comeBack(channel);
        // Newest first, so the second post heads the list, and its row holds exactly one photo.
        assertEquals(Arrays.asList("Seed rolls", "Rye loaf"), captions(posts));
        RecyclerView photos = posts.getChildAt(0).findViewById(R.id.recycler_post_item);
        assertEquals(1, photos.getAdapter().getItemCount());

        // After AppStart.reset a second account signs in, and the assertions expect both posts
        // still listed in its Posts tab, in the same order.
        AppStart.reset();
        account("taster@example.com");
        RecyclerView tab = postsTab(hub(signIn("taster@example.com")));
        assertEquals(Arrays.asList("Seed rolls", "Rye loaf"), captions(tab));
    }

    @Test
    public void theOwnerEditsAPostsCaption() {
        HomeActivity home = owner();
        post("p1", FirebaseAuth.getInstance().getCurrentUser().getUid(), "Rye laof", "1000");
        ActivityController<UserChannel> channel = ownChannel(home);
        // The misspelt caption belongs to the signed-in owner's post; the click goes to the parent
        // of its edit icon.
        RecyclerView posts = channel.get().findViewById(R.id.rv_post_data);
        ((View) posts.getChildAt(0).findViewById(R.id.iv_edit_post).getParent()).performClick();
        ChannelPostEditActivity edit = start(ChannelPostEditActivity.class, next(channel.get()));
        ((TextView) edit.findViewById(R.id.et_post_caption)).setText("Rye loaf");
        edit.findViewById(R.id.btn_post).performClick();
        idleUntil(edit::isFinishing);

        // Coming back reloads the list, which now shows only the corrected caption.
        assertEquals(Collections.singletonList("Rye loaf"), captions(comeBack(channel)));
    }

    @Test
    public void aCommentCountsOnThePostAndChangesTheRelevantOrder() {
        // With times 1000 and 2000 and no comments, the newer post comes first.
        post("old", "u-chef", "Rye loaf", "1000");
        post("new", "u-chef", "Seed rolls", "2000");
        HomeActivity home = AppStart.home(false);
        ChannelActivity hub = hub(home);
        RecyclerView tab = postsTab(hub);
        assertEquals(Arrays.asList("Seed rolls", "Rye loaf"), captions(tab));

        // Row 1 is the older Rye loaf, whose comments control opens the comments screen.
        tab.getChildAt(1).findViewById(R.id.iv_comments_ll).performClick();
        ChannelPostCommentsActivity comments = start(ChannelPostCommentsActivity.class, next(hub));
        ((TextView) comments.findViewById(R.id.et_add_comment)).setText("Lovely crust");
        comments.findViewById(R.id.tv_post_comment).performClick();
        RecyclerView list = comments.findViewById(R.id.rv_post_comments);
        // Posting adds the comment to the list, and the header then reads "1 comment", in the
        // singular.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1 comment", ((TextView) comments.findViewById(R.id.tv_comments_count)).getText().toString());

        // Reopening the hub puts the commented older post ahead of the newer one.
        assertEquals(Arrays.asList("Rye loaf", "Seed rolls"), captions(postsTab(hub(home))));
    }

    @Test
    public void aLikeFromThePostsTabCountsOnceAndIsSynced() {
        post("loaf", "u-chef", "Rye loaf", "1000");
        ChannelActivity hub = hub(AppStart.home(false));
        RecyclerView tab = postsTab(hub);
        touch(tab.getChildAt(0).findViewById(R.id.iv_likes_ll));
        // The first tap likes; the wait ends once the icon is selected, and after the second tap
        // the row and the stored vote_up both still count one.
        idleUntil(() -> tab.getChildAt(0).findViewById(R.id.iv_likes).isSelected());
        touch(tab.getChildAt(0).findViewById(R.id.iv_likes_ll));
        idle();
        assertEquals(Collections.singletonList("1 like"), rows(tab, R.id.tv_likes_count));
        // vote_up may come back as any Number, so it is widened to long before comparing.
        assertEquals(1L, ((Number) store().collection("channel_posts").document("loaf").get().getResult().get("vote_up")).longValue());

        // Menu, sync and the dialog's positive button copy the likes into preferences; the wait
        // ends once that set is filled, and it must hold only loaf.
        touch(hub.findViewById(R.id.iv_menu));
        touch(hub.findViewById(R.id.tv_sync));
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !prefs().getStringSet("channel_posts_liked_by_me", Collections.emptySet()).isEmpty());
        assertEquals(Collections.singleton("loaf"), prefs().getStringSet("channel_posts_liked_by_me", null));
    }

    @Test
    public void aGuestsLikeAsksToLinkAnAccountAndCountsNothing() {
        post("loaf", "u-chef", "Rye loaf", "1000");
        ChannelActivity hub = hub(AppStart.home(true));
        RecyclerView tab = postsTab(hub);
        // A guest's like opens a dialog asking to link an account, and the row keeps 0 likes.
        touch(tab.getChildAt(0).findViewById(R.id.iv_likes_ll));
        assertEquals(hub.getString(R.string.sign_in_guest_link_channel_msg),
                ((TextView) AppStart.dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(Collections.singletonList("0 likes"), rows(tab, R.id.tv_likes_count));
    }
}
