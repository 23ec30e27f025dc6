/*
 * Fills each user_entity_item row from a RecipeReview taken out of a raw list: the term name as
 * title, the rating on the bar and the review text below, with the badge hidden. The list is the
 * caller's own reference, so the caller changes it and then notifies the adapter.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.UserEntityItemBinding;
import listeners.ItemActionListener;
import models.RecipeReview;

/**
 * The user's own reviews: recipe name, rating and review text per row. A tap reports the view
 * and position to the listener.
 */
public class UserReviewsAdapter extends RecyclerView.Adapter<UserReviewsAdapter.ViewHolder> {

    private final Context context;
    /**
     * Raw list; each element must be a RecipeReview, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private final ArrayList reviews;
    private final ItemActionListener listener;

    public UserReviewsAdapter(Context context, ArrayList reviews, ItemActionListener listener) {
        this.context = context;
        this.reviews = reviews;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UserEntityItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecipeReview review = (RecipeReview) reviews.get(position);
        holder.binding.name.setText(review.getTermName());
        holder.binding.ratingBar.setRating(review.getRating());
        holder.binding.description.setText(review.getReviewText());
        // Hidden on every bind, so no row of this list ever shows the badge, recycled rows
        // included.
        holder.binding.badge.setVisibility(View.GONE);
        // The position is read at tap time. listener is called without a null check, so it must
        // not be null.
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return reviews == null ? 0 : reviews.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UserEntityItemBinding binding;

        ViewHolder(UserEntityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
