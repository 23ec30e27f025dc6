/*
 * Binds the welcome and login layout to typed views. Thirty-four ids map to slots 1 to 34, and the
 * root sits at slot 0 of a 35-slot array that the public constructor fills from the view tree. The
 * private constructor casts each slot and passes thirty-four views to the superclass in that
 * constructor's parameter order, then keeps the root, a NestedScrollView, in its own field.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.seltavik.cc.raw_food.R;

public class WelcomeLoginBindingImpl extends WelcomeLoginBinding  {

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 34 with none skipped, so the array size of 35 below is 34 ids plus
        // the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_skip_ll, 1);
        sViewsWithIds.put(R.id.login_skip, 2);
        sViewsWithIds.put(R.id.main_parent_layout, 3);
        sViewsWithIds.put(R.id.food_icon, 4);
        sViewsWithIds.put(R.id.welcome_title1_ll, 5);
        sViewsWithIds.put(R.id.welcome_title, 6);
        sViewsWithIds.put(R.id.trademark, 7);
        sViewsWithIds.put(R.id.welcome_title1, 8);
        sViewsWithIds.put(R.id.welcome_msg, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.login_layout, 11);
        sViewsWithIds.put(R.id.login_email_ll, 12);
        sViewsWithIds.put(R.id.login_email, 13);
        sViewsWithIds.put(R.id.create_account_ll, 14);
        sViewsWithIds.put(R.id.crate_account, 15);
        sViewsWithIds.put(R.id.or_ll, 16);
        sViewsWithIds.put(R.id.or, 17);
        sViewsWithIds.put(R.id.login_guest_ll, 18);
        sViewsWithIds.put(R.id.login_guest, 19);
        sViewsWithIds.put(R.id.progress_layout, 20);
        // The review, diet and other option rows follow the same layout, text, progress and check
        // pattern in consecutive slots, for example 21 to 24 for the review row.
        sViewsWithIds.put(R.id.review_layout, 21);
        sViewsWithIds.put(R.id.review_txt, 22);
        sViewsWithIds.put(R.id.review_progress, 23);
        sViewsWithIds.put(R.id.review_yes, 24);
        sViewsWithIds.put(R.id.edubank_layout, 25);
        sViewsWithIds.put(R.id.edubank_txt, 26);
        sViewsWithIds.put(R.id.edubank_progress, 27);
        sViewsWithIds.put(R.id.edubank_yes, 28);
        sViewsWithIds.put(R.id.diet_layout, 29);
        sViewsWithIds.put(R.id.diet_txt, 30);
        sViewsWithIds.put(R.id.diet_progress, 31);
        sViewsWithIds.put(R.id.diet_yes, 32);
        sViewsWithIds.put(R.id.guest_progress, 33);
        sViewsWithIds.put(R.id.separator, 34);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;

    public WelcomeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Adding an id to the table means raising this 35, or that view's index falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private WelcomeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order mixes slots, for example 15, 14, 29, so each cast must sit in the position of
        // the superclass parameter it fills; several share a type, so a swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ScrollView) bindings[10]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root is not passed to the superclass, so this class keeps its own reference to it.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag(root) tags it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // After construction the flag is 0x1 and a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, the flag is 1 right after construction, so this returns true; after
            // executeBindings it is 0, so this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; the only effect is to mark the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
