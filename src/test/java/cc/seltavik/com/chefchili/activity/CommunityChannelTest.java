/*
 * Robolectric tests that drive community creation from the community list and the user's own
 * channel description page through real taps, then check toasts, started intents and result
 * intents. communityList(guest) opens the list from a guest or signed-in home and taps create.
 * Each test then reads either the started intent or the refusal toast. ownDescription sets two
 * channel preference flags, walks from the channel hub to the user's own channel and its
 * description page, and leaves that page in edit mode for the save and back tests.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelDescriptionViewActivity;
import cc.seltavik.com.chefchili.channel.activity.UserChannel;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityCreate;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;

@RunWith(RobolectricTestRunner.class)
public class CommunityChannelTest {

    /**
     * Annotated with both so every test starts and ends from the reset state; a preference a test
     * writes, such as is_community_created, would otherwise reach the next test.
     */
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * guest is passed to home to pick a guest or signed-in home. The create tap happens here, so
     * callers only check what the tap caused.
     */
    private static ActivityCommunityList communityList(boolean guest) {
        ActivityCommunityList list = CommunityTest.communityList(home(guest));
        list.findViewById(R.id.btn_create_community).performClick();
        // Runs pending work queued by the click, so the started activity or the toast exists
        // before the caller looks for it.
        AppStart.idle();
        return list;
    }

    @Test
    public void createCommunityCountsTheNameAndAsksForPhotosFirst() {
        // next(...) is the intent the list's create button started; starting the create screen
        // with it reproduces the real navigation.
        ActivityCommunityCreate create = start(ActivityCommunityCreate.class, next(communityList(false)));
        ((TextView) create.findViewById(R.id.et_community_name)).setText(" Bakers ");
        // The counter counts the raw text, spaces included: " Bakers " is 6 letters plus 2 spaces,
        // so 8 of 50, which shows the name is not trimmed before counting.
        assertEquals("8/50", ((TextView) create.findViewById(R.id.tv_community_name_counter)).getText().toString());
        create.findViewById(R.id.btn_start_community).performClick();
        // Only a name is set and no photo has been taken, so the start button refuses with the
        // profile-and-cover photo message.
        assertEquals(create.getString(R.string.community_profile_cover_photo_not_selected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createIsRefusedForAGuest() {
        ActivityCommunityList list = communityList(true);
        // Null means the click started no activity; the refusal comes only as the toast checked
        // next.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.cannot_create_community_guest_user), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createIsRefusedForAUserWhoHasACommunity() {
        // Written before the list is built so the create button sees an existing community and
        // refuses.
        prefs().edit().putBoolean("is_community_created", true).commit();
        ActivityCommunityList list = communityList(false);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(list.getString(R.string.msg_community_already_created), ShadowToast.getTextOfLatestToast());
    }

    /** The own channel's description page, reached from the channel hub's my-channel button. */
    private static ChannelDescriptionViewActivity ownDescription() {
        // Both flags are needed here; without them the hub's my-channel button only toasts that
        // verification is in progress, as the last test shows.
        prefs().edit().putBoolean("channel_status", true).putBoolean("channel_repost_status", true).commit();
        ChannelActivity hub = ChannelTest.hub(home(false));
        hub.findViewById(R.id.cv_user_you).performClick();
        Intent intent = next(hub);
        // The own channel is opened with an empty channel_name extra rather than a missing one.
        assertEquals("", intent.getStringExtra("channel_name"));
        UserChannel channel = start(UserChannel.class, intent);
        channel.findViewById(R.id.tv_channel_description).performClick();
        ChannelDescriptionViewActivity view = start(ChannelDescriptionViewActivity.class, next(channel));
        // The page starts read-only; this tap switches it to editing so callers can type into
        // et_description.
        view.findViewById(R.id.iv_edit_description).performClick();
        return view;
    }

    @Test
    public void ownChannelDescriptionIsEditedAndSaved() {
        ChannelDescriptionViewActivity view = ownDescription();
        ((TextView) view.findViewById(R.id.et_description)).setText("Weekly bread and pastry videos");
        view.findViewById(R.id.cv_save_changes).performClick();
        // Saving finishes the page asynchronously, so the result code and intent are read only
        // after isFinishing turns true.
        idleUntil(view::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        assertEquals("Weekly bread and pastry videos", shadowOf(view).getResultIntent().getStringExtra("channel_description"));

        // Opened again with the saved text, as the channel page does, a change of capitals alone can be saved.
        ChannelDescriptionViewActivity again = start(ChannelDescriptionViewActivity.class,
                new Intent(view.getIntent()).putExtra("channel_description", "Weekly bread and pastry videos"));
        // Edit mode has to be entered again on the new instance before typing.
        again.findViewById(R.id.iv_edit_description).performClick();
        ((TextView) again.findViewById(R.id.et_description)).setText("Weekly Bread and Pastry Videos");
        // The save button stays visible for text that differs from the saved description only in
        // letter case, so the comparison is case-sensitive.
        assertEquals(View.VISIBLE, again.findViewById(R.id.cv_save_changes).getVisibility());
    }

    @Test
    public void aShortDescriptionCannotBeSavedAndBackAsksBeforeDroppingIt() {
        ChannelDescriptionViewActivity view = ownDescription();
        ((TextView) view.findViewById(R.id.et_description)).setText("Too short");
        // "Too short" has 9 characters and the save button is hidden for it; "Long enough
        // description" has 23.
        assertEquals(View.GONE, view.findViewById(R.id.cv_save_changes).getVisibility());
        ((TextView) view.findViewById(R.id.et_description)).setText("Long enough description");
        // Back with unsaved edited text opens a confirmation dialog instead of closing the page,
        // hence the two checks that follow.
        view.onBackPressed();
        assertTrue(AppStart.dialog().isShowing());
        assertTrue(!view.isFinishing());
    }

    @Test
    public void myChannelWithoutAnApprovedChannelSaysItIsBeingVerified() {
        // No channel_status flag is set in this test, so the hub treats the user's channel as not
        // yet approved.
        ChannelActivity hub = ChannelTest.hub(home(false));
        hub.findViewById(R.id.cv_user_you).performClick();
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals(hub.getString(R.string.channel_verification_in_progress), ShadowToast.getTextOfLatestToast());
    }
}
