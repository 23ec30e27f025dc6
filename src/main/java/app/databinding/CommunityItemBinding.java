/*
 * Connects a community list item layout to the view fields of AdapterCommunityListBinding. The
 * public constructor has ViewDataBinding.mapBindings place each id'd view into a 17-slot array, at
 * the index viewIdMap gives it. The private constructor then casts slots 0 to 16 into the base
 * constructor's parameters. markDirty(), hasPendingBindings() and executeBindings() share
 * dirtyFlags under this object's monitor, and executeBindings() only resets it without writing any
 * view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class CommunityItemBinding extends AdapterCommunityListBinding {

	  /**
	   * Starts at -1, with every bit set, so a new binding reports pending work; any non-zero
	   * value counts as dirty.
	   */
	  private long dirtyFlags = -1;
	  
	  /**
	   * Id-to-slot table, filled once when the class loads. The ids take slots 1 to 16; slot 0 is
	   * not in the map and is passed on as footerLayout.
	   */
	  static private final SparseIntArray viewIdMap;
	  
        static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put (  R.id.rl_title, 1 );
    viewIdMap.put (  R.id.tv_title_name, 2 );
    viewIdMap.put (  R.id.rl_community_main, 3 );
    viewIdMap.put (  R.id.cv_community_profile, 4 );
    viewIdMap.put (  R.id.iv_community_profile, 5 );
    viewIdMap.put (  R.id.ll_name_description, 6 );
    viewIdMap.put (  R.id.tv_community_name, 7 );
    viewIdMap.put (  R.id.rl_msg_count, 8 );
    viewIdMap.put (  R.id.tv_msg_count, 9 );
    viewIdMap.put (  R.id.tv_msg_desc_user_name, 10 );
    viewIdMap.put (  R.id.iv_msg_icon, 11 );
    viewIdMap.put (  R.id.tv_msg_desc, 12 );
    viewIdMap.put (  R.id.tv_time_date, 13 );
    viewIdMap.put (  R.id.rl_join, 14 );
    viewIdMap.put (  R.id.tv_join, 15 );
    viewIdMap.put (  R.id.separator, 16 );
}
  
  
    public CommunityItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
                // 17 is the array size: the 16 mapped ids plus slot 0.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdMap));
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
        
  	private CommunityItemBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // cv_community_profile has slot 4, so bindings[4] goes first as a RelativeLayout, while
        // slot 0 becomes footerLayout. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0, 
                ( RelativeLayout )
                bindings[ 4 ],
             ( ImageView )
                bindings[ 5 ],
             ( ImageView )
                bindings[ 11 ],
             ( LinearLayout )
                bindings[ 6 ],
             ( RelativeLayout )
                bindings[ 3 ],
             ( RelativeLayout )
                bindings[ 14 ],
             ( RelativeLayout )
                bindings[ 8 ],
             ( RelativeLayout )
                bindings[ 1 ],
             ( LinearLayout )
                bindings[ 0 ],
             ( View )
                bindings[ 16 ],
             ( TextView )
                bindings[ 7 ],
             ( TextView )
                bindings[ 15 ],
             ( TextView )
                bindings[ 9 ],
             ( TextView )
                bindings[ 12 ],
             ( TextView )
                bindings[ 10 ],
             ( TextView )
                bindings[ 13 ],
             ( TextView )
                bindings[ 2 ]        );    this.footerLayout.setTag ( null );
        setRootTag ( root );
        // Last step, so requestRebind() is called only on a fully built binding.
        markDirty();
    }
    
    
}
