/*
 * Schedules the recipe passed in the intent extras as a meal plan at one time on one or more
 * dates, under a menu name and meal type. onCreate checks the session, binds the layout, fills the
 * recipe header, builds a seven-day strip starting today and loads saved menu names off the main
 * thread into a spinner. Dates come from the strip through toggleDaySelection or from a date
 * picker. The time and meal type come from the five meal tiles or from a time picker that derives
 * the type from the hour. Saving validates the form and a per-user counter for non-premium users,
 * combines each date with the time, rejects past times, and writes plans on background threads
 * after a duplicate check before finishing with an OK result.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.databinding.AddRecipeBindingBase;

import models.MealPlanItem;
import models.DayPlanState;

import adapters.MealDayAdapter;

/**
 * Uses setupToolbar and getPrefs inherited from NavDrawerActivity, and is the context the day
 * adapter receives.
 */
public class MealPlannerActivity extends NavDrawerActivity {

    private AddRecipeBindingBase binding;
    private int recipeId;
    /**
     * Raw lists, cast on read. selectedDates holds the PlannedDate objects to be saved. dayItems
     * holds one DayPlanState per strip cell. dateSelections holds the PlannedDate for the same
     * cell at the same index, so a strip position maps straight to its date.
     */
    private ArrayList selectedDates, dayItems, dateSelections;
    /**
     * Month is zero-based, as Calendar.MONTH and DatePicker report it. There is no equals
     * override, so list remove and indexOf match only the same object, not an equal date.
     */
    private static class PlannedDate {
        int day;
        int month;
        int year;
    }

    /**
     * An hour of -1 marks that no time has been chosen yet. savePlan rejects that.
     */
    private static class TimeSlot {
        int hour;
        int minute;
    }
    /**
     * mealTypeLabel ends up in the plan title. mealTypeId 0 means no meal type chosen, and
     * onSaveClick refuses to save in that case.
     */
    private String recipeName, recipeImage, recipeCalorie, recipeTime, mealTypeLabel = "";
    private int mealTypeId = 0;
    private SharedPreferences prefs = null;
    /**
     * Writes the "meal_planner_daily_value" counter that onSaveClick reads to enforce the
     * non-premium limit.
     */
    private android.content.SharedPreferences.Editor prefsEditor4;
    private ArrayList mealTypeViews;
    private Bundle extras;
    private TimeSlot selectedTime;
    /**
     * Date picked in the date picker. It is kept so a later strip tap can remove it from
     * selectedDates.
     */
    private PlannedDate pendingDate;
    private MealDayAdapter mealDayAdapter;

    private void dismissKeyboard() {
        AppUtils2.hideKeyboard(this);
    }

    /**
     * The id is the current clock in milliseconds cast to int, which keeps only its low 32 bits.
     * The title joins the recipe name, the trimmed menu name and the meal label as "recipe of menu
     * for label". The menu name is read from the input field at call time, not when saving starts.
     */
    private MealPlanItem createPlanItem(long scheduledTime) {
        int mealPlanId = (int) System.currentTimeMillis();

        String planName = AppUtils2.capitalizeWords(recipeName) +
                " of " +
                AppUtils2.capitalizeWords(binding.menuNameInput.getText().toString()).trim() + " for " + mealTypeLabel;

        System.out.println("Meal plan planning id:" + mealPlanId + " time:" + scheduledTime);

        return new MealPlanItem(
                mealPlanId,
                mealTypeId,
                binding.menuNameInput.getText().toString(),
                scheduledTime,
                planName,
                recipeId + ""
        );
    }


    /**
     * Clones saveTime so the caller's reference moment stays unchanged for the comparison in
     * savePlan. It then overwrites the time of day from selectedTime and the date from the
     * PlannedDate, and zeroes seconds and milliseconds so times compare on whole minutes.
     */
    private Calendar buildTimeFor(Calendar saveTime, PlannedDate date) {
        Calendar timeCalendar = (Calendar) saveTime.clone();
        timeCalendar.set(Calendar.HOUR_OF_DAY, selectedTime.hour);
        timeCalendar.set(Calendar.MINUTE, selectedTime.minute);
        timeCalendar.set(Calendar.SECOND, 0);
        timeCalendar.set(Calendar.MILLISECOND, 0);
        timeCalendar.set(Calendar.YEAR, date.year);
        timeCalendar.set(Calendar.MONTH, date.month);
        timeCalendar.set(Calendar.DAY_OF_MONTH, date.day);
        return timeCalendar;
    }

