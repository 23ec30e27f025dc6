/*
 * Binds each DietTypeItem to a DietTileItemBinding tile whose background colour and icon follow
 * its state. The adapter never changes a state itself and only reports the tapped position. The
 * caller must update the item and notify before the tile changes.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import app.databinding.DietTileItemBinding;
import listeners.ItemActionListener;
import models.DietTypeItem;

/**
 * Diet-type tiles of the filter screen. A tile shows the diet's name and its state: 0 not chosen,
 * 1 included, 2 excluded. A tap reports the position; the caller changes the state and notifies.
 */
public class DietTypeAdapter extends RecyclerView.Adapter<DietTypeAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<DietTypeItem> dietTypes;
    private final ItemActionListener clickListener;

    public DietTypeAdapter(Context context, ArrayList<DietTypeItem> dietTypes, ItemActionListener clickListener) {
        this.context = context;
        this.dietTypes = dietTypes;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context, not the parent's.
        return new ViewHolder(DietTileItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DietTypeItem item = dietTypes.get(position);
        holder.binding.label.setText(item.getName());
        int colour;
        int icon;
        // State 1 uses the included colour and icon, and state 2 the excluded ones. State 0, and
        // any other value, falls to the default: the none colour and no icon.
        switch (item.getState()) {
            case 1:
                colour = R.color.diet_type_included;
                icon = R.drawable.icn_diet_included;
                break;
            case 2:
                colour = R.color.diet_type_excluded;
                icon = R.drawable.icn_diet_excluded;
                break;
            default:
                colour = R.color.diet_type_none;
                // Resource id 0 makes setImageResource clear the icon, so a recycled tile does not
                // keep an earlier state's icon.
                icon = 0;
                break;
        }
        holder.binding.container.setBackgroundColor(ContextCompat.getColor(context, colour));
        holder.binding.icon.setImageResource(icon);
        holder.binding.getRoot().setOnClickListener(view -> {
            // The position is read when tapped. NO_POSITION, as during removal, and a null
            // listener are both skipped.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && clickListener != null) {
                clickListener.onItemAction(view, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dietTypes == null ? 0 : dietTypes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DietTileItemBinding binding;

        ViewHolder(DietTileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
