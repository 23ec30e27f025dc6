package models;

/**
 * A recipe the user opened, with the time it was opened.
 */
public class RecentlyViewed {
    private int recipeId;
    private long viewedTime = System.currentTimeMillis();

    public RecentlyViewed() {
    }

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    public long getViewedTime() {
        return viewedTime;
    }
}
