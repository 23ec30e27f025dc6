/*
 * Fills CourseItemBinding tiles with the title of each Recipe in an untyped list. Taps are
 * forwarded to the ItemActionListener with the holder's position at tap time. refresh() rebinds
 * every tile after the caller changes the shared list, and the tableName argument is not kept.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.CourseItemBinding;
import listeners.ItemActionListener;
import models.Recipe;

/**
 * Tiles of one course list (course, food type, cooking type or taste buds): each shows the
 * entry's title, and a tap reports the view and position to the listener.
 */
public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {

    private final ArrayList recipes;
    private final ItemActionListener listener;

    public CourseListAdapter(ArrayList recipes, String tableName, ItemActionListener listener) {
        this.recipes = recipes;
        this.listener = listener;
    }

    /**
     * Call this after adding, removing or changing entries in the list passed to the constructor,
     * since the adapter holds that same list.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each element is cast to Recipe, so an element of another type throws ClassCastException
        // on bind.
        holder.binding.name.setText(((Recipe) recipes.get(position)).getTitle());
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return recipes == null ? 0 : recipes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CourseItemBinding binding;

        ViewHolder(CourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
