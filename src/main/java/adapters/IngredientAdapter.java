package adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IngredientRecipeDetailBinding;
import app.databinding.VideoItemBindingBase;

import cc.seltavik.com.chefchili.activity.IngredientVideoActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.UnitConverter;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import listeners.ItemActionListener;
import localdb.LocalDatabase;

/**
 * Ingredient rows in two forms. On the recipe page (first constructor) each row shows the
 * ingredient's image, name, amount in the chosen unit system, weight and whether it is on the
 * shopping list; its tips icon hands an Intent for the ingredient's tips and video page to the
 * page's listener. On the ingredient video page (second constructor) each row shows the
 * ingredient's name and description, and a tap goes to the ItemActionListener.
 */
public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.ViewHolder> {
    /** Action handed to the recipe page with the Intent that opens an ingredient's tips page. */
    public static final int ACTION_INGREDIENT_TIPS = 206;

    /** Receives an action code and the Intent the recipe page should start for it. */
    public interface ActionListener {
        void onAction(int action, Intent intent);
    }

    private final ArrayList<Ingredient> ingredients;
    private final Context context;
    private final boolean recipeRows;
    private ActionListener actionListener;
    private ItemActionListener itemListener;
    private boolean mksSystem;
    private ArrayList unitTranslations;

    /**
     * The rows show amounts as they are in the list (already scaled by the page), so the base
     * serving count, recipe name and id are not needed by them.
     */
    public IngredientAdapter(ArrayList<Ingredient> ingredients, int baseServings, Context context, String recipeName, int recipeId, ActionListener actionListener) {
        this.ingredients = ingredients;
        this.context = context;
        this.actionListener = actionListener;
        this.recipeRows = true;
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        this.mksSystem = AppUtils2.isMksSystemEnabled(prefs);
        if (!AppUtils2.isEnglishLanguage(prefs)) {
            this.unitTranslations = LocalDatabase.getInstance(context).getUnitTranslations();
        }
    }

    public IngredientAdapter(Context context, ArrayList<Ingredient> ingredients, ItemActionListener itemListener) {
        this.ingredients = ingredients;
        this.context = context;
        this.itemListener = itemListener;
        this.recipeRows = false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (recipeRows) {
            return new ViewHolder(IngredientRecipeDetailBinding.inflate(inflater, parent, false));
        }
        return new ViewHolder(VideoItemBindingBase.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ingredient ingredient = ingredients.get(position);
        if (recipeRows) {
            bindRecipeRow((IngredientRecipeDetailBinding) holder.binding, ingredient);
        } else {
            bindVideoRow((VideoItemBindingBase) holder.binding, holder, ingredient);
        }
    }

    private void bindRecipeRow(IngredientRecipeDetailBinding row, Ingredient ingredient) {
        // Field names of this binding follow its constructor, not the ids: tvCount is
        // ingredient_name, tvDescription ingredient_quan, tvTitle ingredient_gram, ivIcon
        // add_remove_ingredient, ivBadge tips_image, ivArrow nutrition_image, divider ingredient_rich.
        String name = TextUtils.isEmpty(ingredient.getDisplayName()) ? ingredient.getName() : ingredient.getDisplayName();
        row.tvCount.setText(AppUtils2.capitalize(name));
        row.tvDescription.setText(new UnitConverter().formatQuantity(mksSystem, ingredient.getQuantity(), ingredient.getUnit(), unitTranslations, AppUtils2.getAppLocale(GlobalApplication.getPreferences(context), true)));
        if (ingredient.getWeight() > 0) {
            row.tvTitle.setVisibility(View.VISIBLE);
            row.tvTitle.setText("(" + new UnitConverter().formatNumber(ingredient.getWeight(), AppUtils2.getAppLocale(GlobalApplication.getPreferences(context), true)) + " " + (ingredient.getWeightUnit() == null ? "g" : ingredient.getWeightUnit()) + ")");
        } else {
            row.tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(ingredient.getImageName())) {
            AppUtils2.loadRecipeImage(context, ingredient.getImageName().trim(), row.ivImage, false);
        } else {
            row.ivImage.setImageDrawable(null);
        }
        row.ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, ingredient.isInShoppingList() ? R.drawable.icn_minus_icon : R.drawable.icn_add_icon));
        row.divider.setVisibility(View.GONE);
        row.ivArrow.setVisibility(View.GONE);
        row.ivBadge.setOnClickListener(v -> openIngredientTips(ingredient));
    }

    /** The tips page plays the video of the ingredient whose id it gets as recipe_id. */
    private void openIngredientTips(Ingredient ingredient) {
        if (actionListener != null) {
            Intent intent = new Intent(context, IngredientVideoActivity.class);
            intent.putExtra("recipe_id", ingredient.getIngredientId());
            actionListener.onAction(ACTION_INGREDIENT_TIPS, intent);
        }
    }

    private void bindVideoRow(VideoItemBindingBase row, ViewHolder holder, Ingredient ingredient) {
        // quantityText is text_title, nameText text_description and playIcon video_thumbnail.
        row.quantityText.setText(AppUtils2.capitalize(ingredient.getName()));
        row.nameText.setText(ingredient.getDescription());
        row.durationText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(ingredient.getImageName())) {
            AppUtils2.loadRecipeImage(context, ingredient.getImageName().trim(), row.playIcon, false);
        } else {
            row.playIcon.setImageDrawable(null);
        }
        row.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemListener != null && position != RecyclerView.NO_POSITION) {
                itemListener.onItemAction(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ingredients == null ? 0 : ingredients.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
