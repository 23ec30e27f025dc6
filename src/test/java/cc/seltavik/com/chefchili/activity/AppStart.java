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

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cc.seltavik.com.chefchili.application.GlobalApplication;

/** Starts the program from its launcher, as a user would, and resets what a test leaves behind. */
final class AppStart {
    private AppStart() {
    }

    /** Signs out and drops NavDrawerActivity's cached prefs, so the next screen reads this test's. */
    static void reset() throws Exception {
        for (String name : new String[]{"prefs", "prefsEditor", "firebaseLoggedIn"}) {
            Field field = NavDrawerActivity.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        FirebaseAuth.getInstance().signOut();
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
}
