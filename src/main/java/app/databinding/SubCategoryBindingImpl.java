/*
 * Binds a sub-category row into SearchSubCategoryBinding, with one mapped child and no data bound.
 * The id map gives sub_cat_text slot 1, and slot 0 is the root RelativeLayout, so mapBindings
 * builds a 2-slot array. The private constructor hands both views to the superclass, clears the
 * root's tag, stores this binding on the root and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class SubCategoryBindingImpl extends SearchSubCategoryBinding {
    private static final SparseIntArray SUB_CAT_VIEW_INDEXES = new SparseIntArray();

    static {
        int indexSampledLayoutView = 1;
        SUB_CAT_VIEW_INDEXES.put(R.id.sub_cat_text,indexSampledLayoutView++);

    }

    // Non-zero while bindings still have to be executed
    private long mDirtyFlags = -1L;

    public SubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,null,SUB_CAT_VIEW_INDEXES));
    }


    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags=0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this){
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    /**
     * rlRoot is the superclass field filled from bindings[0], so its tag can only be cleared after
     * the super call.
     */
    private SubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0,(android.widget.RelativeLayout) bindings[0]
                ,(android.widget.TextView) bindings[1]);
        rlRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }
}
