package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;

import java.util.List;

import cc.seltavik.com.chefchili.dto.Ingredient;

/**
 * The ingredients typed on the contribute screen, in a ListView: name on the left, quantity and
 * unit on the right. It shows the caller's own list, which the caller extends and then notifies.
 * Unlike adapters.IngredientAdapter (a RecyclerView adapter of ingredient videos) this is a
 * ListAdapter, because the contribute layout holds a ListView.
 */
public class IngredientAdapter extends BaseAdapter {
    private final Context context;
    private final List ingredients;

    public IngredientAdapter(Context context, List ingredients) {
        this.context = context;
        this.ingredients = ingredients;
    }

    @Override
    public int getCount() {
        return ingredients == null ? 0 : ingredients.size();
    }

    @Override
    public Ingredient getItem(int position) {
        return (Ingredient) ingredients.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.one_item_ingredient_contribute, parent, false);
        }
        Ingredient ingredient = getItem(position);
        ((TextView) row.findViewById(R.id.contributed_ingredient_name)).setText(ingredient.getName());
        ((TextView) row.findViewById(R.id.contributed_ingredient_amount)).setText(ingredient.getQuantity() + " " + ingredient.getUnit());
        return row;
    }
}
