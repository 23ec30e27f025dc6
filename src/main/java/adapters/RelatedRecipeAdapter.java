/*
 * Binds each Recipe into a row inflated from item_related_recipe, filling the image, the name and
 * the formatted cooking time, and showing the lock icon only when showLock is set and isLocked
 * returns true. isLocked reads a boolean resource and shared preferences on every bind, so a
 * change in premium state or in the unlock time only shows after the rows are bound again. A tap
 * hands the listener the row's position as it is at tap time.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import listeners.ItemActionListener;
import models.Recipe;

/**
 * Recipes related to the one on the page: image, name and cooking time. With showLock, a recipe
 * that is not free carries a lock while recipe locking is on and the user is neither premium nor
 * inside a video unlock. A tap goes to the listener.
 */
public class RelatedRecipeAdapter extends RecyclerView.Adapter<RelatedRecipeAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's later edits show after a notify; a null list
     * gives a count of 0.
     */
    private final ArrayList<Recipe> recipes;
    private final boolean showLock;
    private final ItemActionListener listener;

    public RelatedRecipeAdapter(ArrayList<Recipe> recipes, boolean showLock, ItemActionListener listener) {
        this.recipes = recipes;
        this.showLock = showLock;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Recipe recipe = recipes.get(position);
        Context context = holder.itemView.getContext();
        holder.name.setText(recipe.getName());
        holder.time.setText(AppUtils2.formatCookingTime(context, recipe.getCookingTime()));
        // The name is trimmed before loading. A recipe with no image name gets its drawable
        // cleared, so a recycled row does not keep the previous recipe's picture.
        if (recipe.getImageName() != null) {
            AppUtils2.loadRecipeImage(context, recipe.getImageName().trim(), holder.image, false);
        } else {
            holder.image.setImageDrawable(null);
        }
        holder.lock.setVisibility(showLock && isLocked(context, recipe) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, because rows can move after binding;
            // NO_POSITION, as for a row being removed, drops the tap.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemAction(v, adapterPosition);
            }
        });
    }

    /** The same rule the recipe page applies before opening a recipe. */
    public static boolean isLocked(Context context, Recipe recipe) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        // Every condition must hold: the recipeEnable30_70 resource is true, now is past the
        // stored unlock time, the user is not premium and the recipe is not free. With no stored
        // value the default of 0 means any current time is past it; with an unlock stored one hour
        // ahead, the result stays false until that hour is over.
        return context.getResources().getBoolean(R.bool.recipeEnable30_70) && System.currentTimeMillis() > prefs.getLong("recipes_unlocked_till_time", 0L) && !GlobalApplication.isPremium(prefs) && !recipe.isFree();
    }

    @Override
    public int getItemCount() {
        return recipes == null ? 0 : recipes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView lock;
        final TextView name;
        final TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.related_recipe_image);
            lock = itemView.findViewById(R.id.related_recipe_lock);
            name = itemView.findViewById(R.id.related_recipe_name);
            time = itemView.findViewById(R.id.related_recipe_time);
        }
    }
}
