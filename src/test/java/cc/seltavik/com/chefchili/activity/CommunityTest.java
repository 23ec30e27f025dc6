/*
 * Robolectric end-to-end tests of communities: creating one with two camera photos, listing it on
 * home and in the community list, inviting, joining and leaving, chatting with text, photos and
 * videos, the message options sheet (like, report, delete) and clearing the chat. Static helpers
 * chain screens the way a user would. signInAs resets the app and signs in by email with the
 * camera permission granted. createCommunity builds "Home Bakers" for OWNER and hands the create
 * result back to the list. friendJoins has the owner invite FRIEND, then FRIEND open the community
 * and join. Since signInAs resets on every call, later steps expect the community, its messages
 * and its members to still be there after switching users. firstRow and row bind a view holder
 * straight from the adapter, so rows below the window can still be read.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.idle;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static cc.seltavik.com.chefchili.activity.AppStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import app.community.model.CommunityPost;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityCreate;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityDetail;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityMessages;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * OWNER creates and runs the community; FRIEND is the user who is invited and joins.
     */
    static final String OWNER = "cook@example.com";
    static final String FRIEND = "friend@example.com";

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /** Home after the user of email signs in (or up) on the launcher's sign-in screen. */
    static HomeActivity signInAs(String email) throws Exception {
        // Reset again here because tests call signInAs several times to switch between users, not
        // only at the start.
        AppStart.reset();
        // Granted up front because takePhoto expects the camera choice to start an activity at
        // once, with no permission prompt in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return AppStart.signInByEmail(email);
    }

    /** Picks a photo with the camera through the create screen's photo dialog. */
    private static void takePhoto(ActivityCommunityCreate create, int buttonId) {
        create.findViewById(buttonId).performClick();
        // The photo dialog is the appcompat AlertDialog, unlike the framework one the invite
        // dialog uses; item 0 is the camera entry.
        ListView items = ((androidx.appcompat.app.AlertDialog) AppStart.dialog()).getListView();
        // The item view is built from the adapter so the click carries a real row view at position
        // 0.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent camera = next(create);
        // An 8x8 bitmap in the "data" extra has the shape of a camera thumbnail result.
        Bitmap thumbnail = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Robolectric does not deliver results between activities, so the camera result is handed
        // to the create screen directly.
        shadowOf(create).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
    }

    private static ActivityCommunityCreate createScreen(ActivityCommunityList list) {
        // The create tap must come first; next(list) reads the intent that tap started.
        list.findViewById(R.id.btn_create_community).performClick();
        ActivityCommunityCreate create = start(ActivityCommunityCreate.class, next(list));
        ((TextView) create.findViewById(R.id.et_community_name)).setText("Home Bakers");
        ((TextView) create.findViewById(R.id.et_community_description)).setText("Bread, cakes and pastry at home");
        return create;
    }

    static ActivityCommunityList communityList(HomeActivity home) {
        // The community list is reached through home's drawer, and next(home) is the intent the
        // drawer item started.
        tapDrawer(home, R.id.nav_food_community);
        return start(ActivityCommunityList.class, next(home));
    }

    /** The owner creates "Home Bakers" from home's community list; the list gets it back. */
    static ActivityCommunityList createCommunity() throws Exception {
        ActivityCommunityList list = communityList(signInAs(OWNER));
        ActivityCommunityCreate create = createScreen(list);
        takePhoto(create, R.id.iv_change_profile_pic);
        takePhoto(create, R.id.iv_change_cover_pic);
        create.findViewById(R.id.btn_start_community).performClick();
        // Creating finishes the screen asynchronously, so the result is read only once it is
        // finishing.
        idleUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // Passes the create screen's result back to the list by hand; create.getIntent() is the
        // intent the list started, which receiveResult matches against.
        shadowOf(list).receiveResult(create.getIntent(), Activity.RESULT_OK, shadowOf(create).getResultIntent());
        return list;
    }

    /**
     * The first row of a community list, as its adapter shows it (home's section may lie below
     * the window).
     */
    static View firstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // The list's adapter is filled asynchronously, so this waits for both an adapter and at
        // least one item.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // View type 0 is used and the row is bound outside layout, so it works even when the list
        // sits below the window and has no laid-out children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        return row.itemView;
    }

    /** Taps the first row of a community list and returns what it opened. */
    static Intent openFirst(Activity activity, int listId) {
        // Whatever the row's click starts is returned; callers check its component to see whether
        // it opened the chat or the detail screen.
        firstRow(activity, listId).performClick();
        return next(activity);
    }

    static ActivityCommunityDetail detailFromChat(ActivityCommunityMessages chat) {
        // The chat title reacts to touch(...), not performClick, to open the detail screen.
        touch(chat.findViewById(R.id.title));
        return start(ActivityCommunityDetail.class, next(chat));
    }

    /** The owner, in her community's detail, asks the user of email to join. */
    static void invite(ActivityCommunityDetail detail, String email) {
        detail.findViewById(R.id.cv_add_participants).performClick();
        // The invite dialog is the framework AlertDialog, so it is cast differently from the photo
        // dialog in takePhoto.
        AlertDialog dialog = (AlertDialog) AppStart.dialog();
        ((TextView) dialog.findViewById(R.id.et_add_email)).setText(email);
        dialog.findViewById(R.id.btn_send_request).performClick();
        String sent = detail.getString(R.string.msg_request_sent_to_join_community);
        // The request is sent asynchronously; the wait ends when the sent toast shows, and the
        // assertion fails with both texts if it never does.
        idleUntil(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(sent, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the positive button of the dialog showing now; leave and clear chat both ask for
     * confirmation first.
     */
    static void confirm() {
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String participants(ActivityCommunityDetail detail) {
        // Text such as "2 participants", the count followed by the singular or plural word.
        return ((TextView) detail.findViewById(R.id.tv_participants_count)).getText().toString();
    }

    /** The friend, invited, joins from home's community section; returns the detail screen. */
    static ActivityCommunityDetail friendJoins() throws Exception {
        // FRIEND signs in first so an account exists for that email when the owner sends the
        // invitation; inviting before this would find no user.
        signInAs(FRIEND);
        // The owner reaches the detail screen through the chat, since that is what her home's row
        // opens.
        ActivityCommunityDetail owner = detailFromChat(ownerChat());
        invite(owner, FRIEND);
        // Signing in again switches users; the invited community shows on FRIEND's home, and its
        // row opens the detail screen, not the chat, because FRIEND is not a member yet.
        HomeActivity home = signInAs(FRIEND);
        Intent open = openFirst(home, R.id.food_community_list);
        assertEquals(ActivityCommunityDetail.class.getName(), open.getComponent().getClassName());
        ActivityCommunityDetail detail = start(ActivityCommunityDetail.class, open);
        detail.findViewById(R.id.cv_Join_leave_community).performClick();
        // Joining updates the count asynchronously; "2 " means owner plus FRIEND.
        idleUntil(() -> participants(detail).startsWith("2 "));
        return detail;
    }

    /** The owner's chat, opened from her home's community section. */
    static ActivityCommunityMessages ownerChat() throws Exception {
        // For a member the first row opens the chat directly, which the component check guards.
        Intent open = openFirst(signInAs(OWNER), R.id.food_community_list);
        assertEquals(ActivityCommunityMessages.class.getName(), open.getComponent().getClassName());
        return start(ActivityCommunityMessages.class, open);
    }

    @Test
    public void aCreatedCommunityIsListedOnHomeAndInTheListAfterComingBack() throws Exception {
        createCommunity();
        HomeActivity home = signInAs(OWNER);
        // Signing in again shows the community survived the reset and is visible on home.
        assertEquals(View.VISIBLE, home.findViewById(R.id.food_community_list).getVisibility());
        assertEquals("Home Bakers", ((TextView) firstRow(home, R.id.food_community_list).findViewById(R.id.tv_community_list_name)).getText().toString());
        ActivityCommunityList list = communityList(home);
        // The list row opens the chat, carrying the name as community_name.
        Intent open = openFirst(list, R.id.rv_community_list);
        assertEquals("Home Bakers", open.getStringExtra("community_name"));
        assertEquals(ActivityCommunityMessages.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void anInvitedUserSeesTheCommunityJoinsAndLeaves() throws Exception {
        createCommunity();
        ActivityCommunityDetail detail = friendJoins();
        // Two members use the plural string and one member the singular: "2 " + text_participants
        // here, "1 " + text_participant after leaving.
        assertEquals("2 " + detail.getString(R.string.text_participants), participants(detail));
        detail.findViewById(R.id.cv_Join_leave_community).performClick();
        // Leaving asks for confirmation; only the positive button removes the member.
        confirm();
        idleUntil(() -> participants(detail).startsWith("1 "));
        assertEquals("1 " + detail.getString(R.string.text_participant), participants(detail));
        // After leaving, the button label goes back to the join text.
        assertEquals(detail.getString(R.string.join_text),
                ((TextView) detail.findViewById(R.id.tv_join_leave_community)).getText().toString());
    }

    @Test
    public void thePhotoPickedWithTheProfileButtonIsTheProfilePhoto() throws Exception {
        // Only the profile button is used; refusal over the cover photo alone shows the picked
        // photo filled the profile slot, not the cover.
        ActivityCommunityCreate create = createScreen(communityList(signInAs(OWNER)));
        takePhoto(create, R.id.iv_change_profile_pic);
        create.findViewById(R.id.btn_start_community).performClick();
        assertEquals(create.getString(R.string.community_cover_photo_not_selected), ShadowToast.getTextOfLatestToast());
    }

    static RecyclerView messages(ActivityCommunityMessages chat) {
        return chat.findViewById(R.id.rv_community);
    }

    static void post(ActivityCommunityMessages chat, String text) {
        // The item count before posting is kept so the wait below ends as soon as the new row
        // arrives.
        int before = messages(chat).getAdapter().getItemCount();
        AppStart.fill(chat, R.id.et_add_text, text);
        chat.findViewById(R.id.iv_post_text).performClick();
        idleUntil(() -> messages(chat).getAdapter().getItemCount() > before);
    }

    /** Picks a file from the device through the chat's media button. */
    static void postMedia(ActivityCommunityMessages chat, String fileName) throws Exception {
        int before = messages(chat).getAdapter().getItemCount();
        // Writes an 8x8 JPEG at 90 quality into the cache dir whatever fileName says; the test
        // expects a video row for proofing.mp4 all the same.
        File file = new File(chat.getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.findViewById(R.id.iv_add_image).performClick();
        // next(chat) is the picker intent the media button started; the result returns the file's
        // Uri as the picked item.
        shadowOf(chat).receiveResult(next(chat), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> messages(chat).getAdapter().getItemCount() > before);
    }

    /** The texts of the chat's rows (a deleted message reads so; a photo or video row has none). */
    static java.util.List<String> texts(ActivityCommunityMessages chat) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < messages(chat).getAdapter().getItemCount(); i++) {
            View row = row(chat, i);
            // Each row holds both the own and the others layouts; a visible rl_main_post_my marks
            // the user's own message and picks which ids to read.
            boolean own = row.findViewById(R.id.rl_main_post_my).getVisibility() == View.VISIBLE;
            View deleted = row.findViewById(own ? R.id.tv_deleted_message_my : R.id.tv_deleted_message_others);
            TextView caption = row.findViewById(own ? R.id.tv_caption_my : R.id.tv_caption_others);
            // Deleted messages read as "deleted"; a photo or video row has an empty caption, which
            // String.valueOf turns into "".
            texts.add(deleted.getVisibility() == View.VISIBLE ? "deleted" : String.valueOf(caption.getText()));
        }
        return texts;
    }

    static View row(ActivityCommunityMessages chat, int position) {
        RecyclerView list = messages(chat);
        // Every position is bound into a view-type-0 holder, so own, others', text and media rows
        // all use one layout with parts shown or hidden.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /** Long-presses a message and taps an option of the sheet. */
    static void option(ActivityCommunityMessages chat, int position, int optionId) {
        // A long press opens the options sheet, found by its fragment tag after idling.
        row(chat, position).performLongClick();
        idle();
        Fragment sheet = chat.getSupportFragmentManager().findFragmentByTag("MessageOptionsSheet");
        // Checked first so tapping an option the sheet hides fails here with a clear message.
        assertEquals(View.VISIBLE, sheet.getView().findViewById(optionId).getVisibility());
        sheet.getView().findViewById(optionId).performClick();
        idle();
    }

    @Test
    public void membersChatWithTextPhotosAndVideosAndOptionsAndClearChat() throws Exception {
        createCommunity();
        ActivityCommunityMessages chat = ownerChat();
        // A new community's chat shows the no-messages text before anything is posted.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.tv_no_messages).getVisibility());
        post(chat, "Hello bakers");
        post(chat, "Sourdough at 7");
        postMedia(chat, "loaf.jpg");
        // Tapping post with an empty field adds no row: the list still has three entries right
        // after.
        chat.findViewById(R.id.iv_post_text).performClick();
        idle();
        // The third row is the photo, whose caption is empty.
        assertEquals(Arrays.asList("Hello bakers", "Sourdough at 7", ""), texts(chat));
        assertEquals(View.VISIBLE, row(chat, 2).findViewById(R.id.cv_image_my).getVisibility());

        // friendJoins signs in as FRIEND and joins; back closes the detail screen.
        friendJoins().onBackPressed();
        // Home is started directly with FRIEND still signed in; after joining, the first row now
        // opens the chat.
        Intent open = openFirst(start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)),
                R.id.food_community_list);
        ActivityCommunityMessages friendChat = start(ActivityCommunityMessages.class, open);
        // FRIEND sees all three of the owner's messages.
        idleUntil(() -> messages(friendChat).getAdapter().getItemCount() == 3);
        option(friendChat, 0, R.id.rl_like);
        idleUntil(() -> row(friendChat, 0).findViewById(R.id.rl_like_post_others).getVisibility() == View.VISIBLE);
        // One like from FRIEND shows the liked badge with count 1 on the owner's message.
        assertEquals("1", ((TextView) row(friendChat, 0).findViewById(R.id.tv_liked_count_others)).getText().toString());
        option(friendChat, 1, R.id.rl_report);
        // Reporting removes the message from FRIEND's list, 3 rows to 2, leaving the greeting and
        // the photo.
        idleUntil(() -> messages(friendChat).getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Hello bakers", ""), texts(friendChat));

        // Back as OWNER the chat still has 3 rows, so the report hid the message only for the user
        // who reported it.
        ActivityCommunityMessages ownChat = ownerChat();
        idleUntil(() -> messages(ownChat).getAdapter().getItemCount() == 3);
        // Deleting keeps the row and replaces its text with the deleted marker, so the count stays
        // 3.
        option(ownChat, 1, R.id.rl_delete);
        idleUntil(() -> texts(ownChat).contains("deleted"));
        assertEquals(Arrays.asList("Hello bakers", "deleted", ""), texts(ownChat));

        // The video becomes the fourth row, at index 3.
        postMedia(ownChat, "proofing.mp4");
        row(ownChat, 3).findViewById(R.id.cv_video_my).performClick();
        idle();
        // The video plays in a fragment inside frame_layout on top of the chat.
        assertEquals(View.VISIBLE, ownChat.findViewById(R.id.frame_layout).getVisibility());
        assertTrue(ownChat.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null);
        // Back closes the player only: the frame is hidden again and the chat stays open.
        ownChat.onBackPressed();
        idle();
        assertEquals(View.GONE, ownChat.findViewById(R.id.frame_layout).getVisibility());
        assertTrue(!ownChat.isFinishing());

        post(ownChat, "See you");
        // Clearing the chat is done from the detail screen, reached through the chat title.
        ActivityCommunityDetail detail = detailFromChat(ownChat);
        detail.findViewById(R.id.cv_clear_chat).performClick();
        confirm();
        idleUntil(() -> detail.getString(R.string.msg_chat_cleared).equals(ShadowToast.getTextOfLatestToast()));
        detail.onBackPressed();
        // The detail's result is handed back to the chat by hand; after it the chat empties and
        // shows the no-messages text again.
        shadowOf(ownChat).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        idleUntil(() -> messages(ownChat).getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, ownChat.findViewById(R.id.tv_no_messages).getVisibility());
    }

    static String sheetLikeLabel(ActivityCommunityMessages chat, int position) {
        row(chat, position).performLongClick();
        idle();
        View sheet = chat.getSupportFragmentManager().findFragmentByTag("MessageOptionsSheet").getView();
        return ((TextView) sheet.findViewById(R.id.tv_like)).getText().toString();
    }

    @Test
    public void theOptionsSheetOffersDeleteForOwnMessagesAndLikeOrUnlikeForOthers() throws Exception {
        createCommunity();
        ActivityCommunityMessages chat = ownerChat();
        post(chat, "Hello bakers");
        // A post from another user id is written directly through AppUtils.addCommunityPost,
        // without a second sign-in.
        CommunityPost other = new CommunityPost();
        other.setUserId("friend-id");
        other.setUserName("Friend");
        other.setPostCaption("Rye tips");
        // Stamped one millisecond after now so it comes after the owner's message, at position 1.
        other.setTimeStamp(String.valueOf(System.currentTimeMillis() + 1));
        boolean[] added = new boolean[1];
        AppUtils.addCommunityPost(AppUtils.getUserId(), other.toMap(), success -> added[0] = success);
        // The write reports success through the callback; the test waits on the one-slot flag set
        // there.
        idleUntil(() -> added[0]);

        row(chat, 0).performLongClick();
        idle();
        View own = chat.getSupportFragmentManager().findFragmentByTag("MessageOptionsSheet").getView();
        // For an own message the sheet shows delete and hides like and report.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), Arrays.asList(own.findViewById(R.id.rl_delete).getVisibility(),
                own.findViewById(R.id.rl_like).getVisibility(), own.findViewById(R.id.rl_report).getVisibility()));
        own.findViewById(R.id.rl_delete).performClick();
        // The count is 2 once the other user's post is listed; the deleted own message keeps its
        // row, as the last check shows.
        idleUntil(() -> messages(chat).getAdapter().getItemCount() == 2);

        // For another user's message the label toggles: like before liking, dislike after.
        assertEquals(chat.getString(R.string.text_like), sheetLikeLabel(chat, 1));
        chat.getSupportFragmentManager().findFragmentByTag("MessageOptionsSheet").getView().findViewById(R.id.rl_like).performClick();
        idleUntil(() -> row(chat, 1).findViewById(R.id.rl_like_post_others).getVisibility() == View.VISIBLE);
        assertEquals(chat.getString(R.string.text_dislike), sheetLikeLabel(chat, 1));
        chat.getSupportFragmentManager().findFragmentByTag("MessageOptionsSheet").getView().findViewById(R.id.rl_like).performClick();
        // Tapping again removes the like and hides the badge.
        idleUntil(() -> row(chat, 1).findViewById(R.id.rl_like_post_others).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("deleted", "Rye tips"), texts(chat));
    }
}
