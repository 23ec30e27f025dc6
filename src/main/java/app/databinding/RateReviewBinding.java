/*
 * Binds the rate-and-review screen to RateReviewBindingBase. The screen is a RelativeLayout root
 * with a toolbar, the current user's review card in edit and view forms, a list of other reviews
 * with a progress bar and empty text, and an ad container. mapBindings finds all 24 id-tagged
 * views in a single tree walk into a 25-slot array; the private constructor casts those 24 into
 * the base constructor and keeps the root itself. Construction ends by marking the binding dirty
 * and requesting a rebind; since the layout has no variables, executeBindings only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RateReviewBinding extends RateReviewBindingBase  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Indices 1 to 24 must be distinct and below the array size of 25; if two ids shared an
        // index, only one view could occupy that slot.
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.toolbar, 1);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.title, 2);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.rate_app_text, 3);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.user_review_layout, 4);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.current_user_image, 5);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.edit_review_layout, 6);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.edit_user_rate, 7);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.edit_user_review, 8);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.tv_counter_description, 9);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.cancel_edit, 10);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.submit_button, 11);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.view_review_layout, 12);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.current_user_name, 13);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.iv_review_user_name_edit, 14);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.rate_layout, 15);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.view_user_rate, 16);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.review_date, 17);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.edit, 18);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.delete, 19);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.current_user_review, 20);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.progress_bar, 21);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.other_reviews_list, 22);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.empty_text, 23);
        viewIndexMap.put(com.seltavik.cc.raw_food.R.id.adView, 24);
    }
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    public RateReviewBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, viewIndexMap));
    }
    private RateReviewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The base constructor takes the views in its own order, so the indices jump around: the
        // ad container at index 24 comes first and the edit RatingBar at index 7 sits ninth. Each
        // cast must match the view class in the layout, or construction throws ClassCastException.
        super(component, view, 0
                , (LinearLayout) bindings[24]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (ImageView) bindings[19]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[6]
                , (RatingBar) bindings[7]
                , (EditText) bindings[8]
                , (TextView) bindings[23]
                , (ImageView) bindings[14]
                , (RecyclerView) bindings[22]
                , (ProgressBar) bindings[21]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[9]
                , (CardView) bindings[4]
                , (LinearLayout) bindings[12]
                , (RatingBar) bindings[16]
        );
        // Slot 0 is the root, which has no entry in viewIndexMap; it is kept in this class instead
        // of being passed to the base.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs after setRootTag, so the rebind targets a fully built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit; any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout declares no variables, so a rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
}
