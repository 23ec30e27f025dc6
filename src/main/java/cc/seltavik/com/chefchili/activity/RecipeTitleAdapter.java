package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.RelatedRecipeAdapter;

import app.databinding.RecipeListItemBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import listeners.ItemActionListener;

import models.Recipe;

/**
 * A list of recipes in recipe list rows (home and recipe list screens): picture, lock mark, name,
 * time and calories; a tap opens the recipe page with the whole list, so the page can page through it.
 */
class RecipeTitleAdapter extends RecyclerView.Adapter<RecipeTitleAdapter.TitleHolder> {
    private final ArrayList<Recipe> recipes;
    private final ItemActionListener listener;

    RecipeTitleAdapter(ArrayList<Recipe> recipes, ItemActionListener listener) {
        this.recipes = recipes;
        this.listener = listener;
    }

    /**
     * Opens RecipeDetailActivity at position; extras (may be null) are passed along. A locked
     * recipe (the recipe page's rule) asks for premium instead.
     */
    static void openRecipe(Activity activity, ArrayList<Recipe> recipes, int position, Bundle extras) {
        if (RelatedRecipeAdapter.isLocked(activity, recipes.get(position))) {
            HomeActivity.logPremiumPromptShown(activity);
            new AlertDialog.Builder(activity).setMessage(R.string.lock_recipes_click_premium_msg).setTitle(R.string.sub_title_get_premium_version)
                    .setPositiveButton(R.string.go_premium_alert_txt, (dialog, which) -> AppUtils2.openPurchase(activity, "com.ma.chefchili.premium"))
                    .setNegativeButton(R.string.watch_video, (dialog, which) -> watchVideoToUnlock(activity)).show();
            return;
        }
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

    /** As on the recipe page: a rewarded video opens the locked recipes for the next 24 hours. */
    private static void watchVideoToUnlock(Activity activity) {
        if (AppUtils2.checkNetwork(activity, true) && HomeActivity.rewardedAdHelper != null) {
            HomeActivity.rewardedAdHelper.showRewardedVideo(activity, () -> GlobalApplication.getPreferences(activity).edit()
                    .putLong("recipes_unlocked_till_time", System.currentTimeMillis() + 86400000L).apply());
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHolder(RecipeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, int position) {
        // The binding's textServings, textDiet and textCalories are the row's recipe_name, tv_time and tv_calorie.
        Recipe recipe = recipes.get(position);
        holder.binding.textServings.setText(recipe.getTitle());
        holder.binding.textDiet.setText(AppUtils2.formatCookingTime(holder.itemView.getContext(), recipe.getCookingTime()));
        holder.binding.textCalories.setText(AppUtils2.formatCalories(recipe.getCalories()));
        // ivOverlay is the row's recipe_image.
        if (recipe.getImageName() != null) {
            AppUtils2.loadRecipeImage(holder.itemView.getContext(), recipe.getImageName().trim(), holder.binding.ivOverlay, false);
        }
        holder.lock.setVisibility(RelatedRecipeAdapter.isLocked(holder.itemView.getContext(), recipe) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> listener.onItemAction(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final RecipeListItemBinding binding;
        final View lock;

        TitleHolder(RecipeListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.lock = binding.getRoot().findViewById(R.id.lock_icon);
        }
    }
}
