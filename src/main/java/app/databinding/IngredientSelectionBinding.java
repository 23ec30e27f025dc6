/*
 * Connects the ingredient selection screen layout to the view fields of
 * IngredientSelectionBindingBase. The public constructor maps the root into a 19-slot array
 * through viewIdMap. The private one casts slots 1 to 18 into the base constructor's parameters
 * and keeps slot 0 as rootView. It then clears that view's tag, tags the root with this binding
 * and marks it dirty. markDirty(), hasPendingBindings() and executeBindings() share dirtyFlags
 * under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class IngredientSelectionBinding extends IngredientSelectionBindingBase {

	  /**
	   * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs.
	   */
	  private long dirtyFlags = -1;

	/**
	 * Holds slot 0 of the mapped array, which is not passed to the base constructor; apart from
	 * clearing its tag, nothing here reads it.
	 */
	@SuppressWarnings("unused") private final RelativeLayout rootView;

	  /**
	   * Id-to-slot table built once in the static block. The 18 ids use slots 1 to 18, so none
	   * lands on slot 0.
	   */
	  static private final SparseIntArray viewIdMap;
	  
        static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put (  R.id.toolbar, 1 );
    viewIdMap.put (  R.id.title, 2 );
    viewIdMap.put (  R.id.card_view_search, 3 );
    viewIdMap.put (  R.id.search_view, 4 );
    viewIdMap.put (  R.id.voice_input, 5 );
    viewIdMap.put (  R.id.no_of_recipes, 6 );
    viewIdMap.put (  R.id.separator_count, 7 );
    viewIdMap.put (  R.id.rl_grid, 8 );
    viewIdMap.put (  R.id.selections_grid_view, 9 );
    viewIdMap.put (  R.id.no_items_layout, 10 );
    viewIdMap.put (  R.id.no_item_image, 11 );
    viewIdMap.put (  R.id.ingredients_list_view, 12 );
    viewIdMap.put (  R.id.cooking_pot, 13 );
    viewIdMap.put (  R.id.separator_go_button, 14 );
    viewIdMap.put (  R.id.go_button, 15 );
    viewIdMap.put (  R.id.bottom_view, 16 );
    viewIdMap.put (  R.id.progress, 17 );
    viewIdMap.put (  R.id.adView, 18 );
}
  
  
    public IngredientSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
                // 19 slots: the 18 mapped ids plus slot 0. Adding an id means raising this count,
                // or its slot falls outside the array.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    @Override
    protected void executeBindings() {
        // Shares the monitor with markDirty() and hasPendingBindings(). No view values are set, so
        // the only effect is marking the binding clean.
        synchronized (this) {
                        this.dirtyFlags = 0;
        }
        
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                        // True for both -1 and 1; false only between executeBindings() and the
                        // next markDirty().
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
        // Called outside the lock, so requestRebind() never runs while this binding's monitor is
        // held.
        requestRebind();
        }
        
  	private IngredientSelectionBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Order follows the base constructor's parameters: adView's slot 18 is passed first as a
        // LinearLayout, and bottom_view's slot 16 second as a View. A view whose type differs from
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0, 
                ( LinearLayout )
                bindings[ 18 ],
             ( View )
                bindings[ 16 ],
             ( CardView )
                bindings[ 3 ],
             ( ImageView )
                bindings[ 13 ],
             ( Button )
                bindings[ 15 ],
             ( ListView )
                bindings[ 12 ],
             ( ImageView )
                bindings[ 11 ],
             ( RelativeLayout )
                bindings[ 10 ],
             ( TextView )
                bindings[ 6 ],
             ( ProgressBar )
                bindings[ 17 ],
             ( RelativeLayout )
                bindings[ 8 ],
             ( SearchView )
                bindings[ 4 ],
             ( GridView )
                bindings[ 9 ],
             ( RelativeLayout )
                bindings[ 7 ],
             ( RelativeLayout )
                bindings[ 14 ],
             ( TextView )
                bindings[ 2 ],
             ( Toolbar )
                bindings[ 1 ],
             ( ImageView )
                bindings[ 5 ]        );    this.rootView = ( RelativeLayout ) bindings[ 0 ] ;
        this.rootView.setTag ( null );
        setRootTag ( root );
        markDirty();
    }
    
    
}
