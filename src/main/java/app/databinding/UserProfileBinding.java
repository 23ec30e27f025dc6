/*
 * Binds the user profile sheet to UserProfileBindingBase: a privacy row, the user's image, name
 * and email, and logout, delete-account and cancel buttons. One mapBindings pass fills an
 * eleven-slot array, with slot 0 the root RelativeLayout and slots 1 to 10 the views keyed by id.
 * The private constructor casts them into the base constructor. The binding then clears the root's
 * tag, attaches itself to the root view and marks itself dirty; the dirty flag is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class UserProfileBinding extends UserProfileBindingBase  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rl_user_app_privacy, 1);
        viewIndexMap.put(R.id.iv_user_app_privacy, 2);
        viewIndexMap.put(R.id.user_app_privacy, 3);
        viewIndexMap.put(R.id.rl_user_info, 4);
        viewIndexMap.put(R.id.iv_user_image, 5);
        viewIndexMap.put(R.id.user_name, 6);
        viewIndexMap.put(R.id.user_email, 7);
        viewIndexMap.put(R.id.btn_logout, 8);
        viewIndexMap.put(R.id.btn_delete_account, 9);
        viewIndexMap.put(R.id.btn_cancel, 10);
    }
    private long mDirtyFlags = -1;

    public UserProfileBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexMap));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The three buttons come first in reverse index order: cancel (10), delete (9), logout
        // (8). The root from slot 0 is sixth.
        super(component, view, 0
                , (Button) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // mainLayout is not declared here, so this is the base class field; super(...) must have
        // set it, or this throws a NullPointerException.
        this.mainLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            // Reset under the same lock that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }
}
