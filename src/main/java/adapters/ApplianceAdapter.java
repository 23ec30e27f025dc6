/*
 * Binds each Appliance of the given list to an item_recipe_appliance row, with the name in a
 * TextView and a non-empty image name trimmed and loaded through AppUtils2.loadRecipeImage. A
 * row's click handler looks up the holder's position when tapped and passes the view and that
 * position to the ItemActionListener. A null list shows no rows.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import listeners.ItemActionListener;
import models.Appliance;

/** The appliances a recipe needs, each with its image and name; a tap goes to the listener. */
public class ApplianceAdapter extends RecyclerView.Adapter<ApplianceAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Appliance> appliances;
    private final ItemActionListener listener;

    public ApplianceAdapter(Context context, ArrayList<Appliance> appliances, ItemActionListener listener) {
        this.context = context;
        this.appliances = appliances;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipe_appliance, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Appliance appliance = appliances.get(position);
        holder.name.setText(appliance.getName());
        // An empty or null image name clears the drawable, so a recycled row does not keep the
        // previous appliance's picture.
        if (!TextUtils.isEmpty(appliance.getImage())) {
            AppUtils2.loadRecipeImage(context, appliance.getImage().trim(), holder.image, false);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when tapped, not when bound, so it stays right after items
            // above are inserted or removed. NO_POSITION, as during removal, and a null listener
            // are both ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemAction(v, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return appliances == null ? 0 : appliances.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.appliance_image);
            name = itemView.findViewById(R.id.appliance_name);
        }
    }
}
