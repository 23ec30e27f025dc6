package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import listeners.ItemActionListener;

import models.Recipe;

/**
 * A plain list of recipe titles (home and recipe list screens); a tap opens the recipe page with
 * the whole list, so the page can page through it.
 */
class RecipeTitleAdapter extends RecyclerView.Adapter<RecipeTitleAdapter.TitleHolder> {
    private final ArrayList<Recipe> recipes;
    private final ItemActionListener listener;

    RecipeTitleAdapter(ArrayList<Recipe> recipes, ItemActionListener listener) {
        this.recipes = recipes;
        this.listener = listener;
    }

    /** Opens RecipeDetailActivity at position; extras (may be null) are passed along. */
    static void openRecipe(Activity activity, ArrayList<Recipe> recipes, int position, Bundle extras) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (Recipe recipe : recipes) {
            ids.add(recipe.getId());
        }
        Bundle bundle = extras != null ? new Bundle(extras) : new Bundle();
        bundle.putIntegerArrayList("recipe_id_list", ids);
        bundle.putInt("selectedRecipePos", position);
        Intent intent = new Intent(activity, RecipeDetailActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        ((TextView) holder.itemView).setText(recipes.get(position).getTitle());
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TitleHolder(View itemView) {
            super(itemView);
        }
    }
}
