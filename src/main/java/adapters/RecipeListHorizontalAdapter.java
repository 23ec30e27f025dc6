package adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecipeTagItemBinding;

import cc.seltavik.com.chefchili.activity.RecipeListActivity;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A recipe's tags on its page, one card per tag key ("course", "taste_bud" ...) with the key as
 * title and its values below. A tap hands the listener an Intent for the recipe list filtered by
 * that key and values; the Intent carries the key as "tableName".
 */
public class RecipeListHorizontalAdapter extends RecyclerView.Adapter<RecipeListHorizontalAdapter.ViewHolder> {
    /** Action handed to the listener with the Intent of a tag's recipe list. */
    public static final int ACTION_OPEN_TAG = 202;

    /** Receives an action code and the Intent the page should start for it. */
    public interface ActionListener {
        void onAction(int action, Intent intent);
    }

    private final ArrayList tags;
    private final Context context;
    private final ActionListener listener;

    public RecipeListHorizontalAdapter(ArrayList tags, Context context, ActionListener listener) {
        this.tags = tags;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecipeTagItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TagsKeyVal tag = (TagsKeyVal) tags.get(position);
        // count is the recipe_tag_title view and name the recipe_tag_text view.
        holder.binding.count.setText(AppUtils2.capitalize(tag.getKey().replace('_', ' ')));
        String values = tag.getValues() == null ? "" : TextUtils.join(", ", tag.getValues());
        holder.binding.name.setText(values);
        holder.binding.icon.setVisibility(View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> openTag(tag, values));
    }

    private void openTag(TagsKeyVal tag, String title) {
        HashMap<String, ArrayList<String>> filters = new HashMap<>();
        filters.put(tag.getKey(), new ArrayList<>(tag.getValues() == null ? new ArrayList<>() : tag.getValues()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setFilters(filters).build());
        bundle.putString("title", title);
        Intent intent = new Intent(context, RecipeListActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("tableName", tag.getKey());
        if (listener != null) {
            listener.onAction(ACTION_OPEN_TAG, intent);
        }
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecipeTagItemBinding binding;

        ViewHolder(RecipeTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
