/*
 * Checks under Robolectric that data binding inflation returns a binding with all its view fields
 * set. It covers one known layout and every tagged layout in the resource folder. It also checks a
 * view found only by its tag, inflation into a parent, and an activity's content view. The last
 * check is that pending bindings clear once the main looper idles. All tests share one inflater
 * themed with AppTheme.
 */
package app.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Wrapping the application in AppTheme lets layouts resolve theme attributes while they are
     * inflated.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatedLayoutComesBackAsItsBindingWithEveryView() throws Exception {
        CommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_comments_item, null, false);

        // Only fields declared on CommentItemBindingBase are checked, and a null field fails with
        // its own name as the message.
        for (Field field : CommentItemBindingBase.class.getDeclaredFields()) {
            assertNotNull(field.getName(), field.get(binding));
        }
        // reportText must be the very view that has id tv_user_comment in the inflated tree.
        assertSame(binding.getRoot().findViewById(R.id.tv_user_comment), binding.reportText);
    }

    @Test
    public void everyBoundLayoutInflatesAsItsBindingWithEveryView() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // folder; otherwise list() returns null and the loop throws.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // The file name without ".xml" is looked up as an R.layout field; a file with no such
            // field throws NoSuchFieldException.
            int layoutId = R.layout.class.getField(name).getInt(null);
            Object tag = inflater.inflate(layoutId, null, false).getTag();
            // Layouts handled by data binding carry the root tag "layout/<name>_0", for example
            // "layout/adapter_comments_item_0"; any other layout is skipped.
            if (!("layout/" + name + "_0").equals(tag)) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            assertNotNull(name, binding);
            // Walks from the generated class up to, but not including, ViewDataBinding, so view
            // fields of both the generated subclass and its base are checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only View-typed fields must be non-null, so variable fields may be left
                    // unset.
                    if (View.class.isAssignableFrom(field.getType())) {
                        field.setAccessible(true);
                        assertNotNull(name + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void viewWithoutIdIsFoundByItsBindingTag() {
        // The cast passes only if inflate returns a ReviewItemBinding.
        ReviewItemBinding binding = (ReviewItemBinding) RecipeReviewItemBinding.inflate(inflater, null, false);

        // footer must be the root's first child, which the binding can only have found through its
        // tag.
        assertSame(((ViewGroup) binding.getRoot()).getChildAt(0), binding.footer);
    }

    @Test
    public void layoutAttachedToParentBindsTheAddedChild() {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        // A child is added first, so the inflated root has to land at index 1, after the existing
        // child.
        parent.addView(new FrameLayout(inflater.getContext()));

        CommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_comments_item, parent, true);

        // With attachToParent set to true, getRoot must return the newly added child rather than
        // the parent.
        assertSame(parent.getChildAt(1), binding.getRoot());
    }

    @Test
    public void contentViewOfAnActivityIsBound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        CommentItemBinding binding = DataBindingUtil.setContentView(activity, R.layout.adapter_comments_item);

        assertSame(activity.findViewById(R.id.tv_user_comment), binding.reportText);
    }

    @Test
    public void pendingBindingsRunWhenTheMainLooperIdles() {
        CommentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_comments_item, null, false);
        // A freshly inflated binding still has bindings pending until the main looper runs.
        assertTrue(binding.hasPendingBindings());

        // Idling runs the rebind that the binding posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(binding.hasPendingBindings());
    }
}
