/*
 * Concrete WebViewBinding that maps nine views, the root at slot 0 and eight id-tagged views at
 * slots 1 to 8, then passes the eight id-tagged ones to the superclass in its parameter order. The
 * root RelativeLayout is kept in a field of its own, used only to clear its tag. No variables are
 * bound, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class WebViewBindingImpl extends WebViewBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.title, 2);
        VIEWS_WITH_IDS.put(R.id.iv_dots_menu, 3);
        VIEWS_WITH_IDS.put(R.id.webView_external, 4);
        VIEWS_WITH_IDS.put(R.id.ll_menu_option, 5);
        VIEWS_WITH_IDS.put(R.id.tv_download, 6);
        VIEWS_WITH_IDS.put(R.id.tv_print, 7);
        VIEWS_WITH_IDS.put(R.id.progressBar_web_view, 8);
    }
    private long mDirtyFlags = -1L;
    /**
     * bindings[0] is not a superclass argument, so the root is held here.
     */
    private final RelativeLayout rootLayout;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root plus eight ids, and every slot in VIEWS_WITH_IDS must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEWS_WITH_IDS));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts include WebView and ProgressBar, and each must match the view at its slot. The
        // order follows the superclass parameters, not slot numbers.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (WebView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for DataBindingUtil.getBinding.
        setRootTag(root);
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
            // Stays true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
