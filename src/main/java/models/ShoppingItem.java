/*
 * Holds one row of the shopping list. The constructor fills every field except id, which stays 0
 * until setId is called. After construction only id, quantity and checked can change, through
 * their setters. Each getter returns its field exactly as stored.
 */
package models;

/**
 * One ingredient of a recipe on the shopping list. checked is 1 once bought.
 */
public class ShoppingItem {
    private int id;
    private int recipeId;
    private String recipeName;
    private int ingredientId;
    private String name;
    /**
     * Quantity is kept as text and never parsed here, so a caller can store any value, such as "2"
     * or "a pinch", and get it back unchanged.
     */
    private String quantity;
    private int checked;
    private String unit;
    /**
     * baseIngredientId is stored separately from ingredientId, and this class never compares or
     * links the two.
     */
    private int baseIngredientId;
    private String type;
    private String category;

    /**
     * Every argument is stored as given: nothing is checked or defaulted, so null strings stay
     * null.
     */
    public ShoppingItem(int recipeId, String recipeName, int ingredientId, String name, String quantity, int checked, String unit, int baseIngredientId, String type, String category) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.ingredientId = ingredientId;
        this.name = name;
        this.quantity = quantity;
        this.checked = checked;
        this.unit = unit;
        this.baseIngredientId = baseIngredientId;
        this.type = type;
        this.category = category;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getUnit() {
        return unit;
    }

    public int getBaseIngredientId() {
        return baseIngredientId;
    }

    public String getType() {
        return type;
    }

    public String getCategory() {
        return category;
    }
}
