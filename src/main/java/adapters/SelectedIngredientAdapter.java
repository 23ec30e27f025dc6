package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.SearchSelectedIngredientItemBinding;
import listeners.ItemActionListener;

/**
 * Chips of the ingredients chosen on the filter screen. It shows the caller's own list, so the
 * caller adds or removes names and then notifies. A tap on a chip's cross reports the chip's
 * position to the remove listener.
 */
public class SelectedIngredientAdapter extends RecyclerView.Adapter<SelectedIngredientAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> ingredients;
    private final ItemActionListener removeListener;

    public SelectedIngredientAdapter(Context context, ArrayList<String> ingredients, ItemActionListener removeListener) {
        this.context = context;
        this.ingredients = ingredients;
        this.removeListener = removeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SearchSelectedIngredientItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.label.setText(ingredients.get(position));
        holder.binding.image.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION && removeListener != null) {
                removeListener.onItemAction(view, current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ingredients == null ? 0 : ingredients.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SearchSelectedIngredientItemBinding binding;

        ViewHolder(SearchSelectedIngredientItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
