/*
 * Immutable planned-meal entry set once by the constructor; the class does not check mealTypeId
 * against the listed codes 1 to 5.
 */
package models;

/**
 * A recipe planned for a meal at a given time. mealTypeId: 1 breakfast, 2 lunch, 3 dinner,
 * 4 brunch, 5 snack.
 */
public class MealPlanItem {
    private final int id;
    private final int mealTypeId;
    private final String menuName;
    /**
     * A long time value whose unit this class does not fix, so every caller must use the same one.
     */
    private final long time;
    private final String title;
    /**
     * The recipe reference is held as text, while the entry's own id is an int.
     */
    private final String recipeId;

    public MealPlanItem(int id, int mealTypeId, String menuName, long time, String title, String recipeId) {
        this.id = id;
        this.mealTypeId = mealTypeId;
        this.menuName = menuName;
        this.time = time;
        this.title = title;
        this.recipeId = recipeId;
    }

    public int getId() {
        return id;
    }

    public int getMealTypeId() {
        return mealTypeId;
    }

    public String getMenuName() {
        return menuName;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getRecipeId() {
        return recipeId;
    }
}
