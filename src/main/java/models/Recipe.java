/*
 * Mutable recipe record with two constructors: the empty one for a full row filled through
 * setters, and the three-argument one for a course list entry that sets only id, name and
 * imageName, leaving the rest at null, 0 or false. Several values, such as cookingTime, calories
 * and rating, are kept as text. getTitle and getName return the same field, and setFavourite and
 * setFavorite write the same flag. Serializable lets the whole object be passed between
 * components.
 */
package models;

import java.io.Serializable;

/**
 * One recipe row of the local database: the shipped content plus the user's own flags
 * (favourite, rating, views, shopping list). Course list entries use the same class, with only
 * id, name and image filled.
 */
public class Recipe implements Serializable {
    private int id;
    private String name;
    private String imageName;
    /**
     * Cooking time and calories are text, so callers must parse them before doing any arithmetic.
     */
    private String cookingTime;
    private int servings;
    private String calories;
    /**
     * Rating is text; setRating(int) stores the number's decimal string, so setRating(4) gives
     * "4".
     */
    private String rating;
    private boolean free;
    private boolean alcoholic;
    private String videoUrl;
    /**
     * All appliance names sit in one string; this class never splits it.
     */
    private String appliances;
    private int ketoPhase;
    private boolean favourite;
    /**
     * Kept apart from favourite, so the two flags can hold different values.
     */
    private boolean firebaseFavourite;
    private int favouriteCount;
    private int viewCount;
    private boolean inShoppingList;

    public Recipe() {
    }

    public Recipe(int id, String name, String imageName) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Course list entries show their name as the title.
     */
    public String getTitle() {
        // Same field as getName, so a full recipe also returns its name here.
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getCookingTime() {
        return cookingTime;
    }

    public void setCookingTime(String cookingTime) {
        this.cookingTime = cookingTime;
    }

    public int getServings() {
        return servings;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Overload for whole-number ratings; it writes the same text field, so getRating still returns
     * a String.
     */
    public void setRating(int rating) {
        this.rating = String.valueOf(rating);
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isAlcoholic() {
        return alcoholic;
    }

    public void setAlcoholic(boolean alcoholic) {
        this.alcoholic = alcoholic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Comma-separated appliance names, e.g. "Oven,Blender".
     */
    public String getAppliances() {
        return appliances;
    }

    public void setAppliances(String appliances) {
        this.appliances = appliances;
    }

    public int getKetoPhase() {
        return ketoPhase;
    }

    public void setKetoPhase(int ketoPhase) {
        this.ketoPhase = ketoPhase;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Alias of setFavourite with a different spelling; both write the one field that isFavourite
     * reads.
     */
    public void setFavorite(boolean favorite) {
        this.favourite = favorite;
    }

    public boolean isFirebaseFavourite() {
        return firebaseFavourite;
    }

    public void setFirebaseFavourite(boolean firebaseFavourite) {
        this.firebaseFavourite = firebaseFavourite;
    }

    public int getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(int favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public boolean isInShoppingList() {
        return inShoppingList;
    }

    public void setInShoppingList(boolean inShoppingList) {
        this.inShoppingList = inShoppingList;
    }
}
