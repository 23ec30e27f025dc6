/*
 * Binds each DayPlanState into a MealPlanDateItemBinding chip showing its date's short weekday,
 * and its day with short month, in the default locale. On a tap, onDayClicked flips the status
 * between 1 and 0, clears the highlight and redraws the chip. When the host is
 * MealPlannerActivity, it also passes the position and the new choice to toggleDaySelection.
 * refreshItem redraws a chip whose state was changed elsewhere.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.databinding.MealPlanDateItemBinding;
import cc.seltavik.com.chefchili.activity.MealPlannerActivity;
import models.DayPlanState;

/**
 * The week-day chips of the meal planner. A chip shows its weekday and date; status 1 means it is
 * chosen (ticked) and highlight 1 marks a date the planner refused. A tap flips the choice,
 * clears the refusal mark and tells the planner through toggleDaySelection.
 */
public class MealDayAdapter extends RecyclerView.Adapter<MealDayAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<DayPlanState> days;
    /**
     * Both formatters are built once per adapter and reused on every bind.
     */
    private final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM", Locale.getDefault());

    public MealDayAdapter(Context context, ArrayList<DayPlanState> days) {
        this.context = context;
        this.days = days;
    }

    /** Redraws one chip after its state was changed from outside. */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MealPlanDateItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DayPlanState day = days.get(position);
        holder.binding.title.setText(weekdayFormat.format(day.getDate()));
        holder.binding.subtitle.setText(dateFormat.format(day.getDate()));
        // The checkbox is not clickable, so taps reach the row's listener and the tick changes
        // only through the status.
        holder.binding.checkBox.setClickable(false);
        holder.binding.checkBox.setChecked(day.getStatus() == 1);
        holder.binding.icon.setVisibility(day.getHighlight() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().setOnClickListener(view -> onDayClicked(holder.getAdapterPosition()));
    }

    private void onDayClicked(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        DayPlanState day = days.get(position);
        // Any status other than 1 counts as not chosen, so a tap sets it to 1, while a tap on
        // status 1 sets it to 0.
        boolean selected = day.getStatus() != 1;
        day.setStatus(selected ? 1 : 0);
        day.setHighlight(0);
        notifyItemChanged(position);
        // Outside MealPlannerActivity the chip still flips, but no one else is told.
        if (context instanceof MealPlannerActivity) {
            ((MealPlannerActivity) context).toggleDaySelection(position, selected);
        }
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MealPlanDateItemBinding binding;

        ViewHolder(MealPlanDateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
