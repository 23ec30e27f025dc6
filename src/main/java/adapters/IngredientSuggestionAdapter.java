/*
 * A ListView adapter that puts each IngredientItem's name into a one_item_ingredient_add row. A
 * null list shows no rows.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import models.IngredientItem;

/** Ingredient names matching the filter screen's search text, one per row. */
public class IngredientSuggestionAdapter extends BaseAdapter {
    private final ArrayList<IngredientItem> suggestions;

    public IngredientSuggestionAdapter(ArrayList<IngredientItem> suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public int getCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public IngredientItem getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView handed back by the ListView is reused, and only its text is replaced. The
        // cast requires the layout's root to be a TextView; otherwise it throws
        // ClassCastException.
        TextView row = (TextView) convertView;
        if (row == null) {
            row = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.one_item_ingredient_add, parent, false);
        }
        row.setText(getItem(position).getName());
        return row;
    }
}
