/*
 * Binds each YogaItem into a yoga_list_item row: the title in nameText, the description in
 * valueText, the caption hidden and the arrow shown or hidden for every row alike by showNext. A
 * non-zero backgroundRes is set as the row image on every bind. A tap reports the row's position
 * at tap time to the listener.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.YogaListItemBinding;
import listeners.ItemActionListener;
import models.YogaItem;

/**
 * Rows of one yoga category: title and description over the category's background image
 * (backgroundRes, 0 for none); showNext shows the arrow on each row. A tap reports the view and
 * position to the listener.
 */
public class YogaListAdapter extends RecyclerView.Adapter<YogaListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList yogaItems;
    /**
     * A drawable resource id. 0 skips setImageResource, so photoImage keeps whatever the layout or
     * an earlier bind put there.
     */
    private final int backgroundRes;
    private final boolean showNext;
    private final ItemActionListener listener;

    public YogaListAdapter(Context context, ArrayList yogaItems, int backgroundRes, boolean showNext,
                           ItemActionListener listener) {
        this.context = context;
        this.yogaItems = yogaItems;
        this.backgroundRes = backgroundRes;
        this.showNext = showNext;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(YogaListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Raw list; each element must be a YogaItem, or this cast throws ClassCastException.
        YogaItem item = (YogaItem) yogaItems.get(position);
        holder.binding.nameText.setText(item.getTitle());
        holder.binding.valueText.setText(item.getDescription());
        holder.binding.captionText.setVisibility(View.GONE);
        holder.binding.checkImage.setVisibility(showNext ? View.VISIBLE : View.GONE);
        // With a non-zero id, every row gets the same image, so recycling never leaves one row's
        // picture on another.
        if (backgroundRes != 0) {
            holder.binding.photoImage.setImageResource(backgroundRes);
        }
        // listener is called without a null check, so it must not be null.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return yogaItems == null ? 0 : yogaItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final YogaListItemBinding binding;

        ViewHolder(YogaListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
