/*
 * Walks small screens end to end: yoga category, list and detail; course list to recipes; the
 * user's reviews page; and the recipe media and video players. Each test starts from a home
 * screen, opens each next screen from the intent the previous one started, and checks extras,
 * visibility or finishing state. Helpers tap a list's first row once it has children, build a
 * reviews page after inserting reviews for chosen recipes, and check through window rectangles
 * that no unrelated shown view overlaps a given view.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.recipeList;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static cc.seltavik.com.chefchili.activity.AppStart.tapDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.Arrays;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import models.RecipeReview;

@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    private static void tapFirstRow(RecyclerView list) {
        // Waits until the list has a child and then requires that row to be shown, since
        // performClick would run even on a hidden view.
        idleUntil(() -> list.getChildCount() > 0);
        assertTrue(list.getChildAt(0).isShown());
        list.getChildAt(0).performClick();
    }

    @Test
    public void yogaHomeOpensACategoryListThenAnEntry() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_yoga);
        YogaActivity yoga = start(YogaActivity.class, next(home));
        tapFirstRow(yoga.findViewById(R.id.type1_list));

        Intent listIntent = next(yoga);
        YogaListActivity list = start(YogaListActivity.class, listIntent);
        assertFalse(((TextView) list.findViewById(R.id.title_text)).getText().toString().isEmpty());
        tapFirstRow(list.findViewById(R.id.recycler_view));

        YogaDetailActivity detail = start(YogaDetailActivity.class, next(list));
        assertFalse(detail.isFinishing());
        assertFalse(((TextView) detail.findViewById(R.id.type_text)).getText().toString().isEmpty());
        TextView description = detail.findViewById(R.id.type2_text);
        // The text view must be at least as tall as its laid-out text, so no line is clipped.
        assertTrue(description.getHeight() >= description.getLayout().getHeight());
        assertUncovered(description);
    }

    /** Fails when a shown view other than the view's own ancestors lies over any part of it. */
    private static void assertUncovered(View view) {
        Rect own = rect(view);
        // Visits every view in the window breadth first from the root, queueing each group's
        // children before the group itself is checked.
        ArrayDeque<View> views = new ArrayDeque<>(Arrays.asList(view.getRootView()));
        while (!views.isEmpty()) {
            View other = views.poll();
            for (int i = 0; other instanceof ViewGroup && i < ((ViewGroup) other).getChildCount(); i++) {
                views.add(((ViewGroup) other).getChildAt(i));
            }
            // Ancestors always enclose the view, so any view on the parent chain is skipped; the
            // view itself is skipped by the other != view check.
            boolean ancestor = false;
            for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                ancestor |= parent == other;
            }
            // Rect.intersects needs a real overlap, so views that only share an edge pass, and
            // views that are not shown are never counted.
            assertFalse(other + " covers " + view, other != view && !ancestor && other.isShown() && Rect.intersects(own, rect(other)));
        }
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Using window positions puts every view in one coordinate space, whichever parent holds
        // it.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void courseListOpensTheRecipesOfTheTappedCourse() {
        HomeActivity home = home(false);
        tapDrawer(home, R.id.nav_course);
        Intent intent = next(home);
        // The course entry passes the table name course, and a tapped course asks the recipe list
        // to check the keto phase.
        assertEquals("course", intent.getStringExtra("tableName"));
        CourseListActivity courses = start(CourseListActivity.class, intent);
        tapFirstRow(courses.findViewById(R.id.recyclerView));

        Intent recipes = next(courses);
        assertTrue(recipes.getBooleanExtra("bk_check_keto_phase", false));
        RecipeListActivity list = recipeList(recipes);
        assertTrue(((RecyclerView) list.findViewById(R.id.recycler_view)).getChildCount() > 0);
    }

    /** The user's reviews page, from the drawer, for a named user who reviewed these recipes, newest first. */
    private static UserReviewsActivity reviews(int... recipeIds) {
        HomeActivity home = home(false);
        AppUtils.updateDisplayName("Ana", null);
        // Each review takes its id from its index and a creation time of 1000 minus the index, so
        // earlier ids are newer. For (4, 13), recipe 4 gets 1000 and recipe 13 gets 999.
        for (int i = 0; i < recipeIds.length; i++) {
            RecipeReview review = new RecipeReview();
            review.setReviewId("review" + i);
            review.setTermId(recipeIds[i]);
            review.setUserId(AppUtils.getUserId());
            review.setRating(4f);
            review.setCreatedTime(1000L - i);
            review.setStatus(1);
            GlobalApplication.getDatabase().insertRecipeReview(review);
        }
        tapDrawer(home, R.id.nav_user_reviews);
        return start(UserReviewsActivity.class, next(home));
    }

    @Test
    public void backFromReviewsLeavesForAnUnpaidUserAndCountsTheAdTurn() {
        UserReviewsActivity reviews = reviews();
        reviews.onBackPressed();
        assertTrue(reviews.isFinishing());
        // The first back raises the interstitial count from 0 to 1. The second back, from a fresh
        // page built with a plain intent, leaves it at 1.
        assertEquals(1, prefs().getInt("sp_recipe_review_interstitial_count", 0));
        UserReviewsActivity again = start(UserReviewsActivity.class, new Intent(reviews, UserReviewsActivity.class));
        again.onBackPressed(); // no ad fills for an unpaid user: leaves without one
        assertTrue(again.isFinishing());
        assertEquals(1, prefs().getInt("sp_recipe_review_interstitial_count", 0));
    }

    @Test
    public void afterADeleteTheRemainingReviewOpensItsOwnRecipe() {
        UserReviewsActivity reviews = reviews(4, 13);
        RecyclerView list = reviews.findViewById(R.id.userRecycler);
        idleUntil(() -> list.getChildCount() == 2);
        // Swiping the first row left, the review of recipe 4 since it is newest, asks for
        // confirmation, and the positive button deletes that review.
        reviews.createSwipeCallback().onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        ((AlertDialog) AppStart.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> list.getChildCount() == 1);
        tapFirstRow(list);
        Intent recipe = next(reviews);
        // The recipe intent carries the whole id list and a selected position, and resolving the
        // position must give 13, the recipe of the remaining review.
        assertEquals(13, (int) recipe.getIntegerArrayListExtra("recipe_id_list").get(recipe.getIntExtra("selectedRecipePos", -1)));
    }

    @Test
    public void aVideoAddedToARecipePlaysInTheAppsVideoPlayer() throws Exception {
        HomeActivity home = home(false);
        tapFirstRow(home.findViewById(R.id.cat_item_list));
        RecipeDetailActivity recipe = start(RecipeDetailActivity.class, next(home));
        RecipeDetailActivityTest.binding(recipe).addMediaButton.performClick();
        RecipePhotoVideoActivity media = start(RecipePhotoVideoActivity.class, next(recipe));
        media.findViewById(R.id.video_title).performClick();
        media.findViewById(R.id.upload_video).performClick();
        // Writes a three-byte clip into the cache directory, and its file URI is then returned as
        // the picker's OK result.
        File clip = new File(media.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Intent pick = shadowOf(media).getNextStartedActivityForResult().intent;
        shadowOf(media).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        RecyclerView videos = media.findViewById(R.id.video_recycler);
        idleUntil(() -> videos.getChildCount() == 1);
        videos.getChildAt(0).findViewById(R.id.video_play).performClick();

        Intent play = next(media);
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        Uri stored = Uri.parse(play.getStringExtra("bk_media_url"));
        // The player's URL extra must point at a file whose bytes equal the written clip.
        assertTrue(Arrays.equals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(stored.getPath()).toPath())));
        assertFalse(start(VideoPlayer.class, play).isFinishing());
    }

    @Test
    public void aRecipeVideoPlaysInTheYoutubePlayer() {
        HomeActivity home = home(false);
        tapFirstRow(home.findViewById(R.id.cat_item_list));
        RecipeDetailActivity recipe = start(RecipeDetailActivity.class, next(home));
        // The first home recipe must show a video button. Tapping it starts the player with
        // auto-play on, and the player must stay open and contain its player view.
        assertTrue(recipe.findViewById(R.id.recipe_video_play).getVisibility() == View.VISIBLE);
        recipe.findViewById(R.id.recipe_video_play).performClick();

        Intent video = next(recipe);
        assertTrue(video.getBooleanExtra("bk_auto_play", false));
        YoutubePlayerActivity player = start(YoutubePlayerActivity.class, video);
        assertFalse(player.isFinishing());
        assertTrue(player.findViewById(R.id.youtube_player_view) != null);
    }
}
