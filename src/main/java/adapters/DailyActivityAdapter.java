/*
 * Shows each String array of the given list as one DailyActivityItemBinding row. When a listener
 * was given, taps are forwarded with the holder's position at tap time. The list must be non-null,
 * because getItemCount reads its size directly.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.DailyActivityItemBinding;
import listeners.ItemActionListener;

/**
 * Rows of recorded activities, each {name, duration, calories}; a tap reports the position to the
 * listener (if any).
 */
public class DailyActivityAdapter extends RecyclerView.Adapter<DailyActivityAdapter.ViewHolder> {
    private final ArrayList<String[]> rows;
    private final ItemActionListener listener;

    public DailyActivityAdapter(ArrayList<String[]> rows, ItemActionListener listener) {
        this.rows = rows;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DailyActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each array needs at least three entries: index 0 goes to title, 1 to value and 2 to
        // subtitle. A shorter array throws ArrayIndexOutOfBoundsException.
        String[] row = rows.get(position);
        holder.binding.title.setText(row[0]);
        holder.binding.value.setText(row[1]);
        holder.binding.subtitle.setText(row[2]);
        // With a null listener the rows get no click handler and do not respond to taps.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DailyActivityItemBinding binding;

        ViewHolder(DailyActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
