package cc.seltavik.com.chefchili.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.raw_food.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cc.seltavik.com.chefchili.application.GlobalApplication;

/** Starts the program from its launcher, as a user would, and resets what a test leaves behind. */
final class AppStart {
    private AppStart() {
    }

    /**
     * A signed-out new user: no stored preferences, and NavDrawerActivity's cached prefs and flags
     * (static fields that outlive each test's application) dropped.
     */
    static void reset() throws Exception {
        FirebaseAuth.getInstance().signOut();
        prefs().edit().clear().commit();
        NavDrawerActivity.resetSessionCache();
        for (String name : new String[]{"prefs", "prefsEditor", "firebaseLoggedIn"}) {
            Field field = NavDrawerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        dropViewModelFactory();
    }

    static SharedPreferences prefs() {
        return GlobalApplication.getPreferences(RuntimeEnvironment.getApplication());
    }

    static HomeLoginActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(HomeLoginActivity.class, launcher);
    }

    /** HomeActivity as the launcher opens it for a user already signed in, with a home filter set. */
    static HomeActivity home(boolean guest) {
        if (guest) {
            FirebaseAuth.getInstance().signInAnonymously();
        } else {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("cook@example.com", "secret1");
        }
        prefs().edit().putBoolean("is_firebase_login", true).putBoolean("sp_home_filter_applied", true).commit();
        return start(HomeActivity.class, next(launch()));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Runs the main looper until done holds; background tasks answer through it. */
    static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started, waiting for background work that starts it. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    static void click(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        view.performClick();
        idle();
    }

    static CharSequence error(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getError();
    }

    /** The home screen as HomeLoginActivity opens it for a signed-out user, with its data loaded. */
    static HomeActivity loadedHome() {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView recipes = home.findViewById(R.id.cat_item_list);
        idleUntil(() -> recipes.getAdapter() != null);
        return home;
    }

    /** Taps a drawer item of a screen. */
    static void tapDrawer(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nv)).getMenu().performIdentifierAction(itemId, 0);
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

    /**
     * AndroidViewModelFactory keeps the first application it is given in a static field, so view
     * models of a later test would read the data of an earlier test's application.
     */
    private static void dropViewModelFactory() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /**
     * Taps view as a finger would: scrolls it into its window, checks that it shows there with a
     * size, then touches the window at its centre.
     */
    static void touch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError(view + " can't be tapped: "
                    + view.getWidth() + "x" + view.getHeight() + " at " + x + "," + y);
        }
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the field of screen, scrolled into the window, and types text. */
    static void fill(Activity screen, int id, String text) {
        touch(screen.findViewById(id));
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Home after the user of email signs in (or up) by email on the launcher's sign-in screen. */
    static HomeActivity signInByEmail(String email) {
        prefs().edit().putBoolean("sp_home_filter_applied", true).commit();
        HomeLoginActivity login = launch();
        login.findViewById(R.id.login_email_ll).performClick();
        KickoffActivity signIn = start(KickoffActivity.class, shadowOf(login).getNextStartedActivity());
        ((TextView) signIn.findViewById(android.R.id.text1)).setText(email);
        ((TextView) signIn.findViewById(android.R.id.text2)).setText("secret1");
        signIn.findViewById(android.R.id.button1).performClick();
        shadowOf(login).receiveResult(signIn.getIntent(), shadowOf(signIn).getResultCode(), null);
        return start(HomeActivity.class, next(login));
    }
}
