/*
 * Connects the language selection layout to the view fields of LanguageSelectionBindingBase. The
 * public constructor maps the root into an 8-slot array through viewIdMap. The private constructor
 * casts slots 0 to 7 into the base constructor's parameters, clears rootLayout's tag, tags the
 * root and marks the binding dirty. markDirty(), hasPendingBindings() and executeBindings() share
 * dirtyFlags under this object's monitor, and executeBindings() only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

public class LanguageSelectionBinding extends LanguageSelectionBindingBase {

	  /**
	   * -1 leaves hasPendingBindings() true until executeBindings() clears it.
	   */
	  private long dirtyFlags = -1;
	
	  /**
	   * Id-to-slot table, built once when the class loads; the seven ids take slots 1 to 7.
	   */
	  static private final SparseIntArray viewIdMap;
	  
        static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put (  R.id.bg, 1 );
    viewIdMap.put (  R.id.close, 2 );
    viewIdMap.put (  R.id.rl_lang_logo, 3 );
    viewIdMap.put (  R.id.lang_logo, 4 );
    viewIdMap.put (  R.id.tv_title1, 5 );
    viewIdMap.put (  R.id.selection_list, 6 );
    viewIdMap.put (  R.id.progress_bar, 7 );
}
  
  
    public LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
                // 8 slots: the seven mapped ids plus slot 0.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                        this.dirtyFlags = 0;
        }
        
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                        if (this.dirtyFlags != 0) {
                                return true;
                        }
        }
        return false;
    }
    
    	public void markDirty() {
                synchronized(this) {
                        this.dirtyFlags = 1;
                }
        requestRebind();
        }
        
  	private LanguageSelectionBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Order follows the base constructor's parameters, not slot numbers. Slot 3 is passed
        // fifth, and slot 0 sixth as the RelativeLayout kept in rootLayout.
        super(bindingComponent, root, 0, 
                ( ImageView )
                bindings[ 1 ],
             ( ImageView )
                bindings[ 2 ],
             ( ImageView )
                bindings[ 4 ],
             ( ProgressBar )
                bindings[ 7 ],
             ( RelativeLayout )
                bindings[ 3 ],
             ( RelativeLayout )
                bindings[ 0 ],
             ( RecyclerView )
                bindings[ 6 ],
             ( TextView )
                bindings[ 5 ]        );    this.rootLayout.setTag ( null );
        // Attaches this binding to the root view, so it can be found from that view later.
        setRootTag ( root );
        markDirty();
    }
    
    
}
