/*
 * Routes each alarm broadcast by its action. The recipe-of-the-day action picks a recipe and arms
 * the alarm again; any other action is handled as a meal reminder. Both paths end in post, which
 * registers the channel and shows the notification. The action is also used as the notification
 * tag, so the two kinds never replace each other even when their ids match.
 */
package notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.activity.MealPlannerListActivity;
import cc.seltavik.com.chefchili.activity.RecipeDetailActivity;
import localdb.LocalDatabase;
import models.Recipe;

/**
 * Posts the notifications of the app's alarms: RecipeOfTheDayScheduler's recipe of the day (one of
 * the shipped recipes, a new one each day, opening its page), which then schedules the next day;
 * and a planned meal's reminder from AppUtils2.scheduleMealReminder, titled with the plan's title,
 * opening the meal planner.
 */
public class ReminderReceiver extends BroadcastReceiver {
    /**
     * Every notification from this receiver goes to this one channel. post registers it on each
     * call, and registering an existing channel id does not create a second channel.
     */
    private static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (RecipeOfTheDayScheduler.ACTION_RECIPE_OF_THE_DAY.equals(intent.getAction())) {
            // Ordering by id keeps the index computed below pointing at the same recipe for the
            // same recipe set.
            ArrayList<Recipe> recipes = LocalDatabase.getInstance(context).queryRecipes("ORDER BY r.id", null);
            if (!recipes.isEmpty()) {
                // The recipe is picked by whole UTC days since the epoch, taken modulo the number
                // of recipes. For example, day 19000 with 7 recipes gives 19000 % 7 = 2, and the
                // next day gives 3, so the pick cycles through every recipe. The pick changes at
                // midnight UTC, not local midnight.
                Recipe recipe = recipes.get((int) (System.currentTimeMillis() / AlarmManager.INTERVAL_DAY % recipes.size()));
                ArrayList<Integer> ids = new ArrayList<>();
                ids.add(recipe.getId());
                // The detail screen takes a list of ids and a position, so a one-element list with
                // position 0 opens just this recipe.
                Intent page = new Intent(context, RecipeDetailActivity.class).putIntegerArrayListExtra("recipe_id_list", ids).putExtra("selectedRecipePos", 0);
                post(context, intent.getAction(), 1029, context.getString(R.string.recipe_of_the_day), recipe.getName(), page);
            }
            // Runs even when there are no recipes, so the daily alarm keeps going; schedule
            // cancels the current alarm before setting the next one.
            new RecipeOfTheDayScheduler(context).schedule(1);
        } else {
            // The plan id serves as the notification id, so a second reminder for the same plan
            // replaces the first; a missing extra gives 0.
            post(context, intent.getAction(), intent.getIntExtra("meal_plan_id", 0), intent.getStringExtra("title"),
                    context.getString(R.string.sub_title_menu_planner), new Intent(context, MealPlannerListActivity.class));
        }
    }

    private static void post(Context context, String tag, int id, String title, String text, Intent open) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.rl_notification_group)).build());
        // The request code is the notification id, so each id gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same code.
        PendingIntent content = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(tag, id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icn_nav_notification)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
    }
}
