/*
 * Binds the search screen layout to the superclass's fields: a SearchView and voice input inside a
 * card, a suggestion list, a contribute section, a recipe/ingredient RadioGroup and a progress
 * bar. mapBindings fills 15 slots from the root and the id table, with slot 0 the root
 * RelativeLayout. The private constructor casts every slot in the superclass's parameter order;
 * then the root is tagged and markDirty requests a rebind, and executeBindings only resets the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.raw_food.R;

public class SearchBinding extends SearchBaseBinding  {

    /**
     * Id-to-slot table. by_recipe and by_ingredient map to 12 and 13 and are cast to RadioButton,
     * and radio_layout at 11 is cast to RadioGroup.
     */
    private static final SparseIntArray searchViewIndexes = new SparseIntArray();

    private long searchDirtyFlags = -1;

    static {
        searchViewIndexes.put(R.id.parent_radio_layout, 1);
        searchViewIndexes.put(R.id.card_view_search, 2);
        searchViewIndexes.put(R.id.search_view, 3);
        searchViewIndexes.put(R.id.voice_input, 4);
        searchViewIndexes.put(R.id.search_chef_bg, 5);
        searchViewIndexes.put(R.id.suggestion, 6);
        searchViewIndexes.put(R.id.list_view, 7);
        searchViewIndexes.put(R.id.contribute_layout, 8);
        searchViewIndexes.put(R.id.text_contribute, 9);
        searchViewIndexes.put(R.id.contribute_button, 10);
        searchViewIndexes.put(R.id.radio_layout, 11);
        searchViewIndexes.put(R.id.by_recipe, 12);
        searchViewIndexes.put(R.id.by_ingredient, 13);
        searchViewIndexes.put(R.id.progress_bar, 14);
    }
    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 15 slots cover the root at 0 and the ids mapped to 1 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, searchViewIndexes));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[12]
                , (CardView) bindings[2]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (ListView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (ProgressBar) bindings[14]
                , (RadioGroup) bindings[11]
                , (ImageView) bindings[5]
                , (SearchView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
        );
        // rootLayout comes from the superclass. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);

        
        setRootTag(root);
        // rebind dirty flags
        markDirty();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            searchDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings has run once, and becomes true again
        // after each markDirty call.
        synchronized(this) {
            return searchDirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized(this) {
            searchDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
