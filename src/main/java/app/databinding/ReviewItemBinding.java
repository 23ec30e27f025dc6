/*
 * Binds a review row: the user image, name, rating bar and date, an options button, the review
 * text and two vote badges inside a card. Eleven views are gathered into a 12-slot array, cast and
 * passed to the base class, whose card and footer tags are then cleared. A flag tracks whether a
 * requested rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class ReviewItemBinding extends RecipeReviewItemBinding
{
    /**
     * Ids start at slot 2 and run to 11; slots 0 and 1 get no entry in this map.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static
    {
        viewIdMap.put(R.id.vote_up_badge, 2);
        viewIdMap.put(R.id.vote_down_badge, 3);
        viewIdMap.put(R.id.user_image, 4);
        viewIdMap.put(R.id.user_name, 5);
        viewIdMap.put(R.id.ll_user_rate, 6);
        viewIdMap.put(R.id.user_rate, 7);
        viewIdMap.put(R.id.review_date, 8);
        viewIdMap.put(R.id.rl_option_item, 9);
        viewIdMap.put(R.id.option_item, 10);
        viewIdMap.put(R.id.user_review, 11);
    }

    public ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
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
                // True until executeBindings resets the flag to 0.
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

    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 0 is the root and must be a CardView; slot 7 must be a RatingBar. The two vote
        // badges, slots 3 and 2, are passed as plain Views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (ImageView) bindings[10], (CardView) bindings[0], (TextView) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[4], (TextView) bindings[5], (RatingBar) bindings[7], (TextView) bindings[11], (View) bindings[3], (LinearLayout) bindings[1], (View) bindings[2]);
        this.card.setTag(null);
        // card and footer are base-class fields; both tags are cleared before setRootTag attaches
        // this binding.
        this.footer.setTag(null);

        setRootTag(root);

        // Starts the binding in the pending state by setting the flag and scheduling a rebind.
        markDirty();
    }
}
