/*
 * Picks one of two layouts per row from whether the tip has a video URL: view type 1 inflates
 * TipsVideoTopItemBinding and view type 0 inflates TipsItemBinding. The holder keeps the binding
 * as a plain ViewDataBinding, so onBindViewHolder tells the two apart by the binding's class. Only
 * video rows get a click listener, and both kinds show the tip's description.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TipsItemBinding;
import app.databinding.TipsVideoTopItemBinding;
import listeners.ItemActionListener;
import models.Tip;

/**
 * The cooking tips: a tip with a video in a video card (a tap reports its position to the
 * listener), the others as text.
 */
public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.ViewHolder> {
    private final ArrayList<Tip> tips;
    private final ItemActionListener videoListener;

    public TipsAdapter(ArrayList<Tip> tips, ItemActionListener videoListener) {
        this.tips = tips;
        this.videoListener = videoListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null video URL counts, an empty string included.
        return tips.get(position).getVideoUrl() != null ? 1 : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(viewType == 1 ? TipsVideoTopItemBinding.inflate(inflater, parent, false) : TipsItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String text = tips.get(position).getDescription();
        if (holder.binding instanceof TipsVideoTopItemBinding) {
            ((TipsVideoTopItemBinding) holder.binding).title.setText(text);
            // The position is read at tap time. videoListener is called without a null check, so
            // it must be set whenever any tip has a video.
            holder.itemView.setOnClickListener(view -> videoListener.onItemAction(view, holder.getAdapterPosition()));
        } else {
            ((TipsItemBinding) holder.binding).tipText.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        // tips must not be null, since it is read here without a check.
        return tips.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
