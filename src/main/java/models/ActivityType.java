package models;

/**
 * An activity the user can record, with the calories it burns per minute.
 */
public class ActivityType {
    private final String name;
    private final float caloriesPerMinute;

    public ActivityType(String name, float caloriesPerMinute) {
        this.name = name;
        this.caloriesPerMinute = caloriesPerMinute;
    }

    public String getName() {
        return name;
    }

    public float getCaloriesPerMinute() {
        return caloriesPerMinute;
    }

    /** The name shown in the activity picker. */
    @Override
    public String toString() {
        return name;
    }
}
