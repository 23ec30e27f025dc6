/*
 * Loads activity types from the local database in a background task to fill a drop-down picker. A
 * pick, from the drop-down or the frequent list, opens a minutes dialog. record then turns the
 * minutes into calories and seconds and saves them under today's key through AppUtils. Preferences
 * keep a per-activity count that orders the frequent list. loadDays fetches today's and
 * yesterday's data together, and the shared pendingDays counter lets only the last answer hide the
 * progress and choose the empty message.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.DailyActivityAdapter;

import app.databinding.RecentActivitiesBindingBase;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import localdb.LocalDatabase;

import models.ActivityType;

import tasks.BackgroundTask;

/**
 * Daily activities, titled by the "title" extra: the user picks an activity of the shipped list
 * (or a frequent one) and its minutes; its calories are added to today's day data, which the
 * calories screen reads. Today's and yesterday's activities are listed. It returns RESULT_OK to
 * its caller.
 */
public class DailyActivities extends NavDrawerActivity {

    private RecentActivitiesBindingBase binding;
    /**
     * Empty until loaded, so showFrequent run before then lists nothing.
     */
    private ArrayList<ActivityType> types = new ArrayList<>();
    private final ArrayList<ActivityType> frequent = new ArrayList<>();
    /**
     * Day fetches still outstanding: loadDays sets it to 2, and each showDay answer counts it
     * down.
     */
    private int pendingDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recent_activities_binding);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);
        loadBannerAd();
        for (RecyclerView list : new RecyclerView[]{binding.frequentList, binding.recyclerViewToday, binding.recyclerViewYesterday}) {
            list.setLayoutManager(new LinearLayoutManager(this));
        }
        binding.selectActivitiesAct.setOnClickListener(view -> binding.selectActivitiesAct.showDropDown());
        binding.selectActivitiesAct.setOnItemClickListener((parent, view, position, id) -> {
            // The adapter holds ActivityType objects, so the cast matches what the drop-down was
            // given. setText with false clears the box without starting a filter.
            ActivityType type = (ActivityType) parent.getItemAtPosition(position);
            // The picker empties again and offers every activity next time.
            binding.selectActivitiesAct.setText("", false);
            ((ArrayAdapter<?>) binding.selectActivitiesAct.getAdapter()).getFilter().filter(null);
            askMinutes(type);
        });
        new BackgroundTask() {
            ArrayList<ActivityType> loaded;

            @Override
            protected void doInBackground() {
                loaded = LocalDatabase.getInstance(DailyActivities.this).getActivityTypes();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                types = loaded;
                binding.selectActivitiesAct.setAdapter(new ArrayAdapter<>(DailyActivities.this, android.R.layout.simple_dropdown_item_1line, types));
                showFrequent();
            }
        }.execute();
        // The day lists do not need the types, because their rows are built from the stored keys,
        // so both loads start together.
        loadDays();
    }

    /** The key of a day's data, daysBack days before today, as the calories screen asks for it. */
    private static String dayKey(int daysBack) {
        // Both days come from the same start instant, so today's and yesterday's keys differ only
        // in the date part of the yyyy-MM-dd HH:mm:ss text.
        return AppUtils2.getTodayRange().getStart().minusDays(daysBack).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH));
    }

    private static String activityKey(ActivityType type) {
        // 'Brisk Walking' becomes 'brisk_walking'; showDay reverses this by turning underscores
        // back into spaces and capitalising.
        return type.getName().toLowerCase(Locale.ENGLISH).replace(' ', '_');
    }

    private void askMinutes(ActivityType type) {
        EditText minutes = new EditText(this);
        minutes.setInputType(InputType.TYPE_CLASS_NUMBER);
        minutes.setHint(R.string.daily_activity_minutes_hint);
        new AlertDialog.Builder(this).setTitle(type.getName()).setView(minutes)
                .setPositiveButton(R.string.submit_button, (dialog, which) -> record(type, minutes.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null).show();
    }

    /** Adds the activity to today's day data and counts it for the frequent list. */
    private void record(ActivityType type, String minutesText) {
        int minutes;
        try {
            // Empty or oversized input fails to parse and becomes 0, which is refused with the
            // hint toast, just like any value below 1.
            minutes = Integer.parseInt(minutesText);
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        if (minutes <= 0) {
            AppUtils2.showToast(this, R.string.daily_activity_minutes_hint);
            return;
        }
        String key = activityKey(type);
        SharedPreferences prefs = getPrefs(this);
        // 30 minutes at 5 calories per minute saves 150 calories and 1800 seconds; the 60L keeps
        // the seconds a long.
        AppUtils.saveDayData(dayKey(0), key, minutes * type.getCaloriesPerMinute(), minutes * 60L, success -> {
            if (success) {
                // The usage count rises only after a successful save, so a failed save never
                // reorders the frequent list.
                prefs.edit().putInt("sp_activity_count_" + key, prefs.getInt("sp_activity_count_" + key, 0) + 1).apply();
                showFrequent();
                loadDays();
            } else {
                AppUtils2.showToast(this, R.string.daily_activity_not_saved);
            }
        });
    }

    /** Up to three activities, those recorded most often first. */
    private void showFrequent() {
        SharedPreferences prefs = getPrefs(this);
        frequent.clear();
        for (ActivityType type : types) {
            if (prefs.getInt("sp_activity_count_" + activityKey(type), 0) > 0) {
                frequent.add(type);
            }
        }
        // Subtracting a's count from b's puts the highest count first. List.sort is stable, so
        // ties keep the loaded order of types.
        frequent.sort((a, b) -> prefs.getInt("sp_activity_count_" + activityKey(b), 0) - prefs.getInt("sp_activity_count_" + activityKey(a), 0));
        // Trims in place to three entries: with five it clears indexes 3 and 4, and with two it
        // clears an empty range.
        frequent.subList(Math.min(3, frequent.size()), frequent.size()).clear();
        ArrayList<String[]> rows = new ArrayList<>();
        for (ActivityType type : frequent) {
            // Frequent rows carry only the name; the two blank cells fill the three-cell shape
            // that the day rows use.
            rows.add(new String[]{type.getName(), "", ""});
        }
        // frequent holds exactly the rows just built, so tap positions line up with it.
        binding.frequentList.setAdapter(new DailyActivityAdapter(rows, (view, position) -> askMinutes(frequent.get(position))));
        binding.tvFrequentActivitiesText.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void loadDays() {
        binding.recentProgress.setVisibility(View.VISIBLE);
        // Set before either fetch starts, so an answer that arrives at once still counts down from
        // 2.
        pendingDays = 2;
        showDay(0, binding.recyclerViewToday, binding.cvTodayRecentActivities);
        showDay(1, binding.recyclerViewYesterday, binding.cvYesterdayRecentActivities);
    }

    /** Lists the activities of a day's data in list; its card shows only when there are some. */
    private void showDay(int daysBack, RecyclerView list, View card) {
        AppUtils.fetchDayData(dayKey(daysBack), (success, data) -> {
            ArrayList<String[]> rows = new ArrayList<>();
            // A failed fetch or missing data leaves rows empty and hides the card, just as a day
            // with nothing recorded does.
            if (success && data != null) {
                for (Map.Entry<String, Object> entry : data.entrySet()) {
                    // Each activity is stored as <key>_calories and <key>_duration. The calories
                    // entry drives the row, and a missing or non-numeric duration shows as 0.
                    if (entry.getKey().endsWith("_calories") && entry.getValue() instanceof Number) {
                        // Strips the suffix: 'brisk_walking_calories' gives 'brisk_walking'.
                        String key = entry.getKey().substring(0, entry.getKey().length() - "_calories".length());
                        Object seconds = data.get(key + "_duration");
                        rows.add(new String[]{AppUtils2.capitalize(key.replace('_', ' ')),
                                AppUtils2.formatDuration(this, seconds instanceof Number ? ((Number) seconds).longValue() : 0),
                                getString(R.string.daily_activity_calories, ((Number) entry.getValue()).doubleValue())});
                    }
                }
            }
            // Sorted by display name, because a Map gives no fixed iteration order.
            rows.sort((a, b) -> a[0].compareTo(b[0]));
            list.setAdapter(new DailyActivityAdapter(rows, null));
            card.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
            // Only the second answer, whichever day it is, ends the loading and checks both cards,
            // so the empty message always reflects both days.
            if (--pendingDays == 0) {
                binding.recentProgress.setVisibility(View.GONE);
                boolean none = binding.cvTodayRecentActivities.getVisibility() == View.GONE && binding.cvYesterdayRecentActivities.getVisibility() == View.GONE;
                binding.noActivityText.setText(R.string.daily_activity_none);
                binding.noActivityTextLl.setVisibility(none ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void finish() {
        // Set inside finish so every way of leaving, including back, returns RESULT_OK with an
        // empty intent.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
