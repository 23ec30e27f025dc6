/*
 * Gathers the fifteen views of an article detail screen by id and hands them to the base class as
 * typed fields. Title, date, image, description, recipe link and the like and not-like controls
 * are all reached through the base class. Its dirty-flag methods only track whether a rebind was
 * requested, because executeBindings sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ArticleDetailBinding extends ArticleDetailBindingBase
{
    /**
     * There are fifteen ids, so slot numbers run 1 to 15 and slot 0 belongs to the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout root;
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.rl_sub_title, 2);
        viewIdMap.put(R.id.date, 3);
        viewIdMap.put(R.id.sub_title, 4);
        viewIdMap.put(R.id.image_title_ll, 5);
        viewIdMap.put(R.id.image_title, 6);
        viewIdMap.put(R.id.title_description, 7);
        viewIdMap.put(R.id.get_recipes, 8);
        viewIdMap.put(R.id.separator, 9);
        viewIdMap.put(R.id.rl_like, 10);
        viewIdMap.put(R.id.article_liked, 11);
        viewIdMap.put(R.id.rl_like_not, 12);
        viewIdMap.put(R.id.article_like, 13);
        viewIdMap.put(R.id.rl_article_like, 14);
        viewIdMap.put(R.id.iv_article_like, 15);
    }

    public ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 16 = fifteen mapped ids + the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }

        return false;
    }

    public void markDirty()
    {
        synchronized(this)
        {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    private ArticleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The base parameters mix slots freely: slot 13 comes first, slot 11 second and slot 9
        // (separator) ninth from the end as a plain View. Changing the layout type of any of these
        // views breaks the matching cast here.
        super(bindingComponent, root, 0, (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[6], (RelativeLayout) bindings[5], (ImageView) bindings[15], (RelativeLayout) bindings[14], (RelativeLayout) bindings[10], (LinearLayout) bindings[12], (RelativeLayout) bindings[2], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7]);
        this.root = (RelativeLayout)bindings[0];
        this.root.setTag(null);

        // Stores this binding on the root view, so library lookups from that view return this
        // object.
        setRootTag(root);

        // Leaves the binding marked as pending and schedules a rebind right after construction.
        markDirty();
    }
}
