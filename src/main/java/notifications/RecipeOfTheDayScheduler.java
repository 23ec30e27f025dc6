package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import cc.seltavik.com.chefchili.application.GlobalApplication;

/**
 * Keeps the daily recipe-of-the-day alarm in line with the settings: while
 * showRecipeOfTheDayNotification is on, a daily alarm fires at notification_rod_hour and
 * notification_rod_minute (19:00 unless the user picked a time); otherwise the alarm is cancelled.
 */
public class RecipeOfTheDayScheduler {

    public static final String ACTION_RECIPE_OF_THE_DAY = "cc.seltavik.com.chefchili.RECIPE_OF_THE_DAY";

    private final Context context;

    public RecipeOfTheDayScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Schedules the alarm daysFromToday days ahead (0 = today) at the chosen time; a time already
     * past moves to the next day.
     */
    public void schedule(int daysFromToday) {
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ACTION_RECIPE_OF_THE_DAY).setPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1029, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);

        if (!prefs.getBoolean("showRecipeOfTheDayNotification", false)) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        calendar.set(Calendar.HOUR_OF_DAY, prefs.getInt("notification_rod_hour", 19));
        calendar.set(Calendar.MINUTE, prefs.getInt("notification_rod_minute", 0));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
