/*
 * Connects a home course tile layout to four id'd views and the root, all held as fields of
 * HomeCourseTileItemBinding. The public constructor maps the root into a 5-slot array through
 * viewIdMap. The private one casts the slots to the base constructor's parameters, clears
 * tileLayout's tag, tags the root and marks the binding dirty. markDirty(), hasPendingBindings()
 * and executeBindings() touch dirtyFlags under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class HomeCourseTileItemBindingImpl extends HomeCourseTileItemBinding {

	  /**
	   * -1 means pending from construction; any non-zero value keeps hasPendingBindings() true.
	   */
	  private long dirtyFlags = -1;
	  
	  static private final SparseIntArray viewIdMap;
	  
        static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put (  R.id.layout, 1 );
    viewIdMap.put (  R.id.main_layout, 2 );
    viewIdMap.put (  R.id.tile_image, 3 );
    viewIdMap.put (  R.id.tile_text, 4 );
}
  
  
    public HomeCourseTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
                // 5 slots: the four mapped ids use 1 to 4, and slot 0 becomes tileLayout.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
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
        
  	private HomeCourseTileItemBindingImpl (androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Here slot order and parameter order match, running 0 through 4.
        super(bindingComponent, root, 0, 
                ( RelativeLayout )
                bindings[ 0 ],
             ( RelativeLayout )
                bindings[ 1 ],
             ( RelativeLayout )
                bindings[ 2 ],
             ( ImageView )
                bindings[ 3 ],
             ( TextView )
                bindings[ 4 ]        );    this.tileLayout.setTag ( null );
        setRootTag ( root );
        // Last, so requestRebind() is called only after tileLayout's tag is cleared and root is
        // tagged.
        markDirty();
    }
    
    
}
