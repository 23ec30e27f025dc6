/*
 * Connects the recipe detail screen layout to the view fields of RecipeDetailBindingBase and
 * tracks whether a rebind is pending. The public constructor has ViewDataBinding.mapBindings walk
 * the root into a 119-slot array, placing each id'd view at the slot viewIdMap gives it. The
 * private constructor casts slots 1 to 118 into the base constructor's parameters and keeps slot 0
 * as rootView. After clearing that view's tag and tagging root, it calls markDirty(), which sets
 * dirtyFlags and asks for a rebind. hasPendingBindings(), markDirty() and executeBindings() share
 * dirtyFlags under this object's monitor, and executeBindings() writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * The view fields live in RecipeDetailBindingBase. This class supplies them from the mapped array
 * and adds only the dirty flag, the root reference and the id table.
 */
public class RecipeDetailBinding extends RecipeDetailBindingBase {

	  /**
	   * Starts at -1, with every bit set, so hasPendingBindings() reports pending work from
	   * construction until executeBindings() clears it. Any non-zero value counts as dirty; only
	   * zero means clean.
	   */
	  private long dirtyFlags = -1;
	
	/**
	 * Slot 0 of the mapped array. It is the one slot not handed to the base constructor, and apart
	 * from clearing its tag nothing here reads it.
	 */
	@SuppressWarnings("unused")
	  private final RelativeLayout rootView;
	  
	  /**
	   * Id-to-slot table filled once in the static block, before any instance exists. Each of the
	   * 118 ids gets its own slot from 1 to 118. Because put() on an existing key overwrites it, a
	   * repeated id would move its view to the later slot and leave the earlier slot null.
	   */
	  static private final SparseIntArray viewIdMap;
	  
