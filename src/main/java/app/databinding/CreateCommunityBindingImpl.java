/*
 * Concrete CreateCommunityBinding that looks up the layout's views once and passes them, cast to
 * their widget types, to the superclass constructor. VIEWS_WITH_IDS maps each view id to a slot in
 * a 16-slot array that mapBindings fills while walking the view tree, and slot 0 holds the root
 * RelativeLayout. No variables are bound, so the dirty-flag methods only record whether a rebind
 * pass is still due. invalidateAll marks the binding dirty and schedules a pass, and
 * executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class CreateCommunityBindingImpl extends CreateCommunityBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The ids take slots 1 to 15 in the order listed. Index 0 is absent because mapBindings
        // puts the root there.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_create_community_cover, 1);
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.title, 3);
        VIEWS_WITH_IDS.put(R.id.iv_change_cover_pic, 4);
        VIEWS_WITH_IDS.put(R.id.cv_profile_photo, 5);
        VIEWS_WITH_IDS.put(R.id.iv_create_community_profile, 6);
        VIEWS_WITH_IDS.put(R.id.iv_change_profile_pic, 7);
        VIEWS_WITH_IDS.put(R.id.et_community_name, 8);
        VIEWS_WITH_IDS.put(R.id.tv_community_name_counter, 9);
        VIEWS_WITH_IDS.put(R.id.et_community_description, 10);
        VIEWS_WITH_IDS.put(R.id.tv_community_description_counter, 11);
        VIEWS_WITH_IDS.put(R.id.btn_start_community, 12);
        VIEWS_WITH_IDS.put(R.id.btn_guideline, 13);
        VIEWS_WITH_IDS.put(R.id.iv_guideline, 14);
        VIEWS_WITH_IDS.put(R.id.adView, 15);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already returns true before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * bindings[0] is not among the superclass arguments, so the root RelativeLayout is kept here,
     * where it is used only to clear its tag.
     */
    private final RelativeLayout rootLayout;

    public CreateCommunityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the largest slot in VIEWS_WITH_IDS, and each index there must stay
        // below it. null means the layout has no included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEWS_WITH_IDS));
    }
    private CreateCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Each cast must match
        // the widget actually at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[13]
            , (Button) bindings[12]
            , (RelativeLayout) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag bit used, because no variables are bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
