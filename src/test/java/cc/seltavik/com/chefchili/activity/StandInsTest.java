package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.activity.AppStart.home;
import static cc.seltavik.com.chefchili.activity.AppStart.idleUntil;
import static cc.seltavik.com.chefchili.activity.AppStart.next;
import static cc.seltavik.com.chefchili.activity.AppStart.prefs;
import static cc.seltavik.com.chefchili.activity.AppStart.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.raw_food.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import cc.seltavik.com.chefchili.community.activity.ActivityCommunityCreate;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;

/** Jobs that rest on the stand-ins: the unfilled banner, Storage uploads, the store across restarts. */
@RunWith(RobolectricTestRunner.class)
public class StandInsTest {

    @Before
    @After
    public void reset() throws Exception {
        AppStart.reset();
    }

    private static void assertShown(View row) {
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown) && shown.height() > 0);
    }

    private static Intent tap(Activity activity, View view) {
        view.performClick();
        return next(activity);
    }

    @Test
    public void nutritionAndUnitTablesShowTheirRowsAboveTheUnfilledBanner() {
        RecipeDetailActivity page = RecipeDetailActivityTest.page(AppStart.loadedHome(), 0);
        NutritionValuesActivity nutrition = start(NutritionValuesActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).nutritionButton));
        RecyclerView nutrients = nutrition.findViewById(R.id.nutrition_list);
        idleUntil(() -> nutrients.getChildCount() > 0);
        assertShown(nutrients.getChildAt(0));

        UnitConversionActivity units = start(UnitConversionActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).unitConversionButton));
        ListView lines = units.findViewById(R.id.unit_conversion_list);
        assertEquals("1 cup = 240 ml", ((TextView) lines.getChildAt(0)).getText().toString());
        assertShown(lines.getChildAt(0));
    }

    @Test
    public void aPhotoAddedOnThePhotoVideoScreenIsListed() throws Exception {
        RecipeDetailActivity page = RecipeDetailActivityTest.page(home(false), 0);
        RecipePhotoVideoActivity media = start(RecipePhotoVideoActivity.class,
                tap(page, RecipeDetailActivityTest.binding(page).addMediaButton));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(media).receiveResult(tap(media, media.findViewById(R.id.upload_photo)), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        RecyclerView photos = media.findViewById(R.id.photo_recycler);
        idleUntil(() -> photos.getChildCount() > 0);
        assertEquals(1, photos.getAdapter().getItemCount());
        assertShown(photos.getChildAt(0));
    }

    /** Takes a camera photo through the create screen's photo dialog. */
    private static void takePhoto(ActivityCommunityCreate create, int buttonId) {
        create.findViewById(buttonId).performClick();
        ListView items = ((androidx.appcompat.app.AlertDialog) AppStart.dialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        shadowOf(create).receiveResult(next(create), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    /** The app as it starts again: no store in memory, its files kept. */
    private static void restart() throws Exception {
        Field store = FirebaseFirestore.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    @Test
    public void aCommunityCreatedBeforeARestartIsFoundAfterIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = home(false);
        AppStart.tapDrawer(home, R.id.nav_food_community);
        ActivityCommunityList list = start(ActivityCommunityList.class, next(home));
        Intent createIntent = tap(list, list.findViewById(R.id.btn_create_community));
        ActivityCommunityCreate create = start(ActivityCommunityCreate.class, createIntent);
        takePhoto(create, R.id.iv_change_profile_pic);
        takePhoto(create, R.id.iv_change_cover_pic);
        ((TextView) create.findViewById(R.id.et_community_name)).setText("Home Bakers");
        ((TextView) create.findViewById(R.id.et_community_description)).setText("Bread, cakes and pastry at home");
        create.findViewById(R.id.btn_start_community).performClick();
        idleUntil(create::isFinishing);

        restart();
        // Signing in again on this device: the sign-in's community sync asks the store.
        prefs().edit().remove("is_community_created").commit();
        new communitysync.CommunityDataSyncTask(RuntimeEnvironment.getApplication()).execute();
        idleUntil(() -> prefs().getBoolean("is_community_created", false));
        assertTrue(prefs().getBoolean("is_community_created", false));
    }

    @Test
    public void aContributionWithACameraPhotoStoresThePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = home(false);
        AppStart.tapDrawer(home, R.id.nav_contribute);
        ContributeActivity contribute = start(ContributeActivity.class, next(home));
        contribute.findViewById(R.id.contribute_image).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(2, 0);
        ListView sources = ((AlertDialog) AppStart.dialog()).getListView();
        sources.performItemClick(sources.getAdapter().getView(0, null, sources), 0, 0);
        shadowOf(contribute).receiveResult(next(contribute), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        AppStart.idle();

        ((TextView) contribute.findViewById(R.id.recipe_name)).setText("Cashew Cream");
        ((TextView) contribute.findViewById(R.id.ingredient_name)).setText("Cashews");
        ((TextView) contribute.findViewById(R.id.ingredient_quantity)).setText("1");
        ((TextView) contribute.findViewById(R.id.ingredient_unit)).setText("cup");
        for (int id : new int[] {R.id.add_ingredient_button, R.id.continue_button, R.id.preparation_smart_edit_selector}) {
            contribute.findViewById(id).performClick();
            AppStart.idle();
        }
        ((TextView) contribute.findViewById(R.id.ingredient_actions)).setText("Blend");
        ((TextView) contribute.findViewById(R.id.contributed_ingredients)).setText("Cashews");
        contribute.findViewById(R.id.add_preparation_step_button).performClick();
        contribute.findViewById(R.id.contribute_button).performClick();
        idleUntil(contribute::isFinishing);

        DocumentSnapshot sent = FirebaseFirestore.getInstance().collection("user_contributions")
                .whereEqualTo("recipe_name", "Cashew Cream").get().getResult().getDocuments().get(0);
        assertNotNull(sent.get("image"));
        assertTrue(FirebaseStorage.getInstance().getReference().child((String) sent.get("image")).getDownloadUrl().isSuccessful());
    }
}
