package models;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;

/**
 * The parts of a recipe page that come from other tables: ingredients, tags and the method text
 * (steps joined by new lines).
 */
public class RecipeDetails {
    private int recipeId;
    private ArrayList<Ingredient> ingredients;
    private ArrayList<TagsKeyVal> tags;
    private String method;

    public RecipeDetails(int recipeId, ArrayList<Ingredient> ingredients, ArrayList<TagsKeyVal> tags, String method) {
        this.recipeId = recipeId;
        this.ingredients = ingredients;
        this.tags = tags;
        this.method = method;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }

    public ArrayList<TagsKeyVal> getTags() {
        return tags;
    }

    public String getMethod() {
        return method;
    }
}
