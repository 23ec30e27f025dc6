package cc.seltavik.com.chefchili.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.raw_food.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the screen tests of this package share: a signed-out new user, and waiting for data. */
final class Screens {
    private Screens() {
    }

    /**
     * No signed-in user and no stored preferences. NavDrawerActivity keeps the preferences and the
     * sign-in flag in static fields, which outlive each test's application.
     */
    static void reset() throws ReflectiveOperationException {
        FirebaseAuth.getInstance().signOut();
        GlobalApplication.getPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        NavDrawerActivity.prefsEditor = null;
        NavDrawerActivity.resetSessionCache();
        for (String name : new String[]{"prefs", "firebaseLoggedIn"}) {
            Field field = NavDrawerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until done holds (or 5 s pass): the screens load data on a worker thread that posts back. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The home screen as HomeLoginActivity opens it, with its data loaded. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        RecyclerView recipes = home.findViewById(R.id.cat_item_list);
        idleUntil(() -> recipes.getAdapter() != null);
        return home;
    }

    /** Taps a drawer item of a screen. */
    static void tapDrawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nv)).getMenu().performIdentifierAction(itemId, 0);
    }

    /** The next screen an activity started, waiting for it if it is started after a load. */
    static Intent nextStarted(Activity activity) {
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The recipe list started with intent, its recipes loaded. */
    static RecipeListActivity recipeList(Intent intent) {
        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, intent).setup().get();
        idleUntil(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return list;
    }

    /** The text of view textId in each shown row of a list. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
