/*
 * Binds the ingredient search layout to 30 id-mapped views, among them three RecyclerViews, a
 * ListView, a SearchView, a Button and a ProgressBar. mapBindings fills a 31-slot array from the
 * id table, with slot 0 being the root. The private constructor passes the other 30 slots to the
 * superclass and keeps the root itself. executeBindings(), hasPendingBindings() and markDirty()
 * drive the data-binding rebind cycle over one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

/**
 * Concrete binding for the ingredient search screen. It declares no bound variables, so its only
 * state is a dirty flag that is set at construction and cleared by executeBindings().
 */
public class IngredientSearchBinding extends FilterLayoutBinding  {
    /**
     * Each layout id maps to its slot in the bindings array. Slot numbers must be distinct and
     * start at 1, since slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The root RelativeLayout from slot 0. It is held here because the superclass takes only the
     * 30 inner views.
     */
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, all bits set, so hasPendingBindings() reports pending work even before
     * markDirty() runs.
     */
    private long dirtyFlags = -1;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.labels1, 3);
        sViewsWithIds.put(R.id.textview1, 4);
        sViewsWithIds.put(R.id.ingredient_title_separator, 5);
        sViewsWithIds.put(R.id.txt_clear_ingredients, 6);
        sViewsWithIds.put(R.id.data1, 7);
        sViewsWithIds.put(R.id.card_view_search, 8);
        sViewsWithIds.put(R.id.search_ingredient_name, 9);
        sViewsWithIds.put(R.id.voice_input, 10);
        sViewsWithIds.put(R.id.txt_include_ing, 11);
        sViewsWithIds.put(R.id.txt_exclude_ing, 12);
        sViewsWithIds.put(R.id.data2, 13);
        sViewsWithIds.put(R.id.ll_included_ing, 14);
        sViewsWithIds.put(R.id.iv_included_ing, 15);
        sViewsWithIds.put(R.id.recycler_included_ing, 16);
        sViewsWithIds.put(R.id.ll_excluded_ing, 17);
        sViewsWithIds.put(R.id.iv_excluded_ing, 18);
        sViewsWithIds.put(R.id.recycler_excluded_ing, 19);
        sViewsWithIds.put(R.id.separator1, 20);
        sViewsWithIds.put(R.id.rl_main, 21);
        sViewsWithIds.put(R.id.ll_dietary_need, 22);
        sViewsWithIds.put(R.id.by_dietary_need, 23);
        sViewsWithIds.put(R.id.separator2, 24);
        sViewsWithIds.put(R.id.txt_clear_grid, 25);
        sViewsWithIds.put(R.id.recycler_type_of_diet, 26);
        sViewsWithIds.put(R.id.ingredients_list_view, 27);
        sViewsWithIds.put(R.id.ll_buttons, 28);
        sViewsWithIds.put(R.id.go_simple_search, 29);
        sViewsWithIds.put(R.id.progress, 30);
    }

    public IngredientSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 31 equals the 30 table entries plus the root slot. Raising the highest slot in the table
        // without raising this count puts that slot outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private IngredientSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slots: slot 23 comes first and slot 10
        // last. Swapping two casts of the same type compiles and runs but binds the wrong views to
        // the fields. The three RecyclerView slots 19, 16 and 26 are one such case.
        super(bindingComponent, root, 0
            , (TextView) bindings[23]
            , (CardView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[13]
            , (Button) bindings[29]
            , (LinearLayout) bindings[5]
            , (ListView) bindings[27]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[28]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[17]
            , (RelativeLayout) bindings[14]
            , (ProgressBar) bindings[30]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[26]
            , (RelativeLayout) bindings[21]
            , (SearchView) bindings[9]
            , (RelativeLayout) bindings[20]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[25]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first bind pass.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the instance lock, so a hasPendingBindings() call on another thread sees
            // either the old value or the cleared one.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(); there are no child
            // bindings to consult.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x0000000000000001L;
        }
        // Called outside the synchronized block. It schedules a pass that ends in
        // executeBindings().
        requestRebind();
    }
}
