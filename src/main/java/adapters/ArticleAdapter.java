/*
 * Inflates TileItemBindingBase tiles and fills each from the Article at its position. Clicks
 * forward the view and the holder's position at tap time to the ItemActionListener. The list and
 * the listener are used as given, so both must be non-null for counting, binding and taps.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TileItemBindingBase;
import listeners.ItemActionListener;
import models.Article;

/**
 * Article tiles (home and the articles page): title and sub-title; a tap reports the position to
 * the listener.
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private final ArrayList<Article> articles;
    private final ItemActionListener listener;

    public ArticleAdapter(ArrayList<Article> articles, ItemActionListener listener) {
        this.articles = articles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TileItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.titleText.setText(articles.get(position).getTitle());
        holder.binding.descriptionText.setText(articles.get(position).getSubTitle());
        // The position is read when tapped rather than when bound, so it follows later inserts and
        // removals. It is passed on unchecked, even when it is NO_POSITION.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TileItemBindingBase binding;

        ViewHolder(TileItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