        static {
    viewIdMap = new SparseIntArray();
    // Numbering starts at 1 because slot 0 is not taken from this map; the private constructor
    // reads it as rootView.
    viewIdMap.put (  R.id.drawer_layout, 1 );
    viewIdMap.put (  R.id.main_layout, 2 );
    viewIdMap.put (  R.id.coordinate_layout, 3 );
    viewIdMap.put (  R.id.app_bar_layout, 4 );
    viewIdMap.put (  R.id.collapsing_toolbar_layout, 5 );
    // Slot 6 reaches the base constructor as its 63rd argument and is cast to ImageView.
    viewIdMap.put (  R.id.recipe_image, 6 );
    viewIdMap.put (  R.id.youtube_play_button, 7 );
    viewIdMap.put (  R.id.toolbar, 8 );
    viewIdMap.put (  R.id.title, 9 );
    viewIdMap.put (  R.id.current_view_count_ll, 10 );
    viewIdMap.put (  R.id.current_view_count_image, 11 );
    viewIdMap.put (  R.id.current_view_count, 12 );
    viewIdMap.put (  R.id.video_layout, 13 );
    viewIdMap.put (  R.id.video_image, 14 );
    viewIdMap.put (  R.id.video_text, 15 );
    viewIdMap.put (  R.id.photo_video_share_layout_nav, 16 );
    viewIdMap.put (  R.id.photo_video_share_image_nav, 17 );
    viewIdMap.put (  R.id.photo_video_share_text_nav, 18 );
    viewIdMap.put (  R.id.print_layout, 19 );
    viewIdMap.put (  R.id.print_image_view, 20 );
    viewIdMap.put (  R.id.print_text, 21 );
    viewIdMap.put (  R.id.share_layout, 22 );
    viewIdMap.put (  R.id.share_image_view, 23 );
    viewIdMap.put (  R.id.share_text, 24 );
    viewIdMap.put (  R.id.photo_video_share_layout_top, 25 );
    viewIdMap.put (  R.id.photo_video_share_icon, 26 );
    viewIdMap.put (  R.id.photo_video_share_text_top, 27 );
    viewIdMap.put (  R.id.recipe_name_layout, 28 );
    viewIdMap.put (  R.id.recipe_name, 29 );
    viewIdMap.put (  R.id.recipe_rating, 30 );
    viewIdMap.put (  R.id.layout_edubank, 31 );
    viewIdMap.put (  R.id.edubank_layout, 32 );
    viewIdMap.put (  R.id.edubank, 33 );
    viewIdMap.put (  R.id.edubank_counter, 34 );
    // Slot 35 is cast to NestedScrollView and passed 46th.
    viewIdMap.put (  R.id.nested_scroll_view, 35 );
    viewIdMap.put (  R.id.serving_layout, 36 );
    viewIdMap.put (  R.id.serving_image, 37 );
    viewIdMap.put (  R.id.title_serving, 38 );
    // Slot 39 is cast to AppCompatSpinner, not TextView, so the view with this id must be a
    // spinner or construction throws ClassCastException.
    viewIdMap.put (  R.id.serving_count, 39 );
    viewIdMap.put (  R.id.calories_image, 40 );
    viewIdMap.put (  R.id.title_calorie, 41 );
    viewIdMap.put (  R.id.calories_count, 42 );
    viewIdMap.put (  R.id.time_image, 43 );
    viewIdMap.put (  R.id.title_time, 44 );
    viewIdMap.put (  R.id.total_time, 45 );
    viewIdMap.put (  R.id.time_unit, 46 );
    viewIdMap.put (  R.id.nutrition_layout, 47 );
    viewIdMap.put (  R.id.text_nutrition, 48 );
    viewIdMap.put (  R.id.meal_planner_layout, 49 );
    viewIdMap.put (  R.id.text_menu_planner, 50 );
    viewIdMap.put (  R.id.unit_detail, 51 );
    viewIdMap.put (  R.id.ingredient_info, 52 );
    viewIdMap.put (  R.id.add_all_ingredient_to_shopping_list, 53 );
    viewIdMap.put (  R.id.text_add_all_ingredient, 54 );
    viewIdMap.put (  R.id.ingredients_recycler_view, 55 );
    viewIdMap.put (  R.id.native_layout1, 56 );
    // Slot 57 is cast to TemplateView from the native templates library and passed 45th.
    viewIdMap.put (  R.id.native_template1, 57 );
    viewIdMap.put (  R.id.native_promo_image, 58 );
    viewIdMap.put (  R.id.method_title, 59 );
    viewIdMap.put (  R.id.method_text, 60 );
    viewIdMap.put (  R.id.handsfree_layout, 61 );
    viewIdMap.put (  R.id.text_handsfree, 62 );
    viewIdMap.put (  R.id.action_button_layout, 63 );
    viewIdMap.put (  R.id.action_play, 64 );
    viewIdMap.put (  R.id.action_replay, 65 );
    viewIdMap.put (  R.id.action_pause, 66 );
    viewIdMap.put (  R.id.photo_video_share_layout, 67 );
    viewIdMap.put (  R.id.text_video, 68 );
    viewIdMap.put (  R.id.tv_review_heading, 69 );
    viewIdMap.put (  R.id.review_progress, 70 );
    viewIdMap.put (  R.id.user_review_detail_layout_group, 71 );
    viewIdMap.put (  R.id.user_review_detail_layout, 72 );
    viewIdMap.put (  R.id.review_user_image_layout, 73 );
    viewIdMap.put (  R.id.iv_review_user_image, 74 );
    viewIdMap.put (  R.id.review_detail_user_layout, 75 );
    viewIdMap.put (  R.id.rl_user_name, 76 );
    viewIdMap.put (  R.id.tv_review_user_name, 77 );
    viewIdMap.put (  R.id.iv_review_user_name_edit, 78 );
    viewIdMap.put (  R.id.rl_option_item, 79 );
    viewIdMap.put (  R.id.option_item, 80 );
    viewIdMap.put (  R.id.tv_review_date, 81 );
    viewIdMap.put (  R.id.user_review_rating, 82 );
    viewIdMap.put (  R.id.iv_review_edit, 83 );
    viewIdMap.put (  R.id.description_layout_main, 84 );
    viewIdMap.put (  R.id.review_description_layout, 85 );
    viewIdMap.put (  R.id.tv_review_description, 86 );
    viewIdMap.put (  R.id.view_all_reviews_layout, 87 );
    viewIdMap.put (  R.id.tv_view_all_reviews, 88 );
    viewIdMap.put (  R.id.write_review_layout_main, 89 );
    viewIdMap.put (  R.id.write_review_inner_layout, 90 );
    viewIdMap.put (  R.id.iv_write_review, 91 );
    viewIdMap.put (  R.id.tv_write_review, 92 );
    viewIdMap.put (  R.id.login_for_review_layout_main, 93 );
    viewIdMap.put (  R.id.login_for_review_inner_layout, 94 );
    viewIdMap.put (  R.id.tv_login_for_review, 95 );
    viewIdMap.put (  R.id.native_layout2, 96 );
    viewIdMap.put (  R.id.start_video, 97 );
    viewIdMap.put (  R.id.appliance_layout, 98 );
    viewIdMap.put (  R.id.appliance_title, 99 );
    viewIdMap.put (  R.id.appliance_recycler_view, 100 );
    viewIdMap.put (  R.id.appliance_separator, 101 );
    viewIdMap.put (  R.id.tags_layout, 102 );
    viewIdMap.put (  R.id.tags_title, 103 );
    viewIdMap.put (  R.id.tags_recycler_view, 104 );
    viewIdMap.put (  R.id.similar_recipes_layout, 105 );
    viewIdMap.put (  R.id.similar_recipes, 106 );
    viewIdMap.put (  R.id.similar_recipes_recycler_view, 107 );
    viewIdMap.put (  R.id.recipe_video_play, 108 );
    viewIdMap.put (  R.id.recipe_next_previous_layout, 109 );
    viewIdMap.put (  R.id.previous_recipe, 110 );
    viewIdMap.put (  R.id.next_recipe, 111 );
    viewIdMap.put (  R.id.chefchili_promo_ll, 112 );
    viewIdMap.put (  R.id.chefchili_promo_ll2, 113 );
    viewIdMap.put (  R.id.chefchili_promo, 114 );
    viewIdMap.put (  R.id.promo_close, 115 );
    viewIdMap.put (  R.id.ad_separator, 116 );
    // Slot 117 is cast to NavigationView and passed 49th.
    viewIdMap.put (  R.id.nv, 117 );
    // 118 is the highest slot, which is why the public constructor asks mapBindings for 119
    // entries.
    viewIdMap.put (  R.id.adView, 118 );
}
  
  
    public RecipeDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
                // 119 slots are slot 0 plus the 118 mapped ids. Adding an id to viewIdMap without
                // raising this count puts its slot outside the array, and removing one leaves a
                // slot that stays null and is passed on as null.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 119, null, viewIdMap));
    }
    /**
     * Clears every dirty bit. It runs under the same lock as hasPendingBindings() and markDirty().
     * Without volatile, a plain 64-bit long write may be split, so the lock keeps readers from
     * seeing half a value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
                        this.dirtyFlags = 0;
        }
        
    }
    /**
     * Reads the flag under the monitor, so it never sees a half-written long. Trace: after
     * construction the flag is 1, so this returns true. After executeBindings() it is 0, so this
     * returns false, until the next markDirty().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                        if (this.dirtyFlags != 0) {
                                return true;
                        }
        }
        return false;
    }
    
    	/**
    	 * Sets the flag to 1, which replaces the initial -1. Both values count as dirty for
    	 * hasPendingBindings().
    	 */
    	public void markDirty() {
                synchronized(this) {
                        this.dirtyFlags = 1;
                }
        // Called after the lock is released, so requestRebind() never runs while this binding's
        // monitor is held.
        requestRebind();
        }
        
  	/**
  	 * Receives the array from mapBindings in the public constructor and must stay private, since
  	 * its argument order is fixed to the base constructor's parameter list. An absent view leaves
  	 * its slot null, which the casts pass through; a view of a different type throws
  	 * ClassCastException.
  	 */
  	private RecipeDetailBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        // Arguments follow the base constructor's parameters, not slot numbers. Slot 63 comes
        // first as a LinearLayout, then slots 66, 64 and 65 as Buttons, and slot 118 sixth as a
        // LinearLayout. The 118 arguments use each slot from 1 to 118 exactly once.
        super(bindingComponent, root, 0, 
                ( LinearLayout )
                bindings[ 63 ],
             ( Button )
                bindings[ 66 ],
             ( Button )
                bindings[ 64 ],
             ( Button )
                bindings[ 65 ],
             ( View )
                bindings[ 116 ],
             ( LinearLayout )
                bindings[ 118 ],
             ( ImageView )
                bindings[ 53 ],
             ( AppBarLayout )
                bindings[ 4 ],
             ( LinearLayout )
                bindings[ 98 ],
             ( RecyclerView )
                bindings[ 100 ],
             ( View )
                bindings[ 101 ],
             ( TextView )
                bindings[ 99 ],
             ( TextView )
                bindings[ 42 ],
             ( ImageView )
                bindings[ 40 ],
             ( FragmentContainerView )
                bindings[ 114 ],
             ( CardView )
                bindings[ 112 ],
             ( RelativeLayout )
                bindings[ 113 ],
             ( CollapsingToolbarLayout )
                bindings[ 5 ],
             ( CoordinatorLayout )
                bindings[ 3 ],
             ( TextView )
                bindings[ 12 ],
             ( ImageView )
                bindings[ 11 ],
             ( LinearLayout )
                bindings[ 10 ],
             ( LinearLayout )
                bindings[ 84 ],
             ( DrawerLayout )
                bindings[ 1 ],
             ( ImageView )
                bindings[ 33 ],
             ( TextView )
                bindings[ 34 ],
             ( RelativeLayout )
                bindings[ 32 ],
             ( LinearLayout )
                bindings[ 61 ],
             ( LinearLayout )
                bindings[ 52 ],
             ( RecyclerView )
                bindings[ 55 ],
             ( ImageView )
                bindings[ 83 ],
             ( ImageView )
                bindings[ 74 ],
             ( ImageView )
                bindings[ 78 ],
             ( ImageView )
                bindings[ 91 ],
             ( RelativeLayout )
                bindings[ 31 ],
             ( LinearLayout )
                bindings[ 94 ],
             ( LinearLayout )
                bindings[ 93 ],
             ( RelativeLayout )
                bindings[ 2 ],
             ( LinearLayout )
                bindings[ 49 ],
             ( TextView )
                bindings[ 60 ],
             ( TextView )
                bindings[ 59 ],
             ( RelativeLayout )
                bindings[ 56 ],
             ( RelativeLayout )
                bindings[ 96 ],
             ( ImageView )
                bindings[ 58 ],
             ( TemplateView )
                bindings[ 57 ],
             ( NestedScrollView )
                bindings[ 35 ],
             ( ImageView )
                bindings[ 111 ],
             ( LinearLayout )
                bindings[ 47 ],
             ( NavigationView )
                bindings[ 117 ],
             ( ImageView )
                bindings[ 80 ],
             ( ImageView )
                bindings[ 26 ],
             ( ImageView )
                bindings[ 17 ],
             ( LinearLayout )
                bindings[ 67 ],
             ( LinearLayout )
                bindings[ 16 ],
             ( RelativeLayout )
                bindings[ 25 ],
             ( TextView )
                bindings[ 18 ],
             ( TextView )
                bindings[ 27 ],
             ( ImageView )
                bindings[ 110 ],
             ( ImageView )
                bindings[ 20 ],
             ( LinearLayout )
                bindings[ 19 ],
             ( TextView )
                bindings[ 21 ],
             ( ImageView )
                bindings[ 115 ],
             ( ImageView )
                bindings[ 6 ],
             ( TextView )
                bindings[ 29 ],
             ( LinearLayout )
                bindings[ 28 ],
             ( RelativeLayout )
                bindings[ 109 ],
             ( RatingBar )
                bindings[ 30 ],
             ( FloatingActionButton )
                bindings[ 108 ],
             ( LinearLayout )
                bindings[ 85 ],
             ( LinearLayout )
                bindings[ 75 ],
             ( ProgressBar )
                bindings[ 70 ],
             ( RelativeLayout )
                bindings[ 73 ],
             ( RelativeLayout )
                bindings[ 79 ],
             ( LinearLayout )
                bindings[ 76 ],
             ( AppCompatSpinner )
                bindings[ 39 ],
             ( ImageView )
                bindings[ 37 ],
             ( LinearLayout )
                bindings[ 36 ],
             ( ImageView )
                bindings[ 23 ],
             ( LinearLayout )
                bindings[ 22 ],
             ( TextView )
                bindings[ 24 ],
             ( TextView )
                bindings[ 106 ],
             ( LinearLayout )
                bindings[ 105 ],
             ( RecyclerView )
                bindings[ 107 ],
             ( TextView )
                bindings[ 97 ],
             ( LinearLayout )
                bindings[ 102 ],
             ( RecyclerView )
                bindings[ 104 ],
             ( TextView )
                bindings[ 103 ],
             ( TextView )
                bindings[ 54 ],
             ( TextView )
                bindings[ 62 ],
             ( TextView )
                bindings[ 50 ],
             ( TextView )
                bindings[ 48 ],
             ( TextView )
                bindings[ 68 ],
             ( ImageView )
                bindings[ 43 ],
             ( TextView )
                bindings[ 46 ],
             ( TextView )
                bindings[ 9 ],
             ( TextView )
                bindings[ 41 ],
             ( TextView )
                bindings[ 38 ],
             ( TextView )
                bindings[ 44 ],
             ( Toolbar )
                bindings[ 8 ],
             ( TextView )
                bindings[ 45 ],
             ( TextView )
                bindings[ 95 ],
             ( TextView )
                bindings[ 81 ],
             ( TextView )
                bindings[ 86 ],
             ( TextView )
                bindings[ 69 ],
             ( TextView )
                bindings[ 77 ],
             ( TextView )
                bindings[ 88 ],
             ( TextView )
                bindings[ 92 ],
             ( LinearLayout )
                bindings[ 51 ],
             ( LinearLayout )
                bindings[ 72 ],
             ( LinearLayout )
                bindings[ 71 ],
             ( RatingBar )
                bindings[ 82 ],
             ( ImageView )
                bindings[ 14 ],
             ( LinearLayout )
                bindings[ 13 ],
             ( TextView )
                bindings[ 15 ],
             ( LinearLayout )
                bindings[ 87 ],
             ( RelativeLayout )
                bindings[ 90 ],
             ( LinearLayout )
                bindings[ 89 ],
             ( ImageView )
                bindings[ 7 ]        );    this.rootView = ( RelativeLayout ) bindings[ 0 ] ;
        // Drops the tag the root layout carried when it was mapped; this runs before setRootTag()
        // stores the binding on root.
        this.rootView.setTag ( null );
        // Attaches this binding to the root view, so it can be looked up from that view after
        // construction.
        setRootTag ( root );
        // Runs last, so the flag is set and requestRebind() is called only once every field is
        // assigned.
        markDirty();
    }
    
    
}
