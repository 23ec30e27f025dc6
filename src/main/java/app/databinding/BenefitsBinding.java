/*
 * Binds a two-column layout to BenefitsBindingBase by finding its six id-tagged views once: a text
 * and an image on each side, each pair in its own RelativeLayout. mapBindings fills a seven-slot
 * array whose slot 0 is the root layout. The private constructor casts and forwards the views,
 * clears the root's tag, registers the binding on the view and calls invalidateAll. With no layout
 * variables, a rebind only resets mDirtyFlags, which hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class BenefitsBinding extends BenefitsBindingBase  {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.left_layout, 1);
        viewIndexMap.put(R.id.benefits_text_left, 2);
        viewIndexMap.put(R.id.left_image, 3);
        viewIndexMap.put(R.id.right_layout, 4);
        viewIndexMap.put(R.id.benefits_text_right, 5);
        viewIndexMap.put(R.id.right_image, 6);
    }
    private long mDirtyFlags = -1;

    public BenefitsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIndexMap));
    }
    private BenefitsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not the indices: bindings[0], the root,
        // goes fifth, and the right-hand layout at index 4 goes last.
        super(component, view, 0
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[4]
        );
        // mainLayout is not declared here, so this is the base class field; super(...) must have
        // set it to a view, or this call throws.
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
            mDirtyFlags = 0;
        }
    }
}
