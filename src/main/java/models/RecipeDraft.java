/*
 * Mutable upload record filled through setters after the no-argument constructor. Text fields such
 * as createdAt and the two paths stay null until set, and the int fields start at 0. Ingredient
 * entries and method steps both use "|" as their separator, so anything that reads them back
 * splits on that character. Serializable lets the whole draft be passed between components.
 */
package models;

import java.io.Serializable;
import java.util.List;

/**
 * A recipe the user contributes, as sent for upload. Ingredients are "name|quantity|unit[|note]"
 * entries and methodSteps the steps joined by "|".
 */
public class RecipeDraft implements Serializable {
    private String category;
    private String appCode;
    private String createdAt;
    private String appName;
    private String appId;
    private String userId;
    /**
     * Starts at 0; this class gives no meaning to any value of it.
     */
    private int status;
    private String recipeName;
    private int servings;
    /**
     * Whole minutes as an int here, unlike the text cooking time kept by Recipe.
     */
    private int cookingTime;
    /**
     * Each entry follows the name|quantity|unit[|note] form, e.g. "Flour|200|g" with no note or
     * "Flour|200|g|sifted" with one.
     */
    private List<String> ingredients;
    private String methodSteps;
    private String language;
    /**
     * Image and video paths both stay null until their setters are called.
     */
    private String imagePath;
    private String videoPath;

    public RecipeDraft() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public int getServings() {
        return servings;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public int getCookingTime() {
        return cookingTime;
    }

    public void setCookingTime(int cookingTime) {
        this.cookingTime = cookingTime;
    }

    public List<String> getIngredients() {
        return ingredients;
    }

    /**
     * Keeps the list it is given without copying it, so later changes made by the caller show
     * through getIngredients.
     */
    public void setIngredients(List<String> ingredients) {
        this.ingredients = ingredients;
    }

    public String getMethodSteps() {
        return methodSteps;
    }

    public void setMethodSteps(String methodSteps) {
        this.methodSteps = methodSteps;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
