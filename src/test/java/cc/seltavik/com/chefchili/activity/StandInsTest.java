/*
 * Robolectric tests that drive the app's screens end to end: they open a recipe page, tap through
 * to the nutrition, unit conversion and photo screens, and check that their rows are filled and on
 * screen. Each tap is turned into the next activity by passing the intent it started to
 * AppStart.start. The last test drops the in-memory FirebaseFirestore through reflection. It then
 * runs the community sync to show that the community is still found afterwards.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** Jobs that rest on the stand-ins: the unfilled banner, Storage uploads, the store across restarts. */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    /**
     * With both annotations, AppStart.reset runs before and after every test, so no test depends
     * on what an earlier one left behind.
     */
    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    /**
     * Passes only if getGlobalVisibleRect reports the row as at least partly visible within its
     * parents and that visible part has a height above zero.
     */
    private static void assertShown(View row) {
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() > 0);
    }

    /**
     * performClick runs the view's click listener, and next(activity) returns the intent that
     * click started, which callers hand to start or receiveResult.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        return next(activity);
    }

    @Test
    public void nutritionAndUnitTablesShowTheirRowsAboveTheUnfilledBanner() {
        RecipeDetailActivity page = RecipeDetailActivityTest.page(AppStart.loadedHome(), 0);
        NutritionValuesActivity nutrition = start(NutritionValuesActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).nutritionButton));
        // The list's rows appear only after idling, so the test waits until a child exists before
        // checking the first one.
        RecyclerView nutrients = nutrition.findViewById(R.id.nutrition_list);
        idleUntil(() -> nutrients.getChildCount() > 0);
        assertShown(nutrients.getChildAt(0));

        UnitConversionActivity units = start(UnitConversionActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).unitConversionButton));
        ListView lines = units.findViewById(R.id.unit_conversion_list);
        // The unit list's first line is compared word for word, then checked to be visible.
        assertEquals("1 cup = 240 ml", ((TextView) lines.getChildAt(0)).getText().toString());
        assertShown(lines.getChildAt(0));
    }

    @Test
    public void aPhotoAddedOnThePhotoVideoScreenIsListed() throws Exception {
        RecipeDetailActivity page = RecipeDetailActivityTest.page(home(false), 0);
        RecipePhotoVideoActivity media = start(RecipePhotoVideoActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).addMediaButton));
        // An 8 by 8 PNG is written to the cache folder so that a real file sits behind the Uri
        // handed back below.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap on upload_photo starts a picker intent, and receiveResult answers it with
        // RESULT_OK and the file's Uri, as a picker returning one photo would.
        shadowOf(media).receiveResult(tap(media, media.findViewById(R.id.upload_photo)), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        RecyclerView photos = media.findViewById(R.id.photo_recycler);
        idleUntil(() -> photos.getChildCount() > 0);
        // One picked photo must give exactly one item in the adapter, not just one visible row.
        assertEquals(1, photos.getAdapter().getItemCount());
        assertShown(photos.getChildAt(0));
    }

    /** The app as it starts again: no store in memory, its files kept. */
    private static void restart() throws Exception {
        // The static field "instance" of FirebaseFirestore is cleared, so a later lookup cannot
        // reuse the object held there, while the app's files stay as they were.
        Field store = FirebaseFirestore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void aCommunityCreatedBeforeARestartIsFoundAfterIt() throws Exception {
        CommunityTest.createCommunity();

        restart();
        // Signing in again on this device: the sign-in's community sync asks the store.
        prefs().edit().remove("is_community_created").commit();
        new communitysync.CommunityDataSyncTask(RuntimeEnvironment.getApplication()).execute();
        idleUntil(() -> prefs().getBoolean("is_community_created", false));
        assertTrue(prefs().getBoolean("is_community_created", false));
    }
}
