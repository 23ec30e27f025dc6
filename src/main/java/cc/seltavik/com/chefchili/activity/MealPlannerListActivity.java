/*
 * Reads the stored meal plans on one background thread, then posts them to the main thread. There
 * they are sorted by time and listed, or the empty message is shown instead. Each row shows the
 * plan's title, its meal type label joined to the menu name, and its date and time in the device's
 * format. The row layout's image and card are hidden.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MealPlanItemBinding;
import app.databinding.PlanListBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.raw_food.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import models.MealPlanItem;

/**
 * The meals planned with MealPlannerActivity, earliest first: the plan's title, its meal type and
 * menu, and its date and time.
 */
public class MealPlannerListActivity extends NavDrawerActivity {
    private PlanListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.plan_list_binding_impl);
        setupToolbar(getString(R.string.sub_title_menu_planner), true, null, binding.toolbar);
        loadBannerAd();
        // This handler is bound to the main looper, so showPlans runs on the UI thread even though
        // the background thread posts to it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The database read stays off the UI thread, and a new single-thread executor is created
        // on each onCreate.
        Executors.newSingleThreadExecutor().execute(() -> {
            List<MealPlanItem> plans = GlobalApplication.getDbHelper().getMealPlans();
            mainHandler.post(() -> showPlans(plans));
        });
    }

    private void showPlans(List<MealPlanItem> plans) {
        // The load can finish after the user has left, so a finishing screen does not touch its
        // views.
        if (isFinishing()) {
            return;
        }
        // A null or empty result shows the empty message and never builds an adapter.
        if (plans == null || plans.isEmpty()) {
            binding.planListView.setVisibility(View.GONE);
            binding.noItemsLayout.setVisibility(View.VISIBLE);
            binding.noItemsTextView.setText(R.string.meal_planner_list_empty_msg);
            return;
        }
        // Sorts a copy, leaving the database's list unchanged. The earliest time comes first, so
        // times 500, 100 and 300 show as 100, 300, 500.
        ArrayList<MealPlanItem> sorted = new ArrayList<>(plans);
        Collections.sort(sorted, Comparator.comparingLong(MealPlanItem::getTime));
        binding.noItemsLayout.setVisibility(View.GONE);
        binding.planListView.setVisibility(View.VISIBLE);
        binding.planListView.setLayoutManager(new LinearLayoutManager(this));
        binding.planListView.setAdapter(new PlanAdapter(sorted));
    }

    /**
     * Maps the stored meal type ids 1 to 5 to their labels. Any other id gives an empty label, so
     * the row text then starts with " · " before the menu name.
     */
    private String mealTypeLabel(int mealTypeId) {
        switch (mealTypeId) {
            case 1:
                return getString(R.string.breakfast_planner_choice);
            case 2:
                return getString(R.string.lunch_planner_choice);
            case 3:
                return getString(R.string.dinner_planner_choice);
            case 4:
                return getString(R.string.brunch_planner_choice);
            case 5:
                return getString(R.string.snack_planner_choice);
            default:
                return "";
        }
    }

    private class PlanAdapter extends RecyclerView.Adapter<PlanHolder> {
        private final ArrayList<MealPlanItem> plans;
        /**
         * One formatter is shared by all binds of this adapter, using a medium date and a short
         * time in the default locale.
         */
        private final DateFormat timeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

        PlanAdapter(ArrayList<MealPlanItem> plans) {
            this.plans = plans;
        }

        @Override
        public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PlanHolder(MealPlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(PlanHolder holder, int position) {
            MealPlanItem plan = plans.get(position);
            holder.row.thirdText.setText(plan.getTitle());
            holder.row.secondText.setText(mealTypeLabel(plan.getMealTypeId()) + " · " + plan.getMenuName());
            // The plan's time is read as epoch milliseconds, since it is passed to new Date(long).
            holder.row.firstText.setText(timeFormat.format(new Date(plan.getTime())));
            holder.row.firstImage.setVisibility(View.GONE);
            holder.row.cardRoot.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }
    }

    private static class PlanHolder extends RecyclerView.ViewHolder {
        final MealPlanItemBinding row;

        PlanHolder(MealPlanItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
