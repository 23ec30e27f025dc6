/*
 * Binds YogaItem tiles into yoga_home_item views, setting only the title and hiding the close
 * button and the coming-soon text on every bind. Items come from a raw list the caller owns, and a
 * tap reports the row's position at tap time to the listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.YogaHomeItemBinding;
import listeners.ItemActionListener;
import models.YogaItem;

/**
 * Tiles of one yoga section (1 = daily, 2 = body focus) on the yoga page: each shows the
 * category title, and a tap reports the view and position to the listener.
 */
public class YogaAdapter extends RecyclerView.Adapter<YogaAdapter.ViewHolder> {

    private final Context context;
    /**
     * Raw list; each element must be a YogaItem, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private final ArrayList yogaItems;
    private final ItemActionListener listener;

    public YogaAdapter(Context context, int yogaType, ArrayList yogaItems, ItemActionListener listener) {
        this.context = context;
        this.yogaItems = yogaItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's.
        return new ViewHolder(YogaHomeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        YogaItem item = (YogaItem) yogaItems.get(position);
        holder.binding.title.setText(item.getTitle());
        holder.binding.closeButton.setVisibility(View.GONE);
        holder.binding.comingSoonText.setVisibility(View.GONE);
        // listener is called without a null check, so it must not be null.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return yogaItems == null ? 0 : yogaItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final YogaHomeItemBinding binding;

        ViewHolder(YogaHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