    /**
     * Compares views by reference, so exactly the passed tile gets the selected background and
     * every other tile is reset.
     */
    private void highlightMealType(RelativeLayout selectedView) {
        for (Iterator iterator = mealTypeViews.iterator(); iterator.hasNext();) {
            RelativeLayout v = (RelativeLayout)iterator.next();
            setMealTypeSelected(v, v == selectedView);
        }

    }

    private void setMealTypeSelected(View view, boolean selected) {
        view.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(this,
                selected ? R.drawable.meal_planner_round_rectangle_selected
                        : R.drawable.meal_planner_round_rectangle));
    }

    private void bindLayout() {
        binding =  DataBindingUtil.setContentView(this, R.layout.meal_planner_layout);
    }





    /**
     * Every listener only forwards to a private handler, so the behaviour lives in those methods.
     */
    private void setListeners() {
        binding.dateLayout.setOnClickListener(new android.view.View.OnClickListener() {

            public void onClick(View view) {
                showDatePicker(view);
            }

        });
        binding.timeText.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                showTimePicker(view);
            }

        });
        binding.breakfastLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                selectBreakfast(view);
            }
        });

        binding.lunchLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                selectLunch(view);
            }

        });

        binding.dinnerLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                selectDinner(view);
            }

        });

        binding.brunchLayout.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                selectBrunch(view);
            }
        });
        binding.snackLayout.setOnClickListener(new android.view.View.OnClickListener() {
                                       public void onClick(View view) {
                                           selectSnack(view);
                                       }
                                   }

        );
        binding.menuSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView adapterview, View view, int position, long id) {
                String selectedMenu = adapterview.getItemAtPosition(position).toString();
                // The first spinner entry is the "remove" title, not a menu. Choosing it clears
                // the menu name field instead of copying that title into it.
                if(selectedMenu.equalsIgnoreCase(getString(R.string.remove_planned_menu_title_msg)))
                    selectedMenu = "";
                binding.menuNameInput.setText(selectedMenu);
            }

            public void onNothingSelected(AdapterView adapterview) {
            }

        });
        binding.saveButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                onSaveClick(view);
            }

        });
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // A true return means the session was invalid and the activity is already finishing. In
        // that case the layout is never bound and setupPage never runs.
        if (readExtrasAndTrack())
            return;
        bindLayout();
        setupPage();
    }

    private boolean readExtrasAndTrack() {
        AppSession.checkSession();
        // A sessionState of 0 after checkSession sends the user through an app restart, and this
        // screen closes.
        if (AppSession.sessionState == 0) {
            AppSession.restartApp(this);
            finish();
            return true;
        }
        extras = getIntent().getExtras();
        AnalyticsTracker.getInstance(this).logEvent("Meal Planner Page");
        return false;
    }

    private void setupPage() {
        setupToolbar(getString(R.string.sub_title_menu_planner), true, null, binding.toolbar);
        // Assumes the extras are present. A missing recipe_image would make getString return null,
        // and the trim call below would then throw.
        recipeId = extras.getInt("recipe_id");
        recipeName = extras.getString("recipe_name");
        recipeImage = extras.getString("recipe_image");
        recipeCalorie = extras.getString("recipe_calorie");
        recipeTime = extras.getString("recipe_time");

        selectedDates = new ArrayList();
        selectedTime = new TimeSlot();
        // Sentinel meaning no time yet. Every later path that sets a time overwrites both hour and
        // minute.
        selectedTime.hour = -1;

        prefs = getPrefs(this);
        prefsEditor4 = prefs.edit();

        mealTypeViews = new ArrayList();
        mealTypeViews.add(binding.breakfastLayout);
        mealTypeViews.add(binding.lunchLayout);
        mealTypeViews.add(binding.dinnerLayout);
        mealTypeViews.add(binding.brunchLayout);
        mealTypeViews.add(binding.snackLayout);
        AppUtils2.migrateAnonymousData(this, recipeImage.trim(), binding.recipeImageView, false);

        binding.recipeNameText.setText(recipeName);

        // Shows "-" when the calorie extra is null or empty. Otherwise it shows the value followed
        // by the short calorie unit.
        String calorieText = (recipeCalorie != null && !recipeCalorie.isEmpty())
                ? recipeCalorie + " " + getString(R.string.calorie_text_sort)
                : "-";

        binding.caloriesText.setText(calorieText);
        binding.cookTimeText.setText(AppUtils2.formatCookingTime(this, recipeTime));
        loadBannerAd();
        setupWeekDays();
        loadMenuOptions();
        setListeners();
    }


    /**
     * Builds seven parallel entries for today through today plus six days, each with status 0. It
     * is also called from onDateSet. Each call replaces both lists and the adapter, so any strip
     * selection is dropped and the old PlannedDate objects are no longer in dateSelections.
     */
    private void setupWeekDays() {
        dayItems = new ArrayList();
        dateSelections = new ArrayList();
        Calendar todayCal = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            PlannedDate pd = new PlannedDate();
            pd.day = todayCal.get(Calendar.DAY_OF_MONTH);
            pd.month = todayCal.get(Calendar.MONTH);
            pd.year = todayCal.get(Calendar.YEAR);

            dayItems.add(new DayPlanState(todayCal.getTime(), 0));
            dateSelections.add(pd);

            todayCal.add(Calendar.DAY_OF_MONTH, 1);
        }

        binding.daysRecyclerView.setHasFixedSize(false);
        // A grid with a span of 1 laid out horizontally gives a single row of day cells that
        // scrolls sideways.
        binding.daysRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false)
        );

        // Stops one multi-finger gesture from delivering touches to two day cells at once.
        binding.daysRecyclerView.setMotionEventSplittingEnabled(false);

        mealDayAdapter = new MealDayAdapter(this, dayItems);
        binding.daysRecyclerView.setAdapter(mealDayAdapter);
    }

    /**
     * The menu names are read from the database on a background thread. The handler bound to the
     * main looper carries the result back so the spinner is only touched on the UI thread.
     */
    private void loadMenuOptions() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        AppUtils2.runInBackground(() -> loadMenus(mainHandler));
    }

    /**
     * position indexes dateSelections. A date from the picker is removed first, so picker and
     * strip choices never mix. Because removal is by identity, deselecting removes exactly the
     * object added for that cell. The date label goes back to its prompt since the strip now
     * defines the dates.
     */
    public void toggleDaySelection(int position, boolean isSelected) {
        if (pendingDate != null) {
            selectedDates.remove(pendingDate);
            pendingDate = null;
        }
        if (isSelected) {
            selectedDates.add(dateSelections.get(position));
        } else {
            selectedDates.remove(dateSelections.get(position));
        }
        binding.dateText.setText(R.string.select_date);
    }

    private void onTimeSet(TimePicker timepicker, int hour, int minute) {
        selectedTime.hour = hour;
        selectedTime.minute = minute;

        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(hour), String.valueOf(selectedTime.minute)));

        // Pick the meal type whose time slot the chosen hour falls into
        float sortedTime = selectedTime.hour + (selectedTime.minute / 100f);
        // sortedTime puts the minutes after the decimal point, so 8:30 gives 8.3 and 13:45 gives
        // 13.45. Bounds are inclusive: 8:00 is breakfast but 8:01 (8.01) is brunch, 17:00 is snack
        // and 17:01 is dinner. Times after midnight, such as 0:30, fall into breakfast.
        if (sortedTime <= 8) {
            mealTypeLabel = getString(R.string.breakfast_planner_choice);
            mealTypeId = 1;
            highlightMealType(binding.breakfastLayout);
        } else if (sortedTime <= 10) {
            mealTypeLabel = getString(R.string.brunch_planner_choice);
            mealTypeId = 4;
            highlightMealType(binding.brunchLayout);
        } else if (sortedTime <= 13) {
            mealTypeLabel = getString(R.string.lunch_planner_choice);
            mealTypeId = 2;
            highlightMealType(binding.lunchLayout);
        } else if (sortedTime <= 17) {
            mealTypeLabel = getString(R.string.snack_planner_choice);
            mealTypeId = 5;
            highlightMealType(binding.snackLayout);
        } else {
            mealTypeLabel = getString(R.string.dinner_planner_choice);
            mealTypeId = 3;
            highlightMealType(binding.dinnerLayout);
        }
    }

    /**
     * Nothing is saved unless a date is selected and a time is set. If any selected date plus time
     * is not in the future, its strip cell is marked and the whole save is abandoned, even when
     * other dates are valid.
     */
    private void savePlan() {
        if (selectedDates == null || selectedDates.isEmpty() || selectedTime == null || selectedTime.hour < 0) {
            AppUtils2.showToast(this, R.string.choose_valid_meal_plan_date_msg);
            return;
        }

        Calendar currentDate = Calendar.getInstance();

        ArrayList<Calendar> validDates = new ArrayList<>();
        boolean isDateInvalid = false;

        // The cast holds because both the strip and the picker only add PlannedDate objects to
        // selectedDates.
        for (PlannedDate date : (ArrayList<PlannedDate>) selectedDates) {
            Calendar timeCalendar = buildTimeFor(currentDate, date);
            // Every date is compared against the single moment captured before the loop. A time
            // equal to that moment counts as past, since only a strictly later time passes.
            if (timeCalendar.compareTo(currentDate) <= 0) {
                try {
                    // Identity lookup means only dates added from the strip are found. A picker
                    // date gives -1, so nothing is marked and only the toast appears.
                    int index = dateSelections.indexOf(date);
                    if (index != -1) {
                        ((DayPlanState) dayItems.get(index)).setStatus(1);
                        ((DayPlanState) dayItems.get(index)).setHighlight(1);
                        mealDayAdapter.refreshItem(index);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                isDateInvalid = true;
            } else {
                validDates.add(timeCalendar);
            }
        }

        if (isDateInvalid) {
            AppUtils2.showToast(this, R.string.choose_valid_meal_plan_date_msg);
            return;
        }

        // One date takes the asynchronous duplicate check, whose result decides on the main thread
        // whether to save and close. Several dates skip that check here, and savePlanItem drops
        // duplicates silently instead.
        if (validDates.size() == 1) {
            final MealPlanItem planItem = createPlanItem(validDates.get(0).getTimeInMillis());
            Handler mainHandler = new Handler(Looper.getMainLooper());
            final ArrayList<Calendar> fValidDates = validDates;
            AppUtils2.runInBackground(
                    () -> checkDuplicateThenSave(planItem, mainHandler, fValidDates)
            );
        } else {
            // The counter rises once per save action, not once per date. Saving three dates counts
            // the same as saving one.
            prefsEditor4.putInt(
                    "meal_planner_daily_value",
                    prefs.getInt("meal_planner_daily_value", 0) + 1
            ).apply();

            // A handler with no looper argument binds to the current thread's looper, which is the
            // main thread here since this runs from a click.
            Handler handler = new Handler();
            int delay = 1;

            for (final Calendar calendar : validDates) {
                // The saves run 100 ms, 200 ms, 300 ms and so on after this point. Each plan is
                // created when its post runs, so their clock-based ids are taken at least 100 ms
                // apart. The activity finishes right after scheduling these posts.
                handler.postDelayed(() -> savePlanForDate(calendar), delay * 100L);
                delay++;
            }
            Intent intent = new Intent();
            intent.putExtra("bk_is_meal_planned", true);
            setResult(RESULT_OK, intent);
            finish();

        }
    }

    private void savePlanForDate(Calendar mealTime) {
        MealPlanItem mealPlan = createPlanItem(mealTime.getTimeInMillis());
        AppUtils2.runInBackground(() -> savePlanItem(mealPlan));
    }

    /**
     * Runs on a background thread. Only the boolean result and the original arguments are handed
     * back to the main thread.
     */
    private void checkDuplicateThenSave(MealPlanItem planItem, Handler mainHandler, ArrayList<Calendar> validDates) {
        boolean isDuplicate = isDuplicatePlan(planItem);
        mainHandler.post(() -> onPlanSaved(isDuplicate, planItem, validDates));
    }

    /**
     * Checks for a duplicate again at write time. A duplicate is only logged and not stored. A
     * stored plan also gets its reminder scheduled. Database exceptions are caught and printed,
     * and the analytics event is logged in every case.
     */
    private void savePlanItem(MealPlanItem planItem) {
        try {
            boolean isDuplicate = isDuplicatePlan(planItem);
            if (isDuplicate) {
                System.out.println("Meal plan duplicate plan deleted:" + planItem.getTitle() + " id:" + planItem.getRecipeId());
            } else {
                GlobalApplication.getDbHelper().addMealPlan(planItem);
                AppUtils2.scheduleMealReminder(this, planItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.getInstance(this).logEvent("Added to Menu planner");
    }

    /**
     * Scans every stored plan linearly. A duplicate has the same exact time in milliseconds and
     * the same recipe id, ignoring case. The menu name and meal type play no part, so one recipe
     * at one minute counts once across all menus.
     */
    private boolean isDuplicatePlan(MealPlanItem planItem) {
        List<MealPlanItem> allPlans = GlobalApplication.getDbHelper().getMealPlans();
        for (int plnIndex = 0; plnIndex < allPlans.size(); plnIndex++) {
            MealPlanItem iteratorPlanItem = allPlans.get(plnIndex);
            if (iteratorPlanItem.getTime() == planItem.getTime() && iteratorPlanItem.getRecipeId().equalsIgnoreCase(planItem.getRecipeId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * When the plan is not a duplicate, the counter goes up and a fresh item is built for the same
     * time instead of reusing planItem, so the stored id comes from the clock at this point. The
     * activity then closes before the background write completes.
     */
    private void onPlanSaved(boolean isDuplicate, MealPlanItem planItem, ArrayList<Calendar> validDates) {
        if (isDuplicate) {
            System.out.println("Meal plan duplicate plan deleted:" + planItem.getTitle() + " id:" + planItem.getRecipeId());
            AppUtils2.showToast(this, R.string.can_t_add_duplicate_planned_recipe);
        } else {
            prefsEditor4.putInt(
                    "meal_planner_daily_value",
                    prefs.getInt("meal_planner_daily_value", 0) + 1
            ).apply();

            final Calendar calendar = validDates.get(0);
            savePlanItemAsync(calendar.getTimeInMillis());

            Intent resultIntent = new Intent();
            resultIntent.putExtra("bk_is_meal_planned", true);
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    private void savePlanItemAsync(long scheduledTime) {
        MealPlanItem planItem = createPlanItem(scheduledTime);
        AppUtils2.runInBackground(() -> savePlanItem(planItem));
    }

    private void loadMenus(Handler mainHandler) {
        final List<String> menus = GlobalApplication.getDbHelper().getMenuNames();
        mainHandler.post(() -> showMenuOptions(menus));
    }

    /**
     * With no saved menus the spinner is hidden and the user types a name. Otherwise the "remove"
     * title goes first, so position 0 always means clear the field.
     */
    private void showMenuOptions(List<String> menus) {
        if (menus == null || menus.isEmpty()) {
            binding.menuSpinner.setVisibility(View.GONE);
            return;
        }

        List<String> menuOptions = new ArrayList<>();
        menuOptions.add(getString(R.string.remove_planned_menu_title_msg));
        menuOptions.addAll(menus);

        ArrayAdapter<String> menuAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_view, menuOptions);
        binding.menuSpinner.setAdapter(menuAdapter);
    }

    /**
     * A picked date replaces every earlier selection. The strip is rebuilt so no cell still looks
     * selected. The month is zero-based, so 1 is added only for display.
     */
    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        pendingDate = new PlannedDate();
        pendingDate.day = dayOfMonth;
        pendingDate.month = month;
        pendingDate.year = year;
        selectedDates.clear();
        selectedDates.add(pendingDate);
        setupWeekDays();

        binding.dateText.setText(AppUtils2.formatDate(
                this,
                pendingDate.day,
                pendingDate.month + 1,
                pendingDate.year
        ));
    }

    /**
     * Opens on today's date with no minimum, so a past date can be picked. savePlan rejects it
     * later when combined with the time.
     */
    private void showDatePicker(View v) {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR), currentMonth = cal.get(Calendar.MONTH), currentDay = cal.get(Calendar.DAY_OF_MONTH);
        (new DatePickerDialog(this, (picker, year, month, dayOfMonth) -> onDateSet(picker, year, month, dayOfMonth),
                currentYear, currentMonth, currentDay)).show();
        binding.dateText.clearFocus();
    }

    /**
     * Opens at the current time and follows the device's 12- or 24-hour setting.
     */
    private void showTimePicker(View v) {
        Calendar cal = Calendar.getInstance();
        int currentHour = cal.get(Calendar.HOUR_OF_DAY), currentMinute = cal.get(Calendar.MINUTE);
        (new TimePickerDialog(this, (timePicker, hour, minute) -> onTimeSet(timePicker, hour, minute),
                currentHour, currentMinute, DateFormat.is24HourFormat(this))).show();
        binding.timeText.clearFocus();
    }

    /**
     * The fixed tile times are 8:00, 10:00, 13:00, 17:00 and 20:00. Each one lies inside the
     * matching range in onTimeSet, so entering the same time in the picker yields the same meal
     * type.
     */
    private void selectBreakfast(View view) {
        dismissKeyboard();
        selectedTime.hour = 8;
        selectedTime.minute = 0;
        mealTypeLabel = getString(R.string.breakfast_planner_choice);
        mealTypeId = 1;
        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(selectedTime.hour), "0"));
        highlightMealType(binding.breakfastLayout);
    }

    private void selectBrunch(View view) {
        dismissKeyboard();
        selectedTime.hour = 10;
        selectedTime.minute = 0;
        mealTypeLabel = getString(R.string.brunch_planner_choice);
        mealTypeId = 4;
        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(selectedTime.hour), "0"));
        highlightMealType(binding.brunchLayout);
    }

    private void selectLunch(View view) {
        dismissKeyboard();
        selectedTime.hour = 13;
        selectedTime.minute = 0;
        mealTypeLabel = getString(R.string.lunch_planner_choice);
        mealTypeId = 2;
        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(selectedTime.hour), "0"));
        highlightMealType(binding.lunchLayout);
    }

    private void selectDinner(View view) {
        dismissKeyboard();
        selectedTime.hour = 20;
        selectedTime.minute = 0;
        mealTypeLabel = getString(R.string.dinner_planner_choice);
        mealTypeId = 3;
        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(selectedTime.hour), "0"));
        highlightMealType(binding.dinnerLayout);
    }

    private void selectSnack(View view) {
        dismissKeyboard();
        selectedTime.hour = 17;
        selectedTime.minute = 0;
        mealTypeLabel = getString(R.string.snack_planner_choice);
        mealTypeId = 5;
        binding.timeText.setText(AppUtils2.formatTime(this, String.valueOf(selectedTime.hour), "0"));
        highlightMealType(binding.snackLayout);
    }

    /**
     * The checks run in order: a non-blank menu name, then a chosen meal type, then the counter
     * limit for non-premium users. Only after all of them does savePlan run its own date and time
     * checks.
     */
    private void onSaveClick(View view) {
        dismissKeyboard();

        if (binding.menuNameInput.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtils2.showToast(this, R.string._menu_planner_name_not_entered_msg);
        } else if (mealTypeId == 0) {
            AppUtils2.showToast(this, R.string._menu_planner_type_not_entered_msg);
        } else if (!GlobalApplication.isPremiumUser(prefs) && prefs.getInt("meal_planner_daily_value", 0) >= 1) {
            HomeActivity.trackLimitReached(this);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.limit_over_title)
                    .setMessage(R.string.menu_planner_per_day_limit_over)
                    .setPositiveButton(
                            R.string.go_premium_alert_txt,
                            (dialog, which) -> openPremium(dialog, which)
                    )
                    .setNegativeButton(
                            R.string.watch_video,
                            (dialog, which) -> onWatchVideo(dialog, which)
                    )
                    .show();
        } else {
            savePlan();
        }
    }

    /**
     * Calls savePlan directly and skips onSaveClick, so a watched video permits a save past the
     * limit. The 20 ms post runs it on the current thread's looper after the ad callback returns.
     */
    private void savePlanDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(() -> savePlan(), 20);
    }

    private void openPremium(DialogInterface dialog, int which) {
        startActivity(AppUtils2.getPurchaseIntent(this, "com.ma.chefchili.premium"));
    }

    private void onWatchVideo(DialogInterface dialog, int which) {
        // Does nothing when there is no network or no rewarded ad helper. The dialog has already
        // closed on the button press, so the user can simply tap save again.
        if (AppUtils2.isNetworkAvailable(this, true) && HomeActivity.rewardedAdHelper != null) {
            HomeActivity.rewardedAdHelper.showRewardedAd(MealPlannerActivity.this, () -> savePlanDelayed());
        }
    }
}
