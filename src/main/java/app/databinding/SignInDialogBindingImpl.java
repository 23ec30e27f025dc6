/*
 * Binds the sign-in dialog's fields, buttons and progress bar into SignInDialogBinding without
 * binding any data. The public constructor builds a 14-slot array from the id map. The private
 * constructor passes slots 1 to 13 to the superclass, keeps the root ScrollView from slot 0, tags
 * it with this binding and marks it dirty. The three binding methods share the dirty flag under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class SignInDialogBindingImpl extends SignInDialogBinding {

    /**
     * Gives thirteen ids slots 1 to 13, and slot 0 is the root, which is why 14 is passed to
     * mapBindings. main_parent_layout takes slot 1 and is mapped as a child RelativeLayout,
     * separate from the root ScrollView.
     */
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
        int indexSampledLayoutView = 1;
        VIEW_INDEXES.put(R.id.main_parent_layout, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.link_title, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.link_msg, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.ll_email, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.edit_email, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.ll_name, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.edit_name, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.ll_password, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.edit_password, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.login_issue, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.btn_later, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.btn_ok_link, indexSampledLayoutView++);
        VIEW_INDEXES.put(R.id.progress, indexSampledLayoutView++);
    }

    // Non-zero while bindings still have to be executed
    private long mDirtyFlags = -1L;


    @NonNull
    private final ScrollView mainParentLayout;


    public SignInDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_INDEXES));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Arguments follow superclass parameter order: btn_later (slot 11) and btn_ok_link (slot 12)
     * come first, and progress (slot 13) comes last. edit_password, slot 9, is cast to
     * TextInputEditText, while edit_email and edit_name are plain EditText. Each ll_ slot is cast
     * to TextInputLayout.
     */
    private SignInDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[13]
        );

        mainParentLayout = (android.widget.ScrollView) bindings[0];
        // If root is this view, clearing its layout tag must happen before setRootTag stores the
        // binding, or the binding tag would be wiped.
        mainParentLayout.setTag(null);

        setRootTag(root);

        markDirty();
    }
}
